package com.app.house_escort.request

/**
 * Paged search request; langType and search can be reassigned, while limit and page cannot.
 */
data class LangSearchRequest(var data: Data) {
    data class Data(var langType: String,
                    var search: String,
                    val limit: String,
                    val page: Int)
}
