/*
 * Holds a language type and page id, nested inside one data wrapper.
 */
package com.app.house_escort.request

data class CMSRequest(
    val data : Data
) {
    data class Data(
        val langType: String,
        val pageId: String
    )
}
