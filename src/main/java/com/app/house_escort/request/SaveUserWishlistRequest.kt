/*
 * Request body for saving a wishlist entry, with every field nested under one data object.
 */
package com.app.house_escort.request

data class SaveUserWishlistRequest(val data: Data) {
    /**
     * Only description has a default, so every other field must be given when it is built.
     */
    data class Data  (
        val langType : String,
        val token : String,
        val userWishlistId  : String,
        val name : String,
        val type : String,
        val serviceIds : List<String>,
        val addressId : String,
        val scheduleDate : String,
        val price : String,
        val media : List<MediaModel>,
        val description : String = "",

    )
}
