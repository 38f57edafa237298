/*
 * Models a response holding one feedback record plus message and status strings.
 */
package com.app.house_escort.response

data class GetFeedbackResponse(
    val `data`: Data,
    val message: String,
    val status: String
) {
    /**
     * Rating and dates stay Strings, so callers convert them before use.
     */
    data class Data(
        val createdDate: String,
        val feedback: String,
        val id: String,
        val name: String,
        val rating: String,
        val status: String,
        val suggest: String,
        val type: String,
        val updatedDate: String,
        val userId: String
    )
}
