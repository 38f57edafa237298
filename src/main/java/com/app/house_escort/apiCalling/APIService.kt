/*
 * Declares the app's whole HTTP contract as a Retrofit service interface, grouped by path prefix
 * into auth, common, job, blog, users, feed, payment with support, event and chat calls. Each
 * method pairs one POST path, relative to the Retrofit base URL, with a request class sent as the
 * body and a response class the body is decoded into. Retrofit generates the implementation, and
 * the interface keeps no state of its own. Each call returns a cold RxJava Observable, so nothing
 * is sent until it is subscribed, and every new subscription sends the request again. Many request
 * and response classes are shared by several endpoints, so changing one of them changes every call
 * that uses it.
 */
package com.app.house_escort.apiCalling

import com.app.house_escort.request.AcceptDeclineEndTimeRequest
import com.app.house_escort.request.AcceptDeclineJobRequest
import com.app.house_escort.request.AcceptDeclineRescheduleJobRequest
import com.app.house_escort.request.AddUpdateCheckInTimeRequest
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.ApplyJobRequest
import com.app.house_escort.request.AvailabilityRequest
import com.app.house_escort.request.BidderDetailRequest
import com.app.house_escort.request.BlogDetailRequest
import com.app.house_escort.request.BlogListRequest
import com.app.house_escort.request.BlogReportRequest
import com.app.house_escort.request.BlogReportTextListRequest
import com.app.house_escort.request.CMSRequest
import com.app.house_escort.request.ChangePwdRequest
import com.app.house_escort.request.ChatRequest
import com.app.house_escort.request.CheckForgetCodeRequest
import com.app.house_escort.request.CheckInCheckOutRequest
import com.app.house_escort.request.ConnectRequest
import com.app.house_escort.request.CreateChatGroupRequest
import com.app.house_escort.request.CreateEventRequest
import com.app.house_escort.request.DashboardRequest
import com.app.house_escort.request.DeleteCommentRequest
import com.app.house_escort.request.DeleteDayOffRequest
import com.app.house_escort.request.DeleteExperienceRequest
import com.app.house_escort.request.DocumentListRequest
import com.app.house_escort.request.EditDayOffRequest
import com.app.house_escort.request.EditUserJobRequest
import com.app.house_escort.request.EventDetailRequest
import com.app.house_escort.request.EventListRequest
import com.app.house_escort.request.FaqListRequest
import com.app.house_escort.request.FavoriteProviderRequest
import com.app.house_escort.request.FavoriteUserRequest
import com.app.house_escort.request.FeedLikeCommentRequest
import com.app.house_escort.request.FeedListRequest
import com.app.house_escort.request.FeedReportRequest
import com.app.house_escort.request.FinishJobUserRequest
import com.app.house_escort.request.FollowUnfollowRequest
import com.app.house_escort.request.ForgotPwdRequest
import com.app.house_escort.request.GetNotificationListRequest
import com.app.house_escort.request.GetTicketRequest
import com.app.house_escort.request.GetUserProfileRequest
import com.app.house_escort.request.JobDetailRequest
import com.app.house_escort.request.JobListProviderRequest
import com.app.house_escort.request.JobPaymentAmountRequest
import com.app.house_escort.request.JobReviewRequest
import com.app.house_escort.request.LangRequest
import com.app.house_escort.request.LangSearchRequest
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.LikeFeedRequest
import com.app.house_escort.request.LoginRequest
import com.app.house_escort.request.MyAvailabilityRequest
import com.app.house_escort.request.MyPostedJobRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.request.PageSearchRequest
import com.app.house_escort.request.PortfolioDetailRequest
import com.app.house_escort.request.ProviderReviewRequest
import com.app.house_escort.request.ProviderWorksheetRequest
import com.app.house_escort.request.RemoveCardRequest
import com.app.house_escort.request.RemoveMemberFromGroupRequest
import com.app.house_escort.request.RescheduleDateTimeRequest
import com.app.house_escort.request.ResendVerificationRequest
import com.app.house_escort.request.ResetPwdRequest
import com.app.house_escort.request.ReviewListRequest
import com.app.house_escort.request.SaveAddressRequest
import com.app.house_escort.request.SaveAutoWithdrawRequest
import com.app.house_escort.request.SaveBankDetailRequest
import com.app.house_escort.request.SaveBlogRequest
import com.app.house_escort.request.SaveCardRequest
import com.app.house_escort.request.SaveFeedRequest
import com.app.house_escort.request.SaveNotificationRequest
import com.app.house_escort.request.SavePortfolioRequest
import com.app.house_escort.request.SaveUserJobRequest
import com.app.house_escort.request.SaveUserWishlistRequest
import com.app.house_escort.request.ServiceProviderRequest
import com.app.house_escort.request.SetBlogCommentRequest
import com.app.house_escort.request.SetFeedCommentRequest
import com.app.house_escort.request.SetFeedbackRequest
import com.app.house_escort.request.SetTicketRequest
import com.app.house_escort.request.SetUserExperienceRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.request.SignUpRequest
import com.app.house_escort.request.SiteSettingRequest
import com.app.house_escort.request.SocialLoginRequest
import com.app.house_escort.request.SubscriptionRequest
import com.app.house_escort.request.TicketDetailRequest
import com.app.house_escort.request.TimeLogListRequest
import com.app.house_escort.request.UnavailabilityRequest
import com.app.house_escort.request.UpdateJobEndTimeRequest
import com.app.house_escort.request.UserAcceptProviderRequest
import com.app.house_escort.request.UserExperienceRequest
import com.app.house_escort.request.UserJobInvitationRequest
import com.app.house_escort.request.VerifyRequest
import com.app.house_escort.request.WishlistDetailRequest
import com.app.house_escort.request.WithdrawMoneyRequest
import com.app.house_escort.response.AddressDetailReponse
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.response.AdvertisementTransactionResponse
import com.app.house_escort.response.AutoWithdrawDataResponse
import com.app.house_escort.response.BankDetailResponse
import com.app.house_escort.response.BankListResponse
import com.app.house_escort.response.BidderDetailResponse
import com.app.house_escort.response.BlogDetailResponse
import com.app.house_escort.response.BlogListReponse
import com.app.house_escort.response.BlogReportTextListResponse
import com.app.house_escort.response.CMSResponse
import com.app.house_escort.response.CardListResponse
import com.app.house_escort.response.ChartReponse
import com.app.house_escort.response.CommentListResponse
import com.app.house_escort.response.CommonResponse
import com.app.house_escort.response.ConnectResponse
import com.app.house_escort.response.DocumentListResponse
import com.app.house_escort.response.EventBookedUserResponse
import com.app.house_escort.response.EventDetailResponse
import com.app.house_escort.response.EventListResponse
import com.app.house_escort.response.FaqListResponse
import com.app.house_escort.response.FavoriteServiceProviderList
import com.app.house_escort.response.FeedLikeCommentResponse
import com.app.house_escort.response.FeedListResponse
import com.app.house_escort.response.GetFeedbackResponse
import com.app.house_escort.response.GetGroupMemberListResponse
import com.app.house_escort.response.GetMyWishlistResponse
import com.app.house_escort.response.GetNotificationListResponse
import com.app.house_escort.response.GetNotificationResponse
import com.app.house_escort.response.GetUserExperienceResponse
import com.app.house_escort.response.GetUserProfileResponse
import com.app.house_escort.response.HireServiceProviderListResponse
import com.app.house_escort.response.HistoryListResponse
import com.app.house_escort.response.JobListProviderResponse
import com.app.house_escort.response.JobPaymentAmountResponse
import com.app.house_escort.response.LoginResponse
import com.app.house_escort.response.MediaUploadResponse
import com.app.house_escort.response.MyAvailabilityResponse
import com.app.house_escort.response.MyPostedJobResponse
import com.app.house_escort.response.NormalListResponse
import com.app.house_escort.response.NotificationCountReponse
import com.app.house_escort.response.PortfolioDetailResponse
import com.app.house_escort.response.PortfolioListResponse
import com.app.house_escort.response.ProviderReviewReponse
import com.app.house_escort.response.ProviderWorksheetResponse
import com.app.house_escort.response.ReviewListResponse
import com.app.house_escort.response.ServiceDashboardResponse
import com.app.house_escort.response.ServiceJobDetailResponse
import com.app.house_escort.response.ServiceListResponse
import com.app.house_escort.response.ServiceProviderResponse
import com.app.house_escort.response.SetTicketResponse
import com.app.house_escort.response.SetUserExperienceResponse
import com.app.house_escort.response.SiteSettingResponse
import com.app.house_escort.response.StripeConnectResponse
import com.app.house_escort.response.TicketCategoryResponse
import com.app.house_escort.response.TicketDetailResponse
import com.app.house_escort.response.TicketListResponse
import com.app.house_escort.response.TimeLogListResponse
import com.app.house_escort.response.TransactionListResponse
import com.app.house_escort.response.UserDashboardResponse
import com.app.house_escort.response.UserJobDetailResponse
import com.app.house_escort.response.UserJobPaymentHistoryReponse
import com.app.house_escort.response.WishlistDetailResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds this implementation by reflection from the annotations, the declared types and
 * the path strings. Kotlin parameter names play no part in the request, so names such as remove,
 * delete or save on a parameter do not change what is sent. Through the RxJava 3 call adapter,
 * each Observable emits the decoded body once and then completes. It signals an error for a
 * transport failure, a non-2xx status or a body the converter cannot read. Disposing the
 * subscription before the reply arrives cancels the underlying OkHttp call.
 */
