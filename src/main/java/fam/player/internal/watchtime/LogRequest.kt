/*
 * Serializable watch-time log request. Every field is a string, and property names become
 * serialized keys.
 */
package fam.player.internal.watchtime

import kotlinx.serialization.Serializable

@Serializable
internal data class LogRequest(
  val contentId: String,
  val contentType: String,
  val userId: String,
  val second: String,
  val time: String,
  val platform: String,
  val signiture: String,
)
