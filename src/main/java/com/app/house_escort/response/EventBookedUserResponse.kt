/*
 * Carries a status string, a message string and a list of user entries, each with id, name, two
 * image strings and a created date.
 */
package com.app.house_escort.response

data class EventBookedUserResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    data class Data(
        val id: String,
        val name: String,
        val profileimage: String,
        val thumbprofileimage: String,
        val createdDate: String
    )
}
