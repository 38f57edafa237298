// Stands in for the app server's database: the state of stubs/backend, in memory, built from what
// the app sends (accounts, tokens, codes, uploads, chats) plus the shipped content (Content).
package backend

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One account. [fields] holds the profile texts under the names of LoginData. */
class Account(val id: String, email: String, name: String) {
    val fields = LinkedHashMap<String, String>()
    var password = ""
    var verified = false
    var authProvider = ""
    var authId = ""
    var serviceIds: List<String> = emptyList()
    var skills: List<String> = emptyList()
    val createdDate = now()

    var email: String
        get() = fields["email"] ?: ""
        set(value) {
            fields["email"] = value
        }

    init {
        this.email = email
        fields["name"] = name
        fields["role"] = "2"
        fields["profileStatus"] = "1"
        for (flag in listOf("allNotification", "inAppNotification", "eventNotification", "feedNotification",
            "promotionNotification", "emailNotification")) {
            fields[flag] = "1"
        }
        for (flag in listOf("isStripeConnect", "isPayment", "isPayout", "isBankDetail", "subscriptionId", "advSubscriptionId")) {
            fields[flag] = "0"
        }
        fields["updatedDate"] = createdDate
    }

    operator fun get(name: String): String = fields[name] ?: ""

    val name get() = this["name"]
}

class Media(val name: String, val contentType: String, val bytes: ByteArray)

/** A notification for [userId] (GetNotificationListResponse.Data); [model] names its kind. */
class Notification(val id: String, val userId: String, val senderId: String, val model: String, val modelId: String, val desc: String) {
    val millis = System.currentTimeMillis()
    var read = false
}

object Store {
    val accounts = LinkedHashMap<String, Account>()
    /** token to account id */
    val tokens = HashMap<String, String>()
    /** email to the pending verification code */
    val verifyCodes = HashMap<String, String>()
    /** email to the pending reset code */
    val resetCodes = HashMap<String, String>()
    /** emails whose reset code was checked, so a new password may be set */
    val resetAllowed = HashSet<String>()
    /** email typed by hand at social sign-in to the provider and provider id it links once verified */
    val pendingLinks = HashMap<String, Pair<String, String>>()
    /** email to the last code written to the log */
    val mailedCodes = HashMap<String, String>()
    val media = HashMap<String, Media>()
    val notifications = ArrayList<Notification>()
    /** blog id to the ids of the accounts that reported it */
    val blogReports = HashMap<String, MutableSet<String>>()
    val chat = ChatState()
    private var nextId = 1

    private val random = SecureRandom()

    fun clear() {
        accounts.clear()
        tokens.clear()
        verifyCodes.clear()
        resetCodes.clear()
        resetAllowed.clear()
        pendingLinks.clear()
        mailedCodes.clear()
        media.clear()
        notifications.clear()
        blogReports.clear()
        chat.clear()
        JobsState.clear(); AddressState.clear()
        Onboarding.State.clear()
        PeopleState.clear()
        SettingsState.clear()
        MoneyState.clear()
        SocialState.clear()
        WishlistState.clear()
        nextId = 1
    }

    fun newId(): String = (nextId++).toString()

    fun accountByEmail(email: String): Account? =
        accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun accountByToken(token: String): Account? = tokens[token]?.let { accounts[it] }

    fun issueToken(account: Account): String {
        val token = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        tokens[token] = account.id
        return token
    }

    fun removeAccount(account: Account) {
        accounts.remove(account.id)
        tokens.values.removeAll { it == account.id }
        notifications.removeAll { it.userId == account.id }
        chat.removeMember(account.id)
    }

    /** A new 4-digit code, written to the log: the stand-in for the e-mail. */
    fun mailCode(email: String, purpose: String): String {
        val code = (1000 + random.nextInt(9000)).toString()
        mailedCodes[email.lowercase()] = code
        Backend.log("[mail] $purpose code for $email: $code")
        return code
    }
}

private val dateTime = "yyyy-MM-dd HH:mm:ss"

fun now(): String = SimpleDateFormat(dateTime, Locale.US).format(Date())

fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))

/** Re-formats a date text, or "" when it does not parse. */
fun reformat(text: String, from: String, to: String): String = try {
    SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(text)!!)
} catch (e: Exception) {
    ""
}
