/*
 * Request body that wraps the language type, token and target userFeedId inside data.
 */
package com.app.house_escort.request

data class LikeFeedRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userFeedId: String
    )
}
