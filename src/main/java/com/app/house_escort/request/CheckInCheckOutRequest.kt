/*
 * Nests the language, token, user job id and type strings under one data field.
 */
package com.app.house_escort.request

data class CheckInCheckOutRequest(
    val data: Data

) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val type:String
    )
}
