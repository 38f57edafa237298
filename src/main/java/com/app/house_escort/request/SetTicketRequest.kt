/*
 * Wraps a support ticket submission in an outer object with one data property.
 */
package com.app.house_escort.request

data class SetTicketRequest (
                          var data: Data) {

    /**
     * All six fields, including both IDs, are mutable strings.
     */
    data class Data(
                var langType:String,
                var token: String,
                var title: String,
                var ticketCategoryId: String,
                var description: String,
                var ticketId: String)
}
