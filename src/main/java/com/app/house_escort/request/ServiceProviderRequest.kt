/*
 * Request body for a paged, filtered search of service providers, nested under data.
 */
package com.app.house_escort.request

data class ServiceProviderRequest(val data : Data) {
    /**
     * Page is an Int, while limit and the location fields are Strings.
     */
    data class Data (
        val langType : String,
        val token : String,
        val search: String,
        val page : Int,
        val limit : String,
        val latitude : String,
        val longitude : String,
        val miles : String,
        val services : List<String>,
        val rating : String,
    )
}
