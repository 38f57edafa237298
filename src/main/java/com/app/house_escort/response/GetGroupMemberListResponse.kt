/*
 * Models a response holding a list of group members with message and status strings.
 */
package com.app.house_escort.response

data class GetGroupMemberListResponse(
    val `data`: List<Data>,
    val message: String,
    val status: String
) {
    /**
     * isAdmin, mute and isRequest are Strings, so callers compare text rather than Booleans.
     */
    data class Data(
        val createdDate: String,
        val groupId: String,
        val id: String,
        val image: String,
        val isAdmin: String,
        val isRequest: String,
        val mute: String,
        val name: String,
        val notification: String,
        val status: String,
        val thumbImage: String,
        val unMuteDateTime: String,
        val userId: String
    )
}
