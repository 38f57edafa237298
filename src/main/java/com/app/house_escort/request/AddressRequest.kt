/*
 * Wraps a Data record that carries the language, the token and one user address identifier.
 */
package com.app.house_escort.request

data class AddressRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userAddressId: String
    )
}
