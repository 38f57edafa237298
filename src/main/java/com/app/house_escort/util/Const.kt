/*
 * Holds the shared string names used across the app, so every reader and writer of a value agrees
 * on the same key. The preference keys are passed to PreferenceManager, and Utils.logOut resets
 * most of them when a session ends. The socket names label chat frames, which are built as
 * JSONObject and turned into text by JsonUtils. Push types are matched against the type a
 * notification carries. The settings group mixes compile-time constants with two URLs that are
 * computed from RetrofitClientInstance.BASE_URL when Const is first loaded.
 */
package com.app.house_escort.util

import com.app.house_escort.apiCalling.RetrofitClientInstance

/**
 * Preference keys, chat-socket keys and hook methods, push-notification types and settings.
 * Keys and names are their own values.
 */
object Const {

    // Preference keys
    const val token = "token"
    /**
     * Together with token and the other account keys, these are set to "" by Utils.logOut.
     */
    const val role = "role"
    const val userId = "userId"
    const val profileStatus = "profileStatus"
    const val socialEmail = "socialEmail"
    const val socialAuthProvider = "socialAuthProvider"
    const val socialAuthID = "socialAuthID"
    const val socialName = "socialName"
    const val socialFName = "socialFName"
    const val socialLName = "socialLName"
    const val socialImage = "socialImage"
    /**
     * The notification switches belong to the account, so logOut resets all seven of them.
     */
    const val allNotification = "allNotification"
    const val inAppNotification = "inAppNotification"
    const val eventNotification = "eventNotification"
    const val feedNotification = "feedNotification"
    const val promotionNotification = "promotionNotification"
    const val emailNotification = "emailNotification"
    const val addressIdNotification = "addressIdNotification"
    const val isStripeConnect = "isStripeConnect"
    const val isBankDetail = "isBankDetail"
    /**
     * timezone, latitude, longitude and deviceToken are the only keys in this group that logOut
     * leaves in place, so they remain valid for the next user on this device.
     */
    const val timezone = "timezone"
    const val latitude = "latitude"
    const val longitude = "longitude"
    /**
     * The event position is stored separately from the device position, so logOut can clear it
     * while latitude and longitude stay.
     */
    const val eventLat = "eventLat"
    const val eventLong = "eventLong"
    const val deviceToken = "deviceToken"

    // Chat socket: JSON keys and hook methods
    const val hookMethod = "hookMethod"
    const val socketToken = "socketToken"
    /**
     * Each name equals its own text, so a name written here matches the same text when it comes
     * back on the socket.
     */
    const val registration = "registration"
    const val chatinbox = "chatinbox"
    const val chatmessagelist = "chatmessagelist"
    const val usermessagelist = "usermessagelist"
    const val message = "message"
    const val removechatmessagelist = "removechatmessagelist"
    const val userSupportTicketMessageList = "userSupportTicketMessageList"
    const val userSupportTicketReply = "userSupportTicketReply"

    // Push-notification types
    const val acceptJobRescheduleDateTimeRequest = "acceptJobRescheduleDateTimeRequest"
    /**
     * Changing any of these strings breaks matching against the type the server sends.
     */
    const val adminCreateGroupSendRequestToUser = "adminCreateGroupSendRequestToUser"
    const val bookEventForHost = "bookEventForHost"
    const val cancelJobEnddatetimeChangeRequest = "cancelJobEnddatetimeChangeRequest"
    const val chatMessage = "chatMessage"
    const val declineJobRescheduleDateTimeRequest = "declineJobRescheduleDateTimeRequest"
    const val eventBookingSuccess = "eventBookingSuccess"
    const val inviteServiceProviderForNewJob = "inviteServiceProviderForNewJob"
    const val jobCheckInAlertAfter5Minutes = "jobCheckInAlertAfter5Minutes"
    const val jobCheckInAlertBefore15Minutes = "jobCheckInAlertBefore15Minutes"
    const val jobEnddatetimeChangeRequest = "jobEnddatetimeChangeRequest"
    const val jobEnddatetimeChangeRequestAccept = "jobEnddatetimeChangeRequestAccept"
    const val jobEnddatetimeChangeRequestDecline = "jobEnddatetimeChangeRequestDecline"
    const val jobRescheduleTimeRequestSend = "jobRescheduleTimeRequestSend"
    const val serviceProviderApplyOnUserJob = "serviceProviderApplyOnUserJob"
    const val serviceProviderCheckInOutActiveJob = "serviceProviderCheckInOutActiveJob"
    const val serviceProviderFinishActiveJob = "serviceProviderFinishActiveJob"
    const val transactionSuccessForEventCreateByUser = "transactionSuccessForEventCreateByUser"
    const val userAcceptServiceProviderJobApplyRequest = "userAcceptServiceProviderJobApplyRequest"
    const val userFollow = "userFollow"
    const val userJobInvitationAcceptFromServiceProvider = "userJobInvitationAcceptFromServiceProvider"
    const val userJobInvitationDeclineFromServiceProvider = "userJobInvitationDeclineFromServiceProvider"
    const val userPayJobAmountToServiceProvider = "userPayJobAmountToServiceProvider"

    // Settings
    /** Sent as the device type in login, social login, verify and forgot-password requests. */
    const val deviceType = "1"

    /** The app's LinkedIn OAuth registration (not known here). */
    const val clientID = ""
    const val clientSecret = ""
    /**
     * A val rather than a const because it joins BASE_URL with "linkedin". OAuth requires the
     * redirect URI sent to match a registered one, so changing BASE_URL moves this value too.
     */
    val redirectionURL: String = RetrofitClientInstance.BASE_URL + "linkedin"

    /** Location fallback when the device gives no fix; a setting served by the app's server. */
    val locationNotAllowThenGetLatLng: String = RetrofitClientInstance.BASE_URL + "geolocation"
}
