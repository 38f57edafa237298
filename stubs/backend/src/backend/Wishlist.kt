// Stands in for the app server's wishlist paths (job/saveUserWishlist, getMyWishlist,
// getMyWishlistDetail, setMarkAsFullfilledMyWishlist, deleteMyWishlist), in the shapes of
// request/SaveUserWishlistRequest, response/GetMyWishlistResponse and WishlistDetailResponse.
package backend

import java.util.Locale

/** A customer's wishlist; type "1" public, "2" private; status "1" open, "2" fulfilled. */
class Wish(val id: String, val userId: String) {
    var name = ""
    var description = ""
    var price = ""
    var type = "1"
    var addressId = ""
    var address: Map<String, String> = emptyMap()
    var serviceIds: List<String> = emptyList()
    /** "yyyy-MM-dd" or "" */
    var scheduleDate = ""
    /** media name to videoThumbImgName */
    var media: List<Pair<String, String>> = emptyList()
    var status = "1"
    val createdDate = now()
}

object WishlistState {
    val wishes = LinkedHashMap<String, Wish>()

    fun clear() = wishes.clear()
}

object Wishlist {

    private val st = WishlistState

    private fun gone() = fail("This wishlist is no longer available")

    private fun mine(req: Req, account: Account): Wish? =
        st.wishes[req.str("userWishlistId")]?.takeIf { it.userId == account.id }

    /** The fields GetMyWishlistResponse.Data and WishlistDetailResponse.Data share. */
    private fun fields(w: Wish): LinkedHashMap<String, Any?> = linkedMapOf(
        "userWishlistId" to w.id, "userId" to w.userId, "name" to w.name, "description" to w.description,
        "price" to w.price, "type" to w.type, "addressId" to w.addressId,
        "address" to (w.address["address"] ?: ""), "city" to (w.address["city"] ?: ""),
        "state" to (w.address["state"] ?: ""), "latitude" to (w.address["latitude"] ?: ""),
        "longitude" to (w.address["longitude"] ?: ""),
        "wishlistTypeName" to if (w.type == "1") "Public" else "Private",
        "formatedPrice" to "$" + String.format(Locale.US, "%.2f", w.price.toDoubleOrNull() ?: 0.0),
        "scheduleDate" to w.scheduleDate, "status" to w.status, "createdDate" to w.createdDate,
        "startDateFormat" to reformat(w.scheduleDate, "yyyy-MM-dd", "dd MMM, yyyy")
    )

    /** A new wishlist, or (userWishlistId set) an edit of the caller's: title and description required. */
    fun saveUserWishlist(req: Req): Reply = signedIn(req) { account ->
        val id = req.str("userWishlistId")
        val serviceIds = req.list("serviceIds")
        val addressId = req.str("addressId")
        val address = AddressState.addresses[addressId]?.takeIf { it.userId == account.id }
        val date = req.str("scheduleDate")
        val price = req.str("price")
        val problem = when {
            req.str("name").isEmpty() -> "Please enter wishlist title"
            req.str("description").isEmpty() -> "Please enter wishlist description"
            serviceIds.any { Content.service(it) == null } -> "Unknown service"
            addressId.isNotEmpty() && address == null -> "This address is no longer available"
            date.isNotEmpty() && reformat(date, "yyyy-MM-dd", "yyyy-MM-dd").isEmpty() -> "Please select a valid date"
            price.isNotEmpty() && (price.toDoubleOrNull() ?: -1.0) < 0 -> "Please enter a valid budget"
            else -> null
        }
        if (problem != null) return@signedIn fail(problem)
        val wish = if (id.isEmpty()) Wish(Store.newId(), account.id) else mine(req, account) ?: return@signedIn gone()
        wish.name = req.str("name")
        wish.description = req.str("description")
        wish.price = price
        wish.type = if (req.str("type") == "2") "2" else "1"
        wish.addressId = addressId
        wish.address = address?.fields?.toMap() ?: emptyMap()
        wish.serviceIds = serviceIds.distinct()
        wish.scheduleDate = if (date.isEmpty()) "" else reformat(date, "yyyy-MM-dd", "yyyy-MM-dd")
        wish.media = objects(req, "media").mapNotNull { m ->
            m["mediaName"]?.takeIf { it in Store.media }?.let { it to (m["videoThumbImgName"] ?: "") }
        }
        st.wishes[wish.id] = wish
        ok(if (id.isEmpty()) "Wishlist created successfully" else "Wishlist updated successfully")
    }

    /** A list field of objects, each as its texts. */
    private fun objects(req: Req, name: String): List<Map<String, String>> {
        val e = req.data.get(name)
        if (e == null || !e.isJsonArray) return emptyList()
        return e.asJsonArray.filter { it.isJsonObject }.map { o ->
            o.asJsonObject.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString.trim() else "") }
        }
    }

    /** The caller's wishlists, newest first. */
    fun getMyWishlist(req: Req): Reply = signedIn(req) { account ->
        page(st.wishes.values.filter { it.userId == account.id }.reversed().map { fields(it) }, req, "No wishlist found")
    }

    fun getMyWishlistDetail(req: Req): Reply = signedIn(req) { account ->
        val wish = mine(req, account) ?: return@signedIn gone()
        val map = fields(wish)
        map["services"] = wish.serviceIds.mapIndexed { i, id ->
            val service = Content.service(id)
            linkedMapOf(
                "wishlistServiceId" to "${wish.id}-s${i + 1}", "wishlistId" to wish.id, "serviceId" to id,
                "servicesName" to (service?.get("name") ?: ""), "servicesImage" to (service?.get("image") ?: ""),
                "thumbServicesImage" to (service?.get("image") ?: "")
            )
        }
        map["media"] = wish.media.mapIndexed { i, (name, thumb) ->
            val video = Store.media[name]?.contentType?.startsWith("video/") == true
            linkedMapOf(
                "userWishlistMediaId" to "${wish.id}-m${i + 1}", "wishlistId" to wish.id, "type" to if (video) "2" else "1",
                "mediaName" to name, "videoImage" to thumb, "mediaNameUrl" to Backend.mediaUrl(name),
                "mediaNameThumbUrl" to Backend.mediaUrl(if (video && thumb.isNotEmpty()) thumb else name),
                "videoImageUrl" to Backend.mediaUrl(thumb), "videoImageThumbUrl" to Backend.mediaUrl(thumb)
            )
        }
        ok("Success", "data" to map)
    }

    fun setMarkAsFullfilledMyWishlist(req: Req): Reply = signedIn(req) { account ->
        val wish = mine(req, account) ?: return@signedIn gone()
        if (wish.status == "2") return@signedIn fail("This wishlist is already fulfilled")
        wish.status = "2"
        ok("Wishlist marked as fulfilled")
    }

    fun deleteMyWishlist(req: Req): Reply = signedIn(req) { account ->
        val wish = mine(req, account) ?: return@signedIn gone()
        st.wishes.remove(wish.id)
        ok("Wishlist deleted successfully")
    }
}
