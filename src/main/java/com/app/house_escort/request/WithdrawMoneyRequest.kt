/*
 * Nests a language, token and an amount kept as text under data.
 */
package com.app.house_escort.request

data class WithdrawMoneyRequest(
    val `data`: Data
){
    data class Data(
        val langType: String,
        val amount: String,
        val token: String
    )
}
