/*
 * Request body that nests language, token and the user job id under a data field.
 */
package com.app.house_escort.request

data class JobDetailRequest(
        val data: Data
) {
    data class Data(
            val langType: String,
            val token: String,
            val userJobId: String
    )
}
