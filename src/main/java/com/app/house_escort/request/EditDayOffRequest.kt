/*
 * Nests an availability id with its date and start and end times under data, all held as strings.
 */
package com.app.house_escort.request

data class EditDayOffRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userAvailabilityId: String,
        val date: String,
        val startTime: String,
        val endTime: String
    )
}
