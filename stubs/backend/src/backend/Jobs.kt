// Stands in for the app server's job model (the job/ paths of apiCalling/APIService.kt): jobs a
// customer posts, applications, invitations, the hired provider, reschedule and end-time requests,
// check-ins (time logs), payments and reviews. Replies in the shapes of response/MyPostedJobResponse,
// UserJobDetailResponse, ServiceJobDetailResponse, BidderDetailResponse, JobListProviderResponse,
// JobPaymentAmountResponse, DocumentListResponse, TimeLogListResponse, ProviderWorksheetResponse.
package backend

import java.text.SimpleDateFormat
import java.util.Locale

/** A job as posted; schedule times are "HH:mm", dates "dd-MM-yyyy". */
class Job(val id: String, val ownerId: String) {
    var name = ""
    var description = ""
    var serviceIds: List<String> = emptyList()
    var distance = ""
    var address: Map<String, String> = emptyMap()
    var type = "1"
    var startTime = ""
    var endTime = ""
    var dates: List<String> = emptyList()
    var bidType = "1"
    var price = ""
    var ownTransportation = "0"
    var nonSmoker = "0"
    var preferences: List<String> = emptyList()
    /** question id to question */
    var questions: List<Pair<String, String>> = emptyList()
    var hireType = "1"
    /** media name to videoThumbImgName */
    var media: List<Pair<String, String>> = emptyList()
    /** (id, media name) */
    var documents: List<Pair<String, String>> = emptyList()
    var wishlistId = ""
    val createdMillis = JobsState.nowMillis()

    var cancelled = false
    var providerId = ""
    var applyId = ""
    /** an end set by an accepted end-time change, else 0 */
    var endOverride = 0L
    var finishedByProvider = false
    var payType = ""
    var cardId = ""
    var paidAmount = ""

    val startMillis: Long get() = JobsState.millis(dates.firstOrNull() ?: "", startTime)
    val endMillis: Long get() = if (endOverride > 0) endOverride else JobsState.millis(dates.lastOrNull() ?: "", endTime)
}

class Application(val id: String, val jobId: String, val providerId: String, val invited: Boolean) {
    /** question id to answer */
    var answers: List<Pair<String, String>> = emptyList()
    var documents: List<Pair<String, String>> = emptyList()
    val createdMillis = JobsState.nowMillis()
}

/** status "0" waiting, "1" accepted, "2" rejected */
class Invitation(val id: String, val jobId: String, val providerId: String) {
    var status = "0"
    var rejectText = ""
}

/** A proposed new schedule from [fromId] for the other party to accept. */
class Reschedule(val fromId: String, val startTime: String, val endTime: String, val dates: List<String>)

class CheckIn(val id: String, val jobId: String, val providerId: String, var startMillis: Long, var endMillis: Long)

class JobReview(val id: String, val jobId: String, val fromId: String, val toId: String, val rating: String, val feedback: String) {
    val createdMillis = JobsState.nowMillis()
}

object JobsState {
    val jobs = LinkedHashMap<String, Job>()
    val applications = LinkedHashMap<String, Application>()
    val invitations = LinkedHashMap<String, Invitation>()
    /** job id to the pending reschedule request */
    val reschedules = HashMap<String, Reschedule>()
    /** job id to the end (millis) the provider asked for */
    val endTimeRequests = HashMap<String, Long>()
    val checkIns = ArrayList<CheckIn>()
    val reviews = ArrayList<JobReview>()
    /**
     * How far the server's clock runs ahead of this machine's: the stand-in for the day of a job
     * coming (a test may move it; Backend.reset puts it back).
     */
    var clockShift = 0L

    fun clear() {
        jobs.clear()
        applications.clear()
        invitations.clear()
        reschedules.clear()
        endTimeRequests.clear()
        checkIns.clear()
        reviews.clear()
        clockShift = 0L
    }

    fun nowMillis(): Long = System.currentTimeMillis() + clockShift

    /** "dd-MM-yyyy" plus "HH:mm" (or "H:m") as millis; 0 when they do not parse. */
    fun millis(date: String, time: String): Long = try {
        SimpleDateFormat("dd-MM-yyyy H:m", Locale.US).apply { isLenient = false }.parse("$date $time")!!.time
    } catch (e: Exception) {
        0L
    }
}

object Jobs {

    private val st = JobsState

    // ---- status ----

    /** "1" pending, "2" scheduled, "3" active, "4" completed, "5" cancelled. */
    fun status(job: Job): String = when {
        job.cancelled -> "5"
        job.payType.isNotEmpty() -> "4"
        job.providerId.isEmpty() -> "1"
        st.nowMillis() < job.startMillis -> "2"
        else -> "3"
    }

    private fun show(millis: Long, pattern: String) = if (millis == 0L) "" else format(millis, pattern)

    private fun money(value: Double) = "$" + String.format(Locale.US, "%.2f", value)

    private fun mine(job: Job, account: Account) = job.ownerId == account.id || job.providerId == account.id

    private fun job(req: Req): Job? = st.jobs[req.str("userJobId")]

    private fun gone() = fail("This job is no longer available")

    private fun notify(to: String, from: String, model: String, jobId: String, text: String) {
        Store.notifications.add(Notification(Store.newId(), to, from, model, jobId, text))
    }

    // ---- shapes ----

