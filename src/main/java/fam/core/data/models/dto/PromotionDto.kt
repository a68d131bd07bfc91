/*
 * Decodes one promotion entry from JSON. The two flags go through BooleanValueSerializer. The link
 * is chosen once, at construction. The content id is read from whatever JSON element the payload
 * carries.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import fam.core.data.serialization.BooleanValueSerializer

/**
 * Only image, content_type and content_id have no default, so decoding fails when any of them is
 * missing.
 */
@Serializable
data class PromotionDto(
    @SerialName("title")
    val title: String? = null,

    @SerialName("image")
    val image: String,

    @SerialName("web_link")
    val webLink: String? = null,

    @SerialName("foreign_link")
    val foreignLink: String? = null,

    @SerialName("isCategory")
    @Serializable(with = BooleanValueSerializer::class)
    val isCategory: Boolean? = null,

    @SerialName("subItems")
    @Serializable(with = BooleanValueSerializer::class)
    val subItems: Boolean? = null,

    @SerialName("content_type")
    val contentType: String,

    @SerialName("content_id")
    val contentIdRaw: JsonElement,
) {
    // Falls back to the foreign link when the web link is missing or blank.
    @SerialName("link")
    val link: String? = webLink.takeUnless { it.isNullOrBlank() } ?: foreignLink

    /**
     * JsonNull is itself a JsonPrimitive, so it is matched first; otherwise it would yield the
     * text "null". A primitive 42 or "42" gives "42", while objects and arrays give "".
     */
    val contentId: String
        get() = when (contentIdRaw) {
            is JsonNull -> ""
            is JsonPrimitive -> contentIdRaw.content
            else -> ""
        }
}
