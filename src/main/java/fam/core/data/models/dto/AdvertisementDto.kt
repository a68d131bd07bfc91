/*
 * Carries an advertisement as thirteen required strings, so decoding fails when any key is absent
 * or null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * With no SerialName, JSON keys must match the property names exactly, such as adsWebLink.
 */
@Serializable
data class AdvertisementDto (
    val adsImage: String,
    val adsVideo: String,
    val adsAge: String,
    val adsCode: String,
    val adsPlace: String,
    val adsDesc: String,
    val adsCategory: String,
    val adsWebLink: String,
    val adsLink: String,
    val adsSkip: String,
    val adsClickableLink: String,
    val adsContentId: String,
    val adsContentType: String,
    ){
    companion object
}
