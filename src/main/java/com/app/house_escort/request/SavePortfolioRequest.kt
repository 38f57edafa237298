/*
 * Models a portfolio save request as a wrapper around one nested Data object, with coordinates and
 * dates held as strings and media and tags as lists.
 */
package com.app.house_escort.request

data class SavePortfolioRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val name: String,
        val description: String,
        val creationDate: String,
        val address: String,
        val latitude: String,
        val longitude: String,
        val media: List<MediaModel>,
        val tags: List<String>,
        val userPortfolioId: String
    )
}
