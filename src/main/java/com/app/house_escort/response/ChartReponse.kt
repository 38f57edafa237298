/*
 * Models an earnings response with string totals and a list of monthly amounts.
 */
package com.app.house_escort.response

data class ChartReponse(
    val status: String,
    val message: String,
    val totalEarnings: String,
    val availableBalance: String,
    val data: List<Data>
) {
    /**
     * Each month comes both as a number and a name.
     */
    data class Data(
        val monthNumber: String,
        val monthName: String,
        val year: String,
        val amount: String
    )
}
