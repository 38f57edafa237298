/*
 * Models a paged notification list reply: status, message, total_page and a list of nested Data
 * entries.
 */
package com.app.house_escort.response

data class GetNotificationListResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val total_page: String
)
{
    /**
     * Each notification keeps all its fields, time and ids included, as plain Strings.
     */
    data class Data(
        val desc: String,
        val id: String,
        val image: String,
        val model: String,
        val model_id: String,
        val senderId: String,
        val senderName: String,
        val senderRole: String,
        val status: String,
        val time: String
    )
}