interface APIService {

    /*....................................................... User Auth .......................................................*/

    @POST("auth/socialLogin")
    fun socialLogin(@Body socialLoginRequest: SocialLoginRequest): Observable<LoginResponse>

    /**
     * login, socialLogin and verify all decode into LoginResponse, so one handler can serve all
     * three results. Among the auth calls, these are the only ones that return that type.
     */
    @POST("auth/login")
    fun login(@Body loginRequest: LoginRequest): Observable<LoginResponse>

    /**
     * Sends only a LangTokenRequest, the same body class used by many parameterless calls in this
     * interface. Adding or renaming a field in that class changes the body of every one of those
     * calls, not just logout.
     */
    @POST("auth/logout")
    fun logout(@Body logOutRequest: LangTokenRequest): Observable<CommonResponse>

    /**
     * forgotPassword, checkForgotCode and resetPassword each take their own request class but
     * decode only into CommonResponse. None of their typed results carries a value to feed into
     * the next call. Anything the next step needs has to be held by the caller.
     */
    @POST("auth/forgotPassword")
    fun forgotPassword(@Body forgotPwdRequest: ForgotPwdRequest): Observable<CommonResponse>

    @POST("auth/checkForgotCode")
    fun checkForgotCode(@Body checkForgetCodeRequest: CheckForgetCodeRequest): Observable<CommonResponse>

    @POST("auth/resetPassword")
    fun resetPassword(@Body resetPwdRequest: ResetPwdRequest): Observable<CommonResponse>

    /**
     * Unlike the reset calls above, changePassword has its own request class, ChangePwdRequest,
     * and it also returns CommonResponse.
     */
    @POST("auth/changePassword")
    fun changePassword(@Body changePwdRequest: ChangePwdRequest): Observable<CommonResponse>

    /**
     * signup decodes into CommonResponse rather than LoginResponse. The signup result therefore
     * carries no login payload in its type, and the login type arrives only through verify, login
     * or socialLogin.
     */
    @POST("auth/signup")
    fun signup(@Body signupRequest: SignUpRequest): Observable<CommonResponse>

    /**
     * resendVerification and verify use separate request classes, so a field added for one does
     * not reach the other.
     */
    @POST("auth/resendVerification")
    fun resendVerification(@Body resendVerificationRequest: ResendVerificationRequest): Observable<CommonResponse>

