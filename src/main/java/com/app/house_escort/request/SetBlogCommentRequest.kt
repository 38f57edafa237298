/*
 * Request body pairing a comment with its blog id, nested under data.
 */
package com.app.house_escort.request

data class SetBlogCommentRequest(val data: Data) {
    data class Data (
        val langType : String,
        val token : String,
        val blogId : String,
        val comment : String,
    )
}
