/*
 * Models a paged reply listing service provider entries, each paired with a user's full name and
 * email.
 */
package com.app.house_escort.response

data class HireServiceProviderListResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data:List<Data>){
    /**
     * Ids, the apply date and both image URLs are plain Strings.
     */
    data class Data(
        val serviceProviderId: String,
        val serviceProviderFullName: String,
        val applyDate: String,
        val profileImageUrl: String,
        val profileImageThumbUrl: String,
        val userFullName: String,
        val userEmail: String)
}
