package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * NVOD item data transfer object.
 */
@Serializable
public data class NvodItemDto(
    val fileId: String? = null,
    val title: String? = null,
    val image: String? = null,
)
