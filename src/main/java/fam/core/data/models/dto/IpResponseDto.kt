/*
 * Serializable wrapper for a single required ip string.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class IpResponseDto(
    val ip: String,
)
