/*
 * Pairs a list of ReviewData with status, message and a page total kept as text.
 */
package com.app.house_escort.response

data class ReviewListResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<ReviewData>
)
