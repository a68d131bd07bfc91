/*
 * Nested payment status inside PaymentDto; both fields decode as null when their keys are absent.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusDto(
    val status: String? = null,
    val title: String? = null
)
