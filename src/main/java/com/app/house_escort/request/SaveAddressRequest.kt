/*
 * Request body for saving a user address, nesting address, coordinates and session fields under
 * one data key.
 */
package com.app.house_escort.request

data class SaveAddressRequest(
    val data: Data
) {
    /**
     * Coordinates and the default flag are strings.
     */
    data class Data(
        val langType: String,
        val token: String,
        val title: String,
        val address: String,
         val addressTwo: String,
        val city: String,
        val state: String,
        val zipcode: String,
        val isDefault: String,
        val latitude:String,
        val longitude:String,
        val userAddressId:String,

        )
}
