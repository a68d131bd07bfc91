/*
 * Series and season flags with their ids; only the two flags use snake_case JSON keys.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesInfo(
    @SerialName("is_series")
    val isSeries: Boolean,
    @SerialName("is_season")
    val isSeason: Boolean,
    val seriesId: Int,
    val seasonId: Int,
)
