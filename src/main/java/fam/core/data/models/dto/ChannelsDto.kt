/*
 * Serializable channel category with its channels; a missing categoryImage key decodes as null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChannelsDto(
    val categoryId: String,
    val categoryName: String,
    val categoryImage: String? = null,
    val channels: List<ChannelDtoItem>,
)
