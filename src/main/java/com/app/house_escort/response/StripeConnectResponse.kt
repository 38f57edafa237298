/*
 * Flat, mutable result holding an account id and a URL next to status and message.
 */
package com.app.house_escort.response

data class StripeConnectResponse(
    var status: String,
    var message: String,
    var accId: String,
    var url: String
)
