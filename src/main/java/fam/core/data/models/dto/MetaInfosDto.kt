package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Meta information data transfer object.
 * Contains categories and filter options for VOD/AOD content types.
 */
@Serializable
public data class MetaInfosDto(
    @SerialName("vod_genre")
    val vodGenres: List<String> = emptyList(),
    @SerialName("aod_genre")
    val aodGenres: List<String> = emptyList(),
    @SerialName("country")
    val countries: List<String> = emptyList(),
    @SerialName("age")
    val ageRatings: List<String> = emptyList(),
    @SerialName("vod_quality")
    val vodQualities: List<String> = emptyList(),
    @SerialName("aod_quality")
    val aodQualities: List<String> = emptyList(),
)
