/*
 * Serializable request body carrying the new password together with the current one.
 */
package fam.core.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class ChangePassword(
    val password: String,
    val oldPassword : String,
)
