/*
 * Wraps a mutable list of address records with status, message and a string page count.
 */
package com.app.house_escort.response

data class AddressListResponse(
    val data: MutableList<Data>,
    val message: String,
    val status: String,
    val totalPages: String
)
{
    data class Data(
        val address: String,
        val addressTwo: String,
        val city: String,
        val createdDate: String,
        val id: String,
        var isDefault: String,
        val latitude: String,
        val longitude: String,
        val state: String,
        val status: String,
        val title: String,
        val updatedDate: String,
        val userId: String,
        val zipcode: String
    )
}
