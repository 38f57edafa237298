/*
 * Holds one review as strings: writer and recipient ids, job, rating, feedback, dates and two sets
 * of image URLs.
 */
package com.app.house_escort.response

/**
 * All fields are non-null Strings, so rating and dates stay text until parsed.
 */
data class ReviewData(
    val id: String,
    val jobId: String,
    val userIdFrom: String,
    val userIdTo: String,
    val rating: String,
    val feedback: String,
    val createdDate: String,
    val reviewerName: String,
    val ReviewerProfileImageUrl: String,
    val ReviewerProfileImageThumbUrl: String,
    val reviewDate: String,
    val updatedDate: String,
    val status: String,
    val profileImageUrl: String,
    val profileImageThumbUrl: String
)
