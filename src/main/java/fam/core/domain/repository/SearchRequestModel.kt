/*
 * A sealed, serializable hierarchy of search filters: a global request plus channel- and
 * video-scoped variants that carry the same seven text fields. Each variant decides its own page
 * type. toChannel and toVideo copy the fields into a scoped variant. All constructors are
 * internal, so instances come only from this module.
 */
package fam.core.domain.repository

import fam.core.model.ux.PageType
import kotlinx.serialization.Serializable

@Serializable
sealed class SearchRequestModel {
    abstract val name: String
    abstract val date: String
    abstract val age: String
    abstract val directors: String
    abstract val actors: String
    abstract val genre: String
    abstract val country: String
    abstract val type: PageType?

    fun toChannel() = Channel(name, date, age, directors, actors, genre, country)
    fun toVideo() = Video(name, date, age, directors, actors, genre, country)


    @Serializable
    data class Global internal constructor(
        override val name: String = "",
        override val date: String = "",
        override val age: String = "",
        override val directors: String = "",
        override val actors: String = "",
        override val genre: String = "",
        override val country: String = "",
    ) : SearchRequestModel() {
        // Starts as null, and the private setter means only Global itself can change it.
        override var type: PageType? = null
            private set
    }

    @Serializable
    data class Channel internal constructor(
        override val name: String = "",
        override val date: String = "",
        override val age: String = "",
        override val directors: String = "",
        override val actors: String = "",
        override val genre: String = "",
        override val country: String = "",
    ) : SearchRequestModel() {
        /**
         * Declared in the body rather than the constructor, so copy(), equals and hashCode ignore
         * it.
         */
        override val type = PageType.CHANNEL
    }

    @Serializable
    data class Video internal constructor(
        override val name: String = "",
        override val date: String = "",
        override val age: String = "",
        override val directors: String = "",
        override val actors: String = "",
        override val genre: String = "",
        override val country: String = "",
    ) : SearchRequestModel() {
        override val type = PageType.VIDEO
    }

    companion object
}
