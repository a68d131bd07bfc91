/*
 * Serializable paging metadata read from snake_case keys; absent numbers decode to 0 and absent
 * strings to null.
 */
package fam.core.data.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginationDto(
    @SerialName("all_rows") var allRows: String? = null,
    @SerialName("all_pages") var allPagesCount: Int = 0,
    @SerialName("current_page") var currentPage: Int = 0,
    @SerialName("view_per_page") var viewPerPage: Int = 0,
    @SerialName("order_page") var orderPage: String? = null
) {
    companion object
}
