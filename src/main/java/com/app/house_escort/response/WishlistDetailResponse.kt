/*
 * Models a status-and-message envelope around one wishlist entry, with the entry's services and
 * media nested as lists. Every scalar field is a non-nullable String, including price, coordinates
 * and dates, so numeric or date handling must convert at use.
 */
package com.app.house_escort.response

data class WishlistDetailResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * The entry keeps both the raw price and a formatedPrice string, with address details inline
     * beside addressId.
     */
    data class Data(
        val userWishlistId: String,
        val userId: String,
        val name: String,
        val description: String,
        val price: String,
        val type: String,
        val addressId: String,
        val wishlistTypeName: String,
        val formatedPrice: String,
        val scheduleDate: String,
        val status: String,
        val createdDate: String,
        val address: String,
        val city: String,
        val state: String,
        val latitude: String,
        val longitude: String,
        val startDateFormat: String,
        val services: List<Service>,
        val media: List<Media>
    ) {
        /**
         * Each service row points back to its entry through wishlistId.
         */
        data class Service(
            val wishlistServiceId: String,
            val wishlistId: String,
            val serviceId: String,
            val servicesName: String,
            val servicesImage: String,
            val thumbServicesImage: String
        )

        /**
         * Media rows pair raw names with full and thumbnail URL forms, for both the media and its
         * videoImage.
         */
        data class Media(
            val userWishlistMediaId: String,
            val wishlistId: String,
            val type: String,
            val mediaName: String,
            val videoImage: String,
            val mediaNameUrl: String,
            val mediaNameThumbUrl: String,
            val videoImageUrl: String,
            val videoImageThumbUrl: String
        )
    }
}
