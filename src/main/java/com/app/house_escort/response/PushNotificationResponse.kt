/*
 * Nested data classes hold a push notification: the wrapper holds Messages, which pairs an unread
 * value with MessageData carrying sender, recipient, model reference, title, user and description
 * strings.
 */
package com.app.house_escort.response

data class PushNotificationResponse(
    val messages: Messages
) {
    data class Messages(
        val unread: String,
        val messageData: MessageData
    ) {
        data class MessageData(
            val send_from: String,
            val send_to: String,
            val model: String,
            val model_id: String,
            val title: String,
            val userId: String,
            val desc: String
        )
    }
}
