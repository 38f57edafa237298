/*
 * Models a chat list payload: a hookMethod string plus Data rows, each describing one conversation
 * with its latest message, sender, status and group details.
 */
package com.app.house_escort.response

data class ChatListResponse(
    val hookMethod: String,
    val data: List<Data>
) {
    /**
     * Every field is a String, including counts such as unreadMessages and totalMembers, so
     * callers must parse them before any numeric use.
     */
    data class Data(
        val id: String,
        val groupType: String,
        val friendUserId: String,
        val name: String,
        val image: String,
        val thumbImage: String,
        val unreadMessages: String,
        val message: String,
        val type: String,
        val messageId: String,
        val sender: String,
        val messageStatus: String,
        val messageDate: String,
        val time: String,
        val totalMembers: String,
        val groupStatus: String,
        val isRequest: String,
        val isAdmin: String
    )
}
