package com.app.house_escort.response

/**
 * otpCount is sent only by verify, so it is null on every other call.
 */
data class LoginResponse(
    val data: LoginData,
    val message: String,
    val status: String,
    val otpCount: String?
)
