/*
 * Holds the id of the user to follow or unfollow, wrapped in a data property.
 */
package com.app.house_escort.request

data class FollowUnfollowRequest( val data: Data) {
    data class Data(val langType:String,
                    val token: String,
                    val followUserId:String)
}
