package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Flags arrive as strings, not booleans; the helpers below turn them into typed values, and every
 * field has a default so missing keys still decode.
 */
@Serializable
data class UserActivityDto(
    @SerialName("favorite")
    val favorite: String? = null,
    @SerialName("like")
    val like: String? = null,
    @SerialName("reminder")
    val reminder: String? = null,
    @SerialName("recorder")
    val recorder: String? = null,
    @SerialName("rate")
    val rate: String? = null,
    @SerialName("parentalLock")
    val parentalLock: String? = null,
    @SerialName("bookmark")
    val bookmark: List<String?>? = null,
    @SerialName("lastBookmark")
    val lastBookmark: String? = null,
    @SerialName("buy")
    val buy: BuyDto? = null,
    @SerialName("subscriptionList")
    val subscriptionList: List<String>? = null,
    @SerialName("isLogin")
    val isLogin: Boolean = false,
    @SerialName("isSubscribe")
    val isSubscribe: Boolean = false
) {
    /**
     * Kotlin's String?.toBoolean() is true only for "true" in any letter case; null or other text
     * gives false, as in the next three lines.
     */
    fun isFavorite() = favorite.toBoolean()
    fun isLike() = like.toBoolean()
    fun isLocked() = parentalLock.toBoolean()
    fun isRecorder() = recorder.toBoolean()
    /**
     * Parses as float, then truncates toward zero, so "4.7" gives 4; null or unparseable text
     * gives null.
     */
    fun getRateValue() = rate?.toFloatOrNull()?.toInt()
}
