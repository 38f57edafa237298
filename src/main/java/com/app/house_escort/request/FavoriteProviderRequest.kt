/*
 * Paged, searchable favourite-provider request, with fields nested under data.
 */
package com.app.house_escort.request

data class FavoriteProviderRequest(val data: Data) {
    /**
     * Location fields default to empty strings, so callers may omit them.
     */
    data class Data(
        val langType: String,
        val token: String,
        val search: String,
        val page: Int,
        val limit: String,
        val latitude: String = "",
        val longitude: String = "",
        val miles: String = ""
    )
}
