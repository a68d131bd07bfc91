/*
 * Carries one dynamic page's title, foreign-app flag and optional content lists for
 * kotlinx.serialization.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: null lists, false flag.
 */
@Serializable
data class DynamicPageDto(
    val title: String? = null,
    val hasForeignApp: Boolean = false,
    val foreignAppName: String? = null,
    val slides: List<PromotionCategoryItemDto>? = null,
    val channels: List<ChannelDtoItem>? = null,
    val vodCategories: List<PromotionCategoryDto>? = null,
    val polls: List<PollDto>? = null
)
