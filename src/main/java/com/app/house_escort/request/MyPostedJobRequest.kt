/*
 * Request body for paged job queries with search text, where latitude, longitude, miles and
 * services default to empty, so callers may omit them.
 */
package com.app.house_escort.request

data class MyPostedJobRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val jobType: String,
        val search: String,
        val page: Int,
        val limit: String,
        val latitude: String = "",
        val longitude: String = "",
        val miles: String = "",
        val services: List<String> = ArrayList(),
    )
}
