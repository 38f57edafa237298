/*
 * Models a paged list of transaction records with a status and message; every value, including
 * totalPages and the amounts, is a String.
 */
package com.app.house_escort.response

data class AdvertisementTransactionResponse(
    val status: String,
    val message: String,
    val totalPages : String,
    val data : List<Data>
){
    /**
     * Each record keeps both a raw amount and a preformatted amountFormat.
     */
    data class Data(
        val userTransactionId : String,
        val eventId : String,
        val jobId : String,
        val subscriptionId : String,
        val type : String,
        val payType : String,
        val tranType : String,
        val amount : String,
        val amountFormat : String,
        val createdDate : String,
        val title : String,
        val description : String
    )
}
