/*
 * Serializable poll answer holding its id, text and an integer result.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class PollAnswerDto(
    val answerId: Int,
    val answer: String,
    val pollResult: Int
)
