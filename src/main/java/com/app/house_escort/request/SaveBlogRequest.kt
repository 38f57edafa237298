/*
 * Holds blog save fields nested under one data property.
 */
package com.app.house_escort.request

data class SaveBlogRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val blogId: String,
        val status: String,

        var image:String="",
        var media: List<MediaModel> = arrayListOf(),
        var title:String="",
        var description:String="",
    )
}
