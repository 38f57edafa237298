/*
 * Checks the screens that read a job once it is finished, paid and reviewed: review lists with
 * star and period filters, the hired people list, payment and billing, finance totals and a
 * provider's withdrawal. Each test builds its job with a Jobs helper, reaches the screen through
 * the side menu and compares shown texts and list row counts. The withdrawal test also checks the
 * MoneyState ledger. It completes payout onboarding by fetching the page the WebView loaded over
 * HTTP and passing the page's finish link to the app's WebViewClient.
 */
package com.app.house_escort.jobs

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.MoneyState
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AccountActivity
import com.app.house_escort.activity.AccountTransferActivity
import com.app.house_escort.activity.AddAccountActivity
import com.app.house_escort.activity.ConnectStripeActivity
import com.app.house_escort.activity.HirePeopleActivity
import com.app.house_escort.activity.PaymentBillingActivity
import com.app.house_escort.activity.ReviewFilterActivity
import com.app.house_escort.activity.ReviewRatingListActivity
import com.app.house_escort.activity.ReviewsActivity
import com.app.house_escort.activity.ScheduleJobActivity
import com.app.house_escort.activity.TrackFinanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * What rests on a finished, paid, reviewed job: reviews and their filter, the people I
 * hired, payment and billing, the customer's finances, a withdraw of the job's payment.
 */
