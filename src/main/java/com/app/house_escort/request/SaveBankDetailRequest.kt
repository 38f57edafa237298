/*
 * Request body carrying bank account details under one data wrapper.
 */
package com.app.house_escort.request

data class SaveBankDetailRequest(
    val data: Data
) {
    /**
     * Unlike the other requests here, these field names are snake_case.
     */
    data class Data(
        val langType: String,
        val token: String,
        val account_holder_name: String,
        val account_holder_type: String,
        val routing_number: String,
        val account_number: String

    )
}
