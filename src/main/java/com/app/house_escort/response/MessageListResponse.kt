/*
 * Holds a page of chat messages along with a summary of the group they belong to. Every value,
 * including counts, page totals and flags, is kept as a String.
 */
package com.app.house_escort.response

/**
 * total_page is a String, so a caller must convert it to a number before comparing it with a page
 * index.
 */
data class MessageListResponse(
    val hookMethod: String,
    val data: List<Data>,
    val group: Group,
    val total_page: String
) {
    /**
     * Each entry is one message; date and time sit beside createdDate as separate strings.
     */
    data class Data(


        val id:String,
        val message: String,
        val type: String,
        val groupId: String,
        val sender: String,
        val createdDate:String,
        val status: String,
        val readStatus: String,
        val senderName: String,
        val senderImage: String,
        val date: String,
        val time: String
    )
    /**
     * Counts such as unreadMessages and totalMembers, and flags such as isAdmin and isArchive, are
     * strings here, not numbers or booleans.
     */
    data class Group(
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
        val groupStatus: String,
        val totalMembers: String,
        val isRequest: String,
        val isAdmin: String,
        val isArchive: String,
        val isRefresh: String
    )

}