    /**
     * verify returns LoginResponse, unlike signup and resendVerification, so a successful
     * verification can be handled like a login.
     */
    @POST("auth/verify")
    fun verify(@Body verifyRequest: VerifyRequest): Observable<LoginResponse>

    /*....................................................... User Auth .......................................................*/

    /*....................................................... Common API .......................................................*/

    @POST("common/getTransportationList")
    fun getTransportationList(@Body langRequest: LangRequest): Observable<NormalListResponse>

    /**
     * Takes LangSearchRequest, while the transportation list above takes LangRequest. The two
     * lists also decode into different response types, ServiceListResponse and NormalListResponse.
     */
    @POST("common/getServicesList")
    fun getServicesList(@Body langRequest: LangSearchRequest): Observable<ServiceListResponse>

    /**
     * The notification list has its own request class, GetNotificationListRequest. The unread
     * count further down sends only a LangTokenRequest and decodes into NotificationCountReponse.
     */
    @POST("common/getNotificationList")
    fun getNotificationList(@Body langRequest: GetNotificationListRequest): Observable<GetNotificationListResponse>

    @POST("common/mediaUpload")
    @Multipart
    fun mediaUpload(@Part("langType") imageType: RequestBody, @Part file: MultipartBody.Part): Observable<MediaUploadResponse>

    /**
     * getSiteSetting has its own SiteSettingRequest, so it can send fields beyond the language and
     * token the plain LangTokenRequest calls carry.
     */
    @POST("common/getSiteSetting")
    fun getSiteSetting(@Body langRequest: SiteSettingRequest): Observable<SiteSettingResponse>

    /**
     * Reads the app feedback with only a LangTokenRequest. setAppFeedback below writes it with
     * SetFeedbackRequest and gets back only CommonResponse, so showing the saved state afterwards
     * takes another read.
     */
    @POST("common/getAppFeedback")
    fun getAppFeedback(@Body langRequest: LangTokenRequest): Observable<GetFeedbackResponse>

    /**
     * getCMS and faq each take their own request class and decode into their own response type.
     * They share no body class with the other common calls.
     */
    @POST("common/getCMS")
    fun getCMS(@Body langRequest: CMSRequest): Observable<CMSResponse>

    @POST("common/faq")
    fun faq(@Body langRequest: FaqListRequest): Observable<FaqListResponse>

    @POST("common/setAppFeedback")
    fun setAppFeedback(@Body langRequest: SetFeedbackRequest): Observable<CommonResponse>

    /**
     * Sends only a LangTokenRequest and decodes into NotificationCountReponse, a type used by no
     * other method here.
     */
    @POST("common/getUnreadNotificationsCount")
    fun getUnreadNotificationsCount(@Body langRequest: LangTokenRequest): Observable<NotificationCountReponse>

    /*....................................................... Common API .......................................................*/

    /*....................................................... Job API .......................................................*/

    @POST("job/saveUserJob")
    fun saveUserJob(@Body saveUserJobRequest: SaveUserJobRequest): Observable<CommonResponse>

    /**
     * This second overload of saveUserJob posts to the same path as the one above, but with an
     * EditUserJobRequest body. Kotlin picks the overload at compile time from the argument's
     * static type, so the class the caller passes decides the body's shape. The server gets both
     * shapes on one endpoint and can tell them apart only by their contents.
     */
    @POST("job/saveUserJob")
    fun saveUserJob(@Body saveUserJobRequest: EditUserJobRequest): Observable<CommonResponse>

    /**
     * getUserPostedJob and getMyPostedJob both send MyPostedJobRequest and decode into
     * MyPostedJobResponse. Only the path differs, so swapping one call for the other compiles
     * without complaint.
     */
    @POST("job/getUserPostedJob")
    fun getUserPostedJob(@Body getMyPostedJobRequest: MyPostedJobRequest): Observable<MyPostedJobResponse>

    /**
     * Sends the same JobDetailRequest as getMyPostedJobDetail but decodes into
     * ServiceJobDetailResponse instead of UserJobDetailResponse. Calling the wrong one of the pair
     * yields a different response class for the same body.
     */
    @POST("job/getUserPostedJobDetail")
    fun getUserPostedJobDetail(@Body getServiceProviderDetailRequest: JobDetailRequest): Observable<ServiceJobDetailResponse>

    @POST("job/getUserPayableAmountForJob")
    fun getUserPayableAmountForJob(@Body jobPaymentAmountRequest: JobPaymentAmountRequest): Observable<JobPaymentAmountResponse>

    /**
     * One path serves this call. Whatever separates one outcome from another has to travel inside
     * AcceptDeclineJobRequest.
     */
    @POST("job/acceptOrDeclineUserJobInvitation")
    fun acceptOrDeclineUserJobInvitation(@Body acceptDeclineJobRequest: AcceptDeclineJobRequest): Observable<CommonResponse>

    /**
     * getUserDashboard and getServiceProviderDashboard both send DashboardRequest. They decode
     * into different types, UserDashboardResponse and ServiceDashboardResponse.
     */
    @POST("job/getUserDashboard")
    fun getUserDashboard(@Body dashboardRequest: DashboardRequest): Observable<UserDashboardResponse>

    @POST("job/getMyPostedJob")
    fun getMyPostedJob(@Body getMyPostedJobRequest: MyPostedJobRequest): Observable<MyPostedJobResponse>

    /**
     * The parameter is named addressRequest but typed ApplyJobRequest. Retrofit serializes by
     * type, so only the ApplyJobRequest fields are sent.
     */
    @POST("job/applyOnUserPostedJob")
    fun applyOnUserPostedJob(@Body addressRequest: ApplyJobRequest): Observable<CommonResponse>

    /**
     * JobDetailRequest is the body for six calls: this one, the two cancel calls below, both
     * posted-job detail reads and cancelJobEndtimeChangeRequest. A field added to it is sent by
     * all six.
     */
    @POST("job/finishActiveJob")
    fun finishActiveJob(@Body jobDetailRequest: JobDetailRequest): Observable<CommonResponse>

