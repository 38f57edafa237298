/*
 * Carries a language type, token and availability id, nested under a single data field.
 */
package com.app.house_escort.request

data class DeleteDayOffRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userAvailabilityId: String
    )
}
