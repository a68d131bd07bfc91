/*
 * Describes one serializable category with id, name, image, items and optional pagination; every
 * property has a default.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import fam.core.data.serialization.StringIdSerializer

@Serializable
data class CategoryDto(
    @Serializable(with = StringIdSerializer::class)
    val categoryId: String = "",
    val categoryName: String? = "",
    val categoryImage: String? = null,
    @JsonNames("contents", "items", "content")
    val items: List<CategoryDtoContentItem> = emptyList(),
    val pagination: PaginationDto? = null,
)
