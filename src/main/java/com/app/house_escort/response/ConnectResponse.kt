/*
 * Holds one page of person entries, with status, message and total page count kept as strings.
 */
package com.app.house_escort.response

data class ConnectResponse(
    val status: String,
    val message : String,
    val totalPages : String,
    val data: List<Data>,
    ){
    /**
     * One person in the list, with full and thumbnail image fields.
     */
    data class Data(
        val id: String,
        val fullname: String,
        val profileImage: String,
        val thumbprofileimage: String,
        val isAlreadyMember: String,
        val totalConnect : String
    )
}
