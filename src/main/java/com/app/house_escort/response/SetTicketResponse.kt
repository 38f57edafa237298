/*
 * Wraps a TicketData value with message and status strings.
 */
package com.app.house_escort.response

data class SetTicketResponse(
    var data: TicketData,
    var message: String,
    var status: String
)
