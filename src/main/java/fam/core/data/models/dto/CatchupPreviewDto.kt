/*
 * Holds three serializable size strings, small, medium and large, for one catchup preview.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class CatchupPreviewDto(
    val smallSize: String,
    val mediumSize: String,
    val largeSize: String,
)
