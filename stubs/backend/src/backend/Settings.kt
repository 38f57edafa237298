// Stands in for the app server's settings area: notification settings and the notification list
// (common/getNotificationList, fed by Notifications.add from the other areas), saved addresses
// (users/*Address*), app feedback (common/getAppFeedback) and support tickets (support/*, plus the
// ticket chat frames of the socket). Own code written from the app's request/ and response/
// classes and the screens that read the replies.
package backend

import com.google.gson.JsonObject

class Address(val id: String, val userId: String) {
    val fields = LinkedHashMap<String, String>()
    val createdDate = now()
    var updatedDate = createdDate
    operator fun get(name: String): String = fields[name] ?: ""
}

class Ticket(val id: String, val userId: String, var title: String, var categoryId: String, var description: String) {
    val millis = System.currentTimeMillis()
    var updatedMillis = millis
    /** "1" open, "0" closed. */
    var status = "1"
    var closedDate = ""
    var reopenDate = ""
}

/** forReply "1" is an answer of the support team, "0" a message of the ticket's user. */
class TicketReply(val id: String, val ticketId: String, val senderId: String, val description: String, val replyType: String, val forReply: String) {
    val millis = System.currentTimeMillis()
}

/** The state of this area; cleared by Store.clear(). Notifications themselves live in Store.notifications. */
object SettingsState {
    /** user id to the address book; made on first use, seeded with the place set during sign-up. */
    val addresses = HashMap<String, MutableList<Address>>()
    val tickets = ArrayList<Ticket>()
    val replies = ArrayList<TicketReply>()

    fun clear() {
        addresses.clear()
        tickets.clear()
        replies.clear()
    }
}

/**
 * What other areas call when something happens to a user through the app (a follow, a job
 * invitation, ...): the notification appears in the user's list and counts on the bell. The push
 * itself can't be sent from here; it is written to the log.
 */
object Notifications {

    private val eventModels = setOf("eventBookingSuccess", "bookEventForHost", "transactionSuccessForEventCreateByUser")
    private val requestModels = setOf(
        "userFollow", "adminCreateGroupSendRequestToUser", "inviteServiceProviderForNewJob", "serviceProviderApplyOnUserJob",
        "jobRescheduleTimeRequestSend", "jobEnddatetimeChangeRequest"
    )

    fun add(toUserId: String, model: String, modelId: String, title: String, desc: String, fromUserId: String = "") {
        if (Store.accounts[toUserId] == null || toUserId == fromUserId) return
        Store.notifications.add(Notification(Store.newId(), toUserId, fromUserId, model, modelId, desc))
        Backend.log("[push] to $toUserId: $title - $desc ($model $modelId)")
    }

    /** The list tab a model belongs to: "1" posts, "2" events, "3" requests (tab "0" shows all). */
    fun typeOf(model: String): String = when {
        model in eventModels -> "2"
        model in requestModels -> "3"
        model.contains("feed", true) || model.contains("blog", true) || model.contains("post", true) -> "1"
        else -> ""
    }
}

object Settings {

    private val flags = listOf("allNotification", "inAppNotification", "eventNotification", "feedNotification",
        "promotionNotification", "emailNotification")

    // --- notification settings and list

    fun getUserNotificationSetting(req: Req): Reply = signedIn(req) { account ->
        ok("Success", "data" to flags.associateWith { account[it] })
    }

    /** Stores the six flags ("1"/"0") and the address of the location filter; replies the profile. */
    fun saveUserNotifcationSetting(req: Req): Reply = signedIn(req) { account ->
        val sent = flags.associateWith { req.str(it) }
        val bad = sent.filterValues { it != "0" && it != "1" }.keys
        if (bad.isNotEmpty()) return@signedIn fail("Invalid value for ${bad.joinToString()}")
        val addressId = req.str("addressId")
        if (addressId.isNotEmpty() && addressId != "0" && book(account).none { it.id == addressId }) {
            return@signedIn fail("This address is no longer available")
        }
        sent.forEach { (k, v) -> account.fields[k] = v }
        account.fields["addressId"] = addressId
        account.fields["updatedDate"] = now()
        ok("Notification settings saved", "data" to Profile.profileData(account, account))
    }