    @POST("job/cancelScheduleJob")
    fun cancelScheduleJob(@Body jobDetailRequest: JobDetailRequest): Observable<CommonResponse>

    @POST("job/cancelMyPostedJob")
    fun cancelMyPostedJob(@Body jobDetailRequest: JobDetailRequest): Observable<CommonResponse>

    /**
     * saveUserWishlist has its own request class. The detail, fulfilled and delete calls below
     * share WishlistDetailRequest, so changes to that class reach all three.
     */
    @POST("job/saveUserWishlist")
    fun saveUserWishlist(@Body saveUserWishlistRequest: SaveUserWishlistRequest): Observable<CommonResponse>

    /**
     * getMyWishlist takes a PageNoRequest. That body class is shared by eight list calls across
     * the job, user and payment sections.
     */
    @POST("job/getMyWishlist")
    fun getMyWishlist(@Body langTokenRequest: PageNoRequest): Observable<GetMyWishlistResponse>

    @POST("job/getMyWishlistDetail")
    fun getMyWishlistDetail(@Body wishlistDetailRequest: WishlistDetailRequest): Observable<WishlistDetailResponse>

    @POST("job/setMarkAsFullfilledMyWishlist")
    fun setMarkAsFullfilledMyWishlist(@Body wishlistDetailRequest: WishlistDetailRequest): Observable<CommonResponse>

    @POST("job/deleteMyWishlist")
    fun deleteMyWishlist(@Body wishlistDetailRequest: WishlistDetailRequest): Observable<CommonResponse>

    /**
     * The parameter is named wishlistDetailRequest, but the body sent is a JobListProviderRequest,
     * and the reply decodes into JobListProviderResponse.
     */
    @POST("job/getJobListForServiceProvider")
    fun getJobListForServiceProvider(@Body wishlistDetailRequest: JobListProviderRequest): Observable<JobListProviderResponse>

    @POST("job/getServiceProviderDashboard")
    fun getServiceProviderDashboard(@Body wishlistDetailRequest: DashboardRequest): Observable<ServiceDashboardResponse>

    /**
     * Sends BidderDetailRequest and decodes into BidderDetailResponse. The acceptance call below
     * uses its own UserAcceptProviderRequest, so the two bodies can change on their own.
     */
    @POST("job/getJobBidderDetail")
    fun getJobBidderDetail(@Body wishlistDetailRequest: BidderDetailRequest): Observable<BidderDetailResponse>

    @POST("job/userAcceptServiceProviderJobApplyRequest")
    fun userAcceptServiceProviderJobApplyRequest(@Body userAcceptProviderRequest: UserAcceptProviderRequest): Observable<CommonResponse>

    /**
     * Same body class as getUserPostedJobDetail, but this one decodes into UserJobDetailResponse.
     */
    @POST("job/getMyPostedJobDetail")
    fun getMyPostedJobDetail(@Body jobDetailRequest: JobDetailRequest): Observable<UserJobDetailResponse>

    @POST("job/setUserJobInvitation")
    fun setUserJobInvitation(@Body setUserJobInvitationRequest: UserJobInvitationRequest): Observable<CommonResponse>

    /**
     * Job documents are read through their own DocumentListRequest. No upload method in this
     * interface is tied to a job; the only multipart call is mediaUpload.
     */
    @POST("job/getJobDocumentList")
    fun getJobDocumentList(@Body jobDocumentListRequest: DocumentListRequest): Observable<DocumentListResponse>

    /**
     * Posts to a different path from finishActiveJob and sends FinishJobUserRequest instead of
     * JobDetailRequest. Only the body class and the path separate the two.
     */
    @POST("job/finishActiveJobFromUser")
    fun finishActiveJobFromUser(@Body finishJobUserRequest: FinishJobUserRequest): Observable<CommonResponse>

    /**
     * One path serves this call. Whatever separates a check-in from a check-out has to travel
     * inside CheckInCheckOutRequest.
     */
    @POST("job/checkInCheckOutJob")
    fun checkInCheckOutJob(@Body checkInRequest: CheckInCheckOutRequest): Observable<CommonResponse>

    /**
     * Reads the time log with TimeLogListRequest. setCheckInCheckOutTimeInJob below writes times
     * with AddUpdateCheckInTimeRequest, and that write returns only CommonResponse.
     */
    @POST("job/getServiceProviderCheckInList")
    fun getServiceProviderCheckInList(@Body getCheckInNode: TimeLogListRequest): Observable<TimeLogListResponse>

    @POST("job/setCheckInCheckOutTimeInJob")
    fun setCheckInCheckOutTimeInJob(@Body addUpdateCheckInTimeRequest: AddUpdateCheckInTimeRequest): Observable<CommonResponse>

    @POST("job/getServiceProviderWorksheet")
    fun getServiceProviderWorksheet(@Body providerWorksheetRequest: ProviderWorksheetRequest): Observable<ProviderWorksheetResponse>

    /**
     * The end-time change calls use three different body classes. cancel sends the shared
     * JobDetailRequest, send uses UpdateJobEndTimeRequest, and accept or decline uses
     * AcceptDeclineEndTimeRequest.
     */
    @POST("job/cancelJobEndtimeChangeRequest")
    fun cancelJobEndtimeChangeRequest(@Body jobDetailReposne: JobDetailRequest): Observable<CommonResponse>

    @POST("job/sendJobEndtimeChangeRequest")
    fun sendJobEndtimeChangeRequest(@Body updateJobEndTimeRequest: UpdateJobEndTimeRequest): Observable<CommonResponse>

    /**
     * The parameter is named addUpdateCheckInTimeRequest, but the body sent is an
     * AcceptDeclineEndTimeRequest.
     */
    @POST("job/acceptOrDeclineJobEndtimeChangeRequest")
    fun acceptOrDeclineJobEndtimeChangeRequest(@Body addUpdateCheckInTimeRequest: AcceptDeclineEndTimeRequest): Observable<CommonResponse>

