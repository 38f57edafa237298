/*
 * Holds a response's message, status and OTP count, all as strings.
 */
package com.app.house_escort.response

data class CommonResponse(
    val message: String,
    val status: String,
    val otpCount: String,
)
