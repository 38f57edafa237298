/*
 * Nests language, token, location and timezone values under data; address defaults to empty when
 * omitted.
 */
package com.app.house_escort.request

data class DashboardRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val latitude: String,
        val longitude: String,
        val timezone: String,

        val address :String = ""
    )
}
