/*
 * Serializable result saying whether payment is possible, with an accompanying message.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class PossiblePaymentDto(
    val possible: Boolean, val message: String
)
