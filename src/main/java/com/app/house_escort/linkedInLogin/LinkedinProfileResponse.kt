package com.app.house_escort.linkedInLogin

/**
 * The OpenID userinfo answer: sub is the member id, picture the photo URL.
 */
data class LinkedinProfileResponse(
    val sub: String,
    val name: String,
    val given_name: String,
    val family_name: String,
    val email: String,
    val picture: String
)
