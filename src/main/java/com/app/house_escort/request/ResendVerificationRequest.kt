/*
 * Wraps the language and email for resending verification; both levels use var, so fields can
 * change after construction.
 */
package com.app.house_escort.request

data class ResendVerificationRequest(
    var data: Data
){

    data class Data(
        var langType: String,
        var email: String
    )
}
