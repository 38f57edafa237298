/*
 * Holds a job check-in's ids plus start, end and working times, all as strings.
 */
package com.app.house_escort.response

public  data class ServiceProviderLoginTime(
    val userJobCheckInId: String,
    val jobId: String,
    val startTime: String,
    val endTime:String,
    val startDateTime: String,
    val workingTime: String
)
