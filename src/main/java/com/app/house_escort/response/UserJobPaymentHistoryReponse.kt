package com.app.house_escort.response

/**
 * Holds a paged payment history reply, with status, message, page count, completed job count and
 * payment total all kept as strings, plus one Data entry per transaction.
 */
data class UserJobPaymentHistoryReponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val totalCompleteJob: String,
    val getTotalPayment: String,
    val `data`: List<Data>
){
    /**
     * One transaction row, in which amount and amountFormat are two separate strings.
     */
    data class Data(
        val userTransactionId: String,
        val eventId: String,
        val jobId: String,
        val type: String,
        val payType: String,
        val tranType: String,
        val amount: String,
        val amountFormat: String,
        val createdDate: String,
        val title: String,
        val jobMediaNameThumbUrl: String
    )
}
