package com.app.house_escort.request

/**
 * Wraps token and jobApplyId inside one data object, not top level.
 */
data class BidderDetailRequest(
    val data: Data
) {
    //    we have to pass one object in object that fields
    data class Data(
        val langType: String,
        val token: String,
        val jobApplyId: String
    )
}
