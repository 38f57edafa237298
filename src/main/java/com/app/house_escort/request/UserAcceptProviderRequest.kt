/*
 * Nests a single job application id with language and token under data.
 */
package com.app.house_escort.request

data class UserAcceptProviderRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val jobApplyId: String
    )
}
