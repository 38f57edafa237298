// Stands in for the app's server (the REST API of apiCalling/APIService.kt, the chat socket and the
// location fallback). Own code written from the app's request/ and response/ classes and the
// screens that read the replies. State lives in memory (Store); every reply is computed from it.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

typealias Reply = Map<String, Any?>

/**
 * Entry point: [start] runs the HTTP server and the chat socket on this machine and sets the
 * system properties `houseescort.baseUrl` and `houseescort.socketUrl` that the app's
 * RetrofitClientInstance reads. [reset] empties the state between tests; [lastCode] reads the
 * last code "mailed" to an address.
 */
object Backend {

    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private var http: HttpServer? = null
    private var chat: ChatServer? = null
    var baseUrl = ""
        private set
    var socketUrl = ""
        private set

    /** Path (as in APIService's @POST) to handler. Only the paths the app calls. */
    private val routes: Map<String, (Req) -> Reply> = mapOf(
        "auth/signup" to Auth::signup,
        "auth/verify" to Auth::verify,
        "auth/resendVerification" to Auth::resendVerification,
        "auth/login" to Auth::login,
        "auth/socialLogin" to Auth::socialLogin,
        "auth/forgotPassword" to Auth::forgotPassword,
        "auth/checkForgotCode" to Auth::checkForgotCode,
        "auth/resetPassword" to Auth::resetPassword,
        "auth/changePassword" to Auth::changePassword,
        "auth/logout" to Auth::logout,
        "users/deleteAccount" to Auth::deleteAccount,
        "users/setUserProfile" to Profile::setUserProfile,
        "users/getUserProfile" to Profile::getUserProfile,
        "common/mediaUpload" to Common::mediaUpload,
        "common/faq" to Common::faq,
        "common/getCMS" to Common::getCMS,
        "common/getServicesList" to Common::getServicesList,
        "common/getTransportationList" to Common::getTransportationList,
        "common/getSiteSetting" to Common::getSiteSetting,
        "common/getUnreadNotificationsCount" to Common::getUnreadNotificationsCount,
        "event/getEventCategoryList" to Common::getEventCategoryList,
        "support/getTicketCategory" to Common::getTicketCategory,
        "blog/getBlogReportTextList" to Common::getBlogReportTextList,
        // jobs (customer and provider sides) and the addresses jobs are posted at
        "users/setUserAddress" to Addresses::setUserAddress,
        "users/getUserAddresslist" to Addresses::getUserAddresslist,
        "users/deleteUserAddress" to Addresses::deleteUserAddress,
        "users/getUserDefaultAddress" to Addresses::getUserDefaultAddress,
        "job/saveUserJob" to Jobs::saveUserJob,
        "job/getMyPostedJob" to Jobs::getMyPostedJob,
        "job/getUserPostedJob" to Jobs::getUserPostedJob,
        "job/getMyPostedJobDetail" to Jobs::getMyPostedJobDetail,
        "job/getUserPostedJobDetail" to Jobs::getUserPostedJobDetail,
        "job/cancelMyPostedJob" to Jobs::cancelMyPostedJob,
        "job/cancelScheduleJob" to Jobs::cancelScheduleJob,
        "job/applyOnUserPostedJob" to Jobs::applyOnUserPostedJob,
        "job/getJobBidderDetail" to Jobs::getJobBidderDetail,
        "job/userAcceptServiceProviderJobApplyRequest" to Jobs::userAcceptServiceProviderJobApplyRequest,
        "job/getJobListForServiceProvider" to Jobs::getJobListForServiceProvider,
        "job/setUserJobInvitation" to Jobs::setUserJobInvitation,
        "job/acceptOrDeclineUserJobInvitation" to Jobs::acceptOrDeclineUserJobInvitation,
        "job/setJobRescheduleDateTimeRequest" to Jobs::setJobRescheduleDateTimeRequest,
        "job/cancelJobRescheduleDateTimeRequest" to Jobs::cancelJobRescheduleDateTimeRequest,
        "job/acceptOrDeclineJobRescheduleDateTimeRequest" to Jobs::acceptOrDeclineJobRescheduleDateTimeRequest,
        "job/sendJobEndtimeChangeRequest" to Jobs::sendJobEndtimeChangeRequest,
        "job/cancelJobEndtimeChangeRequest" to Jobs::cancelJobEndtimeChangeRequest,
        "job/acceptOrDeclineJobEndtimeChangeRequest" to Jobs::acceptOrDeclineJobEndtimeChangeRequest,
        "job/checkInCheckOutJob" to Jobs::checkInCheckOutJob,
        "job/getServiceProviderCheckInList" to Jobs::getServiceProviderCheckInList,
        "job/setCheckInCheckOutTimeInJob" to Jobs::setCheckInCheckOutTimeInJob,
        "job/getServiceProviderWorksheet" to Jobs::getServiceProviderWorksheet,
        "job/getJobDocumentList" to Jobs::getJobDocumentList,
        "job/finishActiveJob" to Jobs::finishActiveJob,
        "job/getUserPayableAmountForJob" to Jobs::getUserPayableAmountForJob,
        "job/finishActiveJobFromUser" to Jobs::finishActiveJobFromUser,
        "job/setCompleteJobReview" to Jobs::setCompleteJobReview,
        // account
        "common/setAppFeedback" to Onboarding::setAppFeedback,
        // profile
        "users/saveUserPortfolio" to People::saveUserPortfolio,
        "users/getUserPortfolioList" to People::getUserPortfolioList,
        "users/getUserPortfolioDetail" to People::getUserPortfolioDetail,
        "users/deleteUserPortfolio" to People::deleteUserPortfolio,
        "users/setFavoriteUser" to People::setFavoriteUser,
        "users/setFollowUnfollow" to People::setFollowUnfollow,
        "users/getFavoriteServiceProviderList" to People::getFavoriteServiceProviderList,
        "job/getUserReviewList" to People::getUserReviewList,
        "users/getServiceProviderReviewList" to People::getServiceProviderReviewList,
        "users/getServiceProviderList" to People::getServiceProviderList,
        "users/getUserSearchHistoryList" to People::getUserSearchHistoryList,
        "users/clearAllUserSearchHistory" to People::clearAllUserSearchHistory,
        "users/getUserHireServiceProviderList" to People::getUserHireServiceProviderList,
        "job/getUserDashboard" to People::getUserDashboard,
        "job/getServiceProviderDashboard" to People::getServiceProviderDashboard,
        // settings
        "users/getUserNotificationSetting" to Settings::getUserNotificationSetting,
        "users/saveUserNotifcationSetting" to Settings::saveUserNotifcationSetting,
        "common/getNotificationList" to Settings::getNotificationList,
        "users/getUserAddressDetail" to Settings::getUserAddressDetail,
        "common/getAppFeedback" to Settings::getAppFeedback,
        "support/setTicket" to Settings::setTicket,
        "support/getTicket" to Settings::getTicket,
        "support/getTicketDetail" to Settings::getTicketDetail,
        "support/reopenTicket" to Settings::reopenTicket,
        // money
        "payment/saveUserCard" to Money::saveUserCard,
        "payment/getUserCardList" to Money::getUserCardList,
        "payment/removeUserCard" to Money::removeUserCard,
        "payment/getUserTransactionList" to Money::getUserTransactionList,
        "payment/getServiceProviderTransactionList" to Money::getServiceProviderTransactionList,
        "payment/getAdvSubscriptionTransactionList" to Money::getAdvSubscriptionTransactionList,
        "payment/getUserJobPaymentHistoryList" to Money::getUserJobPaymentHistoryList,
        "payment/getServiceProviderEarningChartData" to Money::getServiceProviderEarningChartData,
        "payment/connectStripe" to Money::connectStripe,
        "payment/saveBankDetailInStripe" to Money::saveBankDetailInStripe,
        "payment/getBankDetail" to Money::getBankDetail,
        "payment/getUserBankList" to Money::getUserBankList,
        "payment/serviceProviderWithdrawMoney" to Money::serviceProviderWithdrawMoney,
        "payment/getUserAutoWithdrawData" to Money::getUserAutoWithdrawData,
        "payment/saveAutoWithdraw" to Money::saveAutoWithdraw,
        "payment/removeAutoWithdraw" to Money::removeAutoWithdraw,
        "users/setSubscription" to Money::setSubscription,
        "users/setUserExperience" to Onboarding::setUserExperience,
        "users/getUserExperience" to Onboarding::getUserExperience,
        "users/deleteUserExperience" to Onboarding::deleteUserExperience,
        "users/getMyAvailability" to Onboarding::getMyAvailability,
        "users/setServiceProviderAvailability" to Onboarding::setServiceProviderAvailability,
        "users/setServiceProviderUnAvailability" to Onboarding::setServiceProviderUnAvailability,
        "users/deleteServiceProviderSingleDayUnAvailability" to Onboarding::deleteServiceProviderSingleDayUnAvailability,
        // chat (the two archive paths are declared with a trailing space, which the routing trims)
        "chat/acceptChatRequest" to Chat::acceptChatRequest,
        "chat/declineChatRequest" to Chat::declineChatRequest,
        "chat/cancelChatRequest" to Chat::cancelChatRequest,
        "chat/archiveChatAddRemove" to Chat::archiveChatAddRemove,
        "chat/clearChat" to Chat::clearChat,
        "chat/createChatGroup" to Chat::createChatGroup,
        "chat/getGroupMemberList" to Chat::getGroupMemberList,
        "chat/leaveFromChatGroup" to Chat::leaveFromChatGroup,
        "chat/removeMemberFromGroup" to Chat::removeMemberFromGroup,
        "chat/allUnarchiveChat" to Chat::allUnarchiveChat,
        "chat/deleteAllarchiveChat" to Chat::deleteAllarchiveChat,
        // social
        "feed/getUserFeedList" to Social::getUserFeedList,
        "feed/saveUserFeed" to Social::saveUserFeed,
        "feed/likeUnlikeFeed" to Social::likeUnlikeFeed,
        "feed/deleteFeed" to Social::deleteFeed,
        "feed/getFeedLikeUserList" to Social::getFeedLikeUserList,
        "feed/getFeedCommentList" to Social::getFeedCommentList,
        "feed/setFeedComment" to Social::setFeedComment,
        "blog/getUserBlog" to Social::getUserBlog,
        "blog/getUserBlogDetail" to Social::getUserBlogDetail,
        "blog/saveUserBlog" to Social::saveUserBlog,
        "blog/likeUnlikeBlog" to Social::likeUnlikeBlog,
        "blog/getBlogCommentList" to Social::getBlogCommentList,
        "blog/setBlogComment" to Social::setBlogComment,
        "blog/deleteBlog" to Social::deleteBlog,
        "blog/setUserBlogReport" to Social::setUserBlogReport,
        "event/createEvent" to Social::createEvent,
        "event/getEventList" to Social::getEventList,
        "event/getEventDetails" to Social::getEventDetails,
        "event/eventBooking" to Social::eventBooking,
        "event/cancelEvent" to Social::cancelEvent,
        "event/getEventBookedUserList" to Social::getEventBookedUserList,
        "users/getUserConnectList" to Social::getUserConnectList,
        // jobs-provider: the wishlist and the provider's availability
        "job/saveUserWishlist" to Wishlist::saveUserWishlist,
        "job/getMyWishlist" to Wishlist::getMyWishlist,
        "job/getMyWishlistDetail" to Wishlist::getMyWishlistDetail,
        "job/setMarkAsFullfilledMyWishlist" to Wishlist::setMarkAsFullfilledMyWishlist,
        "job/deleteMyWishlist" to Wishlist::deleteMyWishlist,
        "users/updateServiceProviderSingleDayUnAvailability" to Onboarding::updateServiceProviderSingleDayUnAvailability,
    )

