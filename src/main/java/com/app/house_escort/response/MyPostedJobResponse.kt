/*
 * Holds one page of job records along with a message, a status and a page count, as immutable
 * values with no logic of their own. The outer class wraps the list, and the nested class
 * describes a single record.
 */
package com.app.house_escort.response

/**
 * The page count is text, so a caller must convert it before comparing it with a page number.
 */
data class MyPostedJobResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String
) {
    /**
     * Every one of the 41 fields, latitude and longitude included, is a String, so callers parse
     * them before doing arithmetic. Generated equality compares all of them.
     */
    data class Data(
        val userJobId: String,
        val userId: String,
        val name: String,
        val userCardId: String,
        val price: String,
        val formatedPrice: String,
        val ownTransportation: String,
        val nonSmoker: String,
        val address: String,
        val city: String,
        val state: String,
        val description: String,
        val isHire: String,
        val createdDate: String,
        val status: String,
        val latitude: String,
        val longitude: String,
        val createdDateFormat: String,
        val userFullName: String,
        val profileImageUrl: String,
        val profileImageThumbUrl: String,
        val totalApplication: String,
        val jobRating: String,
        val isJobRated: String,
        val jobFeedback: String,
        val serviceProviderFullName: String,
        val serviceProviderId: String,
        val serviceProviderPhone: String,
        val serviceProviderWebsiteLink: String,
        val userJobApplyId: String,
        val userJobIsHire: String,
        val startDateTime: String,
        val startDateFormat: String,
        val jobMediaNameUrl: String,
        val jobMediaNameThumbUrl: String,
        val jobInviteId: String,
        val type: String,
        val hireType: String,
        val bidType: String,
        val zipcode: String,
        val userEmail: String
    )
}
