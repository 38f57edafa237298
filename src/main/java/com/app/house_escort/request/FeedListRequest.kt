/*
 * Holds a token, language, search text, paging values, a time filter and a user id for listing
 * feeds, all wrapped in one data property.
 */
package com.app.house_escort.request

data class FeedListRequest( val data: Data) {
    data class Data(val langType:String,
                    val token: String,
                    val search:String,
                    val page:Int,
                    val limit:String,
                    val onTimeFilter:String,
                    val userId:String)
}
