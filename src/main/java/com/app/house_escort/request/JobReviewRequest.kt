package com.app.house_escort.request

/**
 * Request body for reviewing a job; rating and feedback are sent as strings under data.
 */
data class JobReviewRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val type: String,
        val rating: String,
        val feedback: String,
        val appFlag:String
    )
}
