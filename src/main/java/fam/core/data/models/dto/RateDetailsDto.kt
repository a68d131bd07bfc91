/*
 * Holds a rating summary decoded from JSON, with every value kept as text.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the four keys has a default, so each must be present.
 */
@Serializable
data class RateDetailsDto(
    @SerialName("total")
    val totalParticipators: String,

    @SerialName("totalString")
    val totalParticipatorsString: String,

    @SerialName("sumTotal")
    val sum: String,

    @SerialName("rate")
    val rate: String,
)