    /**
     * The reschedule calls are split differently from the end-time ones. Setting a request uses
     * RescheduleDateTimeRequest, while cancel and accept-or-decline both send
     * AcceptDeclineRescheduleJobRequest.
     */
    @POST("job/setJobRescheduleDateTimeRequest")
    fun setJobRescheduleDateTimeRequest(@Body setJobRescheduleDateTimeRequest: RescheduleDateTimeRequest): Observable<CommonResponse>

    @POST("job/cancelJobRescheduleDateTimeRequest")
    fun cancelJobRescheduleDateTimeRequest(@Body acceptDeclineRescheduleJobRequest: AcceptDeclineRescheduleJobRequest): Observable<CommonResponse>

    @POST("job/acceptOrDeclineJobRescheduleDateTimeRequest")
    fun acceptOrDeclineJobRescheduleDateTimeRequest(@Body acceptDeclineRescheduleJobRequest: AcceptDeclineRescheduleJobRequest): Observable<CommonResponse>

    /**
     * setCompleteJobReview writes with JobReviewRequest. getUserReviewList reads with
     * ReviewListRequest, which is separate from the ProviderReviewRequest used by
     * getServiceProviderReviewList in the user section.
     */
    @POST("job/setCompleteJobReview")
    fun setCompleteJobReview(@Body jobReviewRequest: JobReviewRequest): Observable<CommonResponse>

    @POST("job/getUserReviewList")
    fun getUserReviewList(@Body reviewListRequest: ReviewListRequest): Observable<ReviewListResponse>

    /*....................................................... Job API .......................................................*/

    /*....................................................... Blog API .......................................................*/

    @POST("blog/getUserBlog")
    fun getUserBlog(@Body getBlogListRequest: BlogListRequest): Observable<BlogListReponse>

    /**
     * BlogDetailRequest is the body for four blog calls: detail, likeUnlikeBlog,
     * getBlogCommentList and deleteBlog. Changing that class affects all four.
     */
    @POST("blog/getUserBlogDetail")
    fun getUserBlogDetail(@Body blogDetailRequest: BlogDetailRequest): Observable<BlogDetailResponse>

    /**
     * The parameter is named setBlogCommentRequest, but it is typed BlogDetailRequest, so the body
     * is the same shape as a blog detail read.
     */
    @POST("blog/likeUnlikeBlog")
    fun likeUnlikeBlog(@Body setBlogCommentRequest: BlogDetailRequest): Observable<CommonResponse>

    @POST("blog/getBlogCommentList")
    fun getBlogCommentList(@Body blogDetailRequest: BlogDetailRequest): Observable<CommentListResponse>

    @POST("blog/setBlogComment")
    fun setBlogComment(@Body setBlogCommentRequest: SetBlogCommentRequest): Observable<CommonResponse>

    /**
     * DeleteCommentRequest is also the body of deleteFeedComment in the feed section. One class
     * serves comment deletion for both blogs and feeds, each on its own path.
     */
    @POST("blog/deleteBlogComment")
    fun deleteBlogComment(@Body deleteBlogCommentRequest: DeleteCommentRequest): Observable<CommonResponse>

    @POST("blog/deleteBlog")
    fun deleteBlog(@Body deleteBlogRequest: BlogDetailRequest): Observable<CommonResponse>

    /**
     * The parameter is named setBlogCommentRequest, but the body sent is a
     * BlogReportTextListRequest, and the reply decodes into BlogReportTextListResponse.
     */
    @POST("blog/getBlogReportTextList")
    fun getBlogReportTextList(@Body setBlogCommentRequest: BlogReportTextListRequest): Observable<BlogReportTextListResponse>

    /**
     * setUserBlogReport sends BlogReportRequest. The feed section's setFeedReport uses its own
     * FeedReportRequest, so the two report bodies do not share a class.
     */
    @POST("blog/setUserBlogReport")
    fun setUserBlogReport(@Body blogReportRequest: BlogReportRequest): Observable<CommonResponse>

    @POST("blog/saveUserBlog")
    fun saveUserBlog(@Body saveBlogRequest: SaveBlogRequest): Observable<CommonResponse>

    /*....................................................... Blog API .......................................................*/

    /*....................................................... User API .......................................................*/

    @POST("users/getUserProfile")
    fun getUserProfile(@Body langRequest: GetUserProfileRequest): Observable<GetUserProfileResponse>

    /**
     * setUserProfile decodes into LoginResponse, not GetUserProfileResponse. Four other user
     * writes also return LoginResponse: setSubscription, both availability setters and
     * updateServiceProviderSingleDayUnAvailability.
     */
    @POST("users/setUserProfile")
    fun setUserProfile(@Body langRequest: SetUserProfileRequest): Observable<LoginResponse>

    /**
     * Sends ServiceProviderRequest and decodes into ServiceProviderResponse. The favourite list
     * below uses the separate FavoriteProviderRequest and FavoriteServiceProviderList types.
     */
    @POST("users/getServiceProviderList")
    fun getServiceProviderList(@Body getServiceProviderRequest: ServiceProviderRequest): Observable<ServiceProviderResponse>

    /**
     * setFavoriteUser writes with FavoriteUserRequest and returns only CommonResponse. Refreshing
     * the list takes another call to getFavoriteServiceProviderList.
     */
    @POST("users/setFavoriteUser")
    fun setFavoriteUser(@Body setFavoriteUserRequest: FavoriteUserRequest): Observable<CommonResponse>

    @POST("users/getFavoriteServiceProviderList")
    fun getFavoriteServiceProviderList(@Body getFavoriteUserRequest: FavoriteProviderRequest): Observable<FavoriteServiceProviderList>

    @POST("users/getServiceProviderReviewList")
    fun getServiceProviderReviewList(@Body getFavoriteUserRequest: ProviderReviewRequest): Observable<ProviderReviewReponse>

    /**
     * The parameter is named getFavoriteUserRequest, but the body is a PageNoRequest, the same
     * paging body used by the other plain list calls.
     */
    @POST("users/getUserAddresslist")
    fun getUserAddresslist(@Body getFavoriteUserRequest: PageNoRequest): Observable<AddressListResponse>

