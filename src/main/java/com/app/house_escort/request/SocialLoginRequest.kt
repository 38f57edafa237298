/*
 * Carries a social sign-in payload under Data, combining user identity, auth provider and device
 * details.
 */
package com.app.house_escort.request

data class SocialLoginRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val email: String,
        val name: String,
        val role: String,
        val auth_id: String,
        val auth_provider: String,
        val deviceId: String,
        val deviceToken: String,
        val deviceType: String,
        val isManualEmail: String,
        val timezone: String
    )
}
