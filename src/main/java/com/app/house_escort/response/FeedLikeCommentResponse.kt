package com.app.house_escort.response

/**
 * The like list and the comment list both come back in this shape.
 */
data class FeedLikeCommentResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String
) {
    data class Data(
        val comment: String,
        val profileImageThumbUrl: String,
        val time_ago: String,
        val userFullName: String
    )
}
