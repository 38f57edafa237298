/*
 * Checks the app's money screens end to end through a Robolectric Driver: cards in Payment and
 * Billing, the customer's finance totals, the provider's wallet, the payout connection and bank
 * details, withdraw, auto-withdraw, Premium and advertisement plans. Each test signs in through
 * Accounts as a customer or a provider, opens a screen from the Dashboard drawer, acts on views by
 * id and asserts on visible texts, the latest toast, the preferences or the server's record in
 * backend.Store. Purchases count as paid only through storeSaysPaid, which calls the billing
 * connector's listeners directly. The payout connection is made by tapWebLink, which replays the
 * onboarding page's link through the app's WebView client.
 */
package com.app.house_escort.jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AccountActivity
import com.app.house_escort.activity.AccountTransferActivity
import com.app.house_escort.activity.AddAccountActivity
import com.app.house_escort.activity.AddCardActivity
import com.app.house_escort.activity.AdvertisementActivity
import com.app.house_escort.activity.AdvertisementTransactionActivity
import com.app.house_escort.activity.AutoWithdrawActivity
import com.app.house_escort.activity.ConnectStripeActivity
import com.app.house_escort.activity.PaymentBillingActivity
import com.app.house_escort.activity.SubscriptionActivity
import com.app.house_escort.activity.TrackFinanceActivity
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/**
 * Add a card, payment and billing, the customer's finances, the wallet, the
 * payout account, withdraw, auto-withdraw, Premium, advertisement plans.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    /**
     * JUnit makes a new instance for each test, so each test drives its own Driver.
     */
    private val d = Driver()

    /**
     * Set in init so the property is in place before any test starts an activity.
     */
    init {
        // Robolectric's spinner otherwise reports a selection with no selected view, which Android
        // never does (AutoWithdrawActivity's listener takes a non-null view)
        System.setProperty(REAL_SPINNER, "true")
    }

    @After
    fun tearDown() {
        // Cleared after each test so the setting does not reach other test classes run in the same
        // JVM.
        System.clearProperty(REAL_SPINNER)
    }

    /**
     * Returns null when no toast was shown, so an assertEquals against a message fails instead of
     * passing on an empty string.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Built from whichever activity is on top at the call, so it reads what the app has stored by
     * then.
     */
    private fun pref() = PreferenceManager(d.top)

    /** Opens a drawer item of the Dashboard. */
    private fun drawer(id: Int) {
        // The drawer is opened first so the item with [id] is shown when it is clicked.
        d.click(R.id.menuImg)
        d.click(id)
    }

    /** Types [number] one digit at a time, as a user does. */
    private fun typeCardNumber(number: String) {
        // Cleared first so the prefix typing starts from empty and a number typed earlier does not
        // stay ahead of the new one.
        d.type(R.id.etCardNumber, "")
        // Each call sets a longer prefix, so the app's formatting runs at every length;
        // "4242424242424242" ends up shown as "4242-4242-4242-4242".
        for (i in 1..number.length) d.type(R.id.etCardNumber, number.substring(0, i))
    }

    /**
     * Fills every field and presses Save; callers judge the outcome from the toast or the activity
     * left on top.
     */
    private fun addCard(holder: String, number: String, expiry: String, cvv: String) {
        d.type(R.id.etCardHolderName, holder)
        typeCardNumber(number)
        d.type(R.id.etExpiryDate, expiry)
        d.type(R.id.etCVV, cvv)
        d.click(R.id.txtSaveCard)
    }

    /**
     * A GET request for the main frame, made by a gesture and not a redirect, so the app's client
     * sees the URL as a tap.
     */
    private fun webRequest(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * On the onboarding page, taps the link with [linkId] as a WebView does: the app's client is
     * asked about each URL; what it lets through is fetched, and a redirect is asked about again.
     */
    private fun tapWebLink(linkId: String) {
        val web = d.view<WebView>(R.id.webView)
        val shadow = shadowOf(web)
        // The page is fetched over HTTP from the URL the WebView last loaded, and the link is read
        // from its HTML.
        val page = URL(shadow.lastLoadedUrl).readText()
        // Expects id before href in exactly this form; the !! fails the test when the page has no
        // such link.
        var url: String? = Regex("""id="$linkId" href="([^"]+)"""").find(page)!!.groupValues[1]
        // While the client returns false and lets the URL through, the next hop is taken by hand;
        // a response with no Location header gives null and ends the loop, and a URL the client
        // takes (returns true) stops it.
        while (url != null && !shadow.webViewClient.shouldOverrideUrlLoading(web, webRequest(url))) {
            val c = URL(url).openConnection() as HttpURLConnection
            // Redirects are not followed automatically, so each hop's URL goes back to the client,
            // as a WebView asks about every redirect.
            c.instanceFollowRedirects = false
            url = c.getHeaderField("Location")
            c.disconnect()
        }
        // Lets whatever the client started on the last URL run before the caller checks the
        // screen.
        d.settle()
    }

    /** From the Wallet: Add Account while not connected, then finish the onboarding page. */
    private fun connectPayouts() {
        // While not connected, Add Account leads to the connect screen rather than the bank form.
        assertTrue(d.click(R.id.txtAddAccount) is ConnectStripeActivity)
        tapWebLink("finish")
    }

    /**
     * Expects the connection already made, since only then does the same button open
     * AddAccountActivity.
     */
    private fun addBank() {
        assertTrue(d.click(R.id.txtAddAccount) is AddAccountActivity)
        d.click(R.id.rbIndividual)
        d.type(R.id.etAccountName, "John Doe")
        d.type(R.id.etAccountNo, "000123456789")
        d.type(R.id.etRouting, "110000000")
        d.click(R.id.txtSave)
    }

    /** The test-only paid hook: the store reports [sku] bought on the billing screen on top. */
    private fun storeSaysPaid(connector: IapConnector, sku: String) {
        // Calls every registered subscription listener with [sku] and fixed token and signature
        // strings.
        connector.subscriptionListeners.forEach { it.onSubscriptionPurchased(DataWrappers.PurchaseInfo(sku, "test-purchase-token", "sig")) }
        // Lets the app's reaction to the purchase, its report and the screen's refresh, finish.
        d.settle()
    }

    /** What the server keeps for the signed-in account. */
    private fun server(field: String): String =
        synchronized(backend.Store) { backend.Store.accountByToken(pref().getString(Const.token)!!)!![field] }

    /**
     * Counts adapter items, not laid-out children, so rows off the screen count too.
     */
    private fun rows(id: Int): Int = d.view<RecyclerView>(id).adapter!!.itemCount

    private fun shown(id: Int) = d.view<View>(id).isShown

    private fun text(id: Int) = d.view<TextView>(id).text.toString()

    // ---- add a card, payment and billing ----

    @Test
    fun addCardShowsItInPaymentAndBilling() {
        Accounts.customer(d)
        drawer(R.id.llPaymentBilling)
        assertTrue(d.top is PaymentBillingActivity)
        assertEquals("No card added yet", text(R.id.txtNotFound))
        assertTrue(d.click(R.id.txtAddCard) is AddCardActivity)
        typeCardNumber("4242424242424242")
        assertEquals("4242-4242-4242-4242", text(R.id.etCardNumber))
        // createdFromResId tells which drawable the brand icon was set from after the typed
        // number.
        assertEquals(R.drawable.visa, shadowOf(d.view<ImageView>(R.id.cardImg).drawable).createdFromResId)
        addCard("John Doe", "4242424242424242", "12/30", "123")
        assertTrue(d.top is PaymentBillingActivity)
        assertEquals(1, rows(R.id.cardRecycle))
        // The row shows the holder, a four-digit group of the number and the expiry, not the whole
        // number.
        assertTrue(d.texts().containsAll(listOf("John Doe", "4242", "12/30")))
    }

    @Test
    fun brandFollowsTheNumberAndAmexWantsFifteenDigits() {
        Accounts.customer(d)
        drawer(R.id.llPaymentBilling)
        d.click(R.id.txtAddCard)
        typeCardNumber("5555")
        // Four digits are enough for the icon to change, before the number is complete.
        assertEquals(R.drawable.master, shadowOf(d.view<ImageView>(R.id.cardImg).drawable).createdFromResId)
        // Fifteen digits with a four-digit CVV save, as being back on PaymentBillingActivity
        // shows; the row then shows "0005".
        addCard("John Doe", "378282246310005", "12/30", "1234")
        assertTrue(d.top is PaymentBillingActivity)
        assertTrue(d.texts().contains("0005"))
    }

    @Test
    fun shortNumberMonth13AndACardTheProviderRefuses() {
        Accounts.customer(d)
        drawer(R.id.llPaymentBilling)
        d.click(R.id.txtAddCard)
        // Eight digits are refused with a toast and the screen stays open.
        addCard("John Doe", "42424242", "12/30", "123")
        assertEquals("Please enter valid card number", toast())
        // Month 13 is refused as it is typed and the field is emptied.
        d.type(R.id.etExpiryDate, "13")
        assertEquals(d.top.getString(R.string.enter_valid_month), toast())
        assertEquals("", text(R.id.etExpiryDate))
        // A lone 5 becomes "05/".
        d.type(R.id.etExpiryDate, "5")
        assertEquals("05/", text(R.id.etExpiryDate))
        d.type(R.id.etExpiryDate, "05") // backspace over the slash takes the month's digit too
        assertEquals("0", text(R.id.etExpiryDate))
        // Numbers and dates that pass the checks above can still be refused: a number differing in
        // its last digit is called incorrect, and "01/20" has an invalid year.
        addCard("John Doe", "4242424242424241", "12/30", "123")
        assertEquals("Your card number is incorrect.", toast())
        addCard("John Doe", "4242424242424242", "01/20", "123")
        assertEquals("Your card's expiration year is invalid.", toast())
        assertTrue(d.top is AddCardActivity)
    }

    @Test
    fun deleteACardYesRemovesItNoKeepsIt() {
        Accounts.customer(d)
        drawer(R.id.llPaymentBilling)
        d.click(R.id.txtAddCard)
        addCard("John Doe", "4242424242424242", "12/30", "123")
        assertTrue(d.top is PaymentBillingActivity)
        // job payments and event fees fill the transactions (JobPaidTest); none happened here
        assertEquals("No transactions yet", text(R.id.txtNotFoundTransaction))
        // The first delete is answered No and keeps the row; the second, answered Yes, empties the
        // list, hides it and shows the empty text.
        d.click(R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(1, rows(R.id.cardRecycle))
        d.click(R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("No card added yet", text(R.id.txtNotFound))
        assertFalse(d.view<View>(R.id.cardRecycle).isShown)
    }

    // ---- the customer's finances ----

    @Test
    fun trackFinanceShowsTotalsAndTheEmptyHistory() {
        Accounts.customer(d)
        drawer(R.id.llFinance)
        assertTrue(d.top is TrackFinanceActivity)
        // with no job paid, the totals are zero (JobPaidTest pays one)
        assertEquals("0", text(R.id.txtTotalJob))
        assertEquals("$0.00", text(R.id.txtTotalPayment))
        assertEquals("No job payments yet", text(R.id.txtNotFound))
    }

    // ---- the wallet ----

    @Test
    fun walletShowsChartBalanceAndTransactions() {
        Accounts.provider(d)
        drawer(R.id.llSubscription)
        // One month of Premium is bought first, so the wallet has a transaction to list; d.back
        // then returns to the Dashboard.
        d.click(R.id.ll1)
        storeSaysPaid((d.top as SubscriptionActivity).iapConnector, "one_month")
        d.back()
        drawer(R.id.llWallet)
        assertTrue(d.top is AccountActivity)
        val chart = d.view<AAChartView>(R.id.graph).chartModel!!
        // The chart has 12 categories beginning with "Jan".
        assertEquals(12, chart.categories!!.size)
        assertEquals("Jan", chart.categories!![0])
        assertEquals("$0.00", text(R.id.txtBalance))
        assertEquals("$0.00", text(R.id.txtEarning))
        // Balance and earnings stay "$0.00" while the Premium purchase is listed as one row of
        // "-$9.99".
        assertEquals(1, rows(R.id.transactionRecycle))
        assertTrue(d.texts().containsAll(listOf("Premium 1 Month", "-$9.99")))
    }

    @Test
    fun emptyWalletShowsTheServerMessage() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        assertEquals("No transactions yet", text(R.id.txtNotFoundTransaction))
        // With no bank saved, the bank block is hidden.
        assertFalse(shown(R.id.llBank))
    }

    // ---- the payout account ----

    @Test
    fun connectPayoutsThenAddBankShowsItOnTheWallet() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        assertTrue(d.top is AccountActivity)
        // The connection is stored in the preferences as "1".
        assertEquals("1", pref().getString(Const.isStripeConnect))
        addBank()
        assertEquals("Bank details saved", toast())
        assertTrue(d.top is AccountActivity)
        assertTrue(shown(R.id.llBank))
        assertEquals("John Doe", text(R.id.txtAccountName))
        // Only the last four digits of "000123456789" are shown, and the button changes to "Update
        // Bank Details".
        assertEquals("6789", text(R.id.txtAccountNumber))
        assertEquals("Update Bank Details", text(R.id.txtAddAccount))
    }

    @Test
    fun connectionIsKeptByTheServerForTheNextSignIn() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        // The server record also holds "1", so the connection does not depend on this device's
        // preferences.
        assertEquals("1", server("isStripeConnect"))
    }

    @Test
    fun backOnTheOnboardingPageLeavesItUnconnected() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        // Withdraw while not connected also opens the connect screen, and leaving it with back
        // keeps "0".
        assertTrue(d.click(R.id.txtWithdraw) is ConnectStripeActivity)
        d.back()
        assertTrue(d.top is AccountActivity)
        assertEquals("0", pref().getString(Const.isStripeConnect))
        // Auto-withdraw likewise opens the onboarding page; only after its finish link does a
        // second tap reach AutoWithdrawActivity.
        d.click(R.id.txtAutoWithdraw)
        tapWebLink("finish")
        d.click(R.id.txtAutoWithdraw)
        assertTrue(d.top is AutoWithdrawActivity)
    }

    @Test
    fun bankFormChecksTheAccountTypeAndTheRoutingNumber() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        d.click(R.id.txtAddAccount)
        d.type(R.id.etAccountName, "John Doe")
        d.click(R.id.txtSave)
        // Save with only a name reports the missing account type first.
        assertEquals("Please select account type", toast())
        d.click(R.id.rbCompany)
        d.type(R.id.etAccountNo, "000123456789")
        d.type(R.id.etRouting, "1100")
        d.click(R.id.txtSave)
        // A four-digit routing number is refused; nine digits are required.
        assertEquals("The routing number must have 9 digits", toast())
        assertTrue(d.top is AddAccountActivity)
    }

    // ---- withdraw ----

    @Test
    fun withdrawChecksAmountAndBalance() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        d.click(R.id.txtWithdraw)
        // After connecting, Withdraw still needs a bank on file.
        assertEquals("Please add a bank detail", toast())
        addBank()
        assertTrue(d.click(R.id.txtWithdraw) is AccountTransferActivity)
        // The transfer screen shows the bank's last four digits after a mask.
        assertTrue(d.texts().any { it.endsWith("••••6789") })
        d.click(R.id.txtSave)
        assertEquals("Please enter amount", toast())
        // the balance comes from job payments (JobPaidTest); with none it is 0
        d.type(R.id.etAmount, "80")
        d.click(R.id.txtSave)
        // With no job payment, the balance is 0, so 80 is refused.
        assertEquals("Insufficient balance", toast())
    }

    // ---- auto-withdraw ----

    private fun pickDate(year: Int, month: Int, day: Int) {
        // Month is zero-based, as Calendar.MONTH gives and DatePickerDialog.updateDate takes.
        d.click(R.id.txtDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        d.settle()
    }

    @Test
    fun setUpThenRemoveAutoWithdraw() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        addBank()
        assertTrue(d.click(R.id.txtAutoWithdraw) is AutoWithdrawActivity)
        // With nothing saved, the summary and the delete icon are hidden.
        assertFalse(shown(R.id.llAutoWithdraw))
        assertFalse(shown(R.id.deleteImg))
        d.type(R.id.etAmount, "100")
        // Position 1 is set because the starting selection leads to "Please select bank"
        // (amountBankAndDateAreRequired).
        d.view<Spinner>(R.id.bankSpinner).setSelection(1)
        d.settle()
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        // Day 1 of next month, which the summary shows as "Monthly on 01-".
        pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 1)
        d.click(R.id.txtSave)
        assertEquals("Auto withdraw saved", toast())
        assertTrue(shown(R.id.llAutoWithdraw))
        assertEquals("$100.00", text(R.id.lblAmount))
        assertTrue(text(R.id.lblDate).startsWith("Monthly on 01-"))
        d.click(R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Auto withdraw removed", toast())
        // Leaving and reopening the screen shows the removal holds beyond the screen's own state.
        d.back()
        d.click(R.id.txtAutoWithdraw)
        assertFalse(shown(R.id.llAutoWithdraw))
    }

    @Test
    fun aSecondSaveWantsTheDateAgain() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        addBank()
        d.click(R.id.txtAutoWithdraw)
        d.type(R.id.etAmount, "100")
        d.view<Spinner>(R.id.bankSpinner).setSelection(1)
        d.settle()
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 1)
        d.click(R.id.txtSave)
        assertEquals("Auto withdraw saved", toast())
        d.type(R.id.etAmount, "50")
        d.view<Spinner>(R.id.bankSpinner).setSelection(1)
        d.settle()
        d.click(R.id.txtSave)
        // After a save the date must be picked again, and the saved summary still reads "$100.00".
        assertEquals("Please select withdraw date", toast())
        assertEquals("$100.00", text(R.id.lblAmount))
    }

    @Test
    fun amountBankAndDateAreRequired() {
        Accounts.provider(d)
        drawer(R.id.llWallet)
        connectPayouts()
        addBank()
        d.click(R.id.txtAutoWithdraw)
        d.click(R.id.txtSave)
        assertEquals("Please enter amount", toast())
        d.type(R.id.etAmount, "100")
        d.click(R.id.txtSave)
        assertEquals("Please select bank", toast())
        d.view<Spinner>(R.id.bankSpinner).setSelection(1)
        d.settle()
        d.click(R.id.txtSave)
        // The checks run in order: amount, then bank, then date.
        assertEquals("Please select withdraw date", toast())
    }

    // ---- Premium ----

    @Test
    fun subscribeReachesThePurchaseAndStaysUnpaid() {
        Accounts.provider(d)
        drawer(R.id.llSubscription)
        assertTrue(d.top is SubscriptionActivity)
        d.click(R.id.txtSubscribe)
        // Subscribe with no plan chosen is refused.
        assertEquals("Please select Subscription Plan", toast())
        d.click(R.id.ll1)
        d.click(R.id.txtSubscribe)
        assertEquals("Subscribe", text(R.id.txtSubscribe))
        // Choosing a plan and pressing Subscribe alone records nothing: the button keeps its text
        // and the server keeps "0".
        assertEquals("0", server("subscriptionId"))
    }

    @Test
    fun paidPurchaseIsRecordedThenUnsubscribeOpensTheStore() {
        Accounts.provider(d)
        drawer(R.id.llSubscription)
        d.click(R.id.ll6)
        // The six-month plan reported as bought shows "Unsubscribe" and the server records "3".
        storeSaysPaid((d.top as SubscriptionActivity).iapConnector, "six_month")
        assertTrue(d.top is SubscriptionActivity)
        assertEquals("Unsubscribe", text(R.id.txtSubscribe))
        assertEquals("3", server("subscriptionId"))
        d.click(R.id.txtSubscribe)
        // No in the confirmation keeps the subscription.
        d.click(R.id.txtNo)
        assertEquals("Unsubscribe", text(R.id.txtSubscribe))
        d.click(R.id.txtSubscribe)
        d.view<View>(R.id.txtYes).performClick()
        // Yes starts a VIEW intent whose sku query parameter names the bought plan.
        val store = shadowOf(d.top).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("six_month", store.data!!.getQueryParameter("sku"))
    }

    @Test
    fun aPurchaseOfAnotherPlanIsNotSent() {
        Accounts.provider(d)
        drawer(R.id.llSubscription)
        d.click(R.id.ll1)
        // The store reports a different plan than the one chosen, so nothing is sent and the
        // server keeps "0".
        storeSaysPaid((d.top as SubscriptionActivity).iapConnector, "annual")
        assertEquals("Subscribe", text(R.id.txtSubscribe))
        assertEquals("0", server("subscriptionId"))
    }

    // ---- advertisement plans ----

    @Test
    fun buyBasicReachesThePurchaseAndStaysUnpaid() {
        Accounts.provider(d)
        drawer(R.id.llAdvertisement)
        assertTrue(d.top is AdvertisementActivity)
        assertTrue(shown(R.id.txtNotAdvertisement))
        assertFalse(shown(R.id.llAdvertisement))
        assertFalse(shown(R.id.txtPlanName))
        // The first plan row is clicked directly; with no purchase reported the screen still shows
        // no advertisement.
        d.view<RecyclerView>(R.id.advertisementRecycle).getChildAt(0).performClick()
        d.settle()
        assertTrue(shown(R.id.txtNotAdvertisement))
        assertEquals("0", server("advSubscriptionId"))
    }

    @Test
    fun paidBasicShowsThePlanItsTransactionAndUnsubscribe() {
        Accounts.provider(d)
        drawer(R.id.llAdvertisement)
        d.view<RecyclerView>(R.id.advertisementRecycle).getChildAt(0).performClick()
        // Once "basic_plan" is reported, the plan's name and price appear.
        storeSaysPaid((d.top as AdvertisementActivity).iapConnector, "basic_plan")
        assertTrue(shown(R.id.llAdvertisement))
        assertEquals("Basic", text(R.id.txtPlanName))
        assertEquals("$9.99", text(R.id.txtPlanPrice))
        // The plan opens its transaction screen with an expiry and a single "-$9.99" row.
        assertTrue(d.click(R.id.llAdvertisement) is AdvertisementTransactionActivity)
        assertEquals("Basic", text(R.id.txtPlanName))
        assertTrue(text(R.id.txtAdvertiseExpiry).isNotEmpty())
        assertEquals(1, rows(R.id.transactionRecycle))
        assertTrue(d.texts().containsAll(listOf("Basic advertisement", "-$9.99")))
        d.click(R.id.txtUnsubscribe)
        d.view<View>(R.id.txtYes).performClick()
        // Unsubscribe, confirmed, starts an intent whose sku is "basic_plan".
        assertEquals("basic_plan", shadowOf(d.top).nextStartedActivity.data!!.getQueryParameter("sku"))
    }

    private companion object {
        /**
         * The system property Robolectric reads to make Spinner selection behave as on a device.
         */
        const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"
    }
}
