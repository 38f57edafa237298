/*
 * Holds a paged list of jobs as immutable data: the outer class carries status, message and page
 * count, and each Data entry describes one job with its poster, place, timing and media.
 */
package com.app.house_escort.response

data class JobListProviderResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<Data>
) {
    /**
     * Every field is a String, including price, latitude, longitude, totalPages and flags such as
     * isHire or nonSmoker, so callers must parse them or compare them as text.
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
        val type: String,
        val hireType: String,
        val bidType: String,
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
        val startDateTime: String,
        val jobMediaNameUrl: String,
        val jobMediaNameThumbUrl: String
    )
}
