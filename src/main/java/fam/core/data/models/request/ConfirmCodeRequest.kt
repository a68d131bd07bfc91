/*
 * Serializable request body sending a confirmation code for a mobile number.
 */
package fam.core.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeRequest(
    @SerialName("username")
    val mobile: String,
    val code: String,
)
