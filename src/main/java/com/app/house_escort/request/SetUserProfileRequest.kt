/*
 * Packs one request's values into a single nested Data object, which is the wrapper's only
 * property; every value is a String except serviceId and skills, which are lists of strings.
 */
package com.app.house_escort.request

data class SetUserProfileRequest(
    var data: Data
) {
    /**
     * Each property is non-nullable and has no default, so a caller must supply all of them when
     * building Data.
     */
    data class Data(
        var langType: String,
        var token: String,
        var role: String,
        var image: String,
        var phone: String,
        var dob: String,
        var gender: String,
        var latitude: String,
        var longitude: String,
        var address: String,
        var hirePlan: String,
        var findUs: String,
        var serviceId: List<String>,
        var transportationId: String,
        var travelLimit: String,
        var totalExperience: String,
        var skills: List<String>,
        var rateType: String,
        var rate: String,
        var bio: String,
        var email: String,
        var name: String,
        var websiteLink: String,
        var city: String,
        var state: String,
        var zipcode: String,
        var profileStatus: String
    )
}
