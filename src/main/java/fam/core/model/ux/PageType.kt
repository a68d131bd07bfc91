/*
 * Page kinds, each carrying the name used in JSON and returned by toString.
 */
package fam.core.model.ux

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PageType(val pageName: String) {
    @SerialName("home")
    HOME("home"),

    @SerialName("vod")
    VIDEO("vod"),

    @SerialName("channel")
    CHANNEL("channel"),

    @SerialName("specialPage")
    EXCLUSIVE("specialPage"),

    @SerialName("campaign")
    CAMPAIGN("campaign"),

    @SerialName("afcCup")
    AFC("afcCup"),

    @SerialName("famTv")
    FAMTV("famtv");

    /**
     * FAMTV prints as "famtv", while its serialized name is "famTv".
     */
    override fun toString(): String = pageName
}
