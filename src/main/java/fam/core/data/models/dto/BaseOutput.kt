/*
 * Holds the message and code shared by responses, with the code decoded by a custom serializer.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fam.core.data.serialization.ResponseCodeSerializer

@Serializable
open class BaseOutput(
    @SerialName("responseMessage")
    val responseMessage: String? = null,

    @SerialName("responseCode")
    @Serializable(with = ResponseCodeSerializer::class)
    val responseCode: Int? = null

) {
    /**
     * Integer division makes codes 200–299 succeed, e.g. 204/100 = 2; a null code fails.
     */
    val isSuccess: Boolean
        get() = responseCode != null && responseCode / 100 == 2
}
