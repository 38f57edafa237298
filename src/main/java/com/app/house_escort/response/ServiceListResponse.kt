/*
 * Models a service list reply: a list of entries plus message, status and total-pages strings, all
 * fields mutable.
 */
package com.app.house_escort.response

data class ServiceListResponse(
    var data: List<Data>,
    var message: String,
    var status: String,
    var totalPages: String
) {
    data class Data(
        var createdDate: String,
        var id: String,
        var image: String,
        var name: String,
        var status: String,
        var thumbImage: String,
        var updatedDate: String
    )
}
