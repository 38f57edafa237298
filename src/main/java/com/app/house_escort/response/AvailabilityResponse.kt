/*
 * Models one user's availability slot with its date, time range and repeat settings, all held as
 * Strings.
 */
package com.app.house_escort.response

data class AvailabilityResponse(
    val userAvailabilityId: String,
    val userId: String,
    val dayType: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val isRepeat: String,
    val repeatType: String
)
