/*
 * Nests group id, name and image, language, token and a list of user ids under one data field.
 */
package com.app.house_escort.request

data class CreateChatGroupRequest(
    val data: Data

) {
    data class Data(
        val groupId: String,
        val groupName: String,
        val image: String,
        val langType: String,
        val token: String,
        val userIds: List<String>

    )
}
