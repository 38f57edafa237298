/*
 * Carries a new end date and end time as separate strings for one user job, under data.
 */
package com.app.house_escort.request

data class UpdateJobEndTimeRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val endDate: String,
        val endTime: String
    )
}
