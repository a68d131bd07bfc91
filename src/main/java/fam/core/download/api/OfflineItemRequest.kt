/*
 * Serializable description of one item to be downloaded for offline use.
 */
package fam.core.download.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The imageUrl field uses the serialized key "image", and only the fields with defaults may be
 * left out of the input.
 */
@Serializable
data class OfflineItemRequest(
    val url: String,
    val bitrate: String,
    @SerialName("image") val imageUrl: String? = null,
    val title: String,
    val duration: String? = null,
    val fileId: String,
    val contentId: String,
    val contentType: String,
)
