/*
 * Holds card holder, number, expiry and cvv as plain strings, nested under one data property.
 */
package com.app.house_escort.request

data class SaveCardRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val holderName: String,
        val number: String,
        val expMonth: String,
        val expYear: String,
        val cvv: String
    )
}
