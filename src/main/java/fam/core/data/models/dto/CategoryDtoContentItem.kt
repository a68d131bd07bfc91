/*
 * Holds one category content item decoded from JSON with kotlinx.serialization, mapping posterLink
 * and backgroundLink onto poster and background. The private raw series fields feed the public
 * series flags and ids, which are computed once at construction.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import fam.core.data.serialization.StringIdSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The id is decoded through StringIdSerializer and read from either the JSON key id or vId.
 */
@Serializable
data class CategoryDtoContentItem(

    @Serializable(with = StringIdSerializer::class) @JsonNames("id", "vId")
    val id: String,

    val title: String,
    @SerialName("posterLink")
    val poster: String,

    @SerialName("backgroundLink")
    val background: String? = null,

    private val is_series: Boolean? = null,
    private val is_season: Boolean? = null,

    private val series: SeriesInfo? = null,

    /** Флаг онлайн-показа */
    @SerialName("cinema_online")
    val cinemaOnline: Boolean? = null,

    /** Цена по умолчанию — пустая строка */
    val price: String? = "",
    val discPrice: String? = "",
    val currency: String? = ""
) {

    /** Вычисляются из is_series / is_season и series */
    val isSeries: Boolean = (is_series == true) || (series?.isSeries == true)
    val isSeason: Boolean = (is_season == true) || (series?.isSeason == true)
    /**
     * With no series object, both seriesId and seasonId are 0.
     */
    val seriesId: Int = series?.seriesId ?: 0
    val seasonId: Int = series?.seasonId ?: 0

    companion object
}
