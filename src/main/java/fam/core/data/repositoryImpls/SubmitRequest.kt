/*
 * Bundles one purchase's order, token, payload, package, state, time and product into a
 * serializable value.
 */
package fam.core.data.repositoryImpls

import kotlinx.serialization.Serializable

@Serializable
data class SubmitRequest(
    val orderId: String,
    val purchaseToken: String,
    val developerPayload: String,
    val packageName: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val productId: String,
)
