/*
 * Holds a decoded play-link response: content identity, access flags, the list of links, client IP
 * and VPN state, operator details, traffic status and agent.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to null or false rather than
 * making deserialization fail.
 */
@Serializable
data class PlayLinkDto(
    val contentType: String? = null,
    val contentId: Int? = null,
    val isSubscriber: Boolean = false,
    val isFree: Boolean = false,
    val isStar: Boolean = false,
    val isLogin: Boolean = false,
    val links: List<LinkDto>? = null,
    val ip: String? = null,
    val vpn: Boolean = false,
    val operatorData: OperatorDto? = null,
    val trafficStatus: Int? = null,
    val trafficStatusTxt: String? = null,
    val agent: String? = null
)
