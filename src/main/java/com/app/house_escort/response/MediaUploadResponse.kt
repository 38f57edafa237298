/*
 * Upload answer: status, message and a list of Data, each holding mediaName, medialThumUrl and
 * videoThumbImgName.
 */
package com.app.house_escort.response

data class MediaUploadResponse(
    val data: List<Data>,
    val message: String,
    val status: String
) {
    data class Data(
        val mediaName: String,
        val medialThumUrl: String,
        val videoThumbImgName: String
    )
}
