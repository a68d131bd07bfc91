/*
 * A JSON record whose five fields all default to null when missing from the input.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class AboutDto(
    val name: String? = null ,
    val title: String? = null,
    val text: String? = null,
    val meta: MetaDto? = null,
    val date:String?=null
)
