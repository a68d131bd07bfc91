/*
 * Serializable holder for two optional strings, each null when absent from input.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class OperatorDto(
    val name: String? = null,
    val operator: String? = null
) {
    companion object
}
