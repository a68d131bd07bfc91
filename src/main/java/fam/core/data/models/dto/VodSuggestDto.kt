/*
 * Holds suggestion results read from the JSON key "suggest"; the list is null when that key is
 * absent.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VodSuggestDto(
    @SerialName("suggest")
    val suggestions: List<VodDtoItem>? = null
)
