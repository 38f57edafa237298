// Stands in for the app server's payment/* paths and users/setSubscription, and for the payment
// provider behind them (card vaulting, the payout-account onboarding page, bank accounts, payouts):
// no provider is reached. Money is a ledger of transactions per account, recorded from what the
// app sends; other areas append to it with Money.record / Money.transfer.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * One line of an account's ledger (TransactionListResponse.Data and its twins). [type] "1" money
 * in, "2" money out; [payType] what it was for (Money.JOB, EVENT, SUBSCRIPTION, ADVERTISEMENT,
 * WITHDRAWAL); [tranType] "1" online, "3" cash.
 */
class Transaction(
    val id: String, val accountId: String, val type: String, val payType: String, val tranType: String,
    val amount: Double, val title: String, val description: String,
    val jobId: String, val eventId: String, val subscriptionId: String, val image: String,
) {
    val millis = System.currentTimeMillis()
}

class SavedCard(val id: String, val accountId: String, val brand: String, val holderName: String, val last4: String,
           val month: String, val year: String)

class Bank(val id: String, val accountId: String, val holderName: String, val holderType: String,
           val routingNumber: String, val accountNumber: String) {
    /**
     * The name is made from the last four digits of the routing and account numbers, while the
     * provider's bank account object carries the bank's own name, looked up from the routing
     * number.
     */
    val bankName get() = "Bank ${routingNumber.takeLast(4)} ••••${accountNumber.takeLast(4)}"
}

class AutoWithdraw(val bankId: String, val amount: String, val date: String)

/** The money state: the ledger, cards, bank accounts, auto-withdraw rules, onboarding links. */
object MoneyState {
    val ledger = ArrayList<Transaction>()
    val cards = ArrayList<SavedCard>()
    /** account id to its payout bank account (one per account, as the provider keeps it) */
    val banks = LinkedHashMap<String, Bank>()
    val autoWithdraw = HashMap<String, AutoWithdraw>()
    /** onboarding key (in the connect page's URL) to account id; used once */
    val connectLinks = HashMap<String, String>()

    fun clear() {
        ledger.clear()
        cards.clear()
        banks.clear()
        autoWithdraw.clear()
        connectLinks.clear()
    }
}

object Money {

    const val JOB = "1"
    const val EVENT = "2"
    const val SUBSCRIPTION = "3"
    const val ADVERTISEMENT = "4"
    const val WITHDRAWAL = "5"

    /**
     * Appends a transaction to [accountId]'s ledger: [credit] money in (else out), [payType] one of
     * JOB/EVENT/SUBSCRIPTION/ADVERTISEMENT/WITHDRAWAL, [cash] paid in cash (tranType "3").
     * [image] is a media name shown beside a job payment. Call inside synchronized(Store).
     */
    fun record(
        accountId: String, credit: Boolean, payType: String, amount: Double, title: String,
        description: String = "", cash: Boolean = false, jobId: String = "", eventId: String = "",
        subscriptionId: String = "", image: String = "",
    ): Transaction = Transaction(Store.newId(), accountId, if (credit) "1" else "2", payType, if (cash) "3" else "1",
        amount, title, description, jobId, eventId, subscriptionId, image).also { MoneyState.ledger.add(it) }

    /** A payment from one account to another: money out of [fromId]'s ledger, in to [toId]'s. */
    fun transfer(
        fromId: String, toId: String, payType: String, amount: Double, title: String, description: String = "",
        cash: Boolean = false, jobId: String = "", eventId: String = "", image: String = "",
    ) {
        record(fromId, false, payType, amount, title, description, cash, jobId, eventId, image = image)
        record(toId, true, payType, amount, title, description, cash, jobId, eventId, image = image)
    }

    /** Money in the wallet: online credits less withdrawals (cash went straight to the provider). */
    fun balance(accountId: String): Double {
        val entries = MoneyState.ledger.filter { it.accountId == accountId }
        return entries.filter { it.type == "1" && it.tranType != "3" }.sumOf { it.amount } -
            entries.filter { it.payType == WITHDRAWAL }.sumOf { it.amount }
    }

