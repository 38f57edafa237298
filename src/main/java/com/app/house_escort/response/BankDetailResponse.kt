/*
 * Models a reply carrying one bank account's details inside a status and message wrapper.
 */
package com.app.house_escort.response

data class BankDetailResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * No field has a default, so every value must be passed when it is built.
     */
    data class Data(
        val id: String,
        val account_holder_name: String,
        val account_holder_type: String,
        val routing_number: String,
        val account_number: String,
        val bankName: String,
        val country: String,
        val currency: String
    )
}
