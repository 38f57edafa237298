/*
 * Holds the job id, payment type and card id for finishing a user job, wrapped in a data property.
 */
package com.app.house_escort.request

data class FinishJobUserRequest( val data: Data) {
    data class Data(val langType:String,
                    val token: String,
                    val userJobId:String,
                    val paymentType:String,
                    val cardId:String)
}
