package com.app.house_escort.request

/**
 * Fields nest inside one data object, with both ids passed as Strings.
 */
data class BlogReportRequest(
    val data: Data
) {
    //    we have to pass one object in object that fields
    data class Data(
        val langType: String,
        val token: String,
        val blogId: String,
        val blogReportTextId: String
    )
}
