/*
 * Holds notification settings under one data property, with each flag passed as a string.
 */
package com.app.house_escort.request

data class SaveNotificationRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val allNotification: String,
        val inAppNotification: String,
        val eventNotification: String,
        val feedNotification: String,
        val promotionNotification: String,
        val emailNotification: String,
        val addressId: String=""
    )
}
