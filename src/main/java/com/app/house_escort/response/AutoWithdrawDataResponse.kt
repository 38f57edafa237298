/*
 * Models auto-withdraw settings with a status and message; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.app.house_escort.response

data class AutoWithdrawDataResponse(
    val status: String="",
    val message: String = "",
    val data: Data = Data()
) {
    data class Data(
        val autoWithdrawDate: String="",
        val autoWithdrawAmount: String="",
        val autoWithdrawBankId: String="",
        val autoWithdrawBankname: String="",
    )
}
