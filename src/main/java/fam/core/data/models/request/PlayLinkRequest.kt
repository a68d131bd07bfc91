/*
 * Pairs a content id with its content type as a kotlinx-serializable value.
 */
package fam.core.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class PlayLinkRequest(
    val contentId: String,
    val contentType: String
)
