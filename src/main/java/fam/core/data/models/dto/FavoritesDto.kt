/*
 * Serializable wrapper that decodes a list of VodDtoItem entries under the key items.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesDto(
    val items: List<VodDtoItem>
)
