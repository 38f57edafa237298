/*
 * Holds a language type, email and verification code in a mutable nested data object.
 */
package com.app.house_escort.request

data class CheckForgetCodeRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var email: String,
        var verificationCode: String
    )
}
