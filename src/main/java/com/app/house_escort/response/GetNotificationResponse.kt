/*
 * Models a server reply with status, message and one nested block of notification settings.
 */
package com.app.house_escort.response

data class GetNotificationResponse(
    val status: String,
    val message: String,
    val data: Data
){
    /**
     * Each setting, including the email one, arrives as a String rather than a Boolean.
     */
    data class Data(
        val allNotification: String,
        val inAppNotification: String,
        val eventNotification: String,
        val feedNotification: String,
        val promotionNotification: String,
        val emailNotification: String
    )
}
