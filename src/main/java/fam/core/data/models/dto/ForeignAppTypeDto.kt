/*
 * Serializable model whose mutable, nullable fields default to null, so absent keys still decode.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForeignAppTypeDto(
    var id: Int? = null,
    var textFa: String? = null,
    var textEn: String? = null
)
