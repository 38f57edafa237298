/*
 * Immutable data classes hold a dashboard reply as nested values. The outer type carries status,
 * message and subscription text plus a Data block and a LoginData; Data groups six JobData lists
 * and a ResourceData list. There is no logic, and equality, hashing and copy come from the data
 * class declarations.
 */
package com.app.house_escort.response

/**
 * Every scalar here, the expiry date included, is a String, so any parsing or date handling falls
 * to the caller.
 */
data class ServiceDashboardResponse(val status: String,
                                    val message: String,
                                    val subscriptionId: String,
                                    val subscriptionExpiryDate: String,
                                    val data: Data,
                                    val loginData: LoginData) {


    /**
     * Six lists share the JobData shape, so one record type serves nearby, ongoing, appointment,
     * scheduled, invitation and history entries.
     */
    data class Data(val nearByJobList: List<JobData>,
                    val ongoingJobList: List<JobData>,
                    val getAppointmentList: List<JobData>,
                    val getScheduleJobList: List<JobData>,
                    val jobInvitationList: List<JobData>,
                    val workHistory: List<JobData>,    val resourcesAndBlogs: List<ResourceData>
    ) {

        /**
         * Prices, flags, coordinates and dates are all Strings; latitude and longitude need
         * converting before numeric use, and formatedPrice is stored apart from price.
         */
        data class JobData(
            val userJobId : String,
            val jobInviteId  : String,
            val userId: String,
            val name: String,
            val userCardId: String,
            val price : String,
            val formatedPrice : String,
            val ownTransportation: String,
            val nonSmoker: String,
            val type: String,
            val hireType: String,
            val bidType: String,
            val address: String,
            val city: String,
            val state: String,
            val zipcode: String,
            val description: String,
            val isHire: String,
            val createdDate: String,
            val status: String,
            val latitude: String,
            val longitude: String,
            val createdDateFormat: String,
            val userFullName: String,
            val userEmail: String,
            val profileImageUrl: String,
            val profileImageThumbUrl: String,
            val distanceFromJob: String,
            val startDateTime: String,
            val jobMediaNameUrl: String,
            val jobMediaNameThumbUrl: String)
    }
}
