package com.app.house_escort.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.JobsState
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.ApplyJobActivity
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.JobPaymentActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.activity.PaymentTypeActivity
import com.app.house_escort.activity.ReviewSuccessfullyActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.activity.UserJobDetailActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import com.app.house_escort.jobs.JobProvUi.subscribe

/**
 * Test helpers for jobs, reusable by the provider-side tests: a customer posts a job through the
 * six-step wizard ([postJob]), a job is opened from the Job tab ([openJob]), the day of a job comes
 * on the server ([startJob]), and the pickers are answered as a user does ([pickDay], [pickTime]).
 */
object Jobs {

    /** The last toast's text. */
    fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    /** Lays out [id]'s RecyclerView on the screen on top and clicks the row at [position]. */
    fun clickRow(d: Driver, id: Int, position: Int = 0): Activity {
        val list = d.view<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return d.settle()
    }

    /** Clicks the view [id] inside row [position] of the RecyclerView [listId]. */
    fun clickInRow(d: Driver, listId: Int, position: Int, id: Int): Activity {
        val list = d.view<RecyclerView>(listId)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
        return d.settle()
    }

    /** Taps [day] on the calendar [id] (of the dialog on top, or else the screen), turning months as needed. */
    fun pickDay(d: Driver, id: Int, day: LocalDate) {
        val calendar = d.view<MaterialCalendarView>(id)
        val target = CalendarDay.from(day.year, day.monthValue, day.dayOfMonth)
        repeat(3) {
            val cell = find(calendar) { it.tag == target && it.isShown }
            if (cell != null) {
                cell.performClick()
                d.settle()
                return
            }
            find(calendar) { it.contentDescription == "Next month" }!!.performClick()
        }
        error("no $day on the calendar")
    }

    /** Opens the time picker behind [id], sets [hour]:[minute] and presses OK. */
    fun pickTime(d: Driver, id: Int, hour: Int, minute: Int = 0) {
        d.click(id)
        val picker = timePicker((d.top as FragmentActivity).supportFragmentManager) ?: error("no time picker open")
        picker.hour = hour
        picker.minute = minute
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        d.settle()
    }

    private fun timePicker(fm: FragmentManager): MaterialTimePicker? {
        for (f in fm.fragments) {
            if (f is MaterialTimePicker && f.isAdded && f.dialog?.isShowing == true) return f
            timePicker(f.childFragmentManager)?.let { return it }
        }
        return null
    }

    fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * A customer on the Dashboard posts a job: Home "Start Post" → title, description, [service]
     * (ticked on the category step), an address ("Add address" → current location, the first time)
     * → Job on [day] [startHour]–[endHour] → [price] (after a refused commission of 150 if
     * [commissionFirst]) → Auto or Manual hire → terms → Done →
     * "Job Created" → back on the Dashboard. Returns the new job's id.
     */
    fun postJob(
        d: Driver, title: String = "Fix kitchen sink", description: String = "Leaking tap",
        service: String = "Plumbing", day: LocalDate = LocalDate.now().plusDays(1), startHour: Int = 10,
        endHour: Int = 14, price: String = "50", autoHire: Boolean = true, commissionFirst: Boolean = false
    ): String {
        toPriceStep(d, title, description, service, day, startHour, endHour)
        if (commissionFirst) { // a commission over 100 is refused; Fix then takes the price
            d.click(R.id.rbCommission)
            d.type(R.id.etBid, "150")
            assertEquals("Commission should be less than 100", toast())
            d.click(R.id.rbFix)
        }
        d.type(R.id.etBid, price)
        d.click(R.id.txtNext) // Preferences
        d.click(if (autoHire) R.id.chkAuto else R.id.chkManual)
        d.click(R.id.txtNext) // Hiring
        d.click(R.id.txtNext) // Terms
        val done = d.click(R.id.txtDone)
        check(done is JobSuccessActivity) { "job not created: ${toast()} ${d.texts()}" }
        check(d.texts().contains("Job Created"))
        d.click(R.id.txtGet)
        check(d.top is DashboardActivity) { "not back on the Dashboard: ${d.top}" }
        return JobsState.jobs.values.last { it.name == title }.id
    }

