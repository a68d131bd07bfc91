/*
 * Stores cached JSON with the time it was saved, for TTL checks.
 */
package fam.core.data.cache

import kotlinx.serialization.Serializable

@Serializable
data class CacheEntry(
    val json: String,
    val cachedAtMillis: Long
) {
    fun isExpired(ttlMillis: Long): Boolean {
        val now = System.currentTimeMillis()
        // The comparison is strict, so an age exactly equal to ttlMillis still counts as fresh.
        return now - cachedAtMillis > ttlMillis
    }
}
