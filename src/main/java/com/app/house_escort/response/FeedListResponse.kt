package com.app.house_escort.response

/**
 * isLike and totalFeedLike are var, because a like is shown by changing the row in place.
 */
data class FeedListResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String
) {
    data class Data(
        val userFeedId: String,
        val userId: String,
        val description: String,
        var isLike: String,
        var totalFeedLike: String,
        val totalFeedComment: String,
        val feedCreatedDate: String,
        val userFullName: String,
        val profileImageThumbUrl: String,
        val media: List<Media>
    ) {
        /**
         * isVideo is "1" for a video, whose thumbnail is videoImage.
         */
        data class Media(
            val isVideo: String,
            val mediaName: String,
            val mediaNameUrl: String,
            val videoImage: String,
            val videoImageUrl: String
        )
    }
}
