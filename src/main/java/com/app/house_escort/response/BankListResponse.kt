/*
 * Models a reply listing bank entries; every field has a default, so it builds with no arguments.
 */
package com.app.house_escort.response

data class BankListResponse(
    val status: String = "",
    val message: String = "",
    val data: List<Data> = emptyList()
) {
    data class Data(
        val id: String = "",
        val userId: String = "",
        val bankName: String = "",
    )
}
