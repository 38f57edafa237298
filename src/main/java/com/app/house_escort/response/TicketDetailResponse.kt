/*
 * Wraps a single TicketData with its message and status strings.
 */
package com.app.house_escort.response

data class TicketDetailResponse(
    val `data`: TicketData,
    val message: String,
    val status: String
)
