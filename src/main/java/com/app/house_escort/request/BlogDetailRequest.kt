package com.app.house_escort.request

/**
 * Fields nest inside one data object; appFlag stays a String.
 */
data class BlogDetailRequest(
    val data: Data
) {
    //    we have to pass one object in object that fields
    data class Data(
        val langType: String,
        val token: String,
        val blogId: String,
        val appFlag: String,
    )
}
