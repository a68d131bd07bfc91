/*
 * Serializable wrapper whose JSON "items" array decodes into the channelItems list.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelDto(@SerialName("items") val channelItems: List<ChannelDtoItem>)
