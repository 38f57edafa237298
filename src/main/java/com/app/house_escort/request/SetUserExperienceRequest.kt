/*
 * Wraps one work experience entry in an outer object with one data property.
 */
package com.app.house_escort.request

data class SetUserExperienceRequest(
                               var data: Data) {

    /**
     * Dates and the isCurrent flag are plain strings, so nothing here checks their format.
     */
    data class Data(
               var experienceId: String,
               var langType: String,
               var token: String,
               var place: String,
               var startDate: String,
               var endDate: String,
               var isCurrent: String,
               var leaveReason: String,
               var description: String)
}
