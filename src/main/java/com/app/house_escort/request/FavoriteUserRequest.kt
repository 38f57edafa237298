/*
 * Request carrying language, token and one favourite user id under data.
 */
package com.app.house_escort.request

data class FavoriteUserRequest(val data: Data) {
    data class Data(val langType: String,val token: String, val favouriteUserId: String)
}
