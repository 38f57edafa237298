// Stands in for the app server's feed/*, blog/* and event/* paths and the follow and connection
// paths of users/ (setFollowUnfollow, getUserConnectList): posts, blogs, events, likes, comments,
// bookings and follows, kept in SocialState and built from what the app sends.
package backend

class Comment(val id: String, val userId: String, val text: String) {
    val millis = System.currentTimeMillis()
}

class FeedPost(val id: String, val userId: String) {
    var description = ""
    /** mediaName to videoThumbImgName */
    var media: List<Pair<String, String>> = emptyList()
    var millis = System.currentTimeMillis()
    val likes = LinkedHashSet<String>()
    val comments = ArrayList<Comment>()
}

class Blog(val id: String, val userId: String) {
    /** "1" published, "0" draft */
    var status = "0"
    var image = ""
    var media: List<Pair<String, String>> = emptyList()
    var title = ""
    var description = ""
    var millis = System.currentTimeMillis()
    var updated = now()
    val created = now()
    val likes = LinkedHashSet<String>()
    val comments = ArrayList<Comment>()
}

class Event(val id: String, val userId: String) {
    /** the texts of CreateEventRequest.Data as sent (dates split into day and time) */
    val fields = LinkedHashMap<String, String>()
    var coverImage: List<String> = emptyList()
    var otherImage: List<String> = emptyList()
    /** "1" published, "2" draft */
    var status = "2"
    var isPayment = "0"
    val created = now()
    var updated = now()
    val bookings = LinkedHashMap<String, String>()

    operator fun get(name: String): String = fields[name] ?: ""
}

/** The social state: one object, cleared with the rest of the store. */
object SocialState {
    val feeds = LinkedHashMap<String, FeedPost>()
    val blogs = LinkedHashMap<String, Blog>()
    val events = LinkedHashMap<String, Event>()
    /** follower id to the ids it follows */
    val follows = HashMap<String, LinkedHashSet<String>>()
    private var nextId = 1

    fun newId(): String = (nextId++).toString()

    fun clear() {
        feeds.clear()
        blogs.clear()
        events.clear()
        follows.clear()
        nextId = 1
    }

    fun isFollowing(follower: String, followed: String): Boolean = follows[follower]?.contains(followed) == true

    fun followersOf(id: String): List<String> = follows.filter { id in it.value }.keys.toList()
}

object Social {

    private const val day = 24L * 60 * 60 * 1000

    /** "" any time, "1" newest first (any time), "2" this week, "3" this month. */
    private fun inTime(millis: Long, onTimeFilter: String): Boolean = when (onTimeFilter) {
        "2" -> System.currentTimeMillis() - millis <= 7 * day
        "3" -> System.currentTimeMillis() - millis <= 30 * day
        else -> true
    }

    fun timeAgo(millis: Long): String {
        val minutes = (System.currentTimeMillis() - millis) / 60000
        return when {
            minutes < 1 -> "Just now"
            minutes < 60 -> "$minutes min ago"
            minutes < 24 * 60 -> "${minutes / 60} hours ago"
            else -> "${minutes / (24 * 60)} days ago"
        }
    }

    private fun isVideo(mediaName: String): String =
        if (Store.media[mediaName]?.contentType?.startsWith("video/") == true) "1" else "0"

    /** The media names of a MediaModel list as sent (mediaName, videoThumbImgName). */
    private fun mediaList(req: Req, field: String): List<Pair<String, String>>? {
        val e = req.data.get(field)
        if (e == null || !e.isJsonArray) return emptyList()
        val out = ArrayList<Pair<String, String>>()
        for (item in e.asJsonArray) {
            if (!item.isJsonObject) continue
            val o = item.asJsonObject
            val name = o.get("mediaName")?.takeIf { !it.isJsonNull }?.asString ?: ""
            if (name.isEmpty()) continue
            if (Store.media[name] == null) return null
            out.add(name to (o.get("videoThumbImgName")?.takeIf { !it.isJsonNull }?.asString ?: ""))
        }
        return out
    }

    private fun user(id: String): Account? = Store.accounts[id]