    /** The caller's notifications of one tab (type "0" all), newest first; the page shown is read. */
    fun getNotificationList(req: Req): Reply = signedIn(req) { account ->
        val type = req.str("type").ifEmpty { "0" }
        val mine = Store.notifications.filter { it.userId == account.id && (type == "0" || Notifications.typeOf(it.model) == type) }
            .sortedByDescending { it.millis }
        val reply = page(mine, req, "You have no notifications yet", 15)
        if (reply["status"] != "1") return@signedIn reply + ("total_page" to "0")
        @Suppress("UNCHECKED_CAST")
        val shown = reply["data"] as List<Notification>
        val rows = shown.map { n ->
            val sender = Store.accounts[n.senderId]
            linkedMapOf(
                "desc" to n.desc,
                "id" to n.id,
                "image" to Backend.mediaUrl(sender?.get("image") ?: ""),
                "model" to n.model,
                "model_id" to n.modelId,
                "senderId" to n.senderId,
                "senderName" to (sender?.name ?: ""),
                "senderRole" to (sender?.get("role") ?: ""),
                "status" to if (n.read) "0" else "1",
                "time" to format(n.millis, "dd MMM yyyy, hh:mm a")
            )
        }
        shown.forEach { it.read = true }
        reply + mapOf("data" to rows, "total_page" to reply["totalPages"])
    }

    // --- saved addresses

    /** The address book of [account]; the first time, the place given during sign-up becomes its default. */
    private fun book(account: Account): MutableList<Address> = SettingsState.addresses.getOrPut(account.id) {
        val list = ArrayList<Address>()
        if (account["latitude"].isNotEmpty() && account["address"].isNotEmpty()) {
            val first = Address(Store.newId(), account.id)
            first.fields["title"] = "Home"
            for (f in listOf("address", "city", "state", "zipcode", "latitude", "longitude")) first.fields[f] = account[f]
            first.fields["isDefault"] = "1"
            list.add(first)
        }
        list
    }

    private fun addressFields(a: Address): Map<String, String> = linkedMapOf(
        "id" to a.id, "userId" to a.userId, "title" to a["title"], "address" to a["address"],
        "addressTwo" to a["addressTwo"], "city" to a["city"], "state" to a["state"], "zipcode" to a["zipcode"],
        "latitude" to a["latitude"], "longitude" to a["longitude"], "isDefault" to a["isDefault"],
        "createdDate" to a.createdDate, "updatedDate" to a.updatedDate, "status" to "1"
    )

    fun getUserAddresslist(req: Req): Reply = signedIn(req) { account ->
        page(book(account).map { addressFields(it) }, req, "You haven't added any address yet")
    }

    fun getUserAddressDetail(req: Req): Reply = signedIn(req) { account ->
        val address = book(account).firstOrNull { it.id == req.str("userAddressId") }
            ?: return@signedIn fail("This address is no longer available")
        ok("Success", "data" to addressFields(address))
    }

    fun getUserDefaultAddress(req: Req): Reply = signedIn(req) { account ->
        val address = book(account).firstOrNull { it["isDefault"] == "1" }
            ?: return@signedIn empty("No default address").let { it + ("data" to null) }
        ok("Success", "data" to addressFields(address))
    }

    /**
     * Adds an address (empty userAddressId) or edits one. An address marked default takes the
     * mark from the others; the first address of a book is its default.
     */
    fun setUserAddress(req: Req): Reply = signedIn(req) { account ->
        val list = book(account)
        val id = req.str("userAddressId")
        val missing = listOf("title" to "address title", "address" to "address", "city" to "city", "state" to "state",
            "zipcode" to "zip code").firstOrNull { req.str(it.first).isEmpty() }
        if (missing != null) return@signedIn fail("Please enter ${missing.second}")
        if (req.str("latitude").toDoubleOrNull() == null || req.str("longitude").toDoubleOrNull() == null) {
            return@signedIn fail("Please select address")
        }
        val address = if (id.isEmpty()) {
            Address(Store.newId(), account.id).also { list.add(it) }
        } else {
            list.firstOrNull { it.id == id } ?: return@signedIn fail("This address is no longer available")
        }
        for (f in listOf("title", "address", "addressTwo", "city", "state", "zipcode", "latitude", "longitude")) {
            address.fields[f] = req.str(f)
        }
        address.updatedDate = now()
        val makeDefault = req.str("isDefault") == "1" || list.size == 1
        if (makeDefault) list.forEach { it.fields["isDefault"] = if (it === address) "1" else "0" }
        else address.fields["isDefault"] = "0"
        if (list.none { it["isDefault"] == "1" }) list.first().fields["isDefault"] = "1"
        ok(if (id.isEmpty()) "Address added" else "Address updated")
    }

