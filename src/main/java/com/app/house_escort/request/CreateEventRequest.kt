/*
 * Carries an event's fields, with language and token values, nested in one Data object under the
 * data property.
 */
package com.app.house_escort.request

data class CreateEventRequest(
    val data: Data
) {
    /**
     * Numbers, coordinates and dates are all Strings here, so callers format them; both image
     * fields are string lists.
     */
    data class Data(
        val langType: String,
        val token: String,
        val eventId: String,
        val name: String,
        val categoryId: String,
        val description: String,
        val address: String,
        val latitude: String,
        val longitude: String,
        val additionalUrl: String,
        val startDate: String,
        val endDate: String,
        val type: String,
        val price: String,
        val totalTicket: String,
        val directMessage: String,
        val coverImage: List<String>,
        val otherImage: List<String>,
        val status: String,
        val publishStartDate:String,
        val publishEndDate:String,
        val userCardId: String
    )
}
