/*
 * Holds one support ticket as mutable string fields covering dates, status, priority and category,
 * and is reused by the ticket detail and list responses.
 */
package com.app.house_escort.response

/**
 * Every field, including id and the dates, is a non-null String.
 */
data class TicketData(
    var closedDate: String,
    var createdDate: String,
    var createdDateInword: String,
    var createdDateSimple: String,
    var description: String,
    var email: String,
    var id: String,
    var name: String,
    var priority: String,
    var reopenDate: String,
    var status: String,
    var ticketCategoryId: String,
    var ticketCategoryName: String,
    var title: String,
    var updatedDate: String,
    var updatedDateInword: String,
    var userId: String
)