    /** Deletes an address; when it was the default, the first one left becomes the default. */
    fun deleteUserAddress(req: Req): Reply = signedIn(req) { account ->
        val list = book(account)
        val address = list.firstOrNull { it.id == req.str("userAddressId") }
            ?: return@signedIn fail("This address is no longer available")
        list.remove(address)
        if (address["isDefault"] == "1") list.firstOrNull()?.fields?.set("isDefault", "1")
        if (account["addressId"] == address.id) account.fields["addressId"] = ""
        ok("Address deleted")
    }

    // --- app feedback (kept by Onboarding.setAppFeedback): type "0" about the app, "1" after sign-up

    /** The caller's feedback about the app (type "0"), or status "6". */
    fun getAppFeedback(req: Req): Reply = signedIn(req) { account ->
        val f = Onboarding.State.feedback[account.id]?.lastOrNull { it.type == "0" }
            ?: return@signedIn empty("No feedback yet").let { it + ("data" to null) }
        ok("Success", "data" to linkedMapOf(
            "createdDate" to f.createdDate, "feedback" to f.feedback, "id" to f.id, "name" to account.name,
            "rating" to f.rating, "status" to "1", "suggest" to f.suggest, "type" to f.type,
            "updatedDate" to f.createdDate, "userId" to account.id
        ))
    }

    // --- support tickets

    private fun ticketFields(t: Ticket): Map<String, String> {
        val user = Store.accounts[t.userId]
        return linkedMapOf(
            "closedDate" to t.closedDate,
            "createdDate" to format(t.millis, "yyyy-MM-dd HH:mm:ss"),
            "createdDateInword" to format(t.millis, "dd MMM yyyy"),
            "createdDateSimple" to format(t.millis, "dd MMM yyyy, hh:mm a"),
            "description" to t.description,
            "email" to (user?.email ?: ""),
            "id" to t.id,
            "name" to (user?.name ?: ""),
            "priority" to "1",
            "reopenDate" to t.reopenDate,
            "status" to t.status,
            "ticketCategoryId" to t.categoryId,
            "ticketCategoryName" to (Content.list("ticketCategories").firstOrNull { it["id"] == t.categoryId }?.get("name") ?: ""),
            "title" to t.title,
            "updatedDate" to format(t.updatedMillis, "yyyy-MM-dd HH:mm:ss"),
            "updatedDateInword" to format(t.updatedMillis, "dd MMM yyyy"),
            "userId" to t.userId
        )
    }

    private fun ticketOf(account: Account, id: String): Ticket? =
        SettingsState.tickets.firstOrNull { it.id == id && it.userId == account.id }

    fun setTicket(req: Req): Reply = signedIn(req) { account ->
        val categoryId = req.str("ticketCategoryId")
        when {
            req.str("title").isEmpty() -> fail("Please enter ticket title")
            Content.list("ticketCategories").none { it["id"] == categoryId } -> fail("Please select ticket category")
            req.str("description").isEmpty() -> fail("Please enter ticket description")
            else -> {
                val ticket = Ticket(Store.newId(), account.id, req.str("title"), categoryId, req.str("description"))
                SettingsState.tickets.add(ticket)
                ok("Your ticket has been created", "data" to ticketFields(ticket))
            }
        }
    }

    /** The caller's tickets, newest first, filtered by search in title or description. */
    fun getTicket(req: Req): Reply = signedIn(req) { account ->
        val search = req.str("search")
        val items = SettingsState.tickets.filter { it.userId == account.id }
            .filter { search.isEmpty() || it.title.contains(search, true) || it.description.contains(search, true) }
            .sortedByDescending { it.millis }
            .map { ticketFields(it) }
        page(items, req, "You haven't created any ticket yet")
    }

