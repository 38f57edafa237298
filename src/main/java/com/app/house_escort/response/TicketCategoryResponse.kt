/*
 * Holds a list of entries, each with id, name, status and created and updated dates kept as
 * strings, plus an overall status and message.
 */
package com.app.house_escort.response

data class TicketCategoryResponse(
    val data: List<Data>,
    val message: String,
    val status: String
) {
    /**
     * Each entry's status is separate from the response-level status above.
     */
    data class Data(
        val createdDate: String,
        val id: String,
        val name: String,
        val status: String,
        val updatedDate: String
    )
}
