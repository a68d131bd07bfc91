/*
 * Kotlinx-serialization model for extra metadata, with every field a required string; the release
 * year and genres are read from renamed keys.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraMetadataDto(
    @SerialName("date_release")
    val releaseYear: String,
    val quality: String,
    val country: String,
    val actors: String,
    val directors: String,
    @SerialName("genre")
    val genres: String,
    val age: String
)
