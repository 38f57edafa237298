/*
 * Nests every field in Data, and the start time, end time and identifiers stay as plain strings
 * rather than parsed types.
 */
package com.app.house_escort.request

data class AddUpdateCheckInTimeRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobCheckInId: String,
        val userJobId: String,
        val startTime: String,
        val endTime: String
    )
}
