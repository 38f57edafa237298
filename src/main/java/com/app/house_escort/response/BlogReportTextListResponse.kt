/*
 * Carries blog report texts, each id paired with its text, plus page and reporter counts kept as
 * Strings.
 */
package com.app.house_escort.response

data class BlogReportTextListResponse(

    val status: String,
    val message: String,
    val totalPages: String,
    val totalPeopleReported: String,

    val data: List<Data>
) {
    data class Data(
        val blogReportTextId: String,
        val text: String
    )
}
