/*
 * Holds a token, language, feed id and paging values for a feed's likes or comments, all wrapped
 * in one data property.
 */
package com.app.house_escort.request

data class FeedLikeCommentRequest(val data: Data) {
    data class Data(val langType:String,
                    val token: String,
                    val userFeedId:String,
                    val page:Int,
                    val limit:String
                    )
}
