/*
 * Wraps the group id, language, token and user id for removing one member from a group.
 */
package com.app.house_escort.request

data class RemoveMemberFromGroupRequest(
        val data : Data
) {
    data class Data(
        val groupId: String,
        val langType: String,
        val token: String,
        val userId: String
    )
}
