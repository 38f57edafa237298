/*
 * Request body carrying language type, token and a month's start and end dates, all strings.
 */
package com.app.house_escort.request

data class MyAvailabilityRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val monthStartDate: String,
        val monthEndDate: String
    )
}
