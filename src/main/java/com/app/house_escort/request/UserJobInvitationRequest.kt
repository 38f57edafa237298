/*
 * Holds a language, token, user id and list of job ids, nested under one data property.
 */
package com.app.house_escort.request

data class UserJobInvitationRequest(
    val `data`: Data
){
    data class Data(
        val langType: String,
        val token: String,
        val userId: String,
        val userJobIds: List<String>
    )
}
