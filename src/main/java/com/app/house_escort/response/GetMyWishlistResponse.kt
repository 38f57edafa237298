/*
 * Models a paged wishlist reply carrying a status, a message, a total page count and a list of
 * nested Data entries.
 */
package com.app.house_escort.response

data class GetMyWishlistResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<Data>
)
{
    /**
     * Each entry keeps every field, price, coordinates and dates included, as a String, so callers
     * parse numbers themselves.
     */
    data class Data(
        val userWishlistId: String,
        val userId: String,
        val name: String,
        val description: String,
        val price: String,
        val type: String,
        val address: String,
        val latitude: String,
        val longitude: String,
        val wishlistTypeName: String,
        val formatedPrice: String,
        val scheduleDate: String,
        val status: String,
        val createdDate: String,
        val startDateFormat: String
    )
}
