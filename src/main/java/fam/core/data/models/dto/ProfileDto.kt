/*
 * Holds a user profile for kotlinx.serialization, which maps each property to a key of the same
 * name, except the serial name image, which fills profileImageLink.
 */
package fam.core.data.models.dto

import fam.core.domain.auth.PlatformInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fam.core.data.serialization.CustomIntSerializer

/**
 * Every property defaults to null, so a missing key decodes as null instead of failing. Points,
 * sex and age go through CustomIntSerializer instead of the default Int decoding. Devices requires
 * PlatformInfo to be serializable as well.
 */
@Serializable
data class ProfileDto(
    val parentalCode: String? = null,
    val userId: Int? = null,
    @Serializable(with = CustomIntSerializer::class) val points: Int? = null,
    val interactivePoints: Int? = null,
    val name: String? = null,
    val fullname: String? = null,
    val email: String? = null,
    @SerialName("image") val profileImageLink: String? = null,
    val info: String? = null,
    val job: String? = null,
    @Serializable(with = CustomIntSerializer::class) val sex: Int? = null,
    @Serializable(with = CustomIntSerializer::class) val age: Int? = null,
    val mobile: String? = null,
    val melliCode: String? = null,
    val signature: String? = null,
    val address: String? = null,
    val birthDate: String? = null,
    val degree: String? = null,
    val phone: String? = null,
    val adslService: String? = null,
    val adslSpeed: String? = null,
    val serviceType: String? = null,
    val allowSendNews: String? = null,
    val allowSendEmail: String? = null,
    val allowSendSMS: String? = null,
    val invitationCode: String? = null,
    val devices: List<PlatformInfo>? = null,
)
