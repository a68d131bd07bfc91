/*
 * Holds a serializable poll-add reply; a missing "status" key decodes to null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPollResponseModel(
    @SerialName("status")
    val status: Boolean? = null
) {
    companion object
}
