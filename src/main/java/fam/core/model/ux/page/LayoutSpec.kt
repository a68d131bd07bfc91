/*
 * Serializable layout settings for a page, holding only the refreshable flag.
 */
package fam.core.model.ux.page

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSpec(
    val refreshable: Boolean,
)