    /**
     * Starts both servers once per JVM (later calls return the running base URL). Port 0 picks a
     * free port.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(httpPort: Int = 0, socketPort: Int = 0): String {
        if (http != null) return baseUrl
        val loopback = InetAddress.getLoopbackAddress()
        val server = HttpServer.create(InetSocketAddress(loopback, httpPort), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-http").apply { isDaemon = true } }
        server.start()
        http = server
        baseUrl = "http://localhost:${server.address.port}/"

        val socket = ChatServer(InetSocketAddress(loopback, socketPort))
        socket.startAndWait()
        chat = socket
        socketUrl = "ws://localhost:${socket.port}/"

        System.setProperty("houseescort.baseUrl", baseUrl)
        System.setProperty("houseescort.socketUrl", socketUrl)
        log("started: $baseUrl and $socketUrl")
        return baseUrl
    }

    /**
     * Forgets every account, token, code, upload and chat, and the registrations of open sockets;
     * the shipped content stays.
     */
    @JvmStatic
    fun reset() {
        synchronized(Store) {
            Store.clear()
            chat?.forgetRegistrations()
        }
    }

    /** The last verification or reset code written to the log for [email], or null. */
    @JvmStatic
    fun lastCode(email: String): String? = synchronized(Store) { Store.mailedCodes[email.trim().lowercase()] }

