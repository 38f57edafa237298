/*
 * Wraps a language type, token and group id in one nested data object.
 */
package com.app.house_escort.request

data class ChatRequest(
    val data : Data
) {
    data class Data(
        val langType : String,
        val token : String,
        val groupId : String,
    )
}
