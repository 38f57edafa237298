/*
 * Request body naming one portfolio entry by its id, alongside language and token.
 */
package com.app.house_escort.request

data class PortfolioDetailRequest(val data: Data) {
    data class Data(val langType : String, val token: String, val userPortfolioId: String)
}
