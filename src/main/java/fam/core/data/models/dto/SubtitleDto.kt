/*
 * Subtitle entry in which url, name and lang may each be absent and then default to null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubtitleDto(
    val url: String? = null,
    val name: String? = null,
    val lang: String? = null,
)
