/*
 * Serializable new-comment payload: target content id and type, comment text and comment id.
 */
package fam.core.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class NewComment(
    val contentId: String,
    val contentType: String,
    val comment: String,
    val commentId: String,
)
