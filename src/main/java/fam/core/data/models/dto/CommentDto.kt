/*
 * Serializable comment that holds its replies as further CommentDto values, forming a tree.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "fullname" maps to fullName; a missing "reply" key decodes as an empty list.
 */
@Serializable
data class CommentDto(
    val commentId: String,
    val name: String,
    val comment: String,
    @SerialName("fullname") val fullName: String,
    val reply: List<CommentDto> = emptyList(),
)
