/*
 * Request body carrying language, token and paging values inside a nested data object.
 */
package com.app.house_escort.request

data class PageNoRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val limit: String,
        val page:Int
    )
}
