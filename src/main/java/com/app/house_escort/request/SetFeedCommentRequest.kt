/*
 * Request body pairing a comment with its feed id, nested under data.
 */
package com.app.house_escort.request

data class SetFeedCommentRequest(val data: Data) {
    data class Data (
        val langType : String,
        val token : String,
        val userFeedId: String,
        val comment : String,
    )
}