    private fun userImage(id: String): String = Backend.mediaUrl(user(id)?.get("image") ?: "")

    // ---------------------------------------------------------------- feed

    private fun feedItem(post: FeedPost, viewer: Account): Map<String, Any?> = linkedMapOf(
        "userFeedId" to post.id,
        "userId" to post.userId,
        "description" to post.description,
        "isLike" to if (viewer.id in post.likes) "1" else "0",
        "totalFeedLike" to post.likes.size.toString(),
        "totalFeedComment" to post.comments.size.toString(),
        "feedCreatedDate" to timeAgo(post.millis),
        "userFullName" to (user(post.userId)?.name ?: ""),
        "profileImageThumbUrl" to userImage(post.userId),
        "media" to post.media.map { (name, thumb) ->
            linkedMapOf(
                "isVideo" to isVideo(name), "mediaName" to name, "mediaNameUrl" to Backend.mediaUrl(name),
                "videoImage" to thumb, "videoImageUrl" to Backend.mediaUrl(thumb)
            )
        }
    )

    /** The posts of everyone (or of userId), newest first, by search text and time filter. */
    fun getUserFeedList(req: Req): Reply = signedIn(req) { viewer ->
        val search = req.str("search")
        val userId = req.str("userId")
        val filter = req.str("onTimeFilter")
        val items = SocialState.feeds.values
            .filter { userId.isEmpty() || it.userId == userId }
            .filter { inTime(it.millis, filter) }
            .filter {
                search.isEmpty() || it.description.contains(search, true) ||
                    (user(it.userId)?.name ?: "").contains(search, true)
            }
            .sortedByDescending { it.millis }
            .map { feedItem(it, viewer) }
        page(items, req, if (search.isEmpty() && filter.isEmpty()) "No feed found" else "No feed found for your search")
    }

    /** A new post (userFeedId "") or an edit of the caller's own post. */
    fun saveUserFeed(req: Req): Reply = signedIn(req) { account ->
        val description = req.str("description")
        val media = mediaList(req, "media") ?: return@signedIn fail("Please upload the media again")
        if (description.isEmpty() && media.isEmpty()) return@signedIn fail("Please upload feed image either feed Description")
        val id = req.str("userFeedId")
        val post = if (id.isEmpty()) {
            FeedPost(SocialState.newId(), account.id).also { SocialState.feeds[it.id] = it }
        } else {
            val existing = SocialState.feeds[id] ?: return@signedIn fail("This feed is no longer available")
            if (existing.userId != account.id) return@signedIn fail("You can only edit your own feed")
            existing
        }
        post.description = description
        post.media = media
        ok(if (id.isEmpty()) "Feed uploaded" else "Feed updated")
    }

    private fun feedOf(req: Req): FeedPost? = SocialState.feeds[req.str("userFeedId")]

    fun likeUnlikeFeed(req: Req): Reply = signedIn(req) { account ->
        val post = feedOf(req) ?: return@signedIn fail("This feed is no longer available")
        if (!post.likes.remove(account.id)) {
            post.likes.add(account.id)
            ok("Liked")
        } else {
            ok("Unliked")
        }
    }

    fun deleteFeed(req: Req): Reply = signedIn(req) { account ->
        val post = feedOf(req) ?: return@signedIn fail("This feed is no longer available")
        if (post.userId != account.id) return@signedIn fail("You can only delete your own feed")
        SocialState.feeds.remove(post.id)
        ok("Feed deleted")
    }

    fun getFeedLikeUserList(req: Req): Reply = signedIn(req) {
        val post = feedOf(req) ?: return@signedIn fail("This feed is no longer available")
        val items = post.likes.reversed().map { id ->
            linkedMapOf("comment" to "", "profileImageThumbUrl" to userImage(id), "time_ago" to "",
                "userFullName" to (user(id)?.name ?: ""))
        }
        page(items, req, "No likes yet")
    }