    private fun earnings(accountId: String): Double =
        MoneyState.ledger.filter { it.accountId == accountId && it.type == "1" }.sumOf { it.amount }

    private fun amount(value: Double) = String.format(Locale.US, "%.2f", value)

    private fun ledgerOf(account: Account, filter: (Transaction) -> Boolean = { true }) =
        MoneyState.ledger.filter { it.accountId == account.id && filter(it) }.sortedByDescending { it.millis }

    private fun transactionItem(t: Transaction) = linkedMapOf(
        "userTransactionId" to t.id, "eventId" to t.eventId, "jobId" to t.jobId, "subscriptionId" to t.subscriptionId,
        "type" to t.type, "payType" to t.payType, "tranType" to t.tranType, "amount" to amount(t.amount),
        "amountFormat" to "$" + amount(t.amount), "createdDate" to format(t.millis, "dd MMM yyyy, hh:mm a"),
        "description" to t.description, "title" to t.title, "jobMediaNameThumbUrl" to Backend.mediaUrl(t.image)
    )

    // ---- cards ----

    private fun brand(digits: String): String = when {
        digits.startsWith("4") -> "Visa"
        Regex("^(5[1-5]|2[2-7])").containsMatchIn(digits) -> "MasterCard"
        Regex("^3[47]").containsMatchIn(digits) -> "American Express"
        Regex("^3(0[0-5]|[689])").containsMatchIn(digits) -> "Diners Club"
        Regex("^35").containsMatchIn(digits) -> "JCB"
        Regex("^62").containsMatchIn(digits) -> "UnionPay"
        Regex("^6(011|4[4-9]|5)").containsMatchIn(digits) -> "Discover"
        else -> ""
    }

    private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    /** Checks the card as the payment provider would, then keeps its brand, holder, last 4 and expiry. */
    fun saveUserCard(req: Req): Reply = signedIn(req) { account ->
        val digits = req.str("number").filter { it != '-' && it != ' ' }
        val month = req.int("expMonth", 0)
        val yearText = req.str("expYear")
        val year = yearText.toIntOrNull()?.let { if (yearText.length == 2) 2000 + it else it } ?: 0
        val now = Calendar.getInstance()
        val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        when {
            req.str("holderName").isEmpty() -> fail("Please enter card holder name")
            digits.length !in 12..19 || !digits.all { it.isDigit() } || !luhn(digits) || brand(digits).isEmpty() ->
                fail("Your card number is incorrect.")
            month !in 1..12 -> fail("Your card's expiration month is invalid.")
            year * 12 + month < thisMonth -> fail("Your card's expiration year is invalid.")
            // Only the form of the security code is checked here, so a wrong code with three or
            // four digits passes, while the provider passes the code to the card issuer for
            // checking.
            !Regex("^\\d{3,4}$").matches(req.str("cvv")) -> fail("Your card's security code is invalid.")
            else -> {
                MoneyState.cards.add(SavedCard(Store.newId(), account.id, brand(digits), req.str("holderName"),
                    digits.takeLast(4), String.format(Locale.US, "%02d", month), (year % 100).toString()))
                ok("Card added successfully")
            }
        }
    }

    fun getUserCardList(req: Req): Reply = signedIn(req) { account ->
        val cards = MoneyState.cards.filter { it.accountId == account.id }.map {
            linkedMapOf(
                "cardBrand" to it.brand, "cardId" to "card_${it.id}", "cardImage" to "", "customerId" to "cus_${account.id}",
                "holderName" to it.holderName, "last4" to it.last4, "month" to it.month, "userCardId" to it.id,
                "userId" to account.id, "year" to it.year
            )
        }
        if (cards.isEmpty()) empty("No card added yet") else ok("Success", "data" to cards)
    }

