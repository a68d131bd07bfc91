package fam.core.model.entities.content

import kotlinx.serialization.Serializable

@Serializable(with = ContentTypeSerializer::class)
sealed class ContentType(open val value: String) {

    @Serializable
    data object Vod : ContentType("vod")

    @Serializable
    data object Series : ContentType("series")

    @Serializable
    data object Interactive : ContentType("interactive")

    @Serializable
    data object Catchup : ContentType("catchup")

    @Serializable
    data object CombinedPage : ContentType("combinedPage")

    @Serializable
    data object NearVod : ContentType("nvod")

    @Serializable
    data object Afc : ContentType("afc")

    @Serializable
    data object Campaign : ContentType("campaign")

    @Serializable
    data object FamTv : ContentType("famTv")

    /**
     * Grouping these under Channels lets one "is Channels" check match all four.
     */
    @Serializable
    sealed class Channels(override val value: String) : ContentType(value) {

        @Serializable
        data object Channel : Channels("channel")

        @Serializable
        data object Live : Channels("live")

        @Serializable
        data object Tv : Channels("tv")

        @Serializable
        data object Radio : Channels("radio")
    }

    @Serializable
    data class Unknown(override val value: String = "") : ContentType(value)

    final override fun toString(): String {
        /**
         * Web prints its url and Unknown gets a prefix, so Unknown("foo") prints "UNKNOWN:foo".
         * The other types print their value.
         */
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

    @Serializable
    data class Web(val url: String) : ContentType("web")

    companion object {
        val valueMap by lazy {
            // Web and Unknown are left out because their value does not identify a single
            // instance. Keys are lowercased, so "combinedPage" is stored under "combinedpage" and
            // lookups must lowercase too.
            ContentType::class.subclassesOf().filterNot { it is Web || it is Unknown }.associateBy { it.value.lowercase() }
        }
    }
}