    fun getFeedCommentList(req: Req): Reply = signedIn(req) {
        val post = feedOf(req) ?: return@signedIn fail("This feed is no longer available")
        val items = post.comments.reversed().map { c ->
            linkedMapOf("comment" to c.text, "profileImageThumbUrl" to userImage(c.userId), "time_ago" to timeAgo(c.millis),
                "userFullName" to (user(c.userId)?.name ?: ""))
        }
        page(items, req, "No comments yet")
    }

    fun setFeedComment(req: Req): Reply = signedIn(req) { account ->
        val post = feedOf(req) ?: return@signedIn fail("This feed is no longer available")
        val text = req.str("comment")
        if (text.isEmpty()) return@signedIn fail("Please enter comment")
        post.comments.add(Comment(SocialState.newId(), account.id, text))
        ok("Comment added")
    }

    // ---------------------------------------------------------------- blogs

    private fun blogSlug(blog: Blog) = blog.title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { "blog" } + "-" + blog.id

    fun blogFields(blog: Blog): LinkedHashMap<String, Any?> {
        val author = user(blog.userId)
        return linkedMapOf(
            "createdDate" to format(blog.millis, "dd MMM yyyy"),
            "createdDateSimple" to blog.created,
            "description" to blog.description,
            "fullName" to (author?.name ?: ""),
            "id" to blog.id,
            "image" to blog.image,
            "imageUrl" to Backend.mediaUrl(blog.image),
            "metadescription" to "",
            "metakeyword" to "",
            "metatitle" to blog.title,
            "profileimage" to userImage(blog.userId),
            "slug" to blogSlug(blog),
            "status" to blog.status,
            "thumbImageUrl" to Backend.mediaUrl(blog.image),
            "thumbprofileimage" to userImage(blog.userId),
            "title" to blog.title,
            "updatedDate" to blog.updated,
            "userId" to blog.userId
        )
    }

    /**
     * isMyBlog "1": the caller's own blogs of the status sent ("1" active, "0" draft); otherwise
     * the published blogs of everyone (or of userId). Newest first, by search and time filter.
     */
    fun getUserBlog(req: Req): Reply = signedIn(req) { viewer ->
        val mine = req.str("isMyBlog") == "1"
        val status = req.str("status")
        val userId = req.str("userId")
        val search = req.str("search")
        val filter = req.str("onTimeFilter")
        val items = SocialState.blogs.values
            .filter {
                if (mine) it.userId == viewer.id && (status.isEmpty() || it.status == status)
                else it.status == "1" && (userId.isEmpty() || it.userId == userId)
            }
            .filter { inTime(it.millis, filter) }
            .filter { search.isEmpty() || it.title.contains(search, true) || it.description.contains(search, true) }
            .sortedByDescending { it.millis }
            .map { blogFields(it) }
        page(items, req, if (mine && status == "0") "No draft blog found" else "No blog found")
    }

    /** A published blog, or a draft of the caller. */
    private fun visibleBlog(req: Req, viewer: Account): Blog? =
        SocialState.blogs[req.str("blogId")]?.takeIf { it.status == "1" || it.userId == viewer.id }

    fun getUserBlogDetail(req: Req): Reply = signedIn(req) { viewer ->
        val blog = visibleBlog(req, viewer) ?: return@signedIn fail("This blog is no longer available")
        val map = blogFields(blog)
        // the cover comes first, then the gallery (CreateBlogActivity skips the first on edit)
        val media = (if (blog.image.isEmpty()) emptyList() else listOf(blog.image to "")) + blog.media
        map["blogMedia"] = media.map { (name, thumb) ->
            linkedMapOf(
                "blogId" to blog.id, "blogImage" to Backend.mediaUrl(name), "blogVideoThumbImage" to Backend.mediaUrl(thumb),
                "mediaName" to name, "thumbBlogImage" to Backend.mediaUrl(name),
                "thumbBlogVideoThumbImage" to Backend.mediaUrl(thumb), "type" to if (isVideo(name) == "1") "2" else "1",
                "videoThumbImgName" to thumb
            )
        }
        map["isLike"] = if (viewer.id in blog.likes) "1" else "0"
        map["userBlogSharingLink"] = "${Backend.baseUrl}blog/${blogSlug(blog)}"
        ok("Success", "data" to map)
    }

