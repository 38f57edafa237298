/*
 * Holds a status, a message and one Data object describing a bidder, which nests lists of question
 * answers, uploaded documents, services and reviews. Every field is a non-null String, including
 * flags, amounts and dates, so callers must convert values themselves.
 */
package com.app.house_escort.response

data class BidderDetailResponse(
	val status: String,
	val message: String,
	val data: Data
) {
	/**
	 * Flags such as isVerified and isAlreadyHired are Strings rather than Booleans, so checks
	 * compare text; the four lists are non-null but may be empty.
	 */
	data class Data(
		val id: String,
		val name: String,
		val email: String,
		val phone: String,
		val websiteLink: String,
		val profileimage: String,
		val thumbprofileimage: String,
		val createdDate: String,
		val isFavourite: String,
		val userApplyJobQuestionAnswer: List<UserApplyJobQuestionAnswer>,
		val userApplyDocument: List<UserApplyDocument>,
		val isJobBadge: String,
		val isBlogBadge: String,
		val isVerified: String,
		val isFavouriteBadge: String,
		val services: List<Service>,
		val jobBidAmount: String,
		val jobBidType: String,
		val jobDescription: String,
		val isFollow: String,
		val formatedPrice: String,
		val userJobId: String,
		val isAlreadyHired: String,
		val review: List<Review>
	) {
		data class UserApplyJobQuestionAnswer(
			val userJobApplyQuestionAnswerId: String,
			val jobApplyId: String,
			val jobId: String,
			val questionId: String,
			val answer: String,
			val question: String
		)

		/**
		 * Each document keeps its media and video-image names beside full and thumbnail URL
		 * variants.
		 */
		data class UserApplyDocument(
			val userJobApplyMediaId: String,
			val jobApplyId: String,
			val jobId: String,
			val type: String,
			val mediaName: String,
			val videoImage: String,
			val mediaNameUrl: String,
			val mediaNameThumbUrl: String,
			val videoImageUrl: String,
			val videoImageThumbUrl: String
		)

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

		/**
		 * rating is a String, so averaging reviews needs parsing first.
		 */
		data class Review(
			val id: String,
			val userIdFrom: String,
			val userIdTo: String,
			val jobId: String,
			val rating: String,
			val feedback: String,
			val updatedDate: String,
			val createdDate: String,
			val status: String,
			val createdDateUnix: String,
			val reviewerName: String,
			val ReviewerProfileImageUrl: String,
			val ReviewerProfileImageThumbUrl: String,
			val reviewDate: String
		)
	}
}
