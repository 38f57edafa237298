/*
 * Carries one page of blog posts with a status, message and page count; every value is a String,
 * so totalPages must be parsed before use as a number.
 */
package com.app.house_escort.response

data class BlogListReponse(

    val data: List<Data>,
    val message: String,
    val totalPages: String,
    val status: String

) {
    /**
     * One post with its author, image URLs and meta fields.
     */
    data class Data(

        val createdDate: String,
        val createdDateSimple: String,
        val description: String,
        val fullName: String,
        val id: String,
        val image: String,
        val imageUrl: String,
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
        val userId: String

    )
}
