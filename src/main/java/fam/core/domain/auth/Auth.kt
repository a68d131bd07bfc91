/*
 * Decodes an auth payload whose fields may be missing or null, keeping those raw values private
 * under their wire names. Non-null views default to empty strings or an empty list, while userId
 * stays nullable.
 */
package fam.core.domain.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Auth(
    @SerialName("accessToken") private val _accessToken: String?= null,
    @SerialName("signature")  private  val _signature: String?= null,
    @SerialName("mobile")  private  val _mobile: String?= null,
    @SerialName("devices")  private  val _devices: List<PlatformInfo>?= null,
    @SerialName("userId")   val userId: String? = null
){
    /**
     * Transient keeps these derived views out of the encoded form; each is computed once when the
     * object is built.
     */
    @Transient
    val mobile: String = _mobile ?:""
    @Transient
    val accessToken: String = _accessToken ?:""
    @Transient
    val signature: String = _signature ?:""
    @Transient
    val devices: List<PlatformInfo> = _devices ?: emptyList()
}
