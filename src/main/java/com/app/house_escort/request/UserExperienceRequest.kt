/*
 * Holds language, token and userId in mutable fields under data.
 */
package com.app.house_escort.request

data class UserExperienceRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String,
        var userId:String=""
    )
}
