/*
 * Request body for a paged notification list, nested under a data field.
 */
package com.app.house_escort.request

data class GetNotificationListRequest(
        val data: Data
) {
    data class Data(
            val langType: String,
            val token: String,
            val limit: String,
            val type: String,
            val page: Int

    )
}
