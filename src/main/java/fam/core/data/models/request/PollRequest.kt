/*
 * Pairs a poll id with an answer id as a serializable value.
 */
package fam.core.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class PollRequest(
    val pollId: Int,
    val answerId: Int
)
