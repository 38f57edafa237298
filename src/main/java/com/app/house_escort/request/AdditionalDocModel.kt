/*
 * Holds the media name of one additional document; ApplyJobRequest carries a list of these.
 */
package com.app.house_escort.request

data class AdditionalDocModel(
    val mediaName: String
)
