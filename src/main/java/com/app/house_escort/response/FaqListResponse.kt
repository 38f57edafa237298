/*
 * Holds one list response as a value object: a list of entries plus message, status and two count
 * fields.
 */
package com.app.house_escort.response

data class FaqListResponse(
    val `data`: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String,
    val totalTicketCount: String
) {
    /**
     * Entry type: every field, including createdDate, is a non-null String.
     */
    data class Data(
        val createdDate: String,
        val description: String,
        val id: String,
        val name: String,
        val status: String,
        val type: String
    )
}
