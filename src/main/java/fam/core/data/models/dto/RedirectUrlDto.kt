/*
 * Serializable pair of optional web and apps strings, each defaulting to null when absent.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class RedirectUrlDto(
    val web: String? = null,
    val apps: String? = null
)
