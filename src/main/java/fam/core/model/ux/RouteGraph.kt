/*
 * Defines each navigation destination as a @Serializable type, so kotlinx.serialization can encode
 * any destination along with its constructor arguments. Nested sealed interfaces group the tabs,
 * the account screens and the content screens. Content screens also share an id property.
 */
package fam.core.model.ux

import kotlinx.serialization.Serializable

@Serializable
sealed interface RouteGraph {
    @Serializable
    data class Splash(val versionName: String? = null, val minSplashWaitingTimeMillis: Long = 2000) : RouteGraph

    @Serializable
    data object Feedback : RouteGraph

    @Serializable
    data object About : RouteGraph

    @Serializable
    data class Subscriptions(val cinemaOnlineId: String?) : RouteGraph

    @Serializable
    data object Main : RouteGraph {
        @Serializable
        sealed interface Tabs : RouteGraph {
            @Serializable
            data object Home : Tabs

            @Serializable
            data object Videos : Tabs

            @Serializable
            data object Lives : Tabs

            @Serializable
            data object Exclusive : Tabs

            @Serializable
            data object Search : Tabs

            @Serializable
            data object Profile : Tabs
        }
    }

    @Serializable
    sealed interface AccountGraph : RouteGraph {
        @Serializable
        data object LoginFlow : AccountGraph

        @Serializable
        data object Downloads : AccountGraph

        @Serializable
        data object Favorites : AccountGraph

        @Serializable
        data object Bookmarks : AccountGraph

        @Serializable
        data object PaymentsHistory : AccountGraph

        @Serializable
        data object UserScreenings : AccountGraph

        @Serializable
        data object ChangePassword : AccountGraph

        @Serializable
        data object UpdateProfile : AccountGraph
    }

    @Serializable
    sealed interface ContentGraph : RouteGraph {
        /**
         * The id is nullable here so ScreeningCategory can return null, while Video, Channel,
         * Combined and VideoCategory narrow it to a non-null String.
         */
        val id: String?

        @Serializable
        data class Video(override val id: String) : ContentGraph

        @Serializable
        object ScreeningCategory : ContentGraph {
            override val id: String? = null
        }

        @Serializable
        data class Channel(override val id: String) : ContentGraph

        @Serializable
        data class Combined(override val id: String) : ContentGraph

        @Serializable
        data class VideoCategory(override val id: String, val title: String) : ContentGraph

        @Serializable
        sealed interface FamGraph : ContentGraph {
            @Serializable
            data object FamTv : FamGraph {
                /**
                 * FamTv and FamSport return the same constant id, so only their type tells them
                 * apart.
                 */
                override val id: String = ""
            }

            @Serializable
            data object FamSport : FamGraph {
                override val id: String = ""
            }
        }
    }
}
