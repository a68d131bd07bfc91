/*
 * Holds one subscription order record decoded from JSON by kotlinx.serialization, keeping dates
 * and identifiers as unparsed strings, and price and service period as integers whose units sit in
 * separate string fields.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsOrderDto(
    @SerialName("OrderId")
    val orderId: String? = null,
    @SerialName("OrderDate")
    val orderDate: String? = null,
    @SerialName("SubscriptionId")
    val subscriptionId: String? = null,
    @SerialName("WorkflowStateDescription")
    val workflowStateDescription: String? = null,
    @SerialName("InvoiceId")
    val invoiceId: String? = null,
    @SerialName("CreateDate")
    val createDate: String? = null,
    @SerialName("ServiceId")
    val serviceId: String? = null,
    @SerialName("OrderDescription")
    val orderDescription: String? = null,
    @SerialName("CurrentService")
    val currentService: String? = null,
    @SerialName("ServiceName")
    val serviceName: String? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Price")
    val price: Int? = null,
    @SerialName("PriceUnit")
    val priceUnit: String? = null,
    @SerialName("Poster")
    val poster: String? = null,
    @SerialName("PosterThumbs")
    val posterThumbs: String? = null,
    @SerialName("ServicePeriod")
    val servicePeriod: Int? = null,
    @SerialName("ServicePeriodUnit")
    val servicePeriodUnit: String? = null,
    @SerialName("expiry_date")
    val expiryDate: String? = null,
    val foreignAppType: ForeignAppTypeDto? = null,
    val foreignId: String? = null,
    val subscriptionType: Int? = null,
    val suspended: Boolean? = null,
    val specificSubscription: String? = null,
    val specificSubscriptionForeignId: String? = null
)
