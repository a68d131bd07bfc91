/*
 * Adds a typed payload, read from "responseItems", to the inherited response message and code.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseDataOutput<T>(
    @SerialName("responseItems")
    val response: T? = null
) : BaseOutput()
