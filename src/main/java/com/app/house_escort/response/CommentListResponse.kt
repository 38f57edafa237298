/*
 * Models a paged list of blog comments, with status, message and totalPages beside the Data
 * entries.
 */
package com.app.house_escort.response

data class CommentListResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String
) {
    /**
     * Each entry is one comment, with its author's name and images and its timestamps.
     */
    data class Data(
        val blogId: String,
        val comment: String,
        val createdDate: String,
        val id: String,
        val profileImageThumbUrl: String,
        val profileImageUrl: String,
        val status: String,
        val time_ago: String,
        val updatedDate: String,
        val userFullName: String,
        val userId: String
    )
}
