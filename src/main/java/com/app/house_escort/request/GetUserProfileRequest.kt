/*
 * Request body for profile lookup, nested under a data field.
 */
package com.app.house_escort.request

data class GetUserProfileRequest(
        val data: Data
) {
    data class Data(
            val langType: String,
            val token: String,
            val userId: String = ""
    )
}
