/*
 * Serializable poll with its question, a participation flag and nested answers.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class PollDto(
    val pollId: Int, val pollQuestion: String, val pollParticipation: Boolean, val pollAnswer: List<PollAnswerDto>
)
