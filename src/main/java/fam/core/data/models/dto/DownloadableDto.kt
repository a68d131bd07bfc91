/*
 * Serializable record of whether a content item can be downloaded, and at which bitrates.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * Input without sizes still decodes, as null.
 */
@Serializable
data class DownloadableDto(
    val downloadable: Boolean, val bitrates: List<String>, val fileId: String,
    val contentId: String, val type: String, val sizes: List<String>? = null
)
