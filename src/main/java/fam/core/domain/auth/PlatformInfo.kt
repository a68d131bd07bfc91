/*
 * Serializable device description; ip is nullable and defaults to empty, so decoding accepts input
 * that omits it.
 */
package fam.core.domain.auth

import kotlinx.serialization.Serializable

@Serializable
data class PlatformInfo(
    val deviceModel: String,
    val macAddress: String,
    val osName: String,
    val ip: String? = "",
    val osVersion: String,
    val resolution: String
)
