/*
 * Serializable pair of a content type string and integer content id; decoding requires both
 * fields.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForeignAppsDto(
    val contentType: String,
    val contentId: Int,
)
