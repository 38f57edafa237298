/*
 * Wraps a job application's Data: the job identifier plus lists of question answers and additional
 * document names.
 */
package com.app.house_escort.request

data class ApplyJobRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val userJobQuestionAnswers: List<JobQuestionAnswerModel>,
        val additionalDocument: List<AdditionalDocModel>
    )

}
