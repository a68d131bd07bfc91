/*
 * Serializable wrapper around one required rate object; decoding fails when the rate key is
 * missing.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class RateDto(
    val rate: RateDetailsDto
)
