package com.app.house_escort.request

/**
 * Fields sit nested inside one data object; isRepeat is a String, not Boolean.
 */
data class AvailabilityRequest(
    val data: Data,
) {
    //    we have to pass one object in object that fields
    data class Data(
        val langType: String,
        val token: String,
        val startTime: String,
        val endTime: String,
        val isRepeat: String,
        val repeatType: String,
        val profileStatus: String,
        val availability: List<Availability>,
    )
}
