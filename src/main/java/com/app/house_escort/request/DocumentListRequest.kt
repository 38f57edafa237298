/*
 * Nests token, language type, job id and paging values under data.
 */
package com.app.house_escort.request

data class DocumentListRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val page: Int,
        val limit: String
    )
}
