/*
 * Plain data holders for a ticket chat list response: a list of entries and a hookMethod string,
 * with no logic of their own.
 */
package com.app.house_escort.response

data class TicketChatListResponse(
    val `data`: List<Data>,
    val hookMethod: String
) {
    /**
     * Each field, including id, ticketId and the date and time values, is kept as a raw String;
     * nothing here parses numbers or dates.
     */
    data class Data(
        val createdDate: String,
        val createdDateOrigin: String,
        val createdForamtedDate: String,
        val description: String,
        val forReply: String,
        val foramted_date: String,
        val id: String,
        val name: String,
        val replyType: String,
        val senderImage: String,
        val senderName: String,
        val status: String,
        val thumbSenderImage: String,
        val ticketId: String,
        val time: String
    )
}
