/*
 * Holds a report message about one feed item, wrapped in a data property.
 */
package com.app.house_escort.request

data class FeedReportRequest( val data: Data) {
    data class Data(val langType:Int,
                    val message: String,
                    val token: String,
                    val userFeedId:String)
}
