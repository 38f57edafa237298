/*
 * Holds the language, token, job id and day interval for a provider worksheet query, nested under
 * one data property.
 */
package com.app.house_escort.request

data class ProviderWorksheetRequest(
        val data : Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val userJobId: String,
        val timeIntervalInDays: String

    )
}
