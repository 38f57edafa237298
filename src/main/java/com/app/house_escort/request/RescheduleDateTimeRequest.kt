/*
 * Wraps a job reschedule: language, token, job id, start and end times, and a list of dates.
 */
package com.app.house_escort.request

data class RescheduleDateTimeRequest(
        val data : Data
){
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val startTime: String,
        val endTime: String,
        val dates: List<String> = arrayListOf()
    )
}
