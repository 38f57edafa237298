/*
 * Carries a subscription request for a plan, with token, receipt and the isNormal flag as text.
 */
package com.app.house_escort.request

data class SubscriptionRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val plan_id: String,
        val token: String,
        val receipt: String,
        val isNormal:String
    )
}
