package com.app.house_escort.request

/**
 * Fields nest inside one data object; page is Int while limit is String.
 */
data class BlogListRequest(
    val data: Data
) {
    //    we have to pass one object in object that fields
    data class Data(

        val langType: String,
        val token: String,
        val isMyBlog: String,
        val status: String,
        val search: String,
        val page: Int,
        val limit: String,
        val onTimeFilter: String,
        val userId: String
    )
}
