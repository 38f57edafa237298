/*
 * Carries sign-up fields inside a nested Data object whose properties are all mutable.
 */
package com.app.house_escort.request

data class SignUpRequest(
    var data: Data
) {
    data class Data(
        var email: String,
        var langType: String,
        var name: String,
        var password: String
    )
}
