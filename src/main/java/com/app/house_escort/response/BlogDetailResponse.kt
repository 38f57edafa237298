/*
 * Models a blog post detail reply as nested immutable data classes: an envelope with message and
 * status that wraps one post and its media list.
 */
package com.app.house_escort.response

data class BlogDetailResponse(
    val `data`: Data,
    val message: String,
    val status: String
) {
    /**
     * Dates, ids and the isLike flag are plain Strings, so callers must parse or compare them
     * themselves.
     */
    data class Data(
        val blogMedia: List<BlogMedia>,
        val createdDate: String,
        val createdDateSimple: String,
        val description: String,
        val fullName: String,
        val id: String,
        val image: String,
        val imageUrl: String,
        val isLike: String,
        val metadescription: String,
        val metakeyword: String,
        val metatitle: String,
        val profileimage: String,
        val slug: String,
        val status: String,
        val thumbImageUrl: String,
        val thumbprofileimage: String,
        val title: String,
        val updatedDate: String,
        val userId: String,
        val userBlogSharingLink:String
    ) {
        /**
         * Each item pairs full and thumbnail paths for an image and for a video thumbnail.
         */
        data class BlogMedia(
            val blogId: String,
            val blogImage: String,
            val blogVideoThumbImage: String,
            val mediaName: String,
            val thumbBlogImage: String,
            val thumbBlogVideoThumbImage: String,
            val type: String,
            val videoThumbImgName: String
        )
    }
}
