/*
 * Serializes mobile, password and invitation code, with mobile written under the key username.
 */
package fam.core.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    @SerialName("username") val mobile: String,
    val password: String,
    val invitationCode: String
)
