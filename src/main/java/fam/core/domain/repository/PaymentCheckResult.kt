/*
 * Serializable payment-check outcome; missing keys decode to false or null.
 */
package fam.core.domain.repository

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCheckResult(
    val status: Boolean = false,
    val expiry: Boolean? = null,
    val message: String? = null,
)
