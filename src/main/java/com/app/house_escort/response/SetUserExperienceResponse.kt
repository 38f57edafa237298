/*
 * Wraps one UserExperienceData payload with a status and a message, all mutable.
 */
package com.app.house_escort.response

data class SetUserExperienceResponse(
    var data: UserExperienceData,
    var message: String,
    var status: String
)
