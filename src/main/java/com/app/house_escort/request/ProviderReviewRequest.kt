/*
 * Paged review query body with search text, a rating list and an on-time filter, nested under
 * data.
 */
package com.app.house_escort.request

data class ProviderReviewRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val page: Int,
        val limit: String,
        val search: String,
        val rating: List<String>,
        val onTimeFilter: String
    )}
