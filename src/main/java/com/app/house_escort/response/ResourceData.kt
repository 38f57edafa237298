/*
 * One flat data class holds a resource entry entirely as strings, including page metadata, author
 * name, profile images, dates, status and image URLs, with nothing parsed or checked on
 * construction.
 */
package com.app.house_escort.response

data class ResourceData(
    val id: String,
    val userId: String,
    val title: String,
    val slug: String,
    val description: String,
    val metatitle: String,
    val metakeyword: String,
    val metadescription: String,
    val image: String,
    val createdDate: String,
    val updatedDate: String,
    val status: String,
    val fullName: String,
    val profileimage: String,
    val thumbprofileimage: String,
    val createdDateSimple: String,
    val imageUrl: String,
    val thumbImageUrl: String
)