    /** postJob's wizard up to the price step: the first step, then Job on [day] [startHour]–[endHour]. */
    fun toPriceStep(
        d: Driver, title: String = "Fix kitchen sink", description: String = "Leaking tap",
        service: String = "Plumbing", day: LocalDate = LocalDate.now().plusDays(1), startHour: Int = 10, endHour: Int = 14
    ) {
        openWizard(d)
        fillFirstStep(d, title, description, service)
        d.click(R.id.txtNext)
        check(d.top.findViewById<View>(R.id.txtJob) != null) { "first step not passed: ${toast()} ${d.texts()}" }
        d.click(R.id.txtJob)
        pickDay(d, R.id.calendarView, day)
        pickTime(d, R.id.txtStartTime, startHour)
        pickTime(d, R.id.txtEndTime, endHour)
        d.click(R.id.txtNext)
    }

    /** Home "Start Post" on the Dashboard of a customer: the wizard's first step. */
    fun openWizard(d: Driver): Activity {
        d.click(R.id.llHome)
        return d.click(R.id.txtStartPost).also { check(it is CreateJobActivity) { "wizard not open: $it" } }
    }

    /** The first step: title, description, [service] ticked, and an address (added the first time). */
    fun fillFirstStep(d: Driver, title: String, description: String, service: String?) {
        d.type(R.id.etTitle, title)
        d.type(R.id.etDescription, description)
        if (service != null) {
            d.click(R.id.txtSelectService)
            d.clickText(service)
            d.click(R.id.txtDone)
        }
        if (d.view<RecyclerView>(R.id.addressRecycle).adapter!!.itemCount == 0) {
            d.click(R.id.txtAddAddress)
            check(d.top is com.app.house_escort.activity.AddressActivity) { "no address screen: ${d.top}" }
            d.type(R.id.etTitle, "Home")
            d.click(R.id.llCurrentLocation)
            d.type(R.id.etCity, "New York")
            d.type(R.id.etState, "NY")
            d.type(R.id.etZipCode, "10001")
            d.click(R.id.txtSave)
            check(d.top is CreateJobActivity) { "address not saved: ${toast()} ${d.texts()}" }
            val addresses = d.view<RecyclerView>(R.id.addressRecycle)
            addresses.measure(0, 0); addresses.layout(0, 0, 1080, 1920) // binds the default row, which seeds the choice
        }
        // the first step's fields come back when it is shown again
        d.type(R.id.etTitle, title)
        d.type(R.id.etDescription, description)
    }

    /** From the Dashboard: Job tab → [tab] → the row named [name] → its detail screen. */
    fun openJob(d: Driver, tab: Int, name: String): Activity {
        d.click(R.id.llJob)
        d.click(tab)
        d.clickText(name)
        val top = d.top
        check(top is UserJobDetailActivity || top is ServiceJobDetailActivity) { "no job detail: $top ${d.texts()}" }
        return top
    }

    /** The server's clock moves on to a minute after job [jobId] starts (the day of the job comes). */
    fun startJob(jobId: String) {
        val job = JobsState.jobs[jobId]!!
        JobsState.clockShift = 0
        JobsState.clockShift = job.startMillis - JobsState.nowMillis() + 60_000
    }

    /**
     * A customer through Accounts.customer, once the first start of the app in this JVM has handed
     * off from the splash (its first location call can outlast a settle on a loaded machine).
     */
    fun customer(d: Driver): TestAccount {
        d.startApp()
        repeat(20) { if (d.top is com.app.house_escort.activity.SplashActivity) { Thread.sleep(500); d.settle() } }
        return Accounts.customer(d)
    }

    /** Signs out of [from]'s Driver and signs [to] in on the same device; back on the Dashboard. */
    fun switchTo(d: Driver, to: TestAccount): Activity {
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        d.click(R.id.txtYes)
        return Accounts.signIn(d, to.email, to.password)
    }

    // ---- a job's life across both roles (jobcust2) ----

    /** The customer, the provider hired and the job of [hiredJob]. */
    class Life(val customer: TestAccount, val provider: TestAccount, val jobId: String)

    /** Signs out from the Dashboard's drawer: back on the sign-in screen. */
    fun signOut(d: Driver): Activity {
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        return d.click(R.id.txtYes)
    }

    /**
     * A provider made through the app, then made paid by the test-only billing hook: on the
     * subscription screen the store reports "one_month" bought, and the app reports it to the
     * server. Back on the Dashboard, whose reload stores the subscription.
     */
    fun paidProvider(d: Driver, name: String = "Jane Smith"): TestAccount {
        val provider = Accounts.provider(d, name = name)
        d.subscribe()
        check(d.top is DashboardActivity) { "not back on the Dashboard: ${d.top}" }
        return provider
    }

