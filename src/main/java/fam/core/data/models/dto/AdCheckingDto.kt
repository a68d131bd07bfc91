/*
 * Reads two ad flags from the JSON keys fam_ads and vast_ads. Both are required, since neither has
 * a default.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdCheckingDto(
    @SerialName("fam_ads") val showFamAds: Boolean,
    @SerialName("vast_ads") val showVastAds: Boolean
)
