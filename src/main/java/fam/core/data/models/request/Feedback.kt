/*
 * Serializable feedback payload holding message text plus sender contact and device details.
 */
package fam.core.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class Feedback(
    val name: String,
    val content: String,
    val email: String,
    val mobile: String,
    val device: String,
)
