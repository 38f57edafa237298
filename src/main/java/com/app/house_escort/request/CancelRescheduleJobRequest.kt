/*
 * Wraps a language type, token, user job id and an acceptOrDecline string, all as strings, in one
 * nested data object.
 */
package com.app.house_escort.request

data class CancelRescheduleJobRequest(
    val data : Data
) {
    data class Data(
        val langType : String,
        val token : String,
        val userJobId : String,
        val acceptOrDecline : String
    )
}
