/*
 * One required status flag; with no default, decoding fails if the key is absent.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class StatusDto(
    var status: Boolean,
)
