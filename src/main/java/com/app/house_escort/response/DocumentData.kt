/*
 * Describes one media item tied to a job, keeping its stored names alongside full and thumbnail
 * URL forms.
 */
package com.app.house_escort.response

data class DocumentData(
    val userJobMediaId: String,
    val jobId: String,
    val type: String,
    val mediaName: String,
    val videoImage: String,
    val mediaNameUrl: String,
    val mediaNameThumbUrl: String,
    val videoImageUrl: String,
    val videoImageThumbUrl: String
)
