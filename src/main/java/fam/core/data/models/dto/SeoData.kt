/*
 * Serializable holder of five required strings, with no defaults, so decoding fails if any one is
 * missing.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class SeoData(
    val title: String,
    val h1: String,
    val h2: String,
    val description: String,
    val keywords: String
)
