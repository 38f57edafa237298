// Stands in for the app server's people and discovery paths: portfolio (users/*Portfolio*),
// favourites, follows, reviews and ratings, search history, provider search, hired providers and
// the two home dashboards (reviews and hires read from JobsState). Own code written from the app's request/ and response/ classes and the
// screens that read the replies; every reply is computed from PeopleState and Store.accounts.
package backend

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Portfolio(val id: String, val userId: String) {
    var name = ""
    var description = ""
    /** yyyy-MM-dd as sent */
    var creationDate = ""
    var address = ""
    var latitude = ""
    var longitude = ""
    var media: List<Pair<String, String>> = emptyList()
    var tags: List<String> = emptyList()
    val createdMillis = System.currentTimeMillis()
}

/** A review [fromId] gave [toId] for job [jobId]: a view of JobsState.reviews (job/setCompleteJobReview). */
class Review(val id: String, val jobId: String, val fromId: String, val toId: String, val rating: Int, val feedback: String, val millis: Long)

object PeopleState {
    val portfolios = LinkedHashMap<String, Portfolio>()
    /** user id to the ids of the accounts they favourited, in order, with the time */
    val favourites = LinkedHashMap<Pair<String, String>, Long>()
    val follows = LinkedHashMap<Pair<String, String>, Long>()
    /** user id to the texts searched, oldest first */
    val history = HashMap<String, MutableList<String>>()

    fun clear() {
        portfolios.clear()
        favourites.clear()
        follows.clear()
        history.clear()
    }
}

object People {

    private const val shown = "dd MMM yyyy hh:mm a"

    /** Every review given on a finished job (kept by the job life cycle). */
    private fun reviews() = JobsState.reviews.map {
        Review(it.id, it.jobId, it.fromId, it.toId, it.rating.toDoubleOrNull()?.toInt() ?: 0, it.feedback, it.createdMillis)
    }

    fun isFavourite(userId: String, otherId: String) = PeopleState.favourites.containsKey(userId to otherId)

    fun isFollowing(userId: String, otherId: String) = PeopleState.follows.containsKey(userId to otherId)

    /** The ids [userId] follows, and the ids following [userId]. */
    fun followings(userId: String) = PeopleState.follows.keys.filter { it.first == userId }.map { it.second }
    fun followers(userId: String) = PeopleState.follows.keys.filter { it.second == userId }.map { it.first }

    fun averageRating(userId: String): String {
        val ratings = reviews().filter { it.toId == userId }.map { it.rating }
        return if (ratings.isEmpty()) "0" else String.format(java.util.Locale.US, "%.1f", ratings.average())
    }

    /** Fills the profile reply's relation fields, portfolio and reviews (GetUserProfileResponse.Data). */
    fun decorate(map: MutableMap<String, Any?>, account: Account, viewer: Account) {
        map["isFollow"] = if (isFollowing(viewer.id, account.id)) "1" else "0"
        map["isFavourite"] = if (isFavourite(viewer.id, account.id)) "1" else "0"
        map["userPortfolio"] = portfoliosOf(account.id).map { portfolioItem(it, false) }
        map["review"] = reviewsTo(account.id).take(3).map { reviewItem(it) }
    }

    // ---- portfolio

    private fun portfoliosOf(userId: String) =
        PeopleState.portfolios.values.filter { it.userId == userId }.sortedByDescending { it.createdMillis }

    private fun shownDate(p: Portfolio) = reformat(p.creationDate, "yyyy-MM-dd", shown)

    private fun mediaItem(p: Portfolio, i: Int, m: Pair<String, String>): Map<String, Any?> {
        val video = Store.media[m.first]?.contentType?.startsWith("video/") == true
        return linkedMapOf(
            "userPortfolioMediaId" to "${p.id}.${i + 1}", "userPortfolioId" to p.id, "type" to if (video) "2" else "1",
            "mediaName" to m.first, "videoImage" to m.second,
            "mediaNameUrl" to Backend.mediaUrl(m.first), "mediaNameThumbUrl" to Backend.mediaUrl(if (video) m.second else m.first),
            "videoImageUrl" to Backend.mediaUrl(m.second), "videoImageThumbUrl" to Backend.mediaUrl(m.second)
        )
    }