    /**
     * Charges [amount] for [what] to the caller's own saved card: a money-out line in their ledger
     * ([payType], e.g. EVENT). False when the card is not theirs.
     */
    fun charge(account: Account, userCardId: String, amount: Double, what: String, payType: String = EVENT,
               jobId: String = "", eventId: String = ""): Boolean {
        val card = MoneyState.cards.firstOrNull { it.id == userCardId && it.accountId == account.id } ?: return false
        // No money moves and no card is declined, because the charge is only a ledger line, while
        // a provider charge can fail for a declined card or missing funds. Here false comes only
        // from a card id that is not the caller's.
        record(account.id, false, payType, amount, what, "${card.brand} ••••${card.last4}", jobId = jobId, eventId = eventId)
        return true
    }

    fun removeUserCard(req: Req): Reply = signedIn(req) { account ->
        val card = MoneyState.cards.firstOrNull { it.id == req.str("userCardId") && it.accountId == account.id }
            ?: return@signedIn fail("This card is no longer available")
        MoneyState.cards.remove(card)
        ok("Card removed successfully")
    }

    // ---- transactions ----

    /** Every transaction of the caller (Payment & Billing). */
    fun getUserTransactionList(req: Req): Reply = signedIn(req) { account ->
        page(ledgerOf(account).map(::transactionItem), req, "No transactions yet")
    }

    /** Every transaction of the provider (the Wallet). */
    fun getServiceProviderTransactionList(req: Req): Reply = signedIn(req) { account ->
        page(ledgerOf(account).map(::transactionItem), req, "No transactions yet")
    }

    fun getAdvSubscriptionTransactionList(req: Req): Reply = signedIn(req) { account ->
        page(ledgerOf(account) { it.payType == ADVERTISEMENT }.map(::transactionItem), req, "No advertisement transactions yet")
    }

    /** The customer's job payments, with the number of jobs paid for and the total paid. */
    fun getUserJobPaymentHistoryList(req: Req): Reply = signedIn(req) { account ->
        val payments = ledgerOf(account) { it.payType == JOB && it.type == "2" }
        val totals = arrayOf(
            "totalCompleteJob" to payments.map { it.jobId }.distinct().size.toString(),
            "getTotalPayment" to "$" + amount(payments.sumOf { it.amount })
        )
        val reply = page(payments.map(::transactionItem), req, "No job payments yet")
        LinkedHashMap(reply).apply { putAll(totals) }
    }

