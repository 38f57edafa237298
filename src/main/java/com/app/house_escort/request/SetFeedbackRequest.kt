/*
 * Wraps a feedback submission in an outer object with one data property.
 */
package com.app.house_escort.request

data class SetFeedbackRequest (
                            var data: Data) {

    /**
     * Rating is held as a string, like every other field.
     */
    data class Data(
                var langType:String,
                var token: String,
                var type: String,
                var feedback: String,
                var rating: String,
                var sugggest: String)
}
