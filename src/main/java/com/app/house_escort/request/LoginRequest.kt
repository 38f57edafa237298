/*
 * Login request body that nests credentials, device details and location under a single data
 * object.
 */
package com.app.house_escort.request

data class LoginRequest(
    var data: Data
) {
    /**
     * Every field is a plain string, including latitude, longitude and timezone.
     */
    data class Data(
        var langType: String,
        var email: String,
        var password: String,
        var deviceId: String,
        var deviceType: String,
        var deviceToken: String,
        var latitude: String,
        var longitude: String,
        var timezone: String
    )
}
