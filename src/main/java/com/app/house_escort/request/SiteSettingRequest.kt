/*
 * Names a site setting to request; key defaults to eventCreateFees when omitted.
 */
package com.app.house_escort.request

data class SiteSettingRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val key:String="eventCreateFees"
    )
}
