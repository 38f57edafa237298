// Stands in for the app server's saved addresses (users/setUserAddress, getUserAddresslist,
// deleteUserAddress, getUserDefaultAddress), in the shapes of response/AddressListResponse.Data
// and AddressDetailReponse.Data. Jobs copy the address they are posted at.
package backend

class UserAddress(val id: String, val userId: String) {
    val fields = LinkedHashMap<String, String>()
    val createdDate = now()
    operator fun get(name: String): String = fields[name] ?: ""
}

object AddressState {
    val addresses = LinkedHashMap<String, UserAddress>()

    fun clear() = addresses.clear()

    fun of(userId: String): List<UserAddress> = addresses.values.filter { it.userId == userId }
}

object Addresses {

    private val texts = listOf("title", "address", "addressTwo", "city", "state", "zipcode", "latitude", "longitude")

    /** AddressListResponse.Data / AddressDetailReponse.Data of [a]. */
    fun fields(a: UserAddress): Map<String, String> = linkedMapOf(
        "id" to a.id, "userId" to a.userId, "title" to a["title"], "address" to a["address"],
        "addressTwo" to a["addressTwo"], "city" to a["city"], "state" to a["state"], "zipcode" to a["zipcode"],
        "latitude" to a["latitude"], "longitude" to a["longitude"], "isDefault" to a["isDefault"],
        "createdDate" to a.createdDate, "updatedDate" to a["updatedDate"], "status" to "1"
    )

    /** Adds an address, or edits the caller's address userAddressId; the first one is the default. */
    fun setUserAddress(req: Req): Reply = signedIn(req) { account ->
        val id = req.str("userAddressId")
        when {
            req.str("title").isEmpty() -> return@signedIn fail("Please enter address title")
            req.str("address").isEmpty() || req.str("latitude").toDoubleOrNull() == null ->
                return@signedIn fail("Please select address")
        }
        val address = if (id.isEmpty()) {
            UserAddress(Store.newId(), account.id).also { AddressState.addresses[it.id] = it }
        } else {
            AddressState.addresses[id]?.takeIf { it.userId == account.id } ?: return@signedIn fail("This address is no longer available")
        }
        for (field in texts) address.fields[field] = req.str(field)
        address.fields["updatedDate"] = now()
        val mine = AddressState.of(account.id)
        if (req.str("isDefault") == "1" || mine.none { it["isDefault"] == "1" }) {
            mine.forEach { it.fields["isDefault"] = "0" }
            address.fields["isDefault"] = "1"
        } else if (address["isDefault"].isEmpty()) {
            address.fields["isDefault"] = "0"
        }
        ok(if (id.isEmpty()) "Address added" else "Address updated")
    }

    fun getUserAddresslist(req: Req): Reply = signedIn(req) { account ->
        page(AddressState.of(account.id).map { fields(it) }, req, "No address found")
    }

    /** Deletes the caller's address; when it was the default, the oldest one left becomes it. */
    fun deleteUserAddress(req: Req): Reply = signedIn(req) { account ->
        val address = AddressState.addresses[req.str("userAddressId")]?.takeIf { it.userId == account.id }
            ?: return@signedIn fail("This address is no longer available")
        AddressState.addresses.remove(address.id)
        if (address["isDefault"] == "1") AddressState.of(account.id).firstOrNull()?.fields?.set("isDefault", "1")
        ok("Address deleted")
    }

    fun getUserDefaultAddress(req: Req): Reply = signedIn(req) { account ->
        val address = AddressState.of(account.id).firstOrNull { it["isDefault"] == "1" }
            ?: return@signedIn fail("No default address found", "6")
        ok("Success", "data" to fields(address))
    }
}