    /** PortfolioListResponse.Data (with tags) or GetUserProfileResponse.Data.UserPortfolio. */
    private fun portfolioItem(p: Portfolio, withTags: Boolean): Map<String, Any?> {
        val first = p.media.firstOrNull()?.first ?: ""
        val map = linkedMapOf<String, Any?>(
            "userPortfolioId" to p.id, "userId" to p.userId, "addressId" to "", "name" to p.name,
            "description" to p.description, "address" to p.address, "city" to "", "state" to "", "zipcode" to "",
            "status" to "1", "createdDate" to shownDate(p),
            "mediaNameUrl" to Backend.mediaUrl(first), "mediaNameThumbUrl" to Backend.mediaUrl(first)
        )
        if (withTags) map["tag"] = p.tags.map { mapOf("text" to it) }
        return map
    }

    /** Adds a portfolio item, or edits the caller's own when userPortfolioId is sent. */
    fun saveUserPortfolio(req: Req): Reply = signedIn(req) { account ->
        val id = req.str("userPortfolioId")
        val name = req.str("name")
        if (name.isEmpty()) return@signedIn fail("Please enter title")
        if (reformat(req.str("creationDate"), "yyyy-MM-dd", "yyyy-MM-dd").isEmpty()) return@signedIn fail("Please select date")
        val media = req.data.getAsJsonArray("media")?.filter { it.isJsonObject }?.map {
            val o = it.asJsonObject
            (o.get("mediaName")?.takeIf { e -> !e.isJsonNull }?.asString ?: "") to
                (o.get("videoThumbImgName")?.takeIf { e -> !e.isJsonNull }?.asString ?: "")
        }?.filter { it.first.isNotEmpty() } ?: emptyList()
        if (media.isEmpty()) return@signedIn fail("Please upload image")
        val unknown = media.filter { Store.media[it.first] == null }
        if (unknown.isNotEmpty()) return@signedIn fail("Unknown media: ${unknown.joinToString { it.first }}")
        val portfolio = if (id.isEmpty()) {
            Portfolio(Store.newId(), account.id)
        } else {
            val old = PeopleState.portfolios[id] ?: return@signedIn fail("This portfolio is no longer available")
            if (old.userId != account.id) return@signedIn fail("You can edit only your own portfolio")
            old
        }
        portfolio.name = name
        portfolio.description = req.str("description")
        portfolio.creationDate = req.str("creationDate")
        portfolio.address = req.str("address")
        portfolio.latitude = req.str("latitude")
        portfolio.longitude = req.str("longitude")
        portfolio.media = media
        portfolio.tags = req.list("tags").filter { it.isNotEmpty() }
        PeopleState.portfolios[portfolio.id] = portfolio
        ok(if (id.isEmpty()) "Portfolio added" else "Portfolio updated")
    }

    /** The caller's portfolio, newest first, narrowed by search on name, description or tags. */
    fun getUserPortfolioList(req: Req): Reply = signedIn(req) { account ->
        val search = req.str("search")
        val items = portfoliosOf(account.id).filter {
            search.isEmpty() || it.name.contains(search, true) || it.description.contains(search, true) ||
                it.tags.any { t -> t.contains(search, true) }
        }.map { portfolioItem(it, true) }
        page(items, req, if (search.isEmpty()) "No portfolio added yet" else "No portfolio found for \"$search\"")
    }

