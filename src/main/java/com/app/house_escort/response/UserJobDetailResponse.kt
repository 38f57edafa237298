/*
 * Models the reply for one job's details. An outer envelope carries a message, a group id and a
 * status, and wraps a Data payload. That payload holds the job itself, its schedule, media,
 * questions, applicants, recommended providers, reviews, and its reschedule and end-time request
 * fields. The types carry no logic, and every property is a non-nullable String or List with no
 * default, so building one directly needs every value supplied.
 */
package com.app.house_escort.response

/**
 * This envelope status is separate from Data.status, which belongs to the job record itself.
 */
data class UserJobDetailResponse(
    val data: Data,
    val message: String,
    val groupId: String,
    val status: String
) {
    /**
     * Flag-like values such as isHire, isFavourite, isReviewed and isJobEnded, and numeric ones
     * such as latitude, longitude, price and totalApplication, are all typed String. Any yes/no or
     * numeric meaning therefore has to be parsed by the code that reads them. The price is held
     * both raw and as formatedPrice.
     */
    data class Data(
        val address: String,
        val jobApplicantsList: List<JobApplicantsList>,
        val bidType: String,
        val city: String,
        val createdDate: String,
        val createdDateFormat: String,
        val description: String,
        val document: List<DocumentData>,
        val jobDetail: List<JobDetail>,
        val recommendedServiceProviders: List<RecommendedServiceProviders>,
        val endTime: String,
        val formatedPrice: String,
        val hireType: String,
        val isHire: String,
        val latitude: String,
        val longitude: String,
        val media: List<Media>,
        val name: String,
        val nonSmoker: String,
        val ownTransportation: String,
        val price: String,
        val profileImageThumbUrl: String,
        val jobMediaNameUrl: String,
        val profileImageUrl: String,
        val questions: List<Question>,
        val review: List<ReviewData>,
        val serviceProviderFullName: String,
        val serviceProviderId: String,
        val serviceProviderPhone: String,
        val serviceProviderEmail: String,
        val serviceProviderWebsiteLink: String,
        val isFavourite: String,
        val startDateTime: String,
        val startDate: String,
        val endDate: String,
        val startTime: String,
        val state: String,
        val status: String,
        val totalApplication: String,
        val type: String,
        val userCardId: String,
        val userFullName: String,
        val userId: String,
        val userJobApplyId: String,
        val userJobId: String,
        val userJobIsHire: String,
        val isReviewed: String,
        val isJobEndtimeChangeRequest: String,
        val jobEndtimechangeDatetime: String,
        val isRescheduleRequestReceived: String,
        val requestedNewStartDate: String,
        val requestedNewEndDate: String,
        val isRescheduleRequested: String,
        val isJobEnded: String,
        val jobRelatedService: List<JobRelatedService>,
        val serviceProviderLoginTime: List<ServiceProviderLoginTime>
    ) {
        // Describes one entry of jobApplicantsList. It pairs an application's hire, invite and
        // status state with the applying provider's name, rate type, rate and profile images.
        data class JobApplicantsList(
            val id: String,
            val jobId: String,
            val userId: String,
            val isHire: String,
            val startTime: String,
            val endTime: String,
            val type: String,
            val isInvited: String,
            val updatedDate: String,
            val createdDate: String,
            val status: String,
            val serviceProviderFullName: String,
            val serviceProviderRateType: String,
            val serviceProviderRate: String,
            val serviceProviderProfileImage: String,
            val serviceProviderProfileImageThumb: String
        )

        // One scheduled slot of the job. Each date appears twice, as startDate or endDate and as a
        // startDateSimple or endDateSimple variant.
        data class JobDetail(
            val userJobDetailId: String,
            val jobId: String,
            val startTime: String,
            val endTime: String,
            val startDate: String,
            val startDateSimple: String,
            val endDate: String,
            val endDateSimple: String
        )

        // Links the job, through jobId, to a service, through serviceId, with the service's name
        // carried alongside.
        data class JobRelatedService(
            val userJobServiceId: String,
            val servicesName: String,
            val jobId: String,
            val serviceId: String,
            val status: String
        )

        // One media item of the job. The videoImage fields carry a separate image with its own
        // full and thumbnail URLs, besides the mediaName URLs.
        data class Media(
            val jobId: String,
            val mediaName: String,
            val mediaNameThumbUrl: String,
            val mediaNameUrl: String,
            val type: String,
            val userJobMediaId: String,
            val videoImage: String,
            val videoImageThumbUrl: String,
            val videoImageUrl: String
        )

        // A question attached to the job, keyed by userJobQuestionId.
        data class Question(
            val jobId: String,
            val question: String,
            val userJobQuestionId: String
        )

        // A provider suggested for the job, with full and thumbnail profile image values.
        data class RecommendedServiceProviders(
            val id: String,
            val name: String,
            val profileimage: String,
            val thumbprofileimage: String,
            val createdDate: String
        )
    }
}
