/*
 * Groups current service, operator data and a service list; every field defaults to null, so
 * absent keys still decode.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    val currentService: SubscriptionsOrdersDto? = null,
    val operatorData: OperatorDto? = null,
    val services: List<SubscriptionsServiceDto>? = null,
)
