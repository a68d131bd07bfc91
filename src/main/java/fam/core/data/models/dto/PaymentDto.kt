/*
 * Carries one payment record decoded by kotlinx.serialization, with its status nested as a
 * PaymentStatusDto.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so absent keys decode as null; SerialName maps four to
 * differently named keys.
 */
@Serializable
data class PaymentDto(
    val orderId: String? = null,
    val amount: String? = null,
    @SerialName("amount_unit") val amountUnit: String? = null,
    val description: String? = null,
    val createDate: String? = null,
    val expiryDate: String? = null,
    @SerialName("bank_status") val bankStatus: String? = null,
    @SerialName("bank_message") val bankMessage: String? = null,
    @SerialName("RRN") val rrn: String? = null,
    val factorTitle: String? = null,
    val paymentStatus: PaymentStatusDto? = null,
    val androidLink: String? = null
)
