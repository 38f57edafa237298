/*
 * Carries a language type, token and blog id, all nested inside one data wrapper.
 */
package com.app.house_escort.request

data class BlogReportTextListRequest(
    val data : Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val blogId: String
    )
}
