/*
 * Serializable OTP login payload; PlatformInfo must itself be serializable for this to compile.
 */
package fam.core.data.models.request

import fam.core.domain.auth.PlatformInfo
import kotlinx.serialization.Serializable

@Serializable
data class LoginWithOtpRequest(
    val mobile: String,
    val code: String,
    val ip: String,
    val platform: PlatformInfo,
)
