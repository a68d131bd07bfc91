/*
 * Describes one channel entry decoded from JSON with kotlinx.serialization; every field but id
 * defaults to null, so absent keys decode without error. Several properties map to snake_case JSON
 * keys. The helper members choose between the item's own values and its foreignApps block, falling
 * back when a value is missing or unusable.
 */
package fam.core.data.models.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is required for JsonNames, which lets icon decode from either an icon or an image
 * key.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ChannelDtoItem(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val posterLink: String? = null,
    val posterThumbs: String? = null,
    @SerialName("posterLink_ratio") val posterLinkRatio: String? = null,
    @SerialName("posterThumbs_ratio") val posterThumbsRatio: String? = null,
    @JsonNames("icon", "image") val icon: String? = null,
    val iconThumbs: String? = null,
    val duration: String? = null,
    val name: String? = null,
    @SerialName("stream_name") val streamName: String? = null,
    val type: String? = null,
    val playlist: String? = null,
    val price: String? = null,
    val discount: String? = null,
    val discPrice: String? = null,
    val hls: String? = null,
    @SerialName("mpeg_dash") val mpegDash: String? = null,
    val rtmp: String? = null,
    val rtsp: String? = null,
    val multicast: String? = null,
    val webLink: String? = null,
    @SerialName("foreign_link") val foreignLink: String? = null,
    val foreignApps: ForeignAppsDto? = null,
    val preview: String? = null,
    val previewThumbs: String? = null,
    val images: List<String>? = null,
    val text: String? = null,
    val age: String? = null,
    val promotion: List<PromotionDto>? = null,
    val advertisment: List<AdvertisementDto>? = null
) {
    // Falls back to the foreign link when the web link is missing or blank
    val link: String? = webLink?.takeIf { it.isNotBlank() } ?: foreignLink

    /**
     * Uses the foreign content id only when asked and it is positive; for example, a contentId of
     * 0 returns id.
     */
    fun contentId(considerForeignApps: Boolean): String {
        return this.foreignApps?.contentId
            ?.takeIf { considerForeignApps && it > 0 }
            ?.toString()
            ?: id
    }

    /**
     * Prefers a non-blank foreign type when asked, then type, and returns an empty string if both
     * are absent.
     */
    fun contentType(considerForeignApps: Boolean): String {
        return this.foreignApps?.contentType
            ?.takeIf { considerForeignApps && it.isNotBlank() }
            ?: this.type ?: ""
    }
}
