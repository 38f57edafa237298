/*
 * Holds one page of reviews with an overall status and message, the total page count, the review
 * entries in data, and rating totals in extraData. Every value is a String, including ratings,
 * counts and timestamps, so callers must parse them before doing any arithmetic.
 */
package com.app.house_escort.response

data class ProviderReviewReponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<Data>,
    val extraData: ExtraData
)
{
    /**
     * Describes one review, linking the user who wrote it to the user it is about.
     */
    data class Data(
        val id: String,
        val userIdFrom: String,
        val userIdTo: String,
        val jobId: String,
        val rating: String,
        val feedback: String,
        val updatedDate: String,
        val createdDate: String,
        val status: String,
        val createdDateUnix: String,
        val reviewerName:String,
        val ReviewerProfileImageUrl: String,
        val ReviewerProfileImageThumbUrl: String
    )

    /**
     * Holds the average star rating, the total rating count, and a separate count for each star
     * level from one to five.
     */
    data class ExtraData(
        val avrageRatingStar: String,
        val totalUserRating: String,
        val totalFiveRating: String,
        val totalFourRating: String,
        val totalThreeRating: String,
        val totalTwoRating: String,
        val totalOneRating: String
    )
}
