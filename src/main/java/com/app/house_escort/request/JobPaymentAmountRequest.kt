package com.app.house_escort.request

/**
 * Request body asking for one job's payment amount, identified by userJobId.
 */
data class JobPaymentAmountRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String
    )
}
