/*
 * Callbacks reporting each stage of the LinkedIn login (authorization code, access token, profile
 * data) as success or failure.
 */
package com.app.house_escort.linkedInLogin

interface LinkedinManagerInterface {
    fun getCodeSuccess(code: String)
    fun getCodeFailed()
    fun getAccessTokenSuccess(accessToken: String)
    fun getAccessTokenFailed()
    fun getProfileDataSuccess(linkedinProfileResponse: LinkedinProfileResponse)
    fun getProfileDataFailed()
}
