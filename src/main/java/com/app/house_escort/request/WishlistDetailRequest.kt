/*
 * Nests a language, token and wishlist id under a data property.
 */
package com.app.house_escort.request

data class WishlistDetailRequest(
    val `data`: Data
){
    data class Data(
        val langType: String,
        val token: String,
        val userWishlistId: String
    )
}
