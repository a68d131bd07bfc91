/*
 * Serializable result in which a missing status decodes as false, and missing expiry or message as
 * null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResultDto(
    val status: Boolean = false,
    val expiry: Boolean? = null,
    val message: String? = null
)
