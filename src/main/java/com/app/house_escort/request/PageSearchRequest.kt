/*
 * Request body with language, token, search text and paging values under a nested data object.
 */
package com.app.house_escort.request

data class PageSearchRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val search:String,
        val page:Int,
        val limit:String
    )
}
