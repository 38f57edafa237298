/*
 * Models a reply holding a status, a message and one event record, Data, which nests two lists of
 * image entries with identical fields.
 */
package com.app.house_escort.response

/**
 * As a data class, two replies are equal when data, message and status all match.
 */
data class EventDetailResponse(
    val data: Data,
    val message: String,
    val status: String
) {
    /**
     * Every field is a non-nullable String, including flags such as isPayment and isBookedEvent
     * and the coordinates, so any conversion to numbers or booleans happens outside this class.
     */
    data class Data(
        val additionalUrl: String,
        val address: String,
        val categoryId: String,
        val coverImage: List<CoverImage>,
        val createdDate: String,
        val description: String,
        val directMessage: String,
        val endDate: String,
        val endDateFormet: String,
        val endTime: String,
        val eventCategoryName: String,
        val eventHostName: String,
        val eventHostProfileImage: String,
        val id: String,
        val isPayment: String,
        val latitude: String,
        val longitude: String,
        val name: String,
        val otherImage: List<OtherImage>,
        val price: String,
        val publishEndDate: String,
        val publishStartDate: String,
        val startDate: String,
        val startDateFormet: String,
        val startTime: String,
        val status: String,
        val totalHostEvent: String,
        val totalTicket: String,
        val type: String,
        val updatedDate: String,
        val userCardId: String,
        val userId: String,
        val isBookedEvent:String,
        val isPassedAway:String,
    ) {
        /**
         * CoverImage and OtherImage share four fields but stay distinct types, so their lists
         * cannot be swapped.
         */
        data class CoverImage(
            val id: String,
            val image: String,
            val mediaName: String,
            val thumbIimage: String
        )

        data class OtherImage(
            val id: String,
            val image: String,
            val mediaName: String,
            val thumbIimage: String
        )
    }
}