    fun getTicketDetail(req: Req): Reply = signedIn(req) { account ->
        val ticket = ticketOf(account, req.str("ticketId")) ?: return@signedIn fail("This ticket is no longer available")
        ok("Success", "data" to ticketFields(ticket))
    }

    fun reopenTicket(req: Req): Reply = signedIn(req) { account ->
        val ticket = ticketOf(account, req.str("ticketId")) ?: return@signedIn fail("This ticket is no longer available")
        if (ticket.status == "1") return@signedIn fail("This ticket is already open")
        ticket.status = "1"
        ticket.reopenDate = now()
        ticket.updatedMillis = System.currentTimeMillis()
        ok("Your ticket has been reopened", "data" to ticketFields(ticket))
    }

    /** The support team closes a ticket (their side of the server; no screen of the app does it). */
    fun closeTicket(ticketId: String) = synchronized(Store) {
        SettingsState.tickets.firstOrNull { it.id == ticketId }?.let {
            it.status = "0"
            it.closedDate = now()
            it.updatedMillis = System.currentTimeMillis()
        }
    }

    // --- the ticket chat over the socket (ChatSocket dispatches these hooks)

    private fun replyFields(r: TicketReply): Map<String, String> {
        val sender = Store.accounts[r.senderId]
        val name = if (r.forReply == "1") "Support" else (sender?.name ?: "")
        val image = if (r.forReply == "1") "" else Backend.mediaUrl(sender?.get("image") ?: "")
        return linkedMapOf(
            "createdDate" to format(r.millis, "yyyy-MM-dd HH:mm:ss"),
            "createdDateOrigin" to format(r.millis, "hh:mm a"),
            "createdForamtedDate" to format(r.millis, "dd MMM yyyy"),
            "description" to if (r.replyType == "1") r.description else Backend.mediaUrl(r.description),
            "forReply" to r.forReply,
            "foramted_date" to format(r.millis, "dd MMM yyyy"),
            "id" to r.id,
            "name" to name,
            "replyType" to r.replyType,
            "senderImage" to image,
            "senderName" to name,
            "status" to "1",
            "thumbSenderImage" to image,
            "ticketId" to r.ticketId,
            "time" to format(r.millis, "hh:mm a")
        )
    }

    /** userSupportTicketMessageList {ticketId}: the frame with the whole chat, or null for no such ticket. */
    fun ticketMessages(userId: String, frame: JsonObject): Map<String, Any>? {
        val account = Store.accounts[userId] ?: return null
        val ticket = ticketOf(account, frame.get("ticketId")?.asString ?: "") ?: return null
        val rows = SettingsState.replies.filter { it.ticketId == ticket.id }.map { replyFields(it) }
        return mapOf("hookMethod" to "userSupportTicketMessageList", "data" to rows)
    }

    /**
     * userSupportTicketReply {ticketId, description, replyType "1" text / "2" media name}: the
     * frame with the stored message, or the reason it was refused.
     */
    fun ticketReply(userId: String, frame: JsonObject): Pair<Map<String, Any>?, String> {
        val account = Store.accounts[userId] ?: return null to "Please sign in again"
        val ticket = ticketOf(account, frame.get("ticketId")?.asString ?: "") ?: return null to "This ticket is no longer available"
        val text = frame.get("description")?.asString?.trim() ?: ""
        val type = frame.get("replyType")?.asString ?: "1"
        return when {
            ticket.status != "1" -> null to "This ticket is closed"
            text.isEmpty() -> null to "Please enter a message"
            type != "1" && Store.media[text] == null -> null to "The file is no longer available"
            else -> {
                val reply = TicketReply(Store.newId(), ticket.id, userId, text, if (type == "1") "1" else "2", "0")
                SettingsState.replies.add(reply)
                ticket.updatedMillis = reply.millis
                mapOf("hookMethod" to "userSupportTicketReply", "data" to replyFields(reply)) to ""
            }
        }
    }
}