    /** The fields the job lists and details share (MyPostedJobResponse.Data and the like) for [viewer]. */
    fun common(job: Job, viewer: Account): LinkedHashMap<String, Any?> {
        val owner = Store.accounts[job.ownerId]
        val provider = Store.accounts[job.providerId]
        val image = job.media.firstOrNull { it.second.isEmpty() }?.first ?: ""
        val review = st.reviews.firstOrNull { it.jobId == job.id && it.fromId == viewer.id }
        val price = job.price.toDoubleOrNull() ?: 0.0
        return linkedMapOf(
            "userJobId" to job.id, "userId" to job.ownerId, "name" to job.name, "userCardId" to job.cardId,
            "price" to job.price, "formatedPrice" to money(price),
            "ownTransportation" to job.ownTransportation, "nonSmoker" to job.nonSmoker, "type" to job.type,
            "hireType" to job.hireType, "bidType" to job.bidType,
            "address" to (job.address["address"] ?: ""), "city" to (job.address["city"] ?: ""),
            "state" to (job.address["state"] ?: ""), "zipcode" to (job.address["zipcode"] ?: ""),
            "description" to job.description, "isHire" to if (job.providerId.isEmpty()) "0" else "1",
            "createdDate" to show(job.createdMillis, "yyyy-MM-dd HH:mm:ss"), "status" to status(job),
            "latitude" to (job.address["latitude"] ?: ""), "longitude" to (job.address["longitude"] ?: ""),
            "createdDateFormat" to show(job.createdMillis, "dd MMM yyyy"),
            "userFullName" to (owner?.name ?: ""), "userEmail" to (owner?.email ?: ""),
            "profileImageUrl" to Backend.mediaUrl(owner?.get("image") ?: ""),
            "profileImageThumbUrl" to Backend.mediaUrl(owner?.get("image") ?: ""),
            "totalApplication" to st.applications.values.count { it.jobId == job.id }.toString(),
            "jobRating" to (review?.rating ?: "0"), "isJobRated" to if (review == null) "0" else "1",
            "jobFeedback" to (review?.feedback ?: ""),
            "serviceProviderFullName" to (provider?.name ?: ""), "serviceProviderId" to job.providerId,
            "serviceProviderPhone" to (provider?.get("phone") ?: ""),
            "serviceProviderWebsiteLink" to (provider?.get("websiteLink") ?: ""),
            "userJobApplyId" to job.applyId, "userJobIsHire" to if (job.providerId == viewer.id) "1" else "0",
            "startDateTime" to show(job.startMillis, "dd MMM yyyy, hh:mm a"),
            "startDateFormat" to show(job.startMillis, "dd MMM yyyy"),
            "jobMediaNameUrl" to Backend.mediaUrl(image), "jobMediaNameThumbUrl" to Backend.mediaUrl(image),
            "jobInviteId" to (st.invitations.values.firstOrNull { it.jobId == job.id && it.providerId == viewer.id }?.id ?: "")
        )
    }

    /** The fields of UserJobDetailResponse.Data and ServiceJobDetailResponse.Data for [viewer]. */
    private fun detail(job: Job, viewer: Account): LinkedHashMap<String, Any?> {
        val map = common(job, viewer)
        val provider = Store.accounts[job.providerId]
        map["startDate"] = show(job.startMillis, "dd MMM yyyy hh:mm a")
        map["endDate"] = show(job.endMillis, "dd MMM yyyy hh:mm a")
        map["startTime"] = job.startTime
        map["endTime"] = job.endTime
        map["serviceProviderEmail"] = provider?.email ?: ""
        map["jobDetail"] = job.dates.mapIndexed { i, date ->
            val day = st.millis(date, "00:00")
            linkedMapOf(
                "userJobDetailId" to "${job.id}-${i + 1}", "jobId" to job.id,
                "startTime" to reformat(job.startTime, "H:m", "hh:mm a"), "endTime" to reformat(job.endTime, "H:m", "hh:mm a"),
                "startDate" to show(day, "dd MMM yyyy"), "startDateSimple" to date,
                "endDate" to show(day, "dd MMM yyyy"), "endDateSimple" to date
            )
        }
        map["document"] = job.documents.map { (id, name) -> mediaFields(id, job.id, "3", name, "") }
        map["media"] = job.media.mapIndexed { i, (name, thumb) ->
            mediaFields("${job.id}-m${i + 1}", job.id, if (thumb.isEmpty()) "1" else "2", name, thumb)
        }
        map["jobRelatedService"] = job.serviceIds.mapIndexed { i, id ->
            linkedMapOf("userJobServiceId" to "${job.id}-s${i + 1}", "servicesName" to (Content.service(id)?.get("name") ?: ""),
                "jobId" to job.id, "serviceId" to id, "status" to "1")
        }
        map["review"] = st.reviews.filter { it.jobId == job.id }.map { reviewFields(it) }
        map["serviceProviderLoginTime"] = st.checkIns.filter { it.jobId == job.id }.map { checkInFields(it) }
        map["isReviewed"] = if (st.reviews.any { it.jobId == job.id && it.fromId == viewer.id }) "1" else "0"
        val endRequest = st.endTimeRequests[job.id]
        map["jobEndtimechangeDatetime"] = show(endRequest ?: 0L, "dd MMM yyyy hh:mm a")
        map["isJobEndtimeChangeRequest"] = if (endRequest != null && viewer.id == job.ownerId) "1" else "0"
        map["isJobEndtimeChangeRequestSend"] = if (endRequest != null && viewer.id == job.providerId) "1" else "0"
        val reschedule = st.reschedules[job.id]
        map["isRescheduleRequested"] = if (reschedule?.fromId == viewer.id) "1" else "0"
        map["isRescheduleRequestReceived"] = if (reschedule != null && reschedule.fromId != viewer.id) "1" else "0"
        map["requestedNewStartDate"] = reschedule?.let { show(st.millis(it.dates.first(), it.startTime), "dd MMM yyyy hh:mm a") } ?: ""
        map["requestedNewEndDate"] = reschedule?.let { show(st.millis(it.dates.last(), it.endTime), "dd MMM yyyy hh:mm a") } ?: ""
        val now = st.nowMillis()
        map["isJobEnded"] = if (job.finishedByProvider || job.payType.isNotEmpty() || (job.providerId.isNotEmpty() && now >= job.endMillis)) "1" else "0"
        map["finishByServiceProvider"] = if (job.finishedByProvider) "1" else "0"
        map["payType"] = job.payType
        map["questions"] = job.questions.map { (id, q) -> linkedMapOf("userJobQuestionId" to id, "jobId" to job.id, "question" to q, "answer" to "") }
        return map
    }