    /** The provider on the Dashboard opens job [jobId] from Home's nearby work and applies. */
    fun apply(d: Driver, jobId: String, title: String = "Fix kitchen sink"): Activity {
        d.click(R.id.llHome)
        with(JobProvUi) { d.clickInRow(R.id.nearWorkRecycle, title) }
        check((d.top as? ApplyJobActivity)?.jobId == jobId) { "not on job $jobId's apply screen: ${d.top} ${d.texts()}" }
        d.click(R.id.txtApply)
        check(d.top is DashboardActivity) { "not applied: ${toast()} ${d.texts()}" }
        return d.top
    }

    /**
     * A customer posts "Fix kitchen sink" (tomorrow 10:00–14:00, $50), a paid provider applies
     * (auto-hire hires it; manual leaves it an applicant), and the customer is signed in again.
     */
    fun hiredJob(d: Driver, autoHire: Boolean = true): Life {
        val customer = customer(d)
        val id = postJob(d, autoHire = autoHire)
        signOut(d)
        val provider = paidProvider(d)
        apply(d, id)
        switchTo(d, customer)
        return Life(customer, provider, id)
    }

    /** On AddCardActivity: a card typed as a user types it, then Save. */
    fun addCard(d: Driver, holder: String = "John Doe", number: String = "4242424242424242", expiry: String = "12/30", cvv: String = "123") {
        d.type(R.id.etCardHolderName, holder)
        for (i in 1..number.length) d.type(R.id.etCardNumber, number.substring(0, i))
        d.type(R.id.etExpiryDate, expiry)
        d.type(R.id.etCVV, cvv)
        d.click(R.id.txtSaveCard)
    }

    /**
     * The customer signed in on the Dashboard ends the active "Fix kitchen sink" ("End Job" → Yes) and
     * pays: offline, or online with a card added on the payment screen. Leaves the review screen on top.
     */
    fun endAndPay(d: Driver, online: Boolean): Activity {
        openJob(d, R.id.txtActive, "Fix kitchen sink")
        d.click(R.id.txtEndJob)
        d.click(R.id.txtYes)
        check(d.top is PaymentTypeActivity) { "no payment choice: ${d.top}" }
        if (!online) return d.click(R.id.llOffline)
        d.click(R.id.llOnline)
        d.click(R.id.txtAddCard)
        addCard(d)
        check(d.top is JobPaymentActivity) { "card not added: ${toast()} ${d.texts()}" }
        clickRow(d, R.id.cardRecycle)
        return d.click(R.id.txtPayNow)
    }

    /** On the review screen: [stars] and [text] → Submit → the success screen → Done → Dashboard. */
    fun review(d: Driver, stars: Float, text: String): Activity {
        d.view<android.widget.RatingBar>(R.id.ratingBar).rating = stars
        d.type(R.id.etDescription, text)
        d.click(R.id.txtSubmit)
        check(d.top is ReviewSuccessfullyActivity) { "review not sent: ${toast()} ${d.texts()}" }
        return d.click(R.id.txtDone)
    }

    /**
     * [hiredJob], its day comes, the customer ends it and pays ([online] by a card added on the
     * payment screen, else offline) and reviews the provider (5 stars, "Great work"). The customer
     * is left on the Dashboard.
     */
    fun paidJob(d: Driver, online: Boolean = true): Life {
        val life = hiredJob(d)
        startJob(life.jobId)
        endAndPay(d, online)
        review(d, 5f, "Great work")
        return life
    }

    /**
     * [paidJob], then the provider, signed in, reviews the customer back (4 stars, "Friendly
     * client") from the Completed tab. The provider is left signed in on the Dashboard.
     */
    fun hiredPaidReviewedJob(d: Driver, online: Boolean = true): Life {
        val life = paidJob(d, online)
        switchTo(d, life.provider)
        openJob(d, R.id.txtCompletedS, "Fix kitchen sink")
        d.click(R.id.txtGiveReview)
        review(d, 4f, "Friendly client")
        return life
    }
}

/** Asserts the toast shown last. */
fun assertToast(expected: String) = assertEquals(expected, Jobs.toast())

fun assertOn(d: Driver, cls: Class<out Activity>) = assertTrue("on ${d.top.javaClass.simpleName}: ${d.texts()}", cls.isInstance(d.top))

fun TextView.shown() = isShown && text.isNotEmpty()
