/*
 * Holds one channel's programme entry decoded by kotlinx.serialization, with SerialName mapping
 * the JSON's snake_case and capitalised keys onto Kotlin property names.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only catchupPreview has a default, so decoding fails if any other key is absent; times and
 * length stay unparsed strings.
 */
@Serializable
data class EpgDtoItem(
    val channelId: String,
    val channelName: String,
    val programId: String,
    val programName: String,
    @SerialName("start_time") val startTime: String,
    @SerialName("end_time") val endTime: String,
    @SerialName("Length_min") val lengthMin: String,
    @SerialName("Logo") val logo: String,
    @SerialName("LogoUrl") val logoUrl: String,
    @SerialName("desc_full") val descriptionFull: String,
    @SerialName("desc_summary") val descriptionSummary: String,
    val isCatchup: Boolean,
    val catchupLink: String,
    val catchupImage: String,
    val catchupImageThumbs: String,
    val catchupPreview: CatchupPreviewDto? = null,
    val live: String,
) {
    /**
     * Left empty so extension functions can be declared on EpgDtoItem.Companion.
     */
    companion object
}
