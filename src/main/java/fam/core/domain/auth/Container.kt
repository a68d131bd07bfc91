/*
 * Serializable record of user, IP, nested PlatformInfo, time, hash and data.
 */
package fam.core.domain.auth

import kotlinx.serialization.Serializable

@Serializable
data class Container(
    val user: String,
    val ip: String,
    val platform: PlatformInfo,
    val time: Long,
    val hash: String,
    val data: String
)
