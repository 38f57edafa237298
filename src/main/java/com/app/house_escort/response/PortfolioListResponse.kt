/*
 * Models a paged portfolio list reply, in which a status, a message and a page count wrap
 * portfolio entries that each carry address fields, media URLs and text tags.
 */
package com.app.house_escort.response

/**
 * The page count is held as a String, not a number.
 */
data class PortfolioListResponse(
        val status: String,
        val message: String,
        val totalPages: String,
        val data: List<Data>
) {
        /**
         * One portfolio entry; its ids and creation date are held as plain Strings.
         */
        data class Data(
                val userPortfolioId: String,
                val userId: String,
                val addressId: String,
                val name: String,
                val description: String,
                val address: String,
                val city: String,
                val state: String,
                val zipcode: String,
                val status: String,
                val createdDate: String,
                val tag: List<Tag>,
                val mediaNameUrl: String,
                val mediaNameThumbUrl: String
        ) {
                data class Tag(
                        val text: String
                )
        }
}
