/*
 * Request body for answering a job invite, with the rejection text nested under data.
 */
package com.app.house_escort.request

data class AcceptDeclineJobRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val jobInviteId: String,
        val acceptDecline: String,
        val rejectText: String
    )
}
