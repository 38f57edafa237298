/*
 * Wraps the language, token and card id for removing a saved card.
 */
package com.app.house_escort.request

data class RemoveCardRequest(
        val data : Data
) {
    data class Data(
            val langType: String,
            val token: String,
            val userCardId: String
    )
}
