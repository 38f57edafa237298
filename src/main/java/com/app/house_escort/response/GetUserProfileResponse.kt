/*
 * Holds a user profile reply as immutable Kotlin data classes: an outer status and message wrap
 * one Data record, and that record nests lists of services, work experience, skills, portfolio
 * items and reviews. Every scalar field is a non-null String, including flags, coordinates, rates
 * and dates, so callers must convert values before doing any numeric or boolean work. The classes
 * have no behaviour of their own beyond the equals, hashCode, copy and toString that Kotlin
 * generates for data classes.
 */
package com.app.house_escort.response

/**
 * Puts status and message beside one Data record; the type declares data as required, not
 * nullable.
 */
data class GetUserProfileResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * Profile fields include notification settings and badge flags, all held as Strings, plus five
     * List properties for the nested records.
     */
    data class Data(
        val id: String,
        val name: String,
        val email: String,
        val password: String,
        val gender: String,
        val phone: String,
        val stripeCustomerId: String,
        val stripeCustomerJson: String,
        val address: String,
        val role: String,
        val image: String,
        val verificationCode: String,
        val dob: String,
        val latitude: String,
        val longitude: String,
        val zipcode: String,
        val forgotCode: String,
        val timezone: String,
        val hirePlan: String,
        val findUs: String,
        val transportationId: String,
        val travelLimit: String,
        val totalExperience: String,
        val websiteLink: String,
        val rateType: String,
        val rate: String,
        val bio: String,
        val refferalCode: String,
        val profileStatus: String,
        val isSocialConnect: String,
        val allNotification: String,
        val inAppNotification: String,
        val eventNotification: String,
        val feedNotification: String,
        val promotionNotification: String,
        val emailNotification: String,
        val addressId: String,
        val isVerified: String,
        val createdDate: String,
        val updatedDate: String,
        val status: String,
        val dobFormet: String,
        val profileimage: String,
        val thumbprofileimage: String,
        val transportationName: String,
        val isFollow: String,
        val isFavourite: String,
        val isJobBadge: String,
        val isBlogBadge: String,
        val isFavouriteBadge: String,
        val services: List<Service>,
        val userWorkExperience: List<UserExperienceData>,
        val userSkill: List<UserSkill>,
        val userPortfolio: List<UserPortfolio>,
        val review: List<ReviewData>
    ) {
        // Links userId to serviceId and also carries servicesId, servicesName and separate full
        // and thumbnail image strings.
        data class Service(
            val id: String,
            val userId: String,
            val serviceId: String,
            val createdDate: String,
            val updatedDate: String,
            val status: String,
            val servicesName: String,
            val servicesId: String,
            val servicesImage: String,
            val thumbServicesImage: String
        )

        // Each portfolio item keeps its own address fields plus separate media and thumbnail URL
        // strings.
        data class UserPortfolio(
            val userPortfolioId: String,
            val userId: String,
            val addressId: String,
            val name: String,
            val description: String,
            val address: String,
            val city: String,
            val state: String,
            val zipcode: String,
            val status: String,
            val createdDate: String,
            val mediaNameUrl: String,
            val mediaNameThumbUrl: String
        )

        // Holds one skill name with its id, its owning userId and a status string.
        data class UserSkill(
            val userSkillId: String,
            val userId: String,
            val name: String,
            val status: String
        )
    }
}