    @JvmStatic
    @Synchronized
    fun stop() {
        http?.stop(0)
        chat?.stop(1000)
        http = null
        chat = null
    }

    /** Standalone: `backend.Backend [httpPort [socketPort]]`; runs until the process ends. */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.toInt() ?: 8081)
        Thread.currentThread().join()
    }

    fun log(text: String) = println("[backend] $text")

    /** Calls being answered, and when the last one ended (tests wait until the app is served). */
    val inFlight = java.util.concurrent.atomic.AtomicInteger()
    @Volatile
    var lastDone = 0L

    private fun handle(exchange: HttpExchange) {
        inFlight.incrementAndGet()
        try {
            val path = exchange.requestURI.path.trim('/').trim()
            when {
                exchange.requestMethod == "GET" && path.startsWith("media/") ->
                    serveMedia(exchange, path.removePrefix("media/"))
                path == "geolocation" -> send(exchange, Common.geolocation())
                exchange.requestMethod == "GET" && path.startsWith("stripe/") -> Money.stripePage(exchange, path)
                else -> {
                    val req = Req.read(path, exchange)
                    val handler = routes[path]
                    val reply = if (handler == null) {
                        log("no such path: $path")
                        fail("This server has no '$path' yet")
                    } else {
                        synchronized(Store) { handler(req) }
                    }
                    send(exchange, reply)
                }
            }
        } catch (e: Exception) {
            log("error: $e")
            e.printStackTrace()
            send(exchange, fail("Server error: ${e.message}"))
        } finally {
            lastDone = System.currentTimeMillis()
            inFlight.decrementAndGet()
            exchange.close()
        }
    }

    private fun send(exchange: HttpExchange, reply: Any) {
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun serveMedia(exchange: HttpExchange, name: String) {
        val media = synchronized(Store) { Store.media[name] }
        if (media == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", media.contentType)
        exchange.sendResponseHeaders(200, media.bytes.size.toLong())
        exchange.responseBody.use { it.write(media.bytes) }
    }

    /** The URL under which an uploaded file is served; "" for no file. */
    fun mediaUrl(name: String): String = if (name.isEmpty()) "" else "${baseUrl}media/$name"
}

/** One call: the path, the `data` object of the JSON body, and the parts of a multipart body. */
class Req(val path: String, val data: JsonObject, val parts: Map<String, Part>) {

    class Part(val fileName: String, val contentType: String, val bytes: ByteArray)

    /** A field as text; "" when absent or null. */
    fun str(name: String): String {
        val e = data.get(name)
        return if (e == null || e.isJsonNull) "" else if (e.isJsonPrimitive) e.asString.trim() else e.toString()
    }

    fun int(name: String, default: Int): Int = str(name).toIntOrNull() ?: default

    /** A list field as texts; empty when absent. */
    fun list(name: String): List<String> {
        val e = data.get(name)
        if (e == null || !e.isJsonArray) return emptyList()
        return e.asJsonArray.filter { !it.isJsonNull }.map { if (it.isJsonPrimitive) it.asString.trim() else it.toString() }
    }

    /** The signed-in account of the token sent in the body, or null. */
    fun account(): Account? = Store.accountByToken(str("token"))

    companion object {
        fun read(path: String, exchange: HttpExchange): Req {
            val body = exchange.requestBody.use { it.readBytes() }
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            if (type.startsWith("multipart/form-data")) {
                val parts = Multipart.parse(body, type.substringAfter("boundary=").substringBefore(";").trim('"'))
                val data = JsonObject()
                parts.filter { it.value.fileName.isEmpty() }.forEach { (k, v) -> data.addProperty(k, String(v.bytes)) }
                return Req(path, data, parts)
            }
            val json = try {
                JsonParser.parseString(String(body))
            } catch (e: Exception) {
                null
            }
            val data = if (json != null && json.isJsonObject && json.asJsonObject.get("data")?.isJsonObject == true) {
                json.asJsonObject.getAsJsonObject("data")
            } else {
                JsonObject()
            }
            return Req(path, data, emptyMap())
        }
    }
}

/** A multipart/form-data body split into its named parts. */
object Multipart {
    fun parse(body: ByteArray, boundary: String): Map<String, Req.Part> {
        val parts = LinkedHashMap<String, Req.Part>()
        val delimiter = "--$boundary".toByteArray()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size + 2
            if (headerStart > body.size) break
            val next = indexOf(body, delimiter, headerStart)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            if (headerEnd in 0 until next) {
                val headers = String(body, headerStart, headerEnd - headerStart)
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
                val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
                val contentType = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }
                    ?.substringAfter(":")?.trim() ?: "application/octet-stream"
                val content = body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, next - 2))
                parts[name] = Req.Part(fileName, contentType, content)
            }
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}