    private const val incompleteBlog = "Please add an image, title, and description of the blog. After that you can publish."

    /**
     * A new blog (blogId "") or the caller's own: with content, the content and status are
     * stored; with only blogId and status, the status changes (publish or move to draft).
     */
    fun saveUserBlog(req: Req): Reply = signedIn(req) { account ->
        val status = req.str("status").ifEmpty { "1" }
        if (status !in listOf("0", "1")) return@signedIn fail("Unknown blog status")
        val media = mediaList(req, "media") ?: return@signedIn fail("Please upload the media again")
        val image = req.str("image")
        if (image.isNotEmpty() && Store.media[image] == null) return@signedIn fail("Please upload the blog image again")
        val title = req.str("title")
        val description = req.str("description")
        val id = req.str("blogId")
        val existing = if (id.isEmpty()) null else SocialState.blogs[id] ?: return@signedIn fail("This blog is no longer available")
        if (existing != null && existing.userId != account.id) return@signedIn fail("You can only change your own blog")
        val statusOnly = existing != null && image.isEmpty() && media.isEmpty() && title.isEmpty() && description.isEmpty()
        if (statusOnly) {
            if (status == "1" && (existing!!.image.isEmpty() || existing.title.isEmpty() || existing.description.isEmpty())) {
                return@signedIn fail(incompleteBlog)
            }
            existing!!.status = status
            existing.updated = now()
            return@signedIn ok(if (status == "1") "Blog published" else "Blog moved to draft")
        }
        if (status == "1") {
            when {
                image.isEmpty() && media.isEmpty() -> return@signedIn fail("Please upload blog image")
                title.isEmpty() -> return@signedIn fail("Please enter blog title")
                description.isEmpty() -> return@signedIn fail("Please enter blog Description")
            }
        }
        val blog = existing ?: Blog(SocialState.newId(), account.id).also { SocialState.blogs[it.id] = it }
        blog.status = status
        blog.image = image.ifEmpty { media.firstOrNull()?.first ?: "" }
        blog.media = media
        blog.title = title
        blog.description = description
        blog.updated = now()
        ok(if (status == "1") "Blog published" else "Blog saved as draft")
    }

    fun likeUnlikeBlog(req: Req): Reply = signedIn(req) { account ->
        val blog = visibleBlog(req, account) ?: return@signedIn fail("This blog is no longer available")
        if (blog.likes.remove(account.id)) ok("Unliked") else {
            blog.likes.add(account.id)
            ok("Liked")
        }
    }

    fun getBlogCommentList(req: Req): Reply = signedIn(req) { viewer ->
        val blog = visibleBlog(req, viewer) ?: return@signedIn fail("This blog is no longer available")
        val items = blog.comments.map { c ->
            linkedMapOf(
                "blogId" to blog.id, "comment" to c.text, "createdDate" to format(c.millis, "yyyy-MM-dd HH:mm:ss"),
                "id" to c.id, "profileImageThumbUrl" to userImage(c.userId), "profileImageUrl" to userImage(c.userId),
                "status" to "1", "time_ago" to timeAgo(c.millis), "updatedDate" to format(c.millis, "yyyy-MM-dd HH:mm:ss"),
                "userFullName" to (user(c.userId)?.name ?: ""), "userId" to c.userId
            )
        }
        page(items, req, "No comments yet", defaultLimit = 1000)
    }

    fun setBlogComment(req: Req): Reply = signedIn(req) { account ->
        val blog = visibleBlog(req, account)?.takeIf { it.status == "1" } ?: return@signedIn fail("This blog is no longer available")
        val text = req.str("comment")
        if (text.isEmpty()) return@signedIn fail("Please enter comment")
        blog.comments.add(Comment(SocialState.newId(), account.id, text))
        ok("Comment added")
    }

    fun deleteBlog(req: Req): Reply = signedIn(req) { account ->
        val blog = SocialState.blogs[req.str("blogId")] ?: return@signedIn fail("This blog is no longer available")
        if (blog.userId != account.id) return@signedIn fail("You can only delete your own blog")
        SocialState.blogs.remove(blog.id)
        Store.blogReports.remove(blog.id)
        ok("Blog deleted")
    }

