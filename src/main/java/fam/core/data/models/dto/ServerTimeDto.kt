/*
 * Server time as a Long plus a formatted string, from JSON keys time and dateTime.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerTimeDto(
    @SerialName("time") var unixTime: Long,
    @SerialName("dateTime") var formattedTime: String
)
