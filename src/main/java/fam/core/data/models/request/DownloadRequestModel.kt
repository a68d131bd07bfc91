/*
 * Serializable request body describing which content to download, at what quality, for which
 * device.
 */
package fam.core.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownloadRequestModel(
    @SerialName("contentId")
    val fileId: String,
    val contentType: String,
    val quality: String,
    val deviceId: String,
    @SerialName("has_encription")
    val hasEncryption: Boolean
)
