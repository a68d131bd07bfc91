/*
 * Models one promotion or category entry decoded from JSON with kotlinx.serialization. Name and
 * image accept several alternative keys, integer flags go through IntBooleanSerializer, and child
 * entries of the same type nest under "subcat". Three derived values choose a link, a content type
 * and a display image from the raw fields.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import fam.core.data.serialization.IntBooleanSerializer

/**
 * Only id and image have no default, so JSON lacking id, or lacking every image key, fails to
 * decode.
 */
@Serializable
data class PromotionCategoryItemDto(
    @SerialName("id")
    val id: String,
    @SerialName("slide_title")
    val slideTitle: String? = null,
    @SerialName("slide_button_text")
    val slideButtonText: String? = null,
    @SerialName("slide_description")
    val slideDescription: String? = null,
    @JsonNames("name", "title")
    val name: String? = "",
    @JsonNames("backgroundImage", "backImg", "catImg", "image")
    val image: String,
    @JsonNames("new_background_image")
    val newBackground: String? = null,
    @SerialName("content_type")
    val _contentType: String? = null,
    @SerialName("content_id")
    val contentId: String? = null,
    @SerialName("subcat")
    val subCats: List<PromotionCategoryItemDto>? = null,
    @SerialName("isCategory")
    @Serializable(with = IntBooleanSerializer::class)
    val isCategory: Boolean? = null,
    @Serializable(with = IntBooleanSerializer::class)
    val subItems: Boolean? = null,
    @SerialName("web_link")
    val webLink: String? = null,
    @SerialName("foreign_link")
    val foreignLink: String? = null
) {
    /**
     * A null or blank webLink falls back to foreignLink, so webLink " " with foreignLink "x"
     * yields "x".
     */
    val link: String? = webLink.takeIf { !it.isNullOrBlank() } ?: foreignLink

    /**
     * A blank content_type becomes null, so readers see either null or a non-blank value.
     */
    val contentType: String? = _contentType.takeIf { !it.isNullOrBlank() }

    /**
     * Unlike link, only an empty newBackground falls back to image; a blank one is kept.
     */
    val backgroundOrImage: String get() = newBackground?.takeIf { it.isNotEmpty() } ?: image
}