    fun getUserPortfolioDetail(req: Req): Reply = signedIn(req) {
        val p = PeopleState.portfolios[req.str("userPortfolioId")] ?: return@signedIn fail("This portfolio is no longer available")
        ok("Success", "data" to linkedMapOf(
            "userPortfolioId" to p.id, "userId" to p.userId, "addressId" to "", "name" to p.name,
            "description" to p.description, "address" to p.address, "latitude" to p.latitude, "longitude" to p.longitude,
            "city" to "", "state" to "", "zipcode" to "", "status" to "1", "createdDate" to shownDate(p),
            "tag" to p.tags.map { mapOf("text" to it) },
            "media" to p.media.mapIndexed { i, m -> mediaItem(p, i, m) }
        ))
    }

    fun deleteUserPortfolio(req: Req): Reply = signedIn(req) { account ->
        val p = PeopleState.portfolios[req.str("userPortfolioId")] ?: return@signedIn fail("This portfolio is no longer available")
        if (p.userId != account.id) return@signedIn fail("You can delete only your own portfolio")
        PeopleState.portfolios.remove(p.id)
        ok("Portfolio deleted")
    }

    // ---- favourite and follow

    private fun toggle(set: LinkedHashMap<Pair<String, String>, Long>, key: Pair<String, String>): Boolean =
        if (set.remove(key) != null) false else {
            set[key] = System.currentTimeMillis()
            true
        }

    fun setFavoriteUser(req: Req): Reply = signedIn(req) { account ->
        val other = Store.accounts[req.str("favouriteUserId")] ?: return@signedIn fail("This user is no longer available")
        if (other.id == account.id) return@signedIn fail("You can not favourite yourself")
        if (toggle(PeopleState.favourites, account.id to other.id)) ok("Added to favourites") else ok("Removed from favourites")
    }

    fun setFollowUnfollow(req: Req): Reply = signedIn(req) { account ->
        val other = Store.accounts[req.str("followUserId")] ?: return@signedIn fail("This user is no longer available")
        if (other.id == account.id) return@signedIn fail("You can not follow yourself")
        if (toggle(PeopleState.follows, account.id to other.id)) {
            Notifications.add(other.id, "userFollow", account.id, "New follower", "${account.name} started following you", account.id)
            ok("Followed ${other.name}")
        } else ok("Unfollowed ${other.name}")
    }

    /** Miles between two points given as texts; null when either is missing. */
    private fun miles(lat1: String, lng1: String, lat2: String, lng2: String): Double? {
        val a = lat1.toDoubleOrNull() ?: return null
        val b = lng1.toDoubleOrNull() ?: return null
        val c = lat2.toDoubleOrNull() ?: return null
        val d = lng2.toDoubleOrNull() ?: return null
        val r = Math.toRadians(1.0)
        val h = sin((c - a) * r / 2).pow(2) + cos(a * r) * cos(c * r) * sin((d - b) * r / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(h))
    }

    /** Keeps [account] when no radius is asked, or when it lies within it of the point sent. */
    private fun within(req: Req, account: Account): Boolean {
        val limit = req.str("miles").toDoubleOrNull()?.takeIf { it > 0 } ?: return true
        if (req.str("latitude").toDoubleOrNull() == null) return true
        val distance = miles(req.str("latitude"), req.str("longitude"), account["latitude"], account["longitude"]) ?: return false
        return distance <= limit
    }

    fun getFavoriteServiceProviderList(req: Req): Reply = signedIn(req) { account ->
        val search = req.str("search")
        val items = PeopleState.favourites.entries.filter { it.key.first == account.id }
            .sortedByDescending { it.value }
            .mapNotNull { e -> Store.accounts[e.key.second]?.let { e to it } }
            .filter { (_, other) -> search.isEmpty() || other.name.contains(search, true) }
            .filter { (_, other) -> within(req, other) }
            .map { (e, other) ->
                linkedMapOf(
                    "id" to "${account.id}-${other.id}", "userId" to account.id, "favouriteUserId" to other.id,
                    "createdDate" to format(e.value, "yyyy-MM-dd HH:mm:ss"), "updatedDate" to format(e.value, "yyyy-MM-dd HH:mm:ss"),
                    "status" to "1", "serviceProviderFullName" to other.name,
                    "profileImageUrl" to Backend.mediaUrl(other["image"]), "profileImageThumbUrl" to Backend.mediaUrl(other["image"]),
                    "averageReview" to averageRating(other.id)
                )
            }
        page(items, req, if (search.isEmpty()) "No favourite service provider yet" else "No service provider found for \"$search\"")
    }