// Reply shapes as the app reads them: "1" ok, "6" empty list, "2" session ended, anything else a
// message to show.
fun ok(message: String, vararg fields: Pair<String, Any?>): Reply =
    linkedMapOf<String, Any?>("status" to "1", "message" to message).apply { putAll(fields) }

fun fail(message: String, status: String = "0"): Reply = linkedMapOf("status" to status, "message" to message)

fun empty(message: String, vararg fields: Pair<String, Any?>): Reply =
    linkedMapOf<String, Any?>("status" to "6", "message" to message, "data" to emptyList<Any>()).apply { putAll(fields) }

fun sessionEnded(): Reply = fail("Your session has expired, please sign in again", "2")

/** Runs [block] for the signed-in account, or replies status "2". */
fun signedIn(req: Req, block: (Account) -> Reply): Reply {
    val account = req.account() ?: return sessionEnded()
    return block(account)
}

/** One page of [items] (pages count from 1) with totalPages; status "6" with [emptyMessage] when none. */
fun page(items: List<Any>, req: Req, emptyMessage: String, defaultLimit: Int = 10, pageField: String = "page"): Reply {
    if (items.isEmpty()) return empty(emptyMessage, "totalPages" to "0")
    val limit = req.int("limit", defaultLimit).takeIf { it > 0 } ?: defaultLimit
    val pageNo = req.int(pageField, 1).coerceAtLeast(1)
    val totalPages = (items.size + limit - 1) / limit
    val slice = items.drop((pageNo - 1) * limit).take(limit)
    return ok("Success", "data" to slice, "totalPages" to totalPages.toString())
}
