/*
 * Holds a status, a message, and a payload that is one plain string.
 */
package com.app.house_escort.response

data class ProviderWorksheetResponse(
    val status: String,
    val message: String,
    val data: String
)