    private fun mediaFields(id: String, jobId: String, type: String, name: String, thumb: String) = linkedMapOf(
        "userJobMediaId" to id, "jobId" to jobId, "type" to type, "mediaName" to name, "videoImage" to thumb,
        "mediaNameUrl" to Backend.mediaUrl(name), "mediaNameThumbUrl" to Backend.mediaUrl(if (thumb.isEmpty()) name else thumb),
        "videoImageUrl" to Backend.mediaUrl(thumb), "videoImageThumbUrl" to Backend.mediaUrl(thumb)
    )

    /** ReviewData (and BidderDetailResponse.Data.Review) of [r]. */
    private fun reviewFields(r: JobReview): Map<String, String> {
        val from = Store.accounts[r.fromId]
        return linkedMapOf(
            "id" to r.id, "jobId" to r.jobId, "userIdFrom" to r.fromId, "userIdTo" to r.toId, "rating" to r.rating,
            "feedback" to r.feedback, "createdDate" to show(r.createdMillis, "yyyy-MM-dd HH:mm:ss"),
            "createdDateUnix" to (r.createdMillis / 1000).toString(),
            "reviewerName" to (from?.name ?: ""), "ReviewerProfileImageUrl" to Backend.mediaUrl(from?.get("image") ?: ""),
            "ReviewerProfileImageThumbUrl" to Backend.mediaUrl(from?.get("image") ?: ""),
            "reviewDate" to show(r.createdMillis, "dd MMM yyyy"), "updatedDate" to show(r.createdMillis, "yyyy-MM-dd HH:mm:ss"),
            "status" to "1", "profileImageUrl" to Backend.mediaUrl(from?.get("image") ?: ""),
            "profileImageThumbUrl" to Backend.mediaUrl(from?.get("image") ?: "")
        )
    }

    /** ServiceProviderLoginTime of [c]: times "dd-MM-yyyy HH:mm", the end "" while checked in. */
    private fun checkInFields(c: CheckIn): Map<String, String> {
        val minutes = if (c.endMillis > 0) (c.endMillis - c.startMillis) / 60000 else 0
        return linkedMapOf(
            "userJobCheckInId" to c.id, "jobId" to c.jobId,
            "startTime" to show(c.startMillis, "dd-MM-yyyy HH:mm"), "endTime" to show(c.endMillis, "dd-MM-yyyy HH:mm"),
            "startDateTime" to show(c.startMillis, "dd MMM yyyy, hh:mm a") +
                if (c.endMillis > 0) " - " + show(c.endMillis, "hh:mm a") else "",
            "workingTime" to if (c.endMillis > 0) "${minutes / 60}h ${minutes % 60}m" else "Checked in"
        )
    }

    // ---- customer: post, list, edit, cancel ----

    /** Both SaveUserJobRequest (new job) and EditUserJobRequest (userJobId set) come here. */
    fun saveUserJob(req: Req): Reply = signedIn(req) { account ->
        if (req.str("userJobId").isNotEmpty()) return@signedIn editJob(req, account)
        val serviceIds = req.list("serviceIds")
        val address = AddressState.addresses[req.str("addressId")]?.takeIf { it.userId == account.id }
        val dates = req.list("dates")
        val problem = when {
            req.str("name").isEmpty() -> "Please enter job title"
            req.str("description").isEmpty() -> "Please enter job description"
            serviceIds.isEmpty() -> "Please select service"
            serviceIds.any { Content.service(it) == null } -> "Unknown service"
            address == null -> "Please select address"
            else -> scheduleProblem(dates, req.str("startTime"), req.str("endTime")) ?: priceProblem(req.str("bidType"), req.str("price"))
        }
        if (problem != null) return@signedIn fail(problem)
        val job = Job(Store.newId(), account.id)
        job.name = req.str("name")
        job.description = req.str("description")
        job.serviceIds = serviceIds.distinct()
        job.distance = req.str("distance")
        job.address = Addresses.fields(address!!)
        job.type = if (req.str("type") == "2") "2" else "1"
        job.startTime = req.str("startTime")
        job.endTime = req.str("endTime")
        job.dates = sortedDates(dates)
        job.bidType = req.str("bidType").ifEmpty { "1" }
        job.price = req.str("price")
        job.ownTransportation = if (req.str("ownTransportation") == "1") "1" else "0"
        job.nonSmoker = if (req.str("nonSmoker") == "1") "1" else "0"
        job.preferences = req.list("preferences")
        job.questions = objects(req, "additionalQuestions").mapIndexed { i, q -> "${job.id}-q${i + 1}" to (q["question"] ?: "") }
            .filter { it.second.isNotEmpty() }
        job.hireType = if (req.str("hireType") == "2") "2" else "1"
        job.media = objects(req, "media").mapNotNull { m -> m["mediaName"]?.takeIf { it in Store.media }?.let { it to (m["videoThumbImgName"] ?: "") } }
        job.documents = objects(req, "additionalDocument").mapIndexedNotNull { i, d ->
            d["mediaName"]?.takeIf { it in Store.media }?.let { "${job.id}-d${i + 1}" to it }
        }
        job.wishlistId = req.str("userWishlistId")
        st.jobs[job.id] = job
        ok("Job created successfully")
    }

