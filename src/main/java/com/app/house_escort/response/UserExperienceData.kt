/*
 * Holds one user work experience entry as String fields; each is a var except
 * userWorkExperienceId, which stays read-only.
 */
package com.app.house_escort.response

data class UserExperienceData (
    var createdDate: String,
    var description: String,
    var endDate: String,
    var id: String,
    var isCurrent : String,
    var leaveReason: String,
    var place: String,
    var startDate: String,
    var status: String,
    var updatedDate: String,
    var userId: String,
    val userWorkExperienceId: String )
