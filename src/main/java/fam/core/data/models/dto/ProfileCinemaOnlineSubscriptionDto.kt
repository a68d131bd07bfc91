/*
 * Holds one online cinema subscription of a profile as decoded from JSON, with two snake_case keys
 * renamed and both ids read through FlexibleStringSerializer.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fam.core.data.serialization.FlexibleStringSerializer

/**
 * Properties without defaults must be present when decoding; those defaulting to null may be
 * missing.
 */
@Serializable
data class ProfileCinemaOnlineSubscriptionDto(
    @SerialName("subscription_id")
    @Serializable(with = FlexibleStringSerializer::class)
    val subscriptionId: String,
    @SerialName("package_title")
    val packageTitle: String? = null,
    @Serializable(with = FlexibleStringSerializer::class)
    val id: String,
    val title: String,
    val posterLink: String? = null,
    val duration: String? = null,
    val durationType: String? = null,
    val createdAt: String,
    val expiredAt: String,
    val remainingUntilExpiry: Int,
    val expired: Boolean? = null
)
