/*
 * Holds optional title, keyword and description text, each null when absent from the input.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class MetaDto(
    val title: String? = null,
    val keyword: String? = null,
    val description: String? = null,
)
