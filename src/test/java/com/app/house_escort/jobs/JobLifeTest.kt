/*
 * Drives one job through both roles under Robolectric: choosing an applicant, inviting a provider,
 * rescheduling, changing an active job's end time, ending and paying, and the two reviews. Each
 * test builds its starting job with the Jobs helpers and clicks through screens with the Driver.
 * It then checks both what the screen shows and the shared backend state in JobsState, MoneyState
 * and Store. Roles change by signing the other account in with Jobs.switchTo, so the order of back
 * presses and switches decides which screen a later click lands on. The reschedule helpers find
 * the dialog and the Material time picker that are showing, because several can be stacked.
 */
package com.app.house_escort.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import backend.JobsState
import backend.MoneyState
import backend.Store
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.BidderDetailActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.JobPaymentActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.ReviewRatingActivity
import com.app.house_escort.activity.SendJobActivity
import com.app.house_escort.activity.UserJobDetailActivity
import com.google.android.material.timepicker.MaterialTimePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * A job's life across both roles: select an applicant, invite a provider, reschedule,
 * change an active job's end time, end and pay, review both ways.
 */
@RunWith(RobolectricTestRunner::class)
class JobLifeTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test drives its own Driver.
     */
    private val d = Driver()

    /**
     * Finds the backend id of an account by matching email while holding Store's lock; first
     * throws if no stored account has that email.
     */
    private fun idOf(account: TestAccount) = synchronized(Store) { Store.accounts.values.first { it.email == account.email }.id }

    /**
     * Reads the current text of the TextView [id] on the screen on top.
     */
    private fun text(id: Int) = d.view<TextView>(id).text.toString()

    /**
     * Throws a NullPointerException if JobsState has no job under [id].
     */
    private fun job(id: String) = JobsState.jobs[id]!!

    // ---- select an applicant ----

    @Test
    fun selectTheApplicantSchedulesTheJob() {
        // With autoHire = false the job keeps an applicant but no provider, so it is listed under
        // Pending and the providerId check after "No" can expect an empty string.
        val life = Jobs.hiredJob(d, autoHire = false)
        Jobs.openJob(d, R.id.txtPending, "Fix kitchen sink")
        assertTrue(d.texts().contains("Jane Smith"))
        Jobs.clickRow(d, R.id.applicantRecycle)
        assertOn(d, BidderDetailActivity::class.java)
        // The first confirmation is declined, so the screen must stay on the bidder detail and the
        // job must stay unassigned.
        d.click(R.id.txtSelectProvider)
        d.click(R.id.txtNo)
        assertOn(d, BidderDetailActivity::class.java)
        assertEquals("", job(life.jobId).providerId)
        d.click(R.id.txtSelectProvider)
        // Confirming assigns the applicant and returns to the Dashboard.
        d.click(R.id.txtYes)
        assertOn(d, DashboardActivity::class.java)
        assertEquals(idOf(life.provider), job(life.jobId).providerId)
        // Once it has a provider, the job must be listed on the Scheduled tab.
        d.click(R.id.txtScheduled)
        assertTrue(d.texts().contains("Fix kitchen sink"))
    }

    // ---- invite a provider ----

    @Test
    fun inviteTheProviderToAJob() {
        // Only the provider account is needed, so the customer half of the pair is dropped.
        val (provider, _) = providerThenCustomer(d)
        val id = Jobs.postJob(d)
        d.click(R.id.llSearch)
        d.type(R.id.etSearch, "Jane")
        // The search runs on the keyboard's search action rather than on typing, so the action is
        // fired directly and the app is then settled.
        d.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        assertTrue(d.clickRow(R.id.searchRecycle) is ProviderDetailActivity)
        d.click(R.id.txtInvite)
        assertOn(d, SendJobActivity::class.java)
        // Sending before a job is ticked must show a toast and stay on the screen.
        d.click(R.id.txtSendInvite)
        assertToast("Please select job for send invitation")
        Jobs.clickRow(d, R.id.jobRecycle)
        d.click(R.id.txtSendInvite)
        assertOn(d, ProviderDetailActivity::class.java)
        // The invitation has to be stored for this exact job and provider pair.
        assertTrue(JobsState.invitations.values.any { it.jobId == id && it.providerId == idOf(provider) })
        // Backs out at most three times and stops once the Dashboard is on top, so the switch
        // starts from the Dashboard.
        repeat(3) { if (d.top !is DashboardActivity) d.back() }
        Jobs.switchTo(d, provider)
        d.click(R.id.llJob)
        d.click(R.id.txtInvite)
        // The shown texts are the failure message, so a miss reports what the screen held.
        assertTrue(d.texts().toString(), d.texts().contains("Fix kitchen sink"))
    }

    // ---- reschedule ----

    /** A view of the reschedule dialog (the dialog showing that opened last, once a time picker is closed). */
    private fun onDialog(id: Int): View = JobProvUi.shownDialog()!!.findViewById(id)!!

    /**
     * Clicks a view of the reschedule dialog, then settles so its listeners and any screen change
     * have run before the next step.
     */
    private fun clickOnDialog(id: Int) {
        onDialog(id).performClick()
        d.settle()
    }

    /** Opens the reschedule dialog's time picker [id], sets [hour]:00 and presses OK. */
    private fun pickTimeOnDialog(id: Int, hour: Int) {
        // The click opens a MaterialTimePicker fragment on the activity on top.
        clickOnDialog(id)
        // Takes the last picker whose dialog is showing, because earlier pickers can still be
        // attached to the fragment manager; it fails if none is open.
        val picker = (d.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MaterialTimePicker>().lastOrNull { it.dialog?.isShowing == true } ?: error("no time picker open")
        picker.hour = hour
        picker.minute = 0
        // Pressing OK, rather than only setting the fields, is what hands the chosen time back to
        // the app.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        d.settle()
    }

    /** On a scheduled job's detail: "Reschedule Job" → [day] [start]–[end] → Done. */
    private fun requestReschedule(button: Int, day: LocalDate, start: Int, end: Int) {
        // The steps run in this order: open the dialog, choose the day, choose the start, choose
        // the end, then confirm with Done.
        d.click(button)
        Jobs.pickDay(d, R.id.calendarView, day)
        pickTimeOnDialog(R.id.txtStartTime, start)
        pickTimeOnDialog(R.id.txtEndTime, end)
        clickOnDialog(R.id.doneImg)
    }

    @Test
    fun customerRequestsThenCancelsAReschedule() {
        val life = Jobs.hiredJob(d)
        Jobs.openJob(d, R.id.txtScheduled, "Fix kitchen sink")
        d.click(R.id.txtRescheduleJob)
        // Done with no day chosen must be refused with a toast.
        clickOnDialog(R.id.doneImg)
        assertToast("Please select date")
        Jobs.pickDay(d, R.id.calendarView, LocalDate.now().plusDays(3))
        pickTimeOnDialog(R.id.txtStartTime, 10)
        pickTimeOnDialog(R.id.txtEndTime, 12)
        clickOnDialog(R.id.doneImg)
        // After a request the button turns into "Cancel Reschedule Job".
        assertEquals("Cancel Reschedule Job", text(R.id.txtRescheduleJob))
        // The stored request keeps the end time as zero-padded HH:mm, so hour 12 becomes "12:00".
        assertEquals("12:00", JobsState.reschedules[life.jobId]!!.endTime)
        d.click(R.id.txtRescheduleJob)
        // Pressing the button again asks for confirmation, and BUTTON_POSITIVE withdraws the
        // request.
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Reschedule Job", text(R.id.txtRescheduleJob))
        assertNull(JobsState.reschedules[life.jobId])
    }

    @Test
    fun providerDeclinesThenAcceptsTheCustomersReschedule() {
        val life = Jobs.hiredJob(d)
        val day = LocalDate.now().plusDays(3)
        // The job's dates before any request, used to show that a declined request changes
        // nothing.
        val oldDates = job(life.jobId).dates
        Jobs.openJob(d, R.id.txtScheduled, "Fix kitchen sink")
        requestReschedule(R.id.txtRescheduleJob, day, 11, 13)
        // Leaves the detail screen before the role switch.
        d.back()
        Jobs.switchTo(d, life.provider)
        Jobs.openJob(d, R.id.txtScheduledS, "Fix kitchen sink")
        // The provider's detail shows the customer's pending request.
        assertTrue(d.view<View>(R.id.llRescheduleJob).isShown)
        d.click(R.id.txtDeclineReschedule)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // Declining keeps the old dates and hides the request panel.
        assertEquals(oldDates, job(life.jobId).dates)
        assertTrue(!d.view<View>(R.id.llRescheduleJob).isShown)
        // the provider proposes too; the customer accepts
        requestReschedule(R.id.txtReschedule, day, 11, 13)
        assertEquals("Cancel Reschedule Job", text(R.id.txtReschedule))
        d.back()
        Jobs.switchTo(d, life.customer)
        Jobs.openJob(d, R.id.txtScheduled, "Fix kitchen sink")
        // The customer now accepts the provider's request.
        d.click(R.id.txtAcceptReschedule)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // Accepting replaces the dates with only the new day, written as zero-padded day,
        // zero-padded month and four-digit year joined by hyphens, and sets the start to 11:00.
        assertEquals(listOf(String.format("%02d-%02d-%d", day.dayOfMonth, day.monthValue, day.year)), job(life.jobId).dates)
        assertEquals("11:00", job(life.jobId).startTime)
        assertNull(JobsState.reschedules[life.jobId])
    }

    // ---- change an active job's end time ----

    /** On the provider's active job: "Update End Time" → [day] at [hour]:00 → Done. */
    private fun requestEndTime(day: LocalDate, hour: Int) {
        // Unlike rescheduling, this dialog holds a plain TimePicker widget, whose fields are set
        // directly before Done.
        d.click(R.id.txtUpdateTime)
        Jobs.pickDay(d, R.id.calendarView, day)
        d.view<TimePicker>(R.id.timePicker).apply { this.hour = hour; minute = 0 }
        d.click(R.id.doneImg)
    }

    @Test
    fun providerRequestsAndCancelsAnEndTimeChange() {
        val life = Jobs.hiredJob(d)
        // Jobs.startJob takes only the job id, so it makes the job active without any clicks.
        Jobs.startJob(life.jobId)
        Jobs.switchTo(d, life.provider)
        Jobs.openJob(d, R.id.txtActiveS, "Fix kitchen sink")
        // Today at 00:00 is already past, so the request is refused with a toast.
        requestEndTime(LocalDate.now(), 0)
        assertToast("Job end time cannot be set according to current time")
        // Closes the still-open dialog before the second try.
        d.click(R.id.closeImg)
        requestEndTime(LocalDate.now().plusDays(1), 18)
        assertEquals("Cancel Update Time", text(R.id.txtUpdateTime))
        // A pending request is kept in endTimeRequests under the job id until it is cancelled.
        assertTrue(JobsState.endTimeRequests.containsKey(life.jobId))
        d.click(R.id.txtUpdateTime)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Update End Time", text(R.id.txtUpdateTime))
        assertTrue(!JobsState.endTimeRequests.containsKey(life.jobId))
    }

    @Test
    fun customerRejectsThenAcceptsTheNewEndTime() {
        val life = Jobs.hiredJob(d)
        Jobs.startJob(life.jobId)
        // The active job's end, in epoch milliseconds, before any request.
        val oldEnd = job(life.jobId).endMillis
        Jobs.switchTo(d, life.provider)
        Jobs.openJob(d, R.id.txtActiveS, "Fix kitchen sink")
        requestEndTime(LocalDate.now().plusDays(1), 18)
        d.back()
        Jobs.switchTo(d, life.customer)
        Jobs.openJob(d, R.id.txtActive, "Fix kitchen sink")
        // Hour 18 is shown to the customer in 12-hour form as "06:00 PM".
        assertTrue(d.texts().toString(), d.texts().any { it.contains("New Time :-") && it.contains("06:00 PM") })
        d.click(R.id.txtReject)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // Rejecting leaves endMillis as it was and hides the accept and reject row.
        assertEquals(oldEnd, job(life.jobId).endMillis)
        assertTrue(!d.view<View>(R.id.llAcceptReject).isShown)
        d.back()
        Jobs.switchTo(d, life.provider)
        Jobs.openJob(d, R.id.txtActiveS, "Fix kitchen sink")
        // The provider asks for the same new end again so that it can be accepted.
        requestEndTime(LocalDate.now().plusDays(1), 18)
        d.back()
        Jobs.switchTo(d, life.customer)
        Jobs.openJob(d, R.id.txtActive, "Fix kitchen sink")
        d.click(R.id.txtAccept)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // The new end of 18:00 tomorrow must lie 4 × 3,600,000 = 14,400,000 ms after the old end,
        // which puts the hired job's end at 14:00 on that same day.
        assertEquals(oldEnd + 4 * 3_600_000L, job(life.jobId).endMillis)
        assertTrue(d.texts().toString(), d.texts().any { it.endsWith("06:00 PM") })
    }

    // ---- end and pay ----

    @Test
    fun endTheJobAndPayByASavedCard() {
        val life = Jobs.hiredJob(d)
        Jobs.startJob(life.jobId)
        // Ends the job and pays online; this lands on the review form.
        Jobs.endAndPay(d, online = true)
        assertOn(d, ReviewRatingActivity::class.java)
        // A job paid online stores payType "2".
        assertEquals("2", job(life.jobId).payType)
        val customerId = idOf(life.customer)
        val providerId = idOf(life.provider)
        val lines = MoneyState.ledger.filter { it.jobId == life.jobId }
        // The job writes exactly two ledger lines, in this order: the customer's with type "2",
        // then the provider's with type "1".
        assertEquals(listOf(customerId to "2", providerId to "1"), lines.map { it.accountId to it.type })
        // Both lines carry the $50 price, tranType "1" and the saved card's label as their
        // description.
        assertTrue(lines.all { it.amount == 50.0 && it.tranType == "1" && it.description == "Visa ••••4242" })
        // The review form names the provider being reviewed.
        assertTrue(d.texts().contains("Jane Smith"))
    }

    @Test
    fun payNowWantsACardAndOfflineIsPaidInCash() {
        val life = Jobs.hiredJob(d)
        Jobs.startJob(life.jobId)
        Jobs.openJob(d, R.id.txtActive, "Fix kitchen sink")
        // The job's $50 price is shown on its detail as "$50.00".
        assertEquals("$50.00", text(R.id.txtTotalEarning))
        d.click(R.id.txtEndJob)
        // Declining the end confirmation stays on the job detail.
        d.click(R.id.txtNo)
        assertOn(d, UserJobDetailActivity::class.java)
        d.click(R.id.txtEndJob)
        d.click(R.id.txtYes)
        d.click(R.id.llOnline)
        assertOn(d, JobPaymentActivity::class.java)
        assertEquals("$50.00", text(R.id.txtTotal))
        // Pay Now with no card selected shows a toast and leaves payType empty.
        d.click(R.id.txtPayNow)
        assertToast("Please select card for payment")
        assertEquals("", job(life.jobId).payType)
        // Goes back to the payment choice to pay offline instead.
        d.back()
        d.click(R.id.llOffline)
        assertOn(d, ReviewRatingActivity::class.java)
        // An offline payment stores payType "1", and its ledger lines use tranType "3" for the $50
        // amount.
        assertEquals("1", job(life.jobId).payType)
        assertTrue(MoneyState.ledger.filter { it.jobId == life.jobId }.all { it.tranType == "3" && it.amount == 50.0 })
    }

    @Test
    fun aPickedCardThatIsDeletedIsNotPaidWith() {
        val life = Jobs.hiredJob(d)
        Jobs.startJob(life.jobId)
        Jobs.openJob(d, R.id.txtActive, "Fix kitchen sink")
        d.click(R.id.txtEndJob)
        d.click(R.id.txtYes)
        d.click(R.id.llOnline)
        // Adds a card from the payment screen, which then returns to JobPaymentActivity.
        d.click(R.id.txtAddCard)
        Jobs.addCard(d)
        assertOn(d, JobPaymentActivity::class.java)
        // Selects the new card and then deletes it, so nothing is selected when Pay Now is
        // pressed.
        Jobs.clickRow(d, R.id.cardRecycle)
        d.click(R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        d.click(R.id.txtPayNow)
        // Paying must be refused as if no card had ever been picked, and the job stays unpaid.
        assertToast("Please select card for payment")
        assertEquals("", job(life.jobId).payType)
    }

    // ---- review both ways ----

    @Test
    fun customerAndProviderReviewEachOther() {
        // Builds a job that was paid in cash and reviewed by both sides, ending on the provider's
        // Dashboard.
        val life = Jobs.hiredPaidReviewedJob(d, online = false)
        assertOn(d, DashboardActivity::class.java)
        val reviews = JobsState.reviews.filter { it.jobId == life.jobId }
        // The customer's review of the provider is stored first (5.0, "Great work"), then the
        // provider's review of the customer (4.0, "Friendly client").
        assertEquals(listOf("5.0" to "Great work", "4.0" to "Friendly client"), reviews.map { it.rating to it.feedback })
        assertEquals(idOf(life.provider), reviews[0].toId)
        assertEquals(idOf(life.customer), reviews[1].toId)
        // Opens the job from the provider's completed list.
        Jobs.openJob(d, R.id.txtCompletedS, "Fix kitchen sink")
        // Once the job is reviewed, the review button is hidden.
        assertTrue(!d.view<View>(R.id.txtGiveReview).isShown)
        assertTrue(!d.view<View>(R.id.txtFinishWork).isShown) // the active job's buttons stay hidden
        // Both reviews are shown on the completed job.
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Great work", "Friendly client")))
    }

    @Test
    fun starsNeverGoBelowOneAndTheTextIsOptional() {
        val life = Jobs.hiredJob(d)
        Jobs.startJob(life.jobId)
        Jobs.endAndPay(d, online = false)
        val stars = d.view<RatingBar>(R.id.ratingBar)
        // Setting 0 stars is raised to 1, which the assertion below checks.
        stars.rating = 0f
        assertEquals(1f, stars.rating)
        // Keeps the form so that it can be checked after the Dashboard has come on top.
        val form = d.top
        d.click(R.id.txtSubmit)
        d.click(R.id.txtDone)
        assertOn(d, DashboardActivity::class.java)
        assertTrue(form.isFinishing) // Done hands the success back and the form closes
        // Exactly one review is stored, with rating "1.0" and empty feedback because no text was
        // typed.
        assertEquals("1.0" to "", JobsState.reviews.single().let { it.rating to it.feedback })
        Jobs.openJob(d, R.id.txtCompleted, "Fix kitchen sink")
        // The customer's completed job also hides its review button after the review.
        assertTrue(!d.view<View>(R.id.txtGiveReview).isShown)
    }
}
