/*
 * Asks for one ticket's details by ticketId, along with token and language.
 */
package com.app.house_escort.request

data class TicketDetailRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val ticketId: String
    )
}
