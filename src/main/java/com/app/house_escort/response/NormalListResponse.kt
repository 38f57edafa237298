/*
 * Pairs a status and message with a list of Data entries, and every field is a mutable var.
 */
package com.app.house_escort.response

data class NormalListResponse(
    var data: List<Data>,
    var message: String,
    var status: String
) {
    data class Data(
        var createdDate: String,
        var id: String,
        var name: String,
        var status: String,
        var updatedDate: String
    )
}