    /** This year's earnings by month, all earnings, and the wallet balance. */
    fun getServiceProviderEarningChartData(req: Req): Reply = signedIn(req) { account ->
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val credits = MoneyState.ledger.filter { it.accountId == account.id && it.type == "1" }
        val months = (0 until 12).map { m ->
            val sum = credits.filter {
                val c = Calendar.getInstance().apply { timeInMillis = it.millis }
                c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) == m
            }.sumOf { it.amount }
            val name = Calendar.getInstance().apply { set(year, m, 1) }.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
            linkedMapOf("monthNumber" to (m + 1).toString(), "monthName" to name, "year" to year.toString(), "amount" to amount(sum))
        }
        ok("Success", "totalEarnings" to amount(earnings(account.id)), "availableBalance" to amount(balance(account.id)),
            "data" to months)
    }

    // ---- payout account ----

    /** A one-time link to the onboarding page this server serves in place of the provider's. */
    fun connectStripe(req: Req): Reply = signedIn(req) { account ->
        val key = UUID.randomUUID().toString().replace("-", "")
        // The key stays valid until it is used, with no time limit, while the provider's
        // onboarding links also expire a short time after they are made.
        MoneyState.connectLinks[key] = account.id
        ok("Success", "accId" to "acct_${account.id}", "url" to "${Backend.baseUrl}stripe/connect?key=$key")
    }

    private fun connected(account: Account) = account["isStripeConnect"] == "1"

    fun saveBankDetailInStripe(req: Req): Reply = signedIn(req) { account ->
        val type = req.str("account_holder_type").lowercase()
        val number = req.str("account_number")
        val routing = req.str("routing_number")
        when {
            !connected(account) -> fail("Please connect your payout account first")
            type !in listOf("individual", "company") -> fail("Please select account type")
            req.str("account_holder_name").isEmpty() -> fail("Please enter account holder name")
            // Only the form of the numbers is checked, so any nine-digit routing number is
            // accepted here, while the provider rejects a routing number it cannot match to a
            // bank.
            !Regex("^\\d{4,17}$").matches(number) -> fail("The account number is invalid")
            !Regex("^\\d{9}$").matches(routing) -> fail("The routing number must have 9 digits")
            else -> {
                val id = MoneyState.banks[account.id]?.id ?: Store.newId()
                MoneyState.banks[account.id] = Bank(id, account.id, req.str("account_holder_name"), type, routing, number)
                account.fields["isBankDetail"] = "1"
                ok("Bank details saved")
            }
        }
    }

    fun getBankDetail(req: Req): Reply = signedIn(req) { account ->
        val bank = MoneyState.banks[account.id] ?: return@signedIn fail("No bank detail added yet")
        ok("Success", "data" to linkedMapOf(
            "id" to bank.id, "account_holder_name" to bank.holderName, "account_holder_type" to bank.holderType,
            "routing_number" to bank.routingNumber, "account_number" to bank.accountNumber, "bankName" to bank.bankName,
            "country" to "US", "currency" to "usd"
        ))
    }

    fun getUserBankList(req: Req): Reply = signedIn(req) { account ->
        val bank = MoneyState.banks[account.id] ?: return@signedIn empty("No bank added yet")
        ok("Success", "data" to listOf(linkedMapOf("id" to bank.id, "userId" to account.id, "bankName" to bank.bankName)))
    }

    fun serviceProviderWithdrawMoney(req: Req): Reply = signedIn(req) { account ->
        val amount = req.str("amount").toDoubleOrNull()
        val bank = MoneyState.banks[account.id]
        when {
            !connected(account) -> fail("Please connect your payout account first")
            bank == null -> fail("Please add a bank detail")
            amount == null || amount <= 0 -> fail("please enter valid amount")
            amount > balance(account.id) + 0.0001 -> fail("Insufficient balance")
            else -> {
                // The withdrawal becomes a finished ledger line at once and no payout is sent,
                // while a provider payout takes time to arrive and can still fail and return after
                // it is made.
                record(account.id, false, WITHDRAWAL, amount, "Withdrawal", "To ${bank.bankName}")
                ok("$" + amount(amount) + " is on its way to ${bank.bankName}")
            }
        }
    }

    fun getUserAutoWithdrawData(req: Req): Reply = signedIn(req) { account ->
        val rule = MoneyState.autoWithdraw[account.id]
        val bank = MoneyState.banks[account.id]?.takeIf { it.id == rule?.bankId }
        ok("Success", "data" to linkedMapOf(
            "autoWithdrawDate" to (rule?.date ?: "0"), "autoWithdrawAmount" to (rule?.amount ?: ""),
            "autoWithdrawBankId" to (rule?.bankId ?: ""), "autoWithdrawBankname" to (bank?.bankName ?: "")
        ))
    }

    fun saveAutoWithdraw(req: Req): Reply = signedIn(req) { account ->
        val amount = req.str("amount").toDoubleOrNull()
        val bank = MoneyState.banks[account.id]
        when {
            !connected(account) -> fail("Please connect your payout account first")
            amount == null || amount <= 0 -> fail("Please enter amount")
            bank == null || bank.id != req.str("userBankId") -> fail("Please select bank")
            reformat(req.str("date"), "dd-MM-yyyy", "dd-MM-yyyy").isEmpty() -> fail("Please select withdraw date")
            else -> {
                MoneyState.autoWithdraw[account.id] = AutoWithdraw(bank.id, amount(amount), req.str("date"))
                ok("Auto withdraw saved")
            }
        }
    }

    fun removeAutoWithdraw(req: Req): Reply = signedIn(req) { account ->
        if (MoneyState.autoWithdraw.remove(account.id) == null) fail("No auto withdraw is set") else ok("Auto withdraw removed")
    }

    // ---- subscriptions and advertisement plans ----

    private val plans: List<JsonObject> by lazy {
        val text = Money::class.java.getResourceAsStream("/backend/plans.json")?.use { String(it.readBytes()) }
            ?: File("stubs/backend/resources/backend/plans.json").readText()
        JsonParser.parseString(text).asJsonObject.getAsJsonArray("plans").map { it.asJsonObject }
    }

    /**
     * A purchase the app reports after the store said it was paid: plan_id is the product key,
     * receipt the store's purchase token, isNormal "1" Premium / "2" advertisement. Records the
     * plan on the account and its charge in the ledger; replies LoginResponse.
     */
    fun setSubscription(req: Req): Reply = signedIn(req) { account ->
        val plan = plans.firstOrNull { it.get("sku").asString == req.str("plan_id") && it.get("isNormal").asString == req.str("isNormal") }
            ?: return@signedIn fail("Unknown plan")
        if (req.str("receipt").isEmpty()) return@signedIn fail("The purchase has no receipt")
        val expiry = Calendar.getInstance().apply { add(Calendar.MONTH, plan.get("months").asString.toInt()) }
        val ad = req.str("isNormal") == "2"
        val prefix = if (ad) "advSubscription" else "subscription"
        account.fields["${prefix}Id"] = plan.get("id").asString
        account.fields["${prefix}ExpiryDate"] = format(expiry.timeInMillis, "dd MMM yyyy")
        record(account.id, false, if (ad) ADVERTISEMENT else SUBSCRIPTION, plan.get("price").asString.toDouble(),
            plan.get("name").asString, "Valid until ${account["${prefix}ExpiryDate"]}", subscriptionId = plan.get("id").asString)
        ok("Subscription activated", "data" to Profile.loginData(account, req.str("token")))
    }

    // ---- the onboarding page (GET stripe/...) ----

    /**
     * stripe/connect?key=K: the page, with a plain link to stripe/finish?key=K. Fetching that (or
     * stripe/return?key=K) records the connection; finish then redirects to stripe/return, the URL
     * whose last segment ConnectStripeActivity waits for. stripe/refresh: the link has expired.
     */
    fun stripePage(exchange: HttpExchange, path: String) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val key = query["key"] ?: ""
        val base = Backend.baseUrl
        synchronized(Store) {
            when (path) {
                "stripe/connect" -> {
                    val account = MoneyState.connectLinks[key]?.let { Store.accounts[it] }
                    if (account == null) {
                        html(exchange, "<p>This link has expired.</p><a id=\"refresh\" href=\"${base}stripe/refresh\">Get a new link</a>")
                    } else {
                        html(exchange, "<h1>Set up payouts</h1><p>Payouts for ${account.name} (${account.email}) go to the " +
                            "bank account you add in the app.</p><a id=\"finish\" href=\"${base}stripe/finish?key=$key\">Agree and finish</a>")
                    }
                }
                "stripe/finish", "stripe/return" -> {
                    // Fetching stripe/finish or stripe/return marks the account connected without
                    // collecting any details, while with the provider, arriving at the return URL
                    // does not by itself mean onboarding is complete; the account's state must be
                    // read from the provider.
                    MoneyState.connectLinks.remove(key)?.let { Store.accounts[it] }?.let {
                        it.fields["isStripeConnect"] = "1"
                        Backend.log("payout account connected for ${it.email}")
                    }
                    if (path == "stripe/finish") {
                        exchange.responseHeaders.add("Location", "${base}stripe/return")
                        exchange.sendResponseHeaders(302, -1)
                    } else {
                        html(exchange, "<p>Your payout account is connected. You can go back to the app.</p>")
                    }
                }
                else -> html(exchange, "<p>This link has expired. Go back to the app to get a new one.</p>")
            }
        }
    }

    private fun html(exchange: HttpExchange, body: String) {
        val bytes = "<!DOCTYPE html><html><body>$body</body></html>".toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
