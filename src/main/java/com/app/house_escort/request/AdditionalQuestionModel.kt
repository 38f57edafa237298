/*
 * Pairs a job question's identifier with its question text, both as strings.
 */
package com.app.house_escort.request

data class AdditionalQuestionModel(
    val userJobQuestionId: String,
    val question: String
)