    // ---- reviews

    private fun reviewsTo(userId: String) = reviews().filter { it.toId == userId }.sortedByDescending { it.millis }

    private val periodDays = mapOf("1" to 7L, "2" to 30L, "3" to 61L, "4" to 91L, "5" to 183L)

    /** The reviews of [userId] kept by the rating list and the on-time period ("1" last week … "5" last 6 months). */
    private fun filtered(userId: String, req: Req): List<Review> {
        val ratings = req.list("rating").mapNotNull { it.toIntOrNull() }
        val since = periodDays[req.str("onTimeFilter")]?.let { System.currentTimeMillis() - it * 86_400_000L }
        return reviewsTo(userId).filter { (ratings.isEmpty() || it.rating in ratings) && (since == null || it.millis >= since) }
    }

    private fun reviewItem(r: Review): Map<String, Any?> {
        val from = Store.accounts[r.fromId]
        val image = Backend.mediaUrl(from?.get("image") ?: "")
        return linkedMapOf(
            "id" to r.id, "jobId" to r.jobId, "userIdFrom" to r.fromId, "userIdTo" to r.toId,
            "rating" to r.rating.toString(), "feedback" to r.feedback, "createdDate" to format(r.millis, shown),
            "reviewerName" to (from?.name ?: "Deleted user"), "ReviewerProfileImageUrl" to image,
            "ReviewerProfileImageThumbUrl" to image, "reviewDate" to format(r.millis, "yyyy-MM-dd"),
            "updatedDate" to format(r.millis, "yyyy-MM-dd HH:mm:ss"), "status" to "1",
            "profileImageUrl" to image, "profileImageThumbUrl" to image, "createdDateUnix" to (r.millis / 1000).toString()
        )
    }

    fun getUserReviewList(req: Req): Reply = signedIn(req) { account ->
        val userId = req.str("userId").ifEmpty { account.id }
        if (Store.accounts[userId] == null) return@signedIn fail("This user is no longer available")
        val all = reviewsTo(userId)
        page(filtered(userId, req).map { reviewItem(it) }, req,
            if (all.isEmpty()) "No review yet" else "No review matches the filter")
    }

    fun getServiceProviderReviewList(req: Req): Reply = signedIn(req) { account ->
        val search = req.str("search")
        val all = reviewsTo(account.id)
        val items = filtered(account.id, req).filter {
            search.isEmpty() || it.feedback.contains(search, true) || (Store.accounts[it.fromId]?.name ?: "").contains(search, true)
        }.map { reviewItem(it) }
        fun count(stars: Int) = all.count { it.rating == stars }.toString()
        val extra = linkedMapOf(
            "avrageRatingStar" to averageRating(account.id), "totalUserRating" to all.size.toString(),
            "totalFiveRating" to count(5), "totalFourRating" to count(4), "totalThreeRating" to count(3),
            "totalTwoRating" to count(2), "totalOneRating" to count(1)
        )
        page(items, req, if (all.isEmpty()) "No review yet" else "No review matches the filter") + ("extraData" to extra)
    }

    // ---- search

    private fun providers(viewer: Account) = Store.accounts.values.filter { it["role"] == "3" && it.id != viewer.id }

