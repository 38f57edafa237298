/*
 * Carries one nested value-and-comment entry alongside a status and a message.
 */
package com.app.house_escort.response

data class SiteSettingResponse(
    val data: Data,
    val message: String,
    val status: String
) {
    data class Data(
        val comment: String,
        val value: String
    )
}
