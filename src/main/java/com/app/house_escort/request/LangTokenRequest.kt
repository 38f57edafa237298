/*
 * Request body that wraps a language type and a token inside a nested data object.
 */
package com.app.house_escort.request

data class LangTokenRequest(
    var data: Data
){
    data class Data(
        var langType: String,
        var token: String
    )
}
