/*
 * Serializable wrapper whose required userActivity field holds one nested UserActivityDto object.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityContainerDto(
    val userActivity: UserActivityDto,
)
