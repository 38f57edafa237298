/*
 * Pairs ServiceProviderLoginTime entries with status, message, page count and job start date and
 * time strings.
 */
package com.app.house_escort.response

data class TimeLogListResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val jobStartDate: String,
    val jobStartTime: String,
    val data: List<ServiceProviderLoginTime>
)