@RunWith(RobolectricTestRunner::class)
class JobPaidTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test has its own Driver.
     */
    private val d = Driver()

    /**
     * Opens the side menu with the menu icon, then clicks its entry [id].
     */
    private fun drawer(id: Int) {
        d.click(R.id.menuImg)
        d.click(id)
    }

    private fun text(id: Int) = d.view<TextView>(id).text.toString()

    /**
     * Counts the adapter's items, so rows that are not laid out are counted too.
     */
    private fun rows(id: Int) = d.view<RecyclerView>(id).adapter!!.itemCount

    /** On the review filter screen on top: ticks [ticks] (star boxes, periods) and applies. */
    private fun filter(vararg ticks: Int) {
        // Each call opens the filter screen again from the list on top, then ticks the boxes and
        // applies.
        d.click(R.id.filterImg)
        assertOn(d, ReviewFilterActivity::class.java)
        ticks.forEach { d.click(it) }
        d.click(R.id.txtApply)
    }

    // ---- reviews and their filter ----

    @Test
    fun providerReadsItsReviewsAndNarrowsThemByStars() {
        Jobs.hiredPaidReviewedJob(d, online = false)
        drawer(R.id.llReviewsRating)
        assertOn(d, ReviewRatingListActivity::class.java)
        // the rows have a txtRating of their own: read the header through the screen's binding
        val header = (d.top as ReviewRatingListActivity).b
        assertEquals("1 Ratings & Reviews", header.txtRatingReview.text.toString())
        assertEquals("5.0", header.txtRating.text.toString())
        // txt5 is checked as the count of five-star reviews, here the one 5.0 review.
        assertEquals("1", header.txt5.text.toString())
        assertTrue(d.texts().contains("Great work"))
        // With only the 4-star box ticked, the single 5.0 review is filtered out and the empty
        // message is shown.
        filter(R.id.check4)
        assertEquals("No review matches the filter", text(R.id.txtNotFound))
        assertFalse(d.texts().contains("Great work"))
        // Ticking 4, 5 and last month brings the 5.0 review back.
        filter(R.id.check4, R.id.check5, R.id.checkLastMonth)
        assertTrue(d.texts().contains("Great work"))
    }

    @Test
    fun customerReadsTheHiredProvidersReviewsWithTheFilter() {
        val life = Jobs.hiredPaidReviewedJob(d, online = false)
        Jobs.switchTo(d, life.customer)
        Jobs.openJob(d, R.id.txtCompleted, "Fix kitchen sink")
        d.click(R.id.rateImg)
        assertOn(d, ReviewsActivity::class.java)
        // The customer sees the reviews written about the provider, here "Great work" with the
        // reviewer's name.
        assertTrue(d.texts().containsAll(listOf("Great work", "John Doe")))
        // The provider's review of the customer must not appear on this list.
        assertFalse(d.texts().contains("Friendly client"))
        // The 1-star box with last week matches nothing.
        filter(R.id.check1, R.id.checkLastWeek)
        assertEquals("No review matches the filter", text(R.id.txtNotFound))
        // The 1-star and 5-star boxes together match the 5.0 review, so ticked star boxes are
        // checked as "any of".
        filter(R.id.check1, R.id.check5)
        assertTrue(d.texts().contains("Great work"))
    }

    // ---- the people I hired ----

    @Test
    fun hirePeopleListsTheProviderHired() {
        Jobs.hiredJob(d)
        drawer(R.id.llHire)
        assertOn(d, HirePeopleActivity::class.java)
        // One hire gives exactly one row.
        assertEquals(1, rows(R.id.hirePeopleRecycle))
        assertTrue(d.texts().contains("Jane Smith"))
        // Tapping the hired provider's row opens ScheduleJobActivity.
        Jobs.clickRow(d, R.id.hirePeopleRecycle)
        assertOn(d, ScheduleJobActivity::class.java)
    }

    // ---- payment and billing ----

    @Test
    fun paymentAndBillingShowsTheCardAndTheJobPayment() {
        Jobs.paidJob(d, online = true)
        drawer(R.id.llPaymentBilling)
        assertOn(d, PaymentBillingActivity::class.java)
        // The online payment leaves one saved card and one transaction row.
        assertEquals(1, rows(R.id.cardRecycle))
        assertEquals(1, rows(R.id.transactionRecycle))
        // The transaction row shows the job title, the amount as a charge, the payment method and
        // the card label.
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Fix kitchen sink", "-$50.00", "By Online", "Visa ••••4242")))
        d.click(R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // After the card is deleted the card list shows its empty message, while the past
        // transaction stays.
        assertEquals("No card added yet", text(R.id.txtNotFound))
        assertTrue(d.texts().contains("-$50.00"))
    }

    // ---- the customer's finances ----

    @Test
    fun trackFinanceCountsTheJobPaidInCash() {
        Jobs.paidJob(d, online = false)
        drawer(R.id.llFinance)
        assertOn(d, TrackFinanceActivity::class.java)
        // One cash-paid job gives a job count of 1 and a total of $50.00.
        assertEquals("1", text(R.id.txtTotalJob))
        assertEquals("$50.00", text(R.id.txtTotalPayment))
        assertEquals(1, rows(R.id.trackRecycle))
        assertTrue(d.texts().toString(), d.texts().contains("Fix kitchen sink"))
    }

    // ---- withdraw ----

    private fun webRequest(url: String) = object : WebResourceRequest {
        // A minimal main-frame GET with a user gesture, as a tap on a link would produce.
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** On the payout onboarding page, taps its "finish" link as a WebView does (redirects asked about again). */
    private fun finishOnboarding() {
        val web = d.view<WebView>(R.id.webView)
        val shadow = shadowOf(web)
        // Fetches the HTML of the page the WebView last loaded over real HTTP, since the shadow
        // does not render it.
        val page = URL(shadow.lastLoadedUrl).readText()
        // Takes the href of the element with id "finish"; the !! fails the test if the page has no
        // such link.
        var url: String? = Regex("""id="finish" href="([^"]+)"""").find(page)!!.groupValues[1]
        // Offers each URL to the app's WebViewClient; while the client does not take it over,
        // follows one redirect by hand, and stops when the client returns true or there is no
        // Location header.
        while (url != null && !shadow.webViewClient.shouldOverrideUrlLoading(web, webRequest(url))) {
            val c = URL(url).openConnection() as HttpURLConnection
            // With automatic following off, each hop can be offered to the client before the next
            // one is taken.
            c.instanceFollowRedirects = false
            url = c.getHeaderField("Location")
            c.disconnect()
        }
        d.settle()
    }

    @Test
    fun providerWithdrawsPartOfTheJobsPayment() {
        val life = Jobs.paidJob(d, online = true)
        Jobs.switchTo(d, life.provider)
        drawer(R.id.llWallet)
        assertOn(d, AccountActivity::class.java)
        // The provider's balance holds the job's $50 as "$50.00", and the job is listed as
        // "+$50.00".
        assertEquals("$50.00", text(R.id.txtBalance))
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Fix kitchen sink", "+$50.00")))
        d.click(R.id.txtAddAccount)
        assertOn(d, ConnectStripeActivity::class.java)
        // After onboarding, the same button opens the bank account form instead of the connect
        // screen.
        finishOnboarding()
        d.click(R.id.txtAddAccount)
        assertOn(d, AddAccountActivity::class.java)
        d.click(R.id.rbIndividual)
        d.type(R.id.etAccountName, "Jane Smith")
        d.type(R.id.etAccountNo, "000123456789")
        d.type(R.id.etRouting, "110000000")
        d.click(R.id.txtSave)
        d.click(R.id.txtWithdraw)
        assertOn(d, AccountTransferActivity::class.java)
        // $80 is more than the $50 balance, so it is refused.
        d.type(R.id.etAmount, "80")
        d.click(R.id.txtSave)
        assertToast("Insufficient balance")
        d.type(R.id.etAmount, "20")
        d.click(R.id.txtSave)
        // The toast is the failure message, so a miss shows what was shown instead.
        assertTrue(Jobs.toast(), Jobs.toast().startsWith("$20.00 is on its way to "))
        // Exactly one ledger line is a withdrawal, for $20.
        assertEquals(20.0, MoneyState.ledger.single { it.payType == backend.Money.WITHDRAWAL }.amount, 0.001)
        d.back()
        assertOn(d, AccountActivity::class.java)
        // 50 − 20 = 30, so the balance falls to "$30.00" and the saved bank section shows.
        assertEquals("$30.00", text(R.id.txtBalance))
        assertTrue(d.view<View>(R.id.llBank).isShown)
    }
}
