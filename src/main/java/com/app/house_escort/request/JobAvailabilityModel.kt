/*
 * Flat value holding a job's availability window as separate start and end date and time strings.
 */
package com.app.house_escort.request

data class JobAvailabilityModel(val startDate: String,
                                val startTime: String,
                                val endDate: String,
                                val endTime: String)
