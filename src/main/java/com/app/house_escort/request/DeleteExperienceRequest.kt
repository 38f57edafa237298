/*
 * Nests an experience id, language type and token under data; every property is a var, so callers
 * can change them after construction.
 */
package com.app.house_escort.request

data class DeleteExperienceRequest(
    var data: Data
) {
    data class Data(
        var experienceId: String,
        var langType: String,
        var token: String
    )
}
