// Stands in for the app server's common/* paths (media upload, FAQ, CMS pages, lists, site
// settings), the content lists of event/, support/ and blog/, and the location fallback.
package backend

object Common {

    private val videoTypes = listOf("mp4", "mov", "3gp", "mkv", "webm", "avi", "m4v")

    /** Stores the "files" part; the reply names it and gives its URL (MediaUploadResponse). */
    fun mediaUpload(req: Req): Reply {
        val file = req.parts["files"] ?: return fail("Please choose a file to upload")
        if (file.bytes.isEmpty()) return fail("The file is empty")
        val extension = file.fileName.substringAfterLast('.', "").lowercase().filter { it.isLetterOrDigit() }
        val name = "media${Store.newId()}_${System.currentTimeMillis()}" + if (extension.isEmpty()) "" else ".$extension"
        val contentType = if (file.contentType.contains("*")) guessType(extension) else file.contentType
        Store.media[name] = Media(name, contentType, file.bytes)
        val isVideo = extension in videoTypes || contentType.startsWith("video/")
        val item = linkedMapOf(
            "mediaName" to name,
            "mediaNameUrl" to Backend.mediaUrl(name),
            "medialThumUrl" to if (isVideo) "" else Backend.mediaUrl(name),
            "videoThumbImgName" to "",
            "isVideo" to if (isVideo) "1" else "0"
        )
        return ok("File uploaded", "data" to listOf(item))
    }

    private fun guessType(extension: String): String = when (extension) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        "pdf" -> "application/pdf"
        in videoTypes -> "video/$extension"
        else -> "application/octet-stream"
    }

    fun faq(req: Req): Reply {
        val items = Content.list("faq")
        return page(items, req, "No FAQ available").let {
            if (it["status"] == "1") it + ("totalTicketCount" to items.size.toString()) else it + ("totalTicketCount" to "0")
        }
    }

    fun getCMS(req: Req): Reply {
        val pageId = req.str("pageId")
        val page = Content.list("cms").firstOrNull { it["key"] == pageId } ?: return fail("No page '$pageId'")
        return ok("Success", "data" to page)
    }

    /** Service categories, filtered by search, paged by page/limit (ServiceListResponse). */
    fun getServicesList(req: Req): Reply {
        val search = req.str("search")
        val items = Content.list("services")
            .filter { search.isEmpty() || it["name"]!!.contains(search, ignoreCase = true) }
            .map { it + mapOf("image" to (it["image"] ?: ""), "thumbImage" to (it["image"] ?: "")) }
        return page(items, req, if (search.isEmpty()) "No service available" else "No service found for \"$search\"")
    }

    fun getTransportationList(req: Req): Reply = named("transportation", "No transportation available")

    fun getEventCategoryList(req: Req): Reply = signedIn(req) { named("eventCategories", "No event category available") }

    fun getTicketCategory(req: Req): Reply = signedIn(req) { named("ticketCategories", "No category available") }

    private fun named(list: String, emptyMessage: String): Reply {
        val items = Content.list(list)
        return if (items.isEmpty()) empty(emptyMessage) else ok("Success", "data" to items)
    }

    /** The report reasons, and how many people reported the blog so far. */
    fun getBlogReportTextList(req: Req): Reply = signedIn(req) {
        val items = Content.list("blogReportTexts").map { mapOf("blogReportTextId" to it["blogReportTextId"], "text" to it["text"]) }
        val reported = Store.blogReports[req.str("blogId")]?.size ?: 0
        if (items.isEmpty()) {
            empty("No report reason available", "totalPages" to "0", "totalPeopleReported" to reported.toString())
        } else {
            ok("Success", "data" to items, "totalPages" to "1", "totalPeopleReported" to reported.toString())
        }
    }

    fun getSiteSetting(req: Req): Reply {
        val key = req.str("key").ifEmpty { "eventCreateFees" }
        val setting = Content.setting(key) ?: return fail("No setting '$key'")
        return ok("Success", "data" to setting)
    }

    /** Unread notifications and unread chat messages of the caller (NotificationCountReponse). */
    fun getUnreadNotificationsCount(req: Req): Reply = signedIn(req) { account ->
        val notifications = Store.notifications.count { it.userId == account.id && !it.read }
        val chats = Store.chat.groups.values.sumOf { it.members[account.id]?.unread ?: 0 }
        ok("Success", "notificationCount" to notifications.toString(), "chatCount" to chats.toString())
    }

    /** The location fallback: a geolocation-API style answer from the place in the data file. */
    fun geolocation(): Map<String, Any> =
        mapOf("location" to mapOf("lat" to Content.latitude, "lng" to Content.longitude), "accuracy" to 5000)
}
