/*
 * Builds a paged, filtered event-list request whose fields all sit under one nested data property.
 */
package com.app.house_escort.request

data class EventListRequest(val data: Data) {
    /**
     * Only page is an Int; limit, coordinates and miles are passed as Strings.
     */
    data class Data(val langType:String,
                    val token: String,
                    val search:String,
                    val page: Int,
                    val limit: String,
                    val eventType: String,
                    val status:String,
                    val onTimeFilter: String,
                    val latitude: String,
                    val longitude: String,
                    val miles: String,
                    val userId: String)
}
