/*
 * Request body for accepting or declining an end-time change, nested under data.
 */
package com.app.house_escort.request

data class AcceptDeclineEndTimeRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val acceptOrDecline: String
    )
}
