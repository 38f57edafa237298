/*
 * Holds the user dashboard reply as nested data classes: an outer object with status, message,
 * login details and a Data block of lists. Scheduled appointments and ongoing jobs both use the
 * OngoingJob type, and provider entries come in two related shapes.
 */
package com.app.house_escort.response

data class UserDashboardResponse(
    val `data`: Data,
    val message: String,
    val status: String,
    val loginData:LoginData
) {

    /**
     * Both scheduledAppointment and ongoingJobs hold OngoingJob items, so a change to OngoingJob
     * alters both lists.
     */
    data class Data(
        val ongoingJobs: List<OngoingJob>,
        val topServiceProviderInArea: List<TopServiceProviderInArea>,
        val recommendedServiceProvider: List<RecommendedServiceProvider>,
        val scheduledAppointment: List<OngoingJob>,
        val resourcesAndBlogs: List<ResourceData>
    ) {

        /**
         * Every field is a non-nullable String, including price, latitude, longitude and the
         * timestamps, so callers must convert them before doing maths or placing map markers;
         * formatedPrice and createdDateFormat sit beside the raw price and createdDate.
         */
        data class OngoingJob(
            val userJobId: String,
            val userId: String,
            val name: String,
            val userCardId: String,
            val price: String,
            val formatedPrice: String,
            val ownTransportation: String,
            val nonSmoker: String,
            val type: String,
            val hireType: String,
            val bidType: String,
            val address: String,
            val city: String,
            val state: String,
            val description: String,
            val isHire: String,
            val createdDate: String,
            val status: String,
            val latitude: String,
            val longitude: String,
            val createdDateFormat: String,
            val userFullName: String,
            val profileImageUrl: String,
            val profileImageThumbUrl: String,
            val userJobDetailId: String,
            val starTimestamp: String,
            val endTimestamp: String,
            val jobStatus: String,
            val serviceProviderFullName:String,
            val serviceProviderId:String,
            val serviceProviderPhone:String,
            val serviceProviderWebsiteLink:String,
            val userJobApplyId:String,
            val userJobIsHire:String,
            val startDateTime:String,
            val leftTime :String
        )


        data class RecommendedServiceProvider(
            val id: String,
            val name: String,
            val profileimage: String,
            val thumbprofileimage: String
        )

        /**
         * Carries the same four fields as RecommendedServiceProvider, plus jpg and a String
         * distance.
         */
        data class TopServiceProviderInArea(
            val id :String,
            val name:String,
            val profileimage:String,
            val thumbprofileimage:String,
            val jpg:String,
            val distance:String
        )


    }
}