    private fun editJob(req: Req, account: Account): Reply {
        val job = job(req)?.takeIf { it.ownerId == account.id && !it.cancelled } ?: return gone()
        if (status(job) != "1") return fail("Only a pending job can be edited")
        val dates = req.list("dates")
        val problem = scheduleProblem(dates, req.str("startTime"), req.str("endTime")) ?: priceProblem(job.bidType, req.str("price"))
        if (problem != null) return fail(problem)
        job.dates = sortedDates(dates)
        job.startTime = req.str("startTime")
        job.endTime = req.str("endTime")
        job.price = req.str("price")
        return ok("Job updated successfully")
    }

    private fun scheduleProblem(dates: List<String>, start: String, end: String): String? {
        val day = dates.firstOrNull() ?: return "Please select dates"
        return when {
            dates.any { st.millis(it, "00:00") == 0L } -> "Please select dates"
            st.millis(day, start) == 0L -> "Please select start time"
            st.millis(day, end) == 0L -> "Please select end time"
            st.millis(day, end) <= st.millis(day, start) -> "End time should not be less than start time"
            else -> null
        }
    }

    private fun priceProblem(bidType: String, price: String): String? {
        val value = price.toDoubleOrNull() ?: return "Please add budget"
        return when {
            value < 0 -> "Please add budget"
            bidType == "3" && value > 100 -> "Commission should be less than 100"
            else -> null
        }
    }

    private fun sortedDates(dates: List<String>) = dates.distinct().sortedBy { st.millis(it, "00:00") }

