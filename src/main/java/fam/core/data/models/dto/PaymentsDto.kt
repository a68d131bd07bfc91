/*
 * Holds the payment list that kotlinx.serialization reads from the "items" key.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payments stays null when the "items" key is missing.
 */
@Serializable
data class PaymentsDto(
    @SerialName("items")
    val payments: List<PaymentDto>? = null
)
