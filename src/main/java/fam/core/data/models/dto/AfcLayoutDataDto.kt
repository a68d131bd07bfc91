/*
 * Holds optional host and guest names and logos; any field missing from the JSON stays null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AfcLayoutDataDto(
    @SerialName("hostName") val hostName: String? = null,
    @SerialName("guestLogo") val guestLogo: String? = null,
    @SerialName("hostLogo") val hostLogo: String? = null,
    @SerialName("guestName") val guestName: String? = null,
)