    fun setUserBlogReport(req: Req): Reply = signedIn(req) { account ->
        val blog = visibleBlog(req, account) ?: return@signedIn fail("This blog is no longer available")
        if (blog.userId == account.id) return@signedIn fail("You cannot report your own blog")
        val reason = req.str("blogReportTextId")
        if (Content.list("blogReportTexts").none { it["blogReportTextId"] == reason }) return@signedIn fail("Please choose a reason")
        val reporters = Store.blogReports.getOrPut(blog.id) { LinkedHashSet() }
        if (!reporters.add(account.id)) return@signedIn fail("You have already reported this blog")
        ok("Thank you, the blog has been reported")
    }

    // ---------------------------------------------------------------- events

    private fun eventFields(event: Event, viewer: Account): LinkedHashMap<String, Any?> {
        val host = user(event.userId)
        return linkedMapOf(
            "additionalUrl" to event["additionalUrl"],
            "address" to event["address"],
            "categoryId" to event["categoryId"],
            "createdDate" to event.created,
            "description" to event["description"],
            "directMessage" to event["directMessage"],
            "endDate" to event["endDate"],
            "endDateFormet" to reformat(event["endDate"], "yyyy-MM-dd", "dd MMM yyyy"),
            "endTime" to event["endTime"],
            "eventCategoryName" to (Content.list("eventCategories").firstOrNull { it["id"] == event["categoryId"] }?.get("name") ?: ""),
            "eventHostName" to (host?.name ?: ""),
            "eventHostProfileImage" to userImage(event.userId),
            "id" to event.id,
            "isPayment" to event.isPayment,
            "latitude" to event["latitude"],
            "longitude" to event["longitude"],
            "name" to event["name"],
            "price" to event["price"],
            "publishEndDate" to reformat(event["publishEndDate"], "yyyy-MM-dd", "dd MMM yyyy"),
            "publishStartDate" to reformat(event["publishStartDate"], "yyyy-MM-dd", "dd MMM yyyy"),
            "startDate" to event["startDate"],
            "startDateFormet" to reformat(event["startDate"], "yyyy-MM-dd", "dd MMM yyyy"),
            "startTime" to event["startTime"],
            "status" to event.status,
            "totalTicket" to event["totalTicket"],
            "type" to event["type"],
            "updatedDate" to event.updated,
            "userCardId" to event["userCardId"],
            "userId" to event.userId
        )
    }

    private fun today(): String = format(System.currentTimeMillis(), "yyyy-MM-dd")

    private fun isPast(event: Event): Boolean = event["endDate"].isNotEmpty() && event["endDate"] < today()

    /** Whole days from start to end, both counted; 0 when a date is missing or the order is wrong. */
    private fun days(start: String, end: String): Long {
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        return try {
            val s = fmt.parse(start)!!.time
            val e = fmt.parse(end)!!.time
            if (e < s) 0 else (e - s) / day + 1
        } catch (ex: Exception) {
            0
        }
    }

