/*
 * Serializable record of an integer version; force, title and message take defaults when absent,
 * and download links are read from the downloadUrl key, or null if it is missing.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastAvailableVersionDto(
    val version: Int,
    val force: Boolean = false,
    val title: String = "",
    val message: String = "",
    @SerialName("downloadUrl") val downloadUrls: List<UpdateDownloadLink>? = null,
)