    /**
     * deleteUserAddress and getUserAddressDetail share AddressRequest. getUserDefaultAddress
     * decodes into the same AddressDetailReponse while sending only a LangTokenRequest.
     */
    @POST("users/deleteUserAddress")
    fun deleteUserAddress(@Body langRequest: AddressRequest): Observable<CommonResponse>

    /**
     * setUserAddress uses its own SaveAddressRequest and returns only CommonResponse.
     */
    @POST("users/setUserAddress")
    fun setUserAddress(@Body langRequest: SaveAddressRequest): Observable<CommonResponse>

    @POST("users/getUserAddressDetail")
    fun getUserAddressDetail(@Body langRequest: AddressRequest): Observable<AddressDetailReponse>

    /**
     * Unlike most writes here, setUserExperience decodes into its own SetUserExperienceResponse
     * rather than CommonResponse.
     */
    @POST("users/setUserExperience")
    fun setUserExperience(@Body setUserExperienceRequest: SetUserExperienceRequest): Observable<SetUserExperienceResponse>

    /**
     * getUserExperience reads with UserExperienceRequest. deleteUserExperience below uses
     * DeleteExperienceRequest, so each experience call has its own body class.
     */
    @POST("users/getUserExperience")
    fun getUserExperience(@Body getUserExperienceRequest: UserExperienceRequest): Observable<GetUserExperienceResponse>

    @POST("users/deleteUserExperience")
    fun deleteUserExperience(@Body deleteUserExperience: DeleteExperienceRequest): Observable<CommonResponse>

    /**
     * saveUserPortfolio writes with SavePortfolioRequest. The list takes PageSearchRequest, while
     * detail and delete share PortfolioDetailRequest.
     */
    @POST("users/saveUserPortfolio")
    fun saveUserPortfolio(@Body savePortfolioRequest: SavePortfolioRequest): Observable<CommonResponse>

    @POST("users/getUserPortfolioList")
    fun getUserPortfolioList(@Body getPortfolioRequest: PageSearchRequest): Observable<PortfolioListResponse>

    @POST("users/getUserPortfolioDetail")
    fun getUserPortfolioDetail(@Body addressRequest: PortfolioDetailRequest): Observable<PortfolioDetailResponse>

    @POST("users/deleteUserPortfolio")
    fun deleteUserPortfolio(@Body addressRequest: PortfolioDetailRequest): Observable<CommonResponse>

    /**
     * clearAllUserSearchHistory sends only a LangTokenRequest. The history list below pages with
     * PageNoRequest.
     */
    @POST("users/clearAllUserSearchHistory")
    fun clearAllUserSearchHistory(@Body clearRequest: LangTokenRequest): Observable<CommonResponse>

    @POST("users/getUserSearchHistoryList")
    fun getUserSearchHistoryList(@Body clearRequest: PageNoRequest): Observable<HistoryListResponse>

    /**
     * The parameter is named remove, but the body is a SubscriptionRequest, and the reply decodes
     * into LoginResponse.
     */
    @POST("users/setSubscription")
    fun setSubscription(@Body remove: SubscriptionRequest): Observable<LoginResponse>

    /**
     * Both availability setters return LoginResponse. Each has its own request class,
     * AvailabilityRequest and UnavailabilityRequest.
     */
    @POST("users/setServiceProviderAvailability")
    fun setServiceProviderAvailability(@Body remove: AvailabilityRequest): Observable<LoginResponse>

    @POST("users/setServiceProviderUnAvailability")
    fun setServiceProviderUnAvailability(@Body remove: UnavailabilityRequest): Observable<LoginResponse>

    /**
     * getMyAvailability reads with MyAvailabilityRequest into MyAvailabilityResponse, which no
     * other method uses.
     */
    @POST("users/getMyAvailability")
    fun getMyAvailability(@Body get: MyAvailabilityRequest): Observable<MyAvailabilityResponse>

    /**
     * The single-day calls return different types. delete decodes into CommonResponse, while
     * update decodes into LoginResponse.
     */
    @POST("users/deleteServiceProviderSingleDayUnAvailability")
    fun deleteServiceProviderSingleDayUnAvailability(@Body deleteDayOffRequest: DeleteDayOffRequest): Observable<CommonResponse>

    @POST("users/updateServiceProviderSingleDayUnAvailability")
    fun updateServiceProviderSingleDayUnAvailability(@Body editDayOffRequest: EditDayOffRequest): Observable<LoginResponse>

    /**
     * The settings read returns GetNotificationResponse. The save below decodes into
     * GetUserProfileResponse, the same type getUserProfile returns.
     */
    @POST("users/getUserNotificationSetting")
    fun getUserNotificationSetting(@Body remove: LangTokenRequest): Observable<GetNotificationResponse>

    @POST("users/saveUserNotifcationSetting")
    fun saveUserNotifcationSetting(@Body save: SaveNotificationRequest): Observable<GetUserProfileResponse>

    /**
     * deleteAccount sends only a LangTokenRequest and decodes into CommonResponse.
     */
    @POST("users/deleteAccount")
    fun deleteAccount(@Body delete: LangTokenRequest): Observable<CommonResponse>

    @POST("users/getUserDefaultAddress")
    fun getUserDefaultAddress(@Body delete: LangTokenRequest): Observable<AddressDetailReponse>

    /**
     * Pages with PageNoRequest and decodes into HireServiceProviderListResponse.
     */
    @POST("users/getUserHireServiceProviderList")
    fun getUserHireServiceProviderList(@Body delete: PageNoRequest): Observable<HireServiceProviderListResponse>

    /**
     * setFollowUnfollow posts FollowUnfollowRequest to a single path. getUserConnectList reads
     * with ConnectRequest into ConnectResponse.
     */
    @POST("users/setFollowUnfollow")
    fun setFollowUnfollow(@Body delete: FollowUnfollowRequest): Observable<CommonResponse>

