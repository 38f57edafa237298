/*
 * Request body for an automatic withdrawal, pointing at a bank entry by userBankId.
 */
package com.app.house_escort.request

data class SaveAutoWithdrawRequest(
    val data: Data = Data()
) {
    /**
     * All fields default to empty strings.
     */
    data class Data(
        val langType: String = "",
        val token: String = "",
        val userBankId: String = "",
        val amount: String = "",
        val date: String = "",

        )
}
