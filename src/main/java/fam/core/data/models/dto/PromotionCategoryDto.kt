/*
 * Pairs a promotion category with its content items; both fields are nullable.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class PromotionCategoryDto(
    val category: PromotionCategoryItemDto?,
    val items: List<CategoryDtoContentItem>?
)
