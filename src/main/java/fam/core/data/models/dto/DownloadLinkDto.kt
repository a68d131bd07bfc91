/*
 * Serializable pair of a file name and its download link.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class DownloadLinkDto(
    val filename: String,
    val downloadLink: String
)
