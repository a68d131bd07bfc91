/*
 * Decodes one video item from JSON into a data class in which every property has a default, so a
 * missing key becomes an empty string, an empty list, null or false rather than failing the
 * decode. JsonNames lets one property accept several keys: an id may arrive as vId, contentId or
 * id. Episodes nest the same type, so a series item carries its episodes as child items. The body
 * derives imageUrl once, when the object is built.
 */
package fam.core.data.models.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is required because JsonNames is experimental. The imageUrl fallback works like this:
 * with posterLink " ", posterMedium null and posterThumbs "t.jpg", the blank and null links are
 * skipped, so imageUrl is "t.jpg".
 */
@ExperimentalSerializationApi
@Serializable
data class VodDtoItem(
    @JsonNames("vId", "contentId", "id")
    val id: String = "",

    @JsonNames("title", "name")
    val title: String = "",

    @JsonNames("description", "series_desc")
    val description: String = "",

    val metadata: String = "",

    @SerialName("extra_metadata") val extraMetadata: List<ExtraMetadataDto> = emptyList(),

    val posterLink: String? = null,
    val posterMedium: String? = null,
    val posterThumbs: String? = null,
    val image: String? = null,


    @SerialName("backgroundLink") val backgroundImageUrl: String = "",
    @SerialName("new_background_image") val backgroundImageUrlNew: String = "",

    val price: String = "",
    val discPrice: String = "",
    val currency: String = "",


    @SerialName("imdb_rate") val imdbRate: String = "",

    val duration: String = "",

    @SerialName("series") val seriesInfo: SeriesInfo? = null,
    @SerialName("seo") val seoData: SeoData? = null,
    @SerialName("advertisment") val ads: List<AdvertisementDto>? = null,

    val date: String? = null,


    val episodes: List<VodDtoItem>? = null,


    @SerialName("subtitle") val subtitles: List<SubtitleDto>? = null,

    val titleSequenceStart: String? = null,
    val titleSequenceEnd: String? = null,
    val endCreditsStart: String? = null,

    @SerialName("cinema_online") val isCinemaOnlineScreening: Boolean? = false,


    @SerialName("bookmark") val bookmarks: List<String>? = null,


    @SerialName("download") val downloadModel:DownloadableDto? = null


) {
    // First non-blank of the poster/image links, or empty
    val imageUrl: String = posterLink?.takeIf { it.isNotBlank() }
        ?: posterMedium?.takeIf { it.isNotBlank() }
        ?: posterThumbs?.takeIf { it.isNotBlank() }
        ?: image?.takeIf { it.isNotBlank() }
        ?: ""

}
