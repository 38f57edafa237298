/*
 * Holds a response carrying one content record, with a message and status string alongside it.
 */
package com.app.house_escort.response

data class CMSResponse(
    val `data`: Data,
    val message: String,
    val status: String
){
    data class Data(
        val createdDate: String,
        val description: String,
        val id: String,
        val key: String,
        val name: String,
        val status: String
    )
}
