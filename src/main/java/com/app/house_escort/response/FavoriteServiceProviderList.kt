/*
 * Holds one list response as a value object: status, message and a page count, plus entries that
 * each pair a userId with a favouriteUserId.
 */
package com.app.house_escort.response

data class FavoriteServiceProviderList(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<Data>
) {

    /**
     * Every field is a non-null String, including the dates and averageReview.
     */
    data class Data(
        val id: String,
        val userId: String,
        val favouriteUserId: String,
        val createdDate: String,
        val updatedDate: String,
        val status: String,
        val serviceProviderFullName: String,
        val profileImageUrl: String,
        val profileImageThumbUrl: String,
        val averageReview: String,
       )
}
