/*
 * Serializable link record: link and titleFA must be present in the input, while titleEn may be
 * omitted.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDownloadLink(
    val link: String,
    val titleFA: String,
    val titleEn: String = "",
)
