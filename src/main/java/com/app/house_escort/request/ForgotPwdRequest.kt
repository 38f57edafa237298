/*
 * Nests a password-reset request's language, email and device type under a data field.
 */
package com.app.house_escort.request

data class ForgotPwdRequest(
        var data: Data
) {
    data class Data(var langType: String,
                    var email: String,
                    var deviceType: String)
}
