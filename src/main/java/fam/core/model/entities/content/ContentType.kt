/*
 * Models content kinds as a closed set of singletons, each carrying its wire string. Unknown holds
 * any other string, and Web holds a URL. A custom serializer handles encoding. valueMap indexes
 * the listed cases by value, leaving out Web and Unknown.
 */
package fam.core.model.entities.content

import kotlinx.serialization.Serializable

@Serializable(with = ContentTypeSerializer::class)
sealed class ContentType(open val value: String) {

    data object Vod : ContentType("vod")

    data object Series : ContentType("series")

    data object Interactive : ContentType("interactive")

    data object Catchup : ContentType("catchup")

    data object CombinedPage : ContentType("combinedPage")

    data object NearVod : ContentType("nvod")

    data object Afc : ContentType("afc")

    data object Campaign : ContentType("campaign")

    data object FamTv : ContentType("famTv")

    sealed class Channels(override val value: String) : ContentType(value) {

        data object Channel : Channels("channel")

        data object Live : Channels("live")

        data object Tv : Channels("tv")

        data object Radio : Channels("radio")
    }

    data class Unknown(override val value: String = "") : ContentType(value)

    final override fun toString(): String {
        return when (this) {
            is Web -> url
            Afc,
            Campaign,
            Catchup,
            CombinedPage,
            FamTv,
            Interactive,
            NearVod,
            Series,
            Vod,
            is Channels -> value

            is Unknown -> "UNKNOWN:" + value
        }
    }

    data class Web(val url: String) : ContentType("web")

    companion object {
        /**
         * Keys are lowercased, so "combinedPage" is stored as "combinedpage", and a lookup must
         * use the lowercased string. The map is built once, on first access.
         */
        val valueMap by lazy {
            ContentType::class.subclassesOf().filterNot { it is Web || it is Unknown }.associateBy { it.value.lowercase() }
        }
    }
}
