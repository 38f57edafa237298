/*
 * Holds one page of event records together with a message, a status and a page count, and every
 * value, even prices, coordinates and flags, is kept as a String.
 */
package com.app.house_escort.response

/**
 * Because totalPages is a String, paging code must parse it before comparing it with a page
 * number.
 */
data class EventListResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String
) {
    /**
     * One event, whose start and end each come as separate date, time and formatted-date strings,
     * with latitude and longitude needing parsing before numeric use.
     */
    data class Data(
        val additionalUrl: String,
        val address: String,
        val categoryId: String,
        val createdDate: String,
        val description: String,
        val directMessage: String,
        val endDate: String,
        val endDateFormet: String,
        val endTime: String,
        val eventCategoryName: String,
        val eventCoverImage: String,
        val eventHostName: String,
        val eventHostProfileImage: String,
        val id: String,
        val isPayment: String,
        val latitude: String,
        val longitude: String,
        val name: String,
        val price: String,
        val publishEndDate: String,
        val publishStartDate: String,
        val startDate: String,
        val startDateFormet: String,
        val startTime: String,
        val status: String,
        val totalTicket: String,
        val type: String,
        val updatedDate: String,
        val userCardId: String,
        val userId: String
    )
}
