// Stands in for the app server's users/setUserProfile and users/getUserProfile, and builds the
// user objects of its replies (LoginData, GetUserProfileResponse.Data) from the stored account.
package backend

object Profile {

    /** The fields of response/LoginData, in its order. */
    private val loginDataFields = listOf(
        "id", "name", "email", "password", "gender", "phone", "stripeCustomerId", "stripeCustomerJson", "address",
        "role", "image", "verificationCode", "dob", "latitude", "longitude", "zipcode", "forgotCode", "timezone",
        "hirePlan", "findUs", "transportationId", "travelLimit", "totalExperience", "websiteLink", "rateType", "rate",
        "bio", "refferalCode", "profileStatus", "isSocialConnect", "allNotification", "inAppNotification",
        "eventNotification", "feedNotification", "promotionNotification", "emailNotification", "addressId",
        "isVerified", "createdDate", "updatedDate", "status", "dobFormet", "profileimage", "thumbprofileimage",
        "transportationName", "fillpassword", "isStripeConnect", "isPayment", "isPayout", "isBankDetail",
        "subscriptionId", "subscriptionExpiryDate", "advSubscriptionId", "advSubscriptionExpiryDate", "token"
    )

    /** The texts setUserProfile stores when sent non-empty (an empty text leaves the field as it is). */
    private val profileTexts = listOf(
        "image", "phone", "dob", "gender", "latitude", "longitude", "address", "hirePlan", "findUs",
        "transportationId", "travelLimit", "totalExperience", "rateType", "rate", "bio", "name", "websiteLink",
        "city", "state", "zipcode", "profileStatus"
    )

    /** The user fields common to LoginData and GetUserProfileResponse.Data, computed from [account]. */
    private fun userFields(account: Account): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (field in loginDataFields) map[field] = account[field]
        map["id"] = account.id
        map["password"] = ""
        map["isVerified"] = if (account.verified) "1" else "0"
        map["isSocialConnect"] = if (account.authId.isNotEmpty()) "1" else "0"
        map["fillpassword"] = if (account.password.isNotEmpty()) "1" else "0"
        map["createdDate"] = account.createdDate
        map["status"] = "1"
        map["dobFormet"] = reformat(account["dob"], "yyyy-MM-dd", "MM/dd/yyyy")
        map["profileimage"] = Backend.mediaUrl(account["image"])
        map["thumbprofileimage"] = Backend.mediaUrl(account["image"])
        map["transportationName"] = Content.transportationName(account["transportationId"])
        return map
    }

    /** response/LoginData for [account] signed in with [token]. */
    fun loginData(account: Account, token: String): Map<String, Any?> =
        userFields(account).apply { this["token"] = token }

    /** GetUserProfileResponse.Data of [account], as seen by [viewer]. */
    fun profileData(account: Account, viewer: Account): Map<String, Any?> {
        val map = userFields(account)
        map.remove("token")
        map["isFollow"] = "0"
        map["isFavourite"] = "0"
        map["isJobBadge"] = "0"
        map["isBlogBadge"] = "0"
        map["isFavouriteBadge"] = "0"
        map["services"] = account.serviceIds.mapNotNull { serviceId ->
            Content.service(serviceId)?.let { service ->
                linkedMapOf(
                    "id" to serviceId, "userId" to account.id, "serviceId" to serviceId,
                    "createdDate" to account.createdDate, "updatedDate" to account["updatedDate"], "status" to "1",
                    "servicesName" to service["name"], "servicesId" to serviceId,
                    "servicesImage" to (service["image"] ?: ""), "thumbServicesImage" to (service["image"] ?: "")
                )
            }
        }
        map["userSkill"] = account.skills.mapIndexed { i, skill ->
            linkedMapOf("userSkillId" to (i + 1).toString(), "userId" to account.id, "name" to skill, "status" to "1")
        }
        map["userWorkExperience"] = emptyList<Any>()
        map["userPortfolio"] = emptyList<Any>()
        map["review"] = emptyList<Any>()
        People.decorate(map, account, viewer)
        return map
    }

    /**
     * Stores every field sent: texts when non-empty, the service and skill lists when non-empty,
     * the role when "2" or "3", and profileStatus as sent. Replies LoginResponse.
     */
    fun setUserProfile(req: Req): Reply = signedIn(req) { account ->
        val email = req.str("email")
        if (email.isNotEmpty() && !email.equals(account.email, ignoreCase = true)) {
            if (Store.accountByEmail(email) != null) return@signedIn fail("This email is already registered")
            account.email = email
        }
        val role = req.str("role")
        if (role.isNotEmpty()) {
            if (role !in listOf("2", "3")) return@signedIn fail("Unknown account type")
            account.fields["role"] = role
        }
        for (field in profileTexts) {
            val value = req.str(field)
            if (value.isNotEmpty()) account.fields[field] = value
        }
        val services = req.list("serviceId")
        if (services.isNotEmpty()) {
            val unknown = services.filter { Content.service(it) == null }
            if (unknown.isNotEmpty()) return@signedIn fail("Unknown service: ${unknown.joinToString()}")
            account.serviceIds = services.distinct()
        }
        val skills = req.list("skills")
        if (skills.isNotEmpty()) account.skills = skills.filter { it.isNotEmpty() }.distinct()
        account.fields["updatedDate"] = now()
        ok("Profile updated", "data" to loginData(account, req.str("token")))
    }

    /** The profile of userId, or of the caller when userId is empty. */
    fun getUserProfile(req: Req): Reply = signedIn(req) { viewer ->
        val userId = req.str("userId")
        val account = if (userId.isEmpty()) viewer else Store.accounts[userId] ?: return@signedIn fail("This user is no longer available")
        ok("Success", "data" to profileData(account, viewer))
    }
}
