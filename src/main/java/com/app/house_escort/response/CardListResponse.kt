/*
 * Models a response that lists saved payment cards, each entry a nested Data record of string
 * fields.
 */
package com.app.house_escort.response

data class CardListResponse(
    val `data`: List<Data>,
    val message: String,
    val status: String
){
    /**
     * Expiry month and year arrive as separate strings.
     */
    data class Data(
        val cardBrand: String,
        val cardId: String,
        val cardImage: String,
        val customerId: String,
        val holderName: String,
        val last4: String,
        val month: String,
        val userCardId: String,
        val userId: String,
        val year: String
    )
}
