/*
 * Builds a kotlinx Json configured by the caller's JsonBuilder block.
 */
package fam.core.network

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonFactory {
    fun create(builder: JsonBuilder.() -> Unit): Json = Json { builder() }
}
