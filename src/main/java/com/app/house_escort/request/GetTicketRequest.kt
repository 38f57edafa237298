/*
 * Request body for a paged ticket search, with its parameters nested under a data field.
 */
package com.app.house_escort.request

data class GetTicketRequest(
        var data: Data
) {
    data class Data(var langType: String,
                    var token: String,
                    var search: String,
                    var page: Int,
                    var limit: String)
}
