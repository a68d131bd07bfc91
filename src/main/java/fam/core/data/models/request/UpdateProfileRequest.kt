/*
 * Serializable profile data with three Boolean allow flags.
 */
package fam.core.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * fullName serializes under the key fullname, and age is a String.
 */
@Serializable
data class UpdateProfileRequest(
    @SerialName("fullname") val fullName: String,
    val email: String,
    val age: String,
    val allowSendNews: Boolean,
    val allowSendEmail: Boolean,
    val allowSendSMS: Boolean
)
