package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/** Bookmarked items, serialized as `{ "items": [...] }`. */
@Serializable
data class BookmarksDto(
    val items: List<VodDtoItem>,
)
