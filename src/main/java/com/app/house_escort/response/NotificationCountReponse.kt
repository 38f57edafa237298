/*
 * Holds status and message plus notification and chat counts, both kept as strings.
 */
package com.app.house_escort.response

data class NotificationCountReponse(
    val status: String,
    val notificationCount: String,
    val chatCount: String,
    val message: String
)
