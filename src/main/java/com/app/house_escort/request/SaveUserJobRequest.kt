/*
 * Models a job save request as a wrapper around one nested Data object holding the job's services,
 * schedule, pricing, preferences, questions, media and documents.
 */
package com.app.house_escort.request

data class SaveUserJobRequest(
    val `data`: Data
) {
    /**
     * Only dates has a default, an empty list, so callers may omit it. Every other field must be
     * passed, with times, price and distance as strings.
     */
    data class Data(
        val langType: String,
        val token: String,
        val name: String,
        val description: String,
        val serviceIds: List<String>,
        val distance: String,
        val addressId: String,
        val type: String,
        val startTime: String,
        val endTime: String,
        val dates: List<String> = ArrayList(),
        val bidType: String,
        val price: String,
        val ownTransportation: String,
        val nonSmoker: String,
        val preferences: List<String>,
        val additionalQuestions: List<AdditionalQuestionModel>,
        val hireType: String,
        val media: List<MediaModel>,
        val additionalDocument: List<AdditionalDocModel>,
        val userWishlistId: String
    )
}
