/*
 * Wraps a password reset, identified by email rather than a token, with the new password.
 */
package com.app.house_escort.request

data class ResetPwdRequest(
        var data: Data
){

    data class Data(
        var langType: String,
        var email: String,
        var newPassword: String
    )
}