    fun getServiceProviderList(req: Req): Reply = signedIn(req) { account ->
        val search = req.str("search")
        if (search.isNotEmpty()) {
            val list = PeopleState.history.getOrPut(account.id) { ArrayList() }
            list.removeAll { it.equals(search, true) }
            list.add(search)
        }
        val services = req.list("services").filter { it.isNotEmpty() }
        val minRating = req.str("rating").toDoubleOrNull()
        val items = providers(account).filter { p ->
            search.isEmpty() || p.name.contains(search, true) || p.skills.any { it.contains(search, true) } ||
                p.serviceIds.any { (Content.service(it)?.get("name") ?: "").contains(search, true) }
        }.filter { p -> services.isEmpty() || p.serviceIds.any { it in services } }
            .filter { within(req, it) }
            .filter { minRating == null || averageRating(it.id).toDouble() >= minRating }
            .map {
                linkedMapOf(
                    "id" to it.id, "name" to it.name, "profileimage" to Backend.mediaUrl(it["image"]),
                    "thumbprofileimage" to Backend.mediaUrl(it["image"]), "createdDate" to it.createdDate,
                    "ratingAverage" to averageRating(it.id)
                )
            }
        page(items, req, if (search.isEmpty()) "No service provider found" else "No service provider found for \"$search\"")
    }

    fun getUserSearchHistoryList(req: Req): Reply = signedIn(req) { account ->
        val texts = PeopleState.history[account.id].orEmpty().reversed()
        page(texts.mapIndexed { i, t -> linkedMapOf("userSearchHistoryId" to (texts.size - i).toString(), "text" to t) },
            req, "No search history")
    }

    fun clearAllUserSearchHistory(req: Req): Reply = signedIn(req) { account ->
        PeopleState.history.remove(account.id)
        ok("Search history cleared")
    }

    // ---- hired providers

    fun getUserHireServiceProviderList(req: Req): Reply = signedIn(req) { account ->
        // the providers hired on the caller's jobs (not cancelled), latest application first
        val items = JobsState.jobs.values.filter { it.ownerId == account.id && it.providerId.isNotEmpty() && !it.cancelled }
            .map { it to (JobsState.applications[it.applyId]?.createdMillis ?: it.createdMillis) }
            .sortedByDescending { it.second }
            .distinctBy { it.first.providerId }
            .mapNotNull { (job, millis) -> Store.accounts[job.providerId]?.let { millis to it } }
            .map { (millis, p) ->
                linkedMapOf(
                    "serviceProviderId" to p.id, "serviceProviderFullName" to p.name,
                    "applyDate" to format(millis, "dd MMM yyyy"), "profileImageUrl" to Backend.mediaUrl(p["image"]),
                    "profileImageThumbUrl" to Backend.mediaUrl(p["image"]), "userFullName" to p.name, "userEmail" to p.email
                )
            }
        page(items, req, "You have not hired anyone yet")
    }

    // ---- dashboards

    /** Customer home: providers near the point sent (nearest first, within 50 miles) and the best rated. */
    fun getUserDashboard(req: Req): Reply = signedIn(req) { account ->
        val near = providers(account).mapNotNull { p ->
            miles(req.str("latitude"), req.str("longitude"), p["latitude"], p["longitude"])?.takeIf { it <= 50 }?.let { p to it }
        }.sortedBy { it.second }.take(10).map { (p, d) ->
            linkedMapOf(
                "id" to p.id, "name" to p.name, "profileimage" to Backend.mediaUrl(p["image"]),
                "thumbprofileimage" to Backend.mediaUrl(p["image"]), "jpg" to "",
                "distance" to String.format(java.util.Locale.US, "%.1f", d)
            )
        }
        val rated = providers(account).filter { p -> reviews().any { r -> r.toId == p.id } }
            .sortedByDescending { averageRating(it.id).toDouble() }.take(10).map { p ->
                linkedMapOf("id" to p.id, "name" to p.name, "profileimage" to Backend.mediaUrl(p["image"]),
                    "thumbprofileimage" to Backend.mediaUrl(p["image"]))
            }
        val owned = JobsState.jobs.values.reversed().filter { it.ownerId == account.id }
        ok("Success", "data" to linkedMapOf(
            "ongoingJobs" to owned.filter { Jobs.status(it) == "3" }.map { hiredRow(it, account) },
            "topServiceProviderInArea" to near,
            "recommendedServiceProvider" to rated,
            "scheduledAppointment" to owned.filter { Jobs.status(it) == "2" }.map { hiredRow(it, account) },
            "resourcesAndBlogs" to dashboardBlogs()
        ), "loginData" to Profile.loginData(account, req.str("token")))
    }

