/*
 * Holds feed post fields under one data property; every field, including media, must be supplied.
 */
package com.app.house_escort.request

data class SaveFeedRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userFeedId: String,
        val media: List<MediaModel>,
        val description: String,
        val status: String
    )
}
