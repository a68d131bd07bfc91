/*
 * Holds one subscription service as decoded with kotlinx.serialization, where capitalized JSON
 * keys map to properties through SerialName and the last seven fields use their own property names
 * as keys.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only serviceId and foreignAppType lack defaults, so input missing either key fails to decode. An
 * absent ServiceName becomes an empty string, and other absent keys become null. Suspended is
 * false when absent but can still arrive as an explicit null.
 */
@Serializable
data class SubscriptionsServiceDto(
    @SerialName("ServiceId")
    val serviceId: String,
    @SerialName("ServiceName")
    val serviceName: String = "",
    @SerialName("SubscriptionId")
    val subscriptionId: String? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Price")
    val price: String? = null,
    @SerialName("PriceUnit")
    val priceUnit: String? = null,
    @SerialName("Poster")
    val poster: String? = null,
    @SerialName("PosterThumbs")
    val posterThumbs: String? = null,
    @SerialName("ServicePeriod")
    val period: String? = null,
    @SerialName("ServicePeriodUnit")
    val periodUnit: String? = null,
    @SerialName("Link")
    val link: String? = null,
    @SerialName("AndroidLink")
    val androidLink: String? = null,
    @SerialName("IosLink")
    val iosLink: String? = null,
    @SerialName("StbLink")
    val stbLink: String? = null,

    val foreignAppType: ForeignAppTypeDto,
    val foreignId: String? = null,
    val subscriptionType: Int? = null,

    val suspended: Boolean? = false,
    val specificSubscription: String? = null,
    val specificSubscriptionForeignId: String? = null
) {
    /**
     * This empty companion gives extension functions a receiver that is called on the type name.
     */
    companion object
}
