/*
 * Holds a language type, token and the old and new passwords in a mutable nested data object.
 */
package com.app.house_escort.request

data class ChangePwdRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String,
        var oldPassword: String,
        var newPassword: String
    )
}
