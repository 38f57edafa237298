/*
 * Nests search, group and paging values under one data field; page is an Int, while limit is a
 * String.
 */
package com.app.house_escort.request

data class ConnectRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val isType: String,
        val search: String,
        val groupId: String,
        val page: Int,
        val limit: String

    )
}