    @POST("users/getUserConnectList")
    fun getUserConnectList(@Body delete: ConnectRequest): Observable<ConnectResponse>

    /*....................................................... User API .......................................................*/

    /*....................................................... Feed API .......................................................*/

    @POST("feed/getUserFeedList")
    fun getUserFeedList(@Body getFeedListRequest: FeedListRequest): Observable<FeedListResponse>

    /**
     * saveUserFeed writes with SaveFeedRequest. The list read uses FeedListRequest and decodes
     * into FeedListResponse.
     */
    @POST("feed/saveUserFeed")
    fun saveUserFeed(@Body saveFeedRequest: SaveFeedRequest): Observable<CommonResponse>

    /**
     * LikeFeedRequest is the body for likeUnlikeFeed, deleteFeed and feedRemoveFromList, so
     * changing that class affects all three feed calls.
     */
    @POST("feed/likeUnlikeFeed")
    fun likeUnlikeFeed(@Body likeFeedRequest: LikeFeedRequest): Observable<CommonResponse>

    @POST("feed/deleteFeed")
    fun deleteFeed(@Body deleteFeedRequest: LikeFeedRequest): Observable<CommonResponse>

    /**
     * getFeedLikeUserList and getFeedCommentList share both FeedLikeCommentRequest and
     * FeedLikeCommentResponse. Only the path separates them.
     */
    @POST("feed/getFeedLikeUserList")
    fun getFeedLikeUserList(@Body getLikedUserList: FeedLikeCommentRequest): Observable<FeedLikeCommentResponse>

    @POST("feed/getFeedCommentList")
    fun getFeedCommentList(@Body getCommentList: FeedLikeCommentRequest): Observable<FeedLikeCommentResponse>

    /**
     * setFeedComment uses SetFeedCommentRequest, separate from the blog's SetBlogCommentRequest,
     * so feed and blog comments can carry different fields.
     */
    @POST("feed/setFeedComment")
    fun setFeedComment(@Body setFeedCommentRequest: SetFeedCommentRequest): Observable<CommonResponse>

    @POST("feed/deleteFeedComment")
    fun deleteFeedComment(@Body deleteCommentRequest: DeleteCommentRequest): Observable<CommonResponse>

    /**
     * The parameter is named setFeedReportRequest, typed FeedReportRequest.
     */
    @POST("feed/setFeedReport")
    fun setFeedReport(@Body setFeedReportRequest: FeedReportRequest): Observable<CommonResponse>

    /**
     * The parameter is also named setFeedReportRequest here, but the type is LikeFeedRequest, so
     * this body matches the like and delete calls rather than the report.
     */
    @POST("feed/feedRemoveFromList")
    fun feedRemoveFromList(@Body setFeedReportRequest: LikeFeedRequest): Observable<CommonResponse>

    /*....................................................... Feed API .......................................................*/

    /*....................................................... Payment API .......................................................*/

    @POST("payment/connectStripe")
    fun connectStripe(@Body connectStripeRequest: LangTokenRequest): Observable<StripeConnectResponse>

    /**
     * The parameter is named connectStripeRequest, but here it reads bank details. Only the
     * LangTokenRequest type determines the body.
     */
    @POST("payment/getBankDetail")
    fun getBankDetail(@Body connectStripeRequest: LangTokenRequest): Observable<BankDetailResponse>

    /**
     * saveBankDetailInStripe sends SaveBankDetailRequest and returns only CommonResponse. Reading
     * the saved details back takes getBankDetail.
     */
    @POST("payment/saveBankDetailInStripe")
    fun saveBankDetailInStripe(@Body saveBankRequest: SaveBankDetailRequest): Observable<CommonResponse>

    /**
     * getUserCardList reads with a LangTokenRequest. removeUserCard and saveUserCard each have
     * their own request class.
     */
    @POST("payment/getUserCardList")
    fun getUserCardList(@Body langRequest: LangTokenRequest): Observable<CardListResponse>

    @POST("payment/removeUserCard")
    fun removeUserCard(@Body removeLang: RemoveCardRequest): Observable<CommonResponse>

    @POST("payment/getUserBankList")
    fun getUserBankList(@Body getBankList: LangTokenRequest): Observable<BankListResponse>

    /**
     * The advertisement subscription transactions decode into AdvertisementTransactionResponse,
     * separate from the shared TransactionListResponse.
     */
    @POST("payment/getAdvSubscriptionTransactionList")
    fun getAdvSubscriptionTransactionList(@Body connectStripeRequest: PageNoRequest): Observable<AdvertisementTransactionResponse>

    /**
     * getServiceProviderTransactionList and getUserTransactionList both page with PageNoRequest
     * and decode into TransactionListResponse. Only the path differs.
     */
    @POST("payment/getServiceProviderTransactionList")
    fun getServiceProviderTransactionList(@Body connectStripeRequest: PageNoRequest): Observable<TransactionListResponse>

    @POST("payment/getUserTransactionList")
    fun getUserTransactionList(@Body connectStripeRequest: PageNoRequest): Observable<TransactionListResponse>

    /**
     * The earning chart is read with only a LangTokenRequest into ChartReponse.
     */
    @POST("payment/getServiceProviderEarningChartData")
    fun getServiceProviderEarningChartData(@Body langRequest: LangTokenRequest): Observable<ChartReponse>

    @POST("payment/getUserJobPaymentHistoryList")
    fun getUserJobPaymentHistoryList(@Body langRequest: PageNoRequest): Observable<UserJobPaymentHistoryReponse>

    /**
     * The auto-withdraw settings are read with a LangTokenRequest. removeAutoWithdraw sends the
     * same body class, while saveAutoWithdraw uses SaveAutoWithdrawRequest.
     */
    @POST("payment/getUserAutoWithdrawData")
    fun getUserAutoWithdrawData(@Body langRequest: LangTokenRequest): Observable<AutoWithdrawDataResponse>

    @POST("payment/removeAutoWithdraw")
    fun removeAutoWithdraw(@Body saveBankRequest: LangTokenRequest): Observable<CommonResponse>

