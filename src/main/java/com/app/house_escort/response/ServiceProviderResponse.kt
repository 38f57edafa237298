/*
 * Models a provider list reply: status, message and total-pages strings plus entries with name,
 * images, creation date and average rating.
 */
package com.app.house_escort.response

data class ServiceProviderResponse(
    val status: String,
    val message: String,
    val totalPages:String,
    val data:  List<Data>
) {
    data class Data(
        val id: String,
        val name: String,
        val profileimage: String,
        val thumbprofileimage: String,
        val createdDate: String,
        val ratingAverage: String
    )
}
