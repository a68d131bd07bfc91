/*
 * Serializable watch-time log reply holding the content id and second.
 */
package fam.player.internal.watchtime

import kotlinx.serialization.Serializable

@Serializable
internal data class LogResponse(
  val contentId: String,
  val second: String,
)
