/*
 * Wraps a list of subscription orders read from the JSON key "Order"; the list is null when that
 * key is missing.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsOrdersDto(
    @SerialName("Order") val order: List<SubscriptionsOrderDto>? = null
)
