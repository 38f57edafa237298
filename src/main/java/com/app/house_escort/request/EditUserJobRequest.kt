/*
 * Nests a job id, time range, dates and price under data.
 */
package com.app.house_escort.request

data class EditUserJobRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val startTime: String,
        val endTime: String,
        val dates: List<String> = ArrayList(),
        val price: String,
        val userJobId: String
    )
}