    /**
     * A customer's hired job on the home screen (UserDashboardResponse.OngoingJob): the row shows
     * and opens the hired provider, so userId and the picture are the provider's.
     */
    private fun hiredRow(job: Job, viewer: Account): Map<String, Any?> {
        val provider = Store.accounts[job.providerId]
        return Jobs.common(job, viewer).apply {
            this["userId"] = job.providerId
            this["profileImageUrl"] = Backend.mediaUrl(provider?.get("image") ?: "")
            this["profileImageThumbUrl"] = Backend.mediaUrl(provider?.get("image") ?: "")
            this["jobStatus"] = Jobs.status(job)
            this["starTimestamp"] = (job.startMillis / 1000).toString()
            this["endTimestamp"] = (job.endMillis / 1000).toString()
        }
    }

    /** The newest published blogs, for the "Resources and blogs" section of both dashboards. */
    private fun dashboardBlogs() = SocialState.blogs.values.filter { it.status == "1" }
        .sortedByDescending { it.millis }.take(10).map { Social.blogFields(it) }

    /** Provider home: its subscription state and signed-in data; the job lists come from the job life cycle. */
    fun getServiceProviderDashboard(req: Req): Reply = signedIn(req) { account ->
        ok("Success", "subscriptionId" to account["subscriptionId"], "subscriptionExpiryDate" to account["subscriptionExpiryDate"],
            "data" to linkedMapOf(
                "nearByJobList" to nearbyJobs(account, req),
                "ongoingJobList" to hired(account, "3"),
                "getAppointmentList" to hired(account, "2").filter { it["type"] != "1" },
                "getScheduleJobList" to hired(account, "2"),
                "jobInvitationList" to JobsState.invitations.values.reversed()
                    .filter { it.providerId == account.id && it.status == "0" }
                    .mapNotNull { JobsState.jobs[it.jobId] }.filter { Jobs.status(it) == "1" }
                    .map { Jobs.common(it, account) },
                "workHistory" to hired(account, "4"),
                "resourcesAndBlogs" to dashboardBlogs()
            ), "loginData" to Profile.loginData(account, req.str("token")))
    }

    /** The provider's hired jobs of [status] ("2" scheduled, "3" active, "4" completed), newest first. */
    private fun hired(account: Account, status: String) = JobsState.jobs.values.reversed()
        .filter { it.providerId == account.id && Jobs.status(it) == status }.map { Jobs.common(it, account) }

    /**
     * Open jobs of others within 50 miles of the point sent (or anywhere, without one) that the
     * provider has not applied to, nearest first.
     */
    private fun nearbyJobs(account: Account, req: Req) = JobsState.jobs.values.reversed()
        .filter { it.ownerId != account.id && Jobs.status(it) == "1" }
        .filter { job -> JobsState.applications.values.none { it.jobId == job.id && it.providerId == account.id } }
        .map { it to miles(req.str("latitude"), req.str("longitude"), it.address["latitude"] ?: "", it.address["longitude"] ?: "") }
        .filter { (_, d) -> d == null || d <= 50 }
        .sortedBy { it.second ?: 0.0 }.take(10)
        .map { (job, d) -> Jobs.common(job, account).apply { this["distanceFromJob"] = String.format(java.util.Locale.US, "%.1f", d ?: 0.0) } }
}
