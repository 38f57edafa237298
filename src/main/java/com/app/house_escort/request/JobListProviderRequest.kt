/*
 * Request body for a paged job list search, with every field nested under a data object.
 */
package com.app.house_escort.request

data class JobListProviderRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userId: String,
        val search: String,
        val pageNum: Int,
        val limit: String
    )
}