    @POST("payment/saveAutoWithdraw")
    fun saveAutoWithdraw(@Body saveBankRequest: SaveAutoWithdrawRequest): Observable<CommonResponse>

    @POST("payment/saveUserCard")
    fun saveUserCard(@Body saveBankRequest: SaveCardRequest): Observable<CommonResponse>

    /**
     * serviceProviderWithdrawMoney sends WithdrawMoneyRequest and returns only CommonResponse.
     */
    @POST("payment/serviceProviderWithdrawMoney")
    fun serviceProviderWithdrawMoney(@Body withdrawMoneyRequest: WithdrawMoneyRequest): Observable<CommonResponse>

    /**
     * These calls sit under the Payment header but post to support paths. Their parameters, named
     * saveBankRequest or remove, are typed with support request classes.
     */
    @POST("support/getTicketCategory")
    fun getTicketCategory(@Body saveBankRequest: LangTokenRequest): Observable<TicketCategoryResponse>

    /**
     * setTicket decodes into SetTicketResponse, a type used by no other method. getTicket pages
     * through tickets with GetTicketRequest into TicketListResponse.
     */
    @POST("support/setTicket")
    fun setTicket(@Body saveBankRequest: SetTicketRequest): Observable<SetTicketResponse>

    @POST("support/getTicket")
    fun getTicket(@Body saveBankRequest: GetTicketRequest): Observable<TicketListResponse>

    /**
     * getTicketDetail and reopenTicket both send TicketDetailRequest and decode into
     * TicketDetailResponse, so one reply handler can serve both calls.
     */
    @POST("support/getTicketDetail")
    fun getTicketDetail(@Body remove: TicketDetailRequest): Observable<TicketDetailResponse>

    @POST("support/reopenTicket")
    fun reopenTicket(@Body remove: TicketDetailRequest): Observable<TicketDetailResponse>

    /*....................................................... Payment API .......................................................*/


    /*....................................................... Event API .......................................................*/

    @POST("event/getEventCategoryList")
    fun getEventCategoryList(@Body remove: LangTokenRequest): Observable<NormalListResponse>

    /**
     * createEvent sends CreateEventRequest and returns only CommonResponse. The event category
     * list it draws on decodes into NormalListResponse, like getTransportationList.
     */
    @POST("event/createEvent")
    fun createEvent(@Body remove: CreateEventRequest): Observable<CommonResponse>

    /**
     * getEventList reads with EventListRequest into EventListResponse.
     */
    @POST("event/getEventList")
    fun getEventList(@Body remove: EventListRequest): Observable<EventListResponse>

    /**
     * EventDetailRequest is the body for getEventDetails, eventBooking, cancelEvent and
     * getEventBookedUserList. A field added to it is sent by all four.
     */
    @POST("event/getEventDetails")
    fun getEventDetails(@Body remove: EventDetailRequest): Observable<EventDetailResponse>

    @POST("event/eventBooking")
    fun eventBooking(@Body remove: EventDetailRequest): Observable<CommonResponse>

    @POST("event/cancelEvent")
    fun cancelEvent(@Body remove: EventDetailRequest): Observable<CommonResponse>

    /**
     * The booked-user list decodes into EventBookedUserResponse, which no other method returns.
     */
    @POST("event/getEventBookedUserList")
    fun getEventBookedUserList(@Body remove: EventDetailRequest): Observable<EventBookedUserResponse>

    /*....................................................... Event API .......................................................*/


    /*....................................................... Chat API .......................................................*/
    @POST("chat/allUnarchiveChat ")
    fun allUnarchiveChat(@Body remove: LangTokenRequest): Observable<CommonResponse>

    /**
     * This call and allUnarchiveChat both send only a LangTokenRequest and return CommonResponse.
     */
    @POST("chat/deleteAllarchiveChat ")
    fun deleteAllarchiveChat(@Body remove: LangTokenRequest): Observable<CommonResponse>

    /**
     * ChatRequest is the body for seven chat calls: accept, decline, archiveChatAddRemove,
     * clearChat, cancelChatRequest, getGroupMemberList and leaveFromChatGroup. Changing that class
     * affects all of them.
     */
    @POST("chat/acceptChatRequest")
    fun acceptChatRequest(@Body remove: ChatRequest): Observable<CommonResponse>

    @POST("chat/declineChatRequest")
    fun declineChatRequest(@Body remove: ChatRequest): Observable<CommonResponse>

    /**
     * One path serves this call. Whatever separates adding from removing has to travel inside
     * ChatRequest.
     */
    @POST("chat/archiveChatAddRemove")
    fun archiveChatAddRemove(@Body remove: ChatRequest): Observable<CommonResponse>

    @POST("chat/clearChat")
    fun clearChat(@Body remove: ChatRequest): Observable<CommonResponse>

    /**
     * createChatGroup has its own CreateChatGroupRequest and returns only CommonResponse.
     */
    @POST("chat/createChatGroup")
    fun createChatGroup(@Body remove: CreateChatGroupRequest): Observable<CommonResponse>

    @POST("chat/cancelChatRequest")
    fun cancelChatRequest(@Body remove: ChatRequest): Observable<CommonResponse>

    /**
     * getGroupMemberList sends the shared ChatRequest but decodes into GetGroupMemberListResponse,
     * the only chat call here with a dedicated response type.
     */
    @POST("chat/getGroupMemberList")
    fun getGroupMemberList(@Body remove: ChatRequest): Observable<GetGroupMemberListResponse>

    @POST("chat/leaveFromChatGroup")
    fun leaveFromChatGroup(@Body remove: ChatRequest): Observable<CommonResponse>

    /**
     * removeMemberFromGroup uses RemoveMemberFromGroupRequest, not the shared ChatRequest.
     */
    @POST("chat/removeMemberFromGroup")
    fun removeMemberFromGroup(@Body remove: RemoveMemberFromGroupRequest): Observable<CommonResponse>

    /*....................................................... Chat API .......................................................*/


}
