/*
 * Holds one decoded link entry, keeping duration as a raw JSON element so that any primitive form
 * decodes and can be read back as text.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Only link must be present when decoding; a missing title, durationRaw or bitrate becomes null,
 * and a missing isTrailer becomes false.
 */
@Serializable
data class LinkDto(
    @SerialName("title") val title: String? = null,
    @SerialName("link") val link: String,
    @SerialName("isTrailer") val isTrailer: Boolean = false,
    @SerialName("duration") val durationRaw: JsonElement? = null,
    @SerialName("bitrate") val bitrate: List<String>? = null
) {
    // Text of a primitive duration value, empty for anything else
    val duration: String
        get() = when (val raw = durationRaw) {
            is JsonPrimitive -> raw.content
            else -> ""
        }
}
