/*
 * Carries a page of tickets with message, status and a String page count.
 */
package com.app.house_escort.response

data class TicketListResponse(
    var `data`: List<TicketData>,
    var message: String,
    var status: String,
    var totalPages: String
)
