/*
 * Nests language, token and the target comment's id under data.
 */
package com.app.house_escort.request

data class DeleteCommentRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val commentId: String
    )
}