    /** A list field of objects, each as its texts. */
    private fun objects(req: Req, name: String): List<Map<String, String>> {
        val e = req.data.get(name)
        if (e == null || !e.isJsonArray) return emptyList()
        return e.asJsonArray.filter { it.isJsonObject }.map { o ->
            o.asJsonObject.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString.trim() else "") }
        }
    }

    private fun matches(job: Job, req: Req): Boolean {
        val search = req.str("search")
        return search.isEmpty() || job.name.contains(search, true) || job.description.contains(search, true)
    }

    /** The customer's own jobs whose status is jobType ("1" pending … "4" completed), newest first. */
    fun getMyPostedJob(req: Req): Reply = signedIn(req) { account ->
        val jobType = req.str("jobType").ifEmpty { "1" }
        val rows = st.jobs.values.reversed()
            .filter { it.ownerId == account.id && status(it) == jobType && matches(it, req) }
            .map { common(it, account) }
        page(rows, req, "No job found")
    }

    /**
     * The provider's jobs: jobType "1" the invitations waiting for an answer, "2"/"3"/"4" the jobs
     * it is hired for that are scheduled / active / completed.
     */
    fun getUserPostedJob(req: Req): Reply = signedIn(req) { account ->
        val jobType = req.str("jobType").ifEmpty { "1" }
        if (jobType == "0") return@signedIn page(openJobs(req, account).map { common(it, account) }, req, "No job found")
        val jobs = if (jobType == "1") {
            st.invitations.values.filter { it.providerId == account.id && it.status == "0" }
                .mapNotNull { st.jobs[it.jobId] }.filter { status(it) == "1" }
        } else {
            st.jobs.values.filter { it.providerId == account.id && status(it) == jobType }
        }
        page(jobs.reversed().filter { matches(it, req) }.map { common(it, account) }, req, "No job found")
    }

    /** UserJobDetailResponse: the owner's view of a job. */
    fun getMyPostedJobDetail(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.ownerId == account.id } ?: return@signedIn gone()
        val map = detail(job, account)
        map["jobApplicantsList"] = st.applications.values.filter { it.jobId == job.id }.map { a ->
            val p = Store.accounts[a.providerId]
            linkedMapOf(
                "id" to a.id, "jobId" to job.id, "userId" to a.providerId, "isHire" to if (job.applyId == a.id) "1" else "0",
                "startTime" to job.startTime, "endTime" to job.endTime, "type" to job.type,
                "isInvited" to if (a.invited) "1" else "0", "updatedDate" to show(a.createdMillis, "yyyy-MM-dd HH:mm:ss"),
                "createdDate" to show(a.createdMillis, "yyyy-MM-dd HH:mm:ss"), "status" to "1",
                "serviceProviderFullName" to (p?.name ?: ""), "serviceProviderRateType" to (p?.get("rateType") ?: ""),
                "serviceProviderRate" to (p?.get("rate") ?: ""),
                "serviceProviderProfileImage" to Backend.mediaUrl(p?.get("image") ?: ""),
                "serviceProviderProfileImageThumb" to Backend.mediaUrl(p?.get("image") ?: "")
            )
        }
        map["recommendedServiceProviders"] = if (job.providerId.isNotEmpty()) emptyList<Any>() else Store.accounts.values
            .filter { it["role"] == "3" && it.id != account.id && it.serviceIds.any { s -> s in job.serviceIds } }
            .map { linkedMapOf("id" to it.id, "name" to it.name, "profileimage" to Backend.mediaUrl(it["image"]),
                "thumbprofileimage" to Backend.mediaUrl(it["image"]), "createdDate" to it.createdDate) }
        map["isFavourite"] = "0"
        ok("Success", "data" to map, "groupId" to "")
    }

    /** ServiceJobDetailResponse: a provider's (or anyone's) view of a job not cancelled. */
    fun getUserPostedJobDetail(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { !it.cancelled || mine(it, account) } ?: return@signedIn gone()
        val map = detail(job, account)
        val invite = st.invitations.values.firstOrNull { it.jobId == job.id && it.providerId == account.id }
        map["isInvited"] = if (invite != null) "1" else "0"
        map["isApplied"] = if (st.applications.values.any { it.jobId == job.id && it.providerId == account.id }) "1" else "0"
        val now = st.nowMillis()
        map["isOngoingJob"] = if (job.providerId == account.id && status(job) == "3" && now >= job.startMillis && !job.finishedByProvider) "1" else "0"
        val open = st.checkIns.lastOrNull { it.jobId == job.id && it.providerId == account.id }
        map["isCheckIn"] = when {
            open == null -> "0"
            open.endMillis == 0L -> "1"
            else -> "2"
        }
        map["distanceFromJob"] = distance(account, job)
        ok("Success", "data" to map, "groupId" to "")
    }

    private fun distance(account: Account, job: Job): String {
        val lat1 = account["latitude"].toDoubleOrNull()
        val lng1 = account["longitude"].toDoubleOrNull()
        val lat2 = job.address["latitude"]?.toDoubleOrNull()
        val lng2 = job.address["longitude"]?.toDoubleOrNull()
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return "0"
        val r = 3958.8
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return String.format(Locale.US, "%.1f", 2 * r * Math.asin(Math.sqrt(a)))
    }

    /** The owner cancels a pending job. */
    fun cancelMyPostedJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.ownerId == account.id && !it.cancelled } ?: return@signedIn gone()
        if (status(job) != "1") return@signedIn fail("Only a pending job can be cancelled")
        job.cancelled = true
        st.invitations.values.filter { it.jobId == job.id && it.status == "0" }.forEach { it.status = "2" }
        ok("Job cancelled successfully")
    }

    // ---- hiring: applications, invitations ----

    private fun hire(job: Job, application: Application) {
        job.providerId = application.providerId
        job.applyId = application.id
        // the hired provider and the owner can chat from then on (no chat request to accept)
        Store.chat.direct(job.ownerId, application.providerId).members.values.forEach { it.isRequest = "1" }
        notify(application.providerId, job.ownerId, "userAcceptServiceProviderJobApplyRequest", job.id, "You are hired for ${job.name}")
    }

    /** A provider applies to a pending job; an auto-hire job hires the first one. */
    fun applyOnUserPostedJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { !it.cancelled } ?: return@signedIn gone()
        when {
            account["role"] != "3" -> return@signedIn fail("Only a service provider can apply for a job")
            job.ownerId == account.id -> return@signedIn fail("You can't apply for your own job")
            status(job) != "1" -> return@signedIn fail("This job is no longer open")
            st.applications.values.any { it.jobId == job.id && it.providerId == account.id } ->
                return@signedIn fail("Already applied for this job")
        }
        val questionIds = job.questions.map { it.first }.toSet()
        val application = Application(Store.newId(), job.id, account.id, false)
        application.answers = objects(req, "userJobQuestionAnswers")
            .mapNotNull { a -> a["userJobQuestionId"]?.takeIf { it in questionIds }?.let { it to (a["answer"] ?: "") } }
        application.documents = objects(req, "additionalDocument").mapIndexedNotNull { i, d ->
            d["mediaName"]?.takeIf { it in Store.media }?.let { "${application.id}-d${i + 1}" to it }
        }
        st.applications[application.id] = application
        notify(job.ownerId, account.id, "serviceProviderApplyOnUserJob", application.id, "${account.name} applied for ${job.name}")
        if (job.hireType == "1") hire(job, application)
        ok("Applied for the job successfully")
    }

    /** BidderDetailResponse: an applicant as the job's owner sees it. */
    fun getJobBidderDetail(req: Req): Reply = signedIn(req) { account ->
        val application = st.applications[req.str("jobApplyId")] ?: return@signedIn fail("This application is no longer available")
        val job = st.jobs[application.jobId]?.takeIf { it.ownerId == account.id || application.providerId == account.id }
            ?: return@signedIn gone()
        val provider = Store.accounts[application.providerId] ?: return@signedIn fail("This user is no longer available")
        val profile = Profile.profileData(provider, account)
        val questions = job.questions.toMap()
        val data = linkedMapOf<String, Any?>()
        for (field in listOf("id", "name", "email", "phone", "websiteLink", "profileimage", "thumbprofileimage", "createdDate",
            "isFavourite", "isJobBadge", "isBlogBadge", "isVerified", "isFavouriteBadge", "services", "isFollow")) {
            data[field] = profile[field]
        }
        data["userApplyJobQuestionAnswer"] = application.answers.mapIndexed { i, (qid, answer) ->
            linkedMapOf("userJobApplyQuestionAnswerId" to "${application.id}-a${i + 1}", "jobApplyId" to application.id,
                "jobId" to job.id, "questionId" to qid, "answer" to answer, "question" to (questions[qid] ?: ""))
        }
        data["userApplyDocument"] = application.documents.map { (id, name) ->
            linkedMapOf("userJobApplyMediaId" to id, "jobApplyId" to application.id, "jobId" to job.id, "type" to "3",
                "mediaName" to name, "videoImage" to "", "mediaNameUrl" to Backend.mediaUrl(name),
                "mediaNameThumbUrl" to Backend.mediaUrl(name), "videoImageUrl" to "", "videoImageThumbUrl" to "")
        }
        data["jobBidAmount"] = job.price
        data["jobBidType"] = job.bidType
        data["jobDescription"] = job.description
        data["formatedPrice"] = money(job.price.toDoubleOrNull() ?: 0.0)
        data["userJobId"] = job.id
        data["isAlreadyHired"] = if (job.providerId.isNotEmpty()) "1" else "0"
        data["review"] = st.reviews.filter { it.toId == provider.id }.map { reviewFields(it) }
        ok("Success", "data" to data)
    }

    /** The owner selects an applicant: the job is scheduled with that provider. */
    fun userAcceptServiceProviderJobApplyRequest(req: Req): Reply = signedIn(req) { account ->
        val application = st.applications[req.str("jobApplyId")] ?: return@signedIn fail("This application is no longer available")
        val job = st.jobs[application.jobId]?.takeIf { it.ownerId == account.id && !it.cancelled } ?: return@signedIn gone()
        if (job.providerId.isNotEmpty()) return@signedIn fail("A service provider is already selected for this job")
        hire(job, application)
        ok("Service provider selected successfully")
    }

    /** SendJob's list: the caller's pending jobs the provider userId is not invited to yet. */
    fun getJobListForServiceProvider(req: Req): Reply = signedIn(req) { account ->
        val providerId = req.str("userId")
        val rows = st.jobs.values.reversed()
            .filter { it.ownerId == account.id && status(it) == "1" && matches(it, req) }
            .filter { job -> st.invitations.values.none { it.jobId == job.id && it.providerId == providerId } }
            .map { common(it, account) }
        page(rows, req, "No job found", pageField = "pageNum")
    }

    /** The owner invites the provider userId to some of its pending jobs. */
    fun setUserJobInvitation(req: Req): Reply = signedIn(req) { account ->
        val provider = Store.accounts[req.str("userId")]?.takeIf { it["role"] == "3" }
            ?: return@signedIn fail("This service provider is no longer available")
        val ids = req.list("userJobIds")
        if (ids.isEmpty()) return@signedIn fail("Please select job for send invitation")
        val jobs = ids.map { id -> st.jobs[id]?.takeIf { it.ownerId == account.id && status(it) == "1" } ?: return@signedIn gone() }
        for (job in jobs) {
            if (st.invitations.values.any { it.jobId == job.id && it.providerId == provider.id }) continue
            val invite = Invitation(Store.newId(), job.id, provider.id)
            st.invitations[invite.id] = invite
            notify(provider.id, account.id, "inviteServiceProviderForNewJob", job.id, "${account.name} invited you to ${job.name}")
        }
        ok("Invitation sent successfully")
    }

    /** The invited provider accepts ("1": hired, the job is scheduled) or rejects ("2", with a reason). */
    fun acceptOrDeclineUserJobInvitation(req: Req): Reply = signedIn(req) { account ->
        val invite = st.invitations[req.str("jobInviteId")]?.takeIf { it.providerId == account.id && it.status == "0" }
            ?: return@signedIn fail("This invitation is no longer available")
        val job = st.jobs[invite.jobId]?.takeIf { status(it) == "1" } ?: return@signedIn fail("This job is no longer open")
        when (req.str("acceptDecline")) {
            "1" -> {
                invite.status = "1"
                val application = st.applications.values.firstOrNull { it.jobId == job.id && it.providerId == account.id }
                    ?: Application(Store.newId(), job.id, account.id, true).also { st.applications[it.id] = it }
                hire(job, application)
                ok("Job invitation accepted")
            }
            "2" -> {
                if (req.str("rejectText").isEmpty()) return@signedIn fail("Please add reason")
                invite.status = "2"
                invite.rejectText = req.str("rejectText")
                notify(job.ownerId, account.id, "serviceProviderRejectJobInvitation", job.id, "${account.name} declined ${job.name}")
                ok("Job invitation rejected")
            }
            else -> fail("Please accept or reject the invitation")
        }
    }

    /** The hired provider drops a scheduled job: it is pending again. */
    fun cancelScheduleJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.providerId == account.id } ?: return@signedIn gone()
        if (status(job) != "2") return@signedIn fail("Only a scheduled job can be cancelled")
        st.applications.remove(job.applyId)
        job.providerId = ""
        job.applyId = ""
        st.reschedules.remove(job.id)
        notify(job.ownerId, account.id, "serviceProviderCancelJob", job.id, "${account.name} cancelled ${job.name}")
        ok("Job cancelled successfully")
    }

    // ---- schedule changes ----

    /** Either party of a scheduled job proposes new dates and times (from tomorrow on). */
    fun setJobRescheduleDateTimeRequest(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) } ?: return@signedIn gone()
        if (status(job) != "2") return@signedIn fail("Only a scheduled job can be rescheduled")
        val dates = req.list("dates")
        scheduleProblem(dates, req.str("startTime"), req.str("endTime"))?.let { return@signedIn fail(it) }
        if (st.reschedules[job.id] != null) return@signedIn fail("A reschedule request is already pending")
        st.reschedules[job.id] = Reschedule(account.id, req.str("startTime"), req.str("endTime"), sortedDates(dates))
        val other = if (account.id == job.ownerId) job.providerId else job.ownerId
        notify(other, account.id, "jobRescheduleTimeRequestSend", job.id, "${account.name} asked to reschedule ${job.name}")
        ok("Reschedule request sent")
    }

    fun cancelJobRescheduleDateTimeRequest(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) } ?: return@signedIn gone()
        if (st.reschedules[job.id]?.fromId != account.id) return@signedIn fail("There is no reschedule request to cancel")
        st.reschedules.remove(job.id)
        ok("Reschedule request cancelled")
    }

    /** The other party accepts ("1": the job takes the new schedule) or declines ("2"). */
    fun acceptOrDeclineJobRescheduleDateTimeRequest(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) } ?: return@signedIn gone()
        val request = st.reschedules[job.id]?.takeIf { it.fromId != account.id }
            ?: return@signedIn fail("There is no reschedule request to answer")
        when (req.str("acceptOrDecline")) {
            "1" -> {
                job.dates = request.dates
                job.startTime = request.startTime
                job.endTime = request.endTime
                job.endOverride = 0L
            }
            "2" -> {}
            else -> return@signedIn fail("Please accept or decline the request")
        }
        st.reschedules.remove(job.id)
        notify(request.fromId, account.id, if (req.str("acceptOrDecline") == "1") "jobRescheduleTimeRequestAccept" else "jobRescheduleTimeRequestDecline",
            job.id, "${account.name} answered the reschedule of ${job.name}")
        ok(if (req.str("acceptOrDecline") == "1") "Reschedule request accepted" else "Reschedule request declined")
    }

    /** The hired provider of an active job asks for a new end ("dd-MM-yyyy", "H:m"), later than now. */
    fun sendJobEndtimeChangeRequest(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.providerId == account.id } ?: return@signedIn gone()
        if (status(job) != "3") return@signedIn fail("Only an active job's end time can be changed")
        val end = st.millis(req.str("endDate"), req.str("endTime"))
        when {
            end == 0L -> return@signedIn fail("Please select date")
            end <= st.nowMillis() || end <= job.startMillis -> return@signedIn fail("Job end time cannot be set according to current time")
        }
        st.endTimeRequests[job.id] = end
        notify(job.ownerId, account.id, "jobEndtimeChangeRequest", job.id, "${account.name} asked to change the end of ${job.name}")
        ok("End time change request sent")
    }

    fun cancelJobEndtimeChangeRequest(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.providerId == account.id } ?: return@signedIn gone()
        st.endTimeRequests.remove(job.id) ?: return@signedIn fail("There is no end time change request to cancel")
        ok("End time change request cancelled")
    }

    /** The owner accepts ("1": the job ends at the new time) or rejects ("2") the provider's request. */
    fun acceptOrDeclineJobEndtimeChangeRequest(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.ownerId == account.id } ?: return@signedIn gone()
        val end = st.endTimeRequests[job.id] ?: return@signedIn fail("There is no end time change request to answer")
        when (req.str("acceptOrDecline")) {
            "1" -> job.endOverride = end
            "2" -> {}
            else -> return@signedIn fail("Please accept or reject the request")
        }
        st.endTimeRequests.remove(job.id)
        ok(if (req.str("acceptOrDecline") == "1") "End time change accepted" else "End time change rejected")
    }

    // ---- work: check-ins, time logs, worksheet, finishing, payment, reviews ----

    /** The hired provider checks in ("1") or out ("2") of an active job that has started. */
    fun checkInCheckOutJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.providerId == account.id } ?: return@signedIn gone()
        val now = st.nowMillis()
        if (status(job) != "3" || job.finishedByProvider) return@signedIn fail("This job is not active")
        val open = st.checkIns.lastOrNull { it.jobId == job.id && it.providerId == account.id && it.endMillis == 0L }
        when (req.str("type")) {
            "1" -> {
                if (open != null) return@signedIn fail("You are already checked in")
                st.checkIns.add(CheckIn(Store.newId(), job.id, account.id, now, 0L))
                ok("Checked in successfully")
            }
            "2" -> {
                open ?: return@signedIn fail("You are not checked in")
                open.endMillis = maxOf(now, open.startMillis + 60000)
                ok("Checked out successfully")
            }
            else -> fail("Please check in or out")
        }
    }

    /** TimeLogListResponse: the job's time logs for its owner or provider. */
    fun getServiceProviderCheckInList(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) } ?: return@signedIn gone()
        val start = arrayOf("jobStartDate" to show(job.startMillis, "dd-MM-yyyy"), "jobStartTime" to show(job.startMillis, "HH:mm"))
        val rows = st.checkIns.filter { it.jobId == job.id }.map { checkInFields(it) }
        if (rows.isEmpty()) return@signedIn empty("No time log found", "totalPages" to "0", *start)
        val reply = LinkedHashMap(page(rows, req, "No time log found"))
        reply.putAll(start)
        reply
    }

    /** The hired provider adds (no userJobCheckInId) or edits a time log ("dd-MM-yyyy HH:mm" both). */
    fun setCheckInCheckOutTimeInJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.providerId == account.id } ?: return@signedIn gone()
        if (status(job) != "3") return@signedIn fail("Time logs can be changed only on an active job")
        val start = parse(req.str("startTime"))
        val end = parse(req.str("endTime"))
        when {
            start == 0L -> return@signedIn fail("Please select start time")
            end == 0L -> return@signedIn fail("Please select end time")
            end <= start -> return@signedIn fail("End time should not be less than start time")
            start < job.startMillis -> return@signedIn fail("The job start time should not start before the job's start time")
        }
        val id = req.str("userJobCheckInId")
        if (id.isEmpty()) {
            st.checkIns.add(CheckIn(Store.newId(), job.id, account.id, start, end))
            return@signedIn ok("Time log added")
        }
        val log = st.checkIns.firstOrNull { it.id == id && it.jobId == job.id } ?: return@signedIn fail("This time log is no longer available")
        log.startMillis = start
        log.endMillis = end
        ok("Time log updated")
    }

    private fun parse(text: String): Long = try {
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).apply { isLenient = false }.parse(text)!!.time
    } catch (e: Exception) {
        0L
    }

    /**
     * ProviderWorksheetResponse: a CSV of the time logs of the last timeIntervalInDays days, stored
     * and served as media; data is its URL.
     */
    fun getServiceProviderWorksheet(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) } ?: return@signedIn gone()
        val days = req.str("timeIntervalInDays").toIntOrNull()?.takeIf { it > 0 } ?: return@signedIn fail("Please select time worksheet days")
        val since = st.nowMillis() - days * 86_400_000L
        val logs = st.checkIns.filter { it.jobId == job.id && it.startMillis >= since }
        val provider = Store.accounts[job.providerId]?.name ?: ""
        val text = StringBuilder("Job,${job.name}\nService provider,$provider\nDays,$days\nDate,Start,End,Minutes\n")
        var total = 0L
        for (log in logs) {
            val minutes = if (log.endMillis > 0) (log.endMillis - log.startMillis) / 60000 else 0
            total += minutes
            text.append("${show(log.startMillis, "dd-MM-yyyy")},${show(log.startMillis, "HH:mm")},${show(log.endMillis, "HH:mm")},$minutes\n")
        }
        text.append("Total,,,$total\n")
        val name = "worksheet_${job.id}_${days}d_${Store.newId()}.csv"
        Store.media[name] = Media(name, "text/csv", text.toString().toByteArray())
        ok("Success", "data" to Backend.mediaUrl(name))
    }

    /** DocumentListResponse: the documents attached to the job. */
    fun getJobDocumentList(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { !it.cancelled || mine(it, account) } ?: return@signedIn gone()
        page(job.documents.map { (id, name) -> mediaFields(id, job.id, "3", name, "") }, req, "No document found")
    }

    /** The provider marks its work on an active job finished. */
    fun finishActiveJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.providerId == account.id } ?: return@signedIn gone()
        if (status(job) != "3") return@signedIn fail("This job is not active")
        if (job.finishedByProvider) return@signedIn fail("You have already finished this job")
        st.checkIns.filter { it.jobId == job.id && it.endMillis == 0L }.forEach { it.endMillis = maxOf(st.nowMillis(), it.startMillis + 60000) }
        job.finishedByProvider = true
        notify(job.ownerId, account.id, "serviceProviderFinishActiveJob", job.id, "${account.name} finished ${job.name}")
        ok("Job finished successfully")
    }

    /** What the owner pays: a fixed price, an hourly rate times the logged hours, or nothing for commission. */
    private fun payable(job: Job): Double {
        val price = job.price.toDoubleOrNull() ?: 0.0
        return when (job.bidType) {
            "1" -> price
            "2" -> {
                val minutes = st.checkIns.filter { it.jobId == job.id && it.endMillis > 0 }.sumOf { (it.endMillis - it.startMillis) / 60000 }
                Math.round(price * minutes / 60.0 * 100) / 100.0
            }
            else -> 0.0
        }
    }

    fun getUserPayableAmountForJob(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) && it.providerId.isNotEmpty() } ?: return@signedIn gone()
        val amount = if (job.paidAmount.isNotEmpty()) job.paidAmount.toDouble() else payable(job)
        ok("Success", "data" to linkedMapOf("subTotalAmount" to money(amount), "totalAmount" to money(amount)))
    }

    /** The owner ends an active job and pays: paymentType "1" offline, "2" online with cardId. */
    fun finishActiveJobFromUser(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { it.ownerId == account.id } ?: return@signedIn gone()
        if (status(job) != "3") return@signedIn fail("This job is not active")
        val type = req.str("paymentType")
        when {
            type != "1" && type != "2" -> return@signedIn fail("Please select payment type")
            type == "2" && req.str("cardId").isEmpty() -> return@signedIn fail("Please select card for payment")
        }
        val card = MoneyState.cards.firstOrNull { it.id == req.str("cardId") && it.accountId == account.id }
        if (type == "2" && card == null) return@signedIn fail("This card is no longer available")
        st.checkIns.filter { it.jobId == job.id && it.endMillis == 0L }.forEach { it.endMillis = maxOf(st.nowMillis(), it.startMillis + 60000) }
        job.paidAmount = String.format(Locale.US, "%.2f", payable(job))
        job.payType = type
        job.cardId = if (type == "2") req.str("cardId") else ""
        // the payment: from the owner's card (online) or in cash (offline) to the provider
        val amount = job.paidAmount.toDouble()
        if (amount > 0) Money.transfer(account.id, job.providerId, Money.JOB, amount, job.name,
            if (card != null) "${card.brand} ••••${card.last4}" else "Cash", cash = type == "1", jobId = job.id,
            image = job.media.firstOrNull { it.second.isEmpty() }?.first ?: "")
        st.endTimeRequests.remove(job.id)
        notify(job.providerId, account.id, "userFinishJob", job.id, "${account.name} ended ${job.name}")
        ok("Job ended successfully")
    }

    /** A review of the other party, type "1" owner → provider, "2" provider → owner; once each. */
    fun setCompleteJobReview(req: Req): Reply = signedIn(req) { account ->
        val job = job(req)?.takeIf { mine(it, account) && it.providerId.isNotEmpty() } ?: return@signedIn gone()
        val type = req.str("type")
        val to = when {
            type == "1" && account.id == job.ownerId -> job.providerId
            type == "2" && account.id == job.providerId -> job.ownerId
            else -> return@signedIn fail("You can't review this job")
        }
        if (status(job) != "4" && !job.finishedByProvider) return@signedIn fail("You can review a job once it is finished")
        val rating = req.str("rating").toDoubleOrNull()?.takeIf { it in 1.0..5.0 } ?: return@signedIn fail("Please give a rating")
        if (st.reviews.any { it.jobId == job.id && it.fromId == account.id }) return@signedIn fail("You have already reviewed this job")
        st.reviews.add(JobReview(Store.newId(), job.id, account.id, to, rating.toString(), req.str("feedback")))
        notify(to, account.id, "jobReview", job.id, "${account.name} reviewed ${job.name}")
        ok("Review submitted successfully")
    }

    // ---- jobs-provider: the provider's job search ----

    /**
     * jobType "0" of getUserPostedJob (the provider's search): others' pending jobs matching the
     * search text, sharing one of the services sent (if any), within miles of latitude/longitude
     * (when all three are sent), newest first.
     */
    private fun openJobs(req: Req, account: Account): List<Job> {
        val services = req.list("services").filter { it.isNotEmpty() }
        val miles = req.str("miles").toDoubleOrNull()
        val lat = req.str("latitude").toDoubleOrNull()
        val lng = req.str("longitude").toDoubleOrNull()
        return st.jobs.values.reversed().filter { job ->
            job.ownerId != account.id && status(job) == "1" && matches(job, req) &&
                (services.isEmpty() || job.serviceIds.any { it in services }) &&
                (miles == null || lat == null || lng == null || within(lat, lng, job, miles))
        }
    }

    private fun within(lat: Double, lng: Double, job: Job, miles: Double): Boolean {
        val lat2 = job.address["latitude"]?.toDoubleOrNull() ?: return false
        val lng2 = job.address["longitude"]?.toDoubleOrNull() ?: return false
        val dLat = Math.toRadians(lat2 - lat)
        val dLng = Math.toRadians(lng2 - lng)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * 3958.8 * Math.asin(Math.sqrt(a)) <= miles
    }
}
