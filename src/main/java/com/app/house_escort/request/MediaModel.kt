/*
 * Immutable pair of two strings: a media name and a video thumbnail image name.
 */
package com.app.house_escort.request

data class MediaModel(val mediaName: String, val videoThumbImgName: String)
