/*
 * Carries an email and verification code with provider, device and timezone fields; every field is
 * a var, so values can be changed after construction.
 */
package com.app.house_escort.request

data class VerifyRequest(
    var data: Data
){
    data class Data(
        var langType: String,
        var email: String,
        var auth_provider: String,
        var deviceId: String,
        var deviceToken: String,
        var deviceType: String,
        var timezone: String,
        var verificationCode: String
    )
}
