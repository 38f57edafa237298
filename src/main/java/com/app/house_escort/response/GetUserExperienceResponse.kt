/*
 * Wraps a UserExperienceData list with status and message, and all three fields are mutable.
 */
package com.app.house_escort.response

data class GetUserExperienceResponse(
    var data: List<UserExperienceData>,
    var message: String,
    var status: String
)