    /**
     * A new event or an edit of the caller's own. Status "2" saves a draft; status "1" publishes
     * it for the publish dates sent, charging the site's daily fee to the caller's card.
     */
    fun createEvent(req: Req): Reply = signedIn(req) { account ->
        val status = req.str("status")
        if (status !in listOf("1", "2")) return@signedIn fail("Unknown event status")
        val name = req.str("name")
        if (name.isEmpty()) return@signedIn fail("Please enter event title")
        if (Content.list("eventCategories").none { it["id"] == req.str("categoryId") }) return@signedIn fail("Please select event category")
        val tickets = req.str("totalTicket").toIntOrNull() ?: 0
        if (tickets < 1) return@signedIn fail("Minimum 1 ticket is required to proceed")
        val covers = req.list("coverImage").filter { it.isNotEmpty() }
        if (covers.isEmpty()) return@signedIn fail("Please upload event cover image")
        val others = req.list("otherImage").filter { it.isNotEmpty() && Store.media[it] != null }
        if (covers.any { Store.media[it] == null }) return@signedIn fail("Please upload event cover image again")
        val start = req.str("startDate").split(" ")
        val end = req.str("endDate").split(" ")
        if (start.size < 2 || end.size < 2 || reformat(start[0], "yyyy-MM-dd", "yyyy-MM-dd").isEmpty()) {
            return@signedIn fail("Please select start date or end date")
        }
        if (end[0] + end[1] < start[0] + start[1]) return@signedIn fail("End time should not be less than start time")
        val id = req.str("eventId")
        val existing = if (id.isEmpty()) null else SocialState.events[id] ?: return@signedIn fail("This event is no longer available")
        if (existing != null && existing.userId != account.id) return@signedIn fail("You can only change your own event")
        val publishStart = req.str("publishStartDate")
        val publishEnd = req.str("publishEndDate")
        val publishNow = status == "1" && existing?.status != "1"
        if (publishNow) {
            val days = days(publishStart, publishEnd)
            if (days < 1) return@signedIn fail("Please select publish dates")
            val fee = (Content.setting("eventCreateFees")?.get("value")?.toDoubleOrNull() ?: 0.0) * days
            if (fee > 0) {
                val card = req.str("userCardId")
                if (card.isEmpty() || card == "0") return@signedIn fail("Please select card")
                if (!Money.charge(account, card, fee, "Event: $name")) return@signedIn fail("This card could not be charged")
            }
        }
        val event = existing ?: Event(SocialState.newId(), account.id).also { SocialState.events[it.id] = it }
        for (field in listOf("name", "categoryId", "description", "address", "latitude", "longitude", "additionalUrl", "type",
            "price", "totalTicket", "directMessage")) {
            event.fields[field] = req.str(field)
        }
        event.fields["startDate"] = start[0]
        event.fields["startTime"] = start[1]
        event.fields["endDate"] = end[0]
        event.fields["endTime"] = end[1]
        if (publishNow) {
            event.fields["publishStartDate"] = publishStart
            event.fields["publishEndDate"] = publishEnd
            event.fields["userCardId"] = req.str("userCardId")
            event.isPayment = "1"
            notify(account.id, account, "transactionSuccessForEventCreateByUser", event.id, "Your event ${event["name"]} is published")
        }
        event.coverImage = covers
        event.otherImage = others
        event.status = if (existing?.status == "1") "1" else status
        event.updated = now()
        ok(
            when {
                existing != null && !publishNow -> "Event updated"
                publishNow -> "Event published"
                else -> "Event saved as draft"
            }
        )
    }

    /**
     * eventType "0": published events of everyone (or of userId); "1": the caller's own, by status
     * ("1" active, "2" draft); "2": the events the caller joined.
     */
    fun getEventList(req: Req): Reply = signedIn(req) { viewer ->
        val type = req.str("eventType")
        val status = req.str("status")
        val userId = req.str("userId")
        val search = req.str("search")
        val items = SocialState.events.values
            .filter {
                when (type) {
                    "1" -> it.userId == viewer.id && (status.isEmpty() || it.status == status)
                    "2" -> viewer.id in it.bookings
                    else -> it.status == "1" && (userId.isEmpty() || it.userId == userId)
                }
            }
            .filter { search.isEmpty() || it["name"].contains(search, true) || it["address"].contains(search, true) }
            .sortedBy { it["startDate"] + it["startTime"] }
            .map { e ->
                eventFields(e, viewer).apply { this["eventCoverImage"] = Backend.mediaUrl(e.coverImage.firstOrNull() ?: "") }
            }
        page(items, req, when (type) {
            "1" -> if (status == "2") "No draft event found" else "No event found"
            "2" -> "You have not joined any event yet"
            else -> "No event found"
        })
    }

    private fun visibleEvent(req: Req, viewer: Account): Event? =
        SocialState.events[req.str("eventId")]?.takeIf { it.status == "1" || it.userId == viewer.id || viewer.id in it.bookings }

