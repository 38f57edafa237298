package com.app.house_escort.request

/**
 * Request body that sends only a language type, wrapped in data.
 */
data class LangRequest(var data: Data) {
    data class Data(var langType: String)
}
