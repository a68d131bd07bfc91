/*
 * Serializable request pairing bank and service ids, encoded under the serial names BankId and
 * ServiceId.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PossiblePaymentRequest(
    @SerialName("BankId") val bankId: String, @SerialName("ServiceId") val serviceId: String
)