    fun getEventDetails(req: Req): Reply = signedIn(req) { viewer ->
        val event = visibleEvent(req, viewer) ?: return@signedIn fail("This event is no longer available")
        val map = eventFields(event, viewer)
        fun images(names: List<String>) = names.mapIndexed { i, n ->
            linkedMapOf("id" to (i + 1).toString(), "image" to Backend.mediaUrl(n), "mediaName" to n, "thumbIimage" to Backend.mediaUrl(n))
        }
        map["coverImage"] = images(event.coverImage)
        map["otherImage"] = images(event.otherImage)
        map["totalHostEvent"] = SocialState.events.values.count { it.userId == event.userId && it.status == "1" }.toString()
        map["isBookedEvent"] = if (viewer.id in event.bookings) "1" else "0"
        map["isPassedAway"] = if (isPast(event)) "1" else "0"
        ok("Success", "data" to map)
    }

    fun eventBooking(req: Req): Reply = signedIn(req) { account ->
        val event = SocialState.events[req.str("eventId")]?.takeIf { it.status == "1" }
            ?: return@signedIn fail("This event is no longer available")
        when {
            event.userId == account.id -> fail("You are the organizer of this event")
            account.id in event.bookings -> fail("You have already joined this event")
            isPast(event) -> fail("This event is over")
            event.bookings.size >= (event["totalTicket"].toIntOrNull() ?: 0) -> fail("No tickets left for this event")
            else -> {
                event.bookings[account.id] = now()
                notify(event.userId, account, "bookEventForHost", event.id, "${account.name} joined ${event["name"]}")
                notify(account.id, account, "eventBookingSuccess", event.id, "You joined ${event["name"]}")
                ok("You have joined the event")
            }
        }
    }

    /** Cancelling moves the caller's active event back to draft, and its bookings go. */
    fun cancelEvent(req: Req): Reply = signedIn(req) { account ->
        val event = SocialState.events[req.str("eventId")] ?: return@signedIn fail("This event is no longer available")
        if (event.userId != account.id) return@signedIn fail("You can only cancel your own event")
        if (event.status != "1") return@signedIn fail("This event is not active")
        event.status = "2"
        event.isPayment = "0"
        event.updated = now()
        event.bookings.clear()
        ok("Event cancelled")
    }

    fun getEventBookedUserList(req: Req): Reply = signedIn(req) { viewer ->
        val event = visibleEvent(req, viewer) ?: return@signedIn fail("This event is no longer available")
        val items = event.bookings.mapNotNull { (id, date) ->
            user(id)?.let {
                linkedMapOf("id" to id, "name" to it.name, "profileimage" to userImage(id), "thumbprofileimage" to userImage(id),
                    "createdDate" to date)
            }
        }
        if (items.isEmpty()) empty("No one has joined yet") else ok("Success", "data" to items)
    }

    // ---------------------------------------------------------------- follows and connections

    /**
     * isType "1": the caller's followers; "0": the people the caller follows; "2": both (for a
     * chat group, isAlreadyMember tells who is in groupId already).
     */
    fun getUserConnectList(req: Req): Reply = signedIn(req) { account ->
        val following = People.followings(account.id)
        val followers = People.followers(account.id)
        val ids = when (req.str("isType")) {
            "1" -> followers
            "0" -> following
            else -> (following + followers).distinct()
        }
        val search = req.str("search")
        val group = Store.chat.groups[req.str("groupId")]
        val items = ids.mapNotNull { Store.accounts[it] }
            .filter { search.isEmpty() || it.name.contains(search, true) }
            .map {
                val connects = People.followings(it.id).size + People.followers(it.id).size
                linkedMapOf(
                    "id" to it.id, "fullname" to it.name, "profileImage" to userImage(it.id), "thumbprofileimage" to userImage(it.id),
                    "isAlreadyMember" to if (group?.members?.containsKey(it.id) == true) "1" else "0",
                    "totalConnect" to connects.toString()
                )
            }
        page(items, req, when (req.str("isType")) {
            "1" -> "No followers yet"
            "0" -> "You are not following anyone yet"
            else -> "No connections yet"
        })
    }

    private fun notify(userId: String, sender: Account, model: String, modelId: String, desc: String) {
        Store.notifications.add(Notification(Store.newId(), userId, sender.id, model, modelId, desc))
    }
}
