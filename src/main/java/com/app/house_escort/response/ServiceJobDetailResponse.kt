/*
 * Holds one job-detail reply as plain values. A top-level status, message and group id wrap a
 * single Data record, which carries the job, its poster, the service provider, the schedule and
 * flag fields. Data also holds lists of nested records for schedule slots, related services,
 * questions and media. Nearly every scalar is a String, so callers must parse numbers, dates,
 * coordinates and flags themselves.
 */
package com.app.house_escort.response

data class ServiceJobDetailResponse(
    val status: String,
    val message: String,
    val groupId: String,
    val `data`: Data
) {
    /**
     * Flags such as isHire, isInvited and isCheckIn are Strings rather than Booleans, so checks
     * must match the exact text received. The lists jobDetail, document and jobRelatedService may
     * hold null elements, so consumers must skip them, while review, questions and media cannot
     * hold nulls.
     */
    data class Data(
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
        val zipcode: String,
        val description: String,
        val isHire: String,
        val createdDate: String,
        val status: String,
        val latitude: String,
        val longitude: String,
        val createdDateFormat: String,
        val userFullName: String,
        val distanceFromJob: String,
        val userEmail: String,
        val profileImageUrl: String,
        val profileImageThumbUrl: String,
        val isInvited: String,
        val jobInviteId: String,
        val totalApplication: String,
        val serviceProviderFullName: String,
        val serviceProviderId: String,
        val serviceProviderPhone: String,
        val serviceProviderWebsiteLink: String,
        val userJobApplyId: String,
        val userJobIsHire: String,
        val startDateTime: String,
        val startTime: String,
        val endTime: String,
        val startDate: String,
        val endDate: String,
        val isOngoingJob: String,
        val isCheckIn: String,
        val finishByServiceProvider: String,
        val isReviewed: String,
        val payType: String,
        val isJobEndtimeChangeRequestSend: String,
        val jobEndtimechangeDatetime: String,
        val jobDetail: List<JobDetail?>,
        val document: List<DocumentData?>,
        val review: List<ReviewData>,
        val jobRelatedService: List<JobRelatedService?>,
        val questions: List<Questions>,
        val media: List<Media>,
        val serviceProviderLoginTime: List<ServiceProviderLoginTime>,
        val jobMediaNameUrl: String,
        val jobMediaNameThumbUrl: String,
        val isRescheduleRequestReceived: String,
        val requestedNewStartDate: String,
        val requestedNewEndDate: String,
        val isRescheduleRequested: String,
        val isJobEnded: String,
        val isApplied: String
    ) {
        // One schedule slot, linked to its parent job by jobId. Each date comes in two String
        // forms, such as startDate and startDateSimple.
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

        // answer is the only var, so it can be filled on a received instance. Because it takes
        // part in equals and hashCode, changing it while the object is a hash-map key or set
        // member breaks lookups.
        data class Questions(
            val userJobQuestionId: String,
            val jobId: String,
            val question: String,
            var answer: String
        )

        // Links a job to a service through jobId and serviceId.
        data class JobRelatedService(
            val userJobServiceId: String,
            val servicesName: String,
            val jobId: String,
            val serviceId: String,
            val status: String
        )

        // Holds both full and thumbnail URLs for the media file and for its videoImage, next to
        // the raw names.
        data class Media(
            val userJobMediaId: String,
            val jobId: String,
            val type: String,
            val mediaName: String,
            val videoImage: String,
            val mediaNameUrl: String,
            val mediaNameThumbUrl: String,
            val videoImageUrl: String,
            val videoImageThumbUrl: String
        )
    }
}
