package com.app.house_escort.request

/**
 * Pairs one job question id with the answer given to it.
 */
data class JobQuestionAnswerModel(
    val userJobQuestionId: String,
    val answer: String
)
