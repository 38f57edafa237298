/*
 * Holds a payment amount reply whose single Data gives the subtotal and total as Strings.
 */
package com.app.house_escort.response

data class JobPaymentAmountResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val subTotalAmount: String,
        val totalAmount: String
    )
}
