/*
 * Wraps a filtered, paged review-list query in one data object.
 */
package com.app.house_escort.request

data class ReviewListRequest(
    val data: Data
) {
    /**
     * Page is an Int, while limit is a String.
     */
    data class Data(
        val langType: String,
        val token: String,
        val userId: String,
        val page: Int,
        val limit: String,
        val rating: List<String>,
        val onTimeFilter: String,
    )
}
