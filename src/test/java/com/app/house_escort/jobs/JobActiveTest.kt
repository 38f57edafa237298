/*
 * Exercises an active job from both sides under Robolectric: check in and out, finishing the work,
 * adding and editing time logs, messages, and downloading the worksheet and the attached
 * documents. activeJob builds the shared setup: a customer posts the job, a paid provider applies
 * and is hired, and Jobs.startJob runs unless started is false; it then leaves the provider on the
 * dashboard. Every test calls activeJob before driving any screen. The tests confirm what the
 * screens did by reading the backend's JobsState and Store inside synchronized(Store). The spinner
 * property is set in the constructor and cleared after each test.
 */
package com.app.house_escort.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.JobsState
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.ApplyJobActivity
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.DocumentListActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.activity.ReviewRatingActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.activity.TimeLogListActivity
import com.app.house_escort.activity.UserJobDetailActivity
import com.app.house_escort.fragment.BaseFragment
import com.app.house_escort.fragment.CreateJobHiringFragment
import com.app.house_escort.jobs.JobProvUi.rowTexts
import com.google.android.material.timepicker.MaterialTimePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import com.app.house_escort.jobs.JobProvUi.subscribe

/**
 * On an active job: download its documents and time worksheet, time logs, messages
 * between the parties, the provider checks in and out, the provider finishes the work.
 */
@RunWith(RobolectricTestRunner::class)
class JobActiveTest {

    /**
     * JUnit makes a new instance per test, so each test starts from a fresh driver.
     */
    private val d = Driver()
    /**
     * activeJob assigns these; the lateinit fields throw if they are read before it runs, and
     * jobId stays empty until then.
     */
    private lateinit var customer: TestAccount
    private lateinit var provider: TestAccount
    private var jobId = ""

    /**
     * The initializer runs for each test instance before the test body, so the property is already
     * set when the screens with spinners are created.
     */
    init {
        // Android's spinner reports a selection with its selected view (the screens' listeners take a non-null one)
        System.setProperty(REAL_SPINNER, "true")
    }

    @After
    fun tearDown() {
        // System properties are shared across the whole JVM, so clearing this one after each test
        // keeps it out of later test classes.
        System.clearProperty(REAL_SPINNER)
    }

    // ---- helpers ----

    /**
     * A customer posts "Fix kitchen sink" for tomorrow 10:00–14:00 (auto hire; with [document]
     * attached when given); a new provider, paid through the test-only billing hook, applies and
     * is hired; then the day of the job comes on the server ([started]). Leaves the provider on
     * the Dashboard.
     */
    private fun activeJob(document: File? = null, started: Boolean = true) {
        customer = Jobs.customer(d)
        // Without a document the shared wizard posts the job; with one, the local variant attaches
        // it on the hiring step. Both return the new job's id.
        jobId = if (document == null) Jobs.postJob(d) else postJobWithDocument(document)
        // The customer signs out so the provider can sign in on the same driver.
        logout()
        provider = Accounts.provider(d, name = "Jane Smith")
        paid()
        // the job as its page opens from a nearby-work row or a search result
        d.launch(Intent(d.top, ApplyJobActivity::class.java).putExtra("job_id", jobId))
        d.click(R.id.txtApply)
        // If the server recorded no provider on the job, check aborts the setup and puts the
        // latest toast in its message, so a failed hire is reported here and not by some later,
        // unrelated assertion.
        check(synchronized(Store) { JobsState.jobs[jobId]!!.providerId.isNotEmpty() }) { "not hired: ${Jobs.toast()}" }
        // Backs out of every screen the apply flow stacked until the dashboard is on top.
        while (d.top !is DashboardActivity) d.back()
        // With started false the job stays before its day; beforeTheStartCheckInIsDisabled relies
        // on that.
        if (started) Jobs.startJob(jobId)
    }

    /** Drawer → Subscription → one month, reported bought by the store (test-only hook) → back on the Dashboard. */
    private fun paid() {
        d.subscribe()
        // After subscribing, the helper backs out to the dashboard and selects its home tab, so
        // the next step always starts from the same screen.
        while (d.top !is DashboardActivity) d.back()
        d.click(R.id.llHome)
    }

    private fun logout() {
        // Drawer, then the logout row, then yes on the confirmation.
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        d.click(R.id.txtYes)
    }

    /** Jobs.postJob's wizard, with [document] picked on the hiring step's document tile. */
    private fun postJobWithDocument(document: File): String {
        Jobs.toPriceStep(d, TITLE)
        d.type(R.id.etBid, "50")
        d.click(R.id.txtNext) // Preferences
        d.click(R.id.chkAuto)
        Jobs.clickRow(d, R.id.docRecycle, 0) // the upload tile opens the file chooser
        // The hiring step is a fragment, so it is looked up on the top activity's fragment manager
        // to receive the picked file.
        val hiring = (d.top as FragmentActivity).supportFragmentManager.fragments.first { it is CreateJobHiringFragment }
        @Suppress("DEPRECATION")
        hiring.onActivityResult((hiring as BaseFragment).PDF_REQ_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        d.settle()
        d.click(R.id.txtNext) // Hiring
        d.click(R.id.txtNext) // Terms
        // If Done does not lead to the success screen, check aborts with the latest toast in its
        // message.
        check(d.click(R.id.txtDone) is JobSuccessActivity) { "job not created: ${Jobs.toast()}" }
        d.click(R.id.txtGet)
        // The new job's id is taken from the last job in JobsState.jobs whose name is the title.
        return synchronized(Store) { JobsState.jobs.values.last { it.name == TITLE }.id }
    }

    private fun text(id: Int) = d.view<TextView>(id).text.toString()

    /** The provider opens the job from the Job tab's Active list. */
    private fun providerOpensJob(): Activity = Jobs.openJob(d, R.id.txtActiveS, TITLE)

    private fun downloaded(name: String): File {
        // The file is looked up in the app's external Downloads directory. Up to 20 settle rounds
        // are allowed for it to appear, and the File is returned either way, so the caller's read
        // fails if it never appears.
        val file = File(d.top.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
        repeat(20) { if (!file.exists()) d.settle() }
        return file
    }

    private fun backToDashboard() {
        while (d.top !is DashboardActivity) d.back()
    }

    // ---- check in and out ----

    @Test
    fun checkInThenCheckOut() {
        activeJob()
        providerOpensJob()
        assertEquals("Check In", text(R.id.txtCheckIn))
        // One button toggles: after check in it reads Check Out and the single stored check-in has
        // endMillis 0; a second tap sets endMillis above 0.
        d.click(R.id.txtCheckIn)
        assertEquals("Check Out", text(R.id.txtCheckIn))
        assertEquals(0L, synchronized(Store) { JobsState.checkIns.single().endMillis })
        d.click(R.id.txtCheckIn)
        assertEquals("Check In", text(R.id.txtCheckIn))
        assertTrue(synchronized(Store) { JobsState.checkIns.single().endMillis } > 0)
        // One finished check-in gives one time-log row.
        assertEquals(1, d.rowTexts(R.id.timeLogRecycle).size)
    }

    @Test
    fun beforeTheStartCheckInIsDisabled() {
        activeJob(started = false)
        // the reminder a quarter of an hour before the start opens the job as active
        d.launch(Intent(d.top, ServiceJobDetailActivity::class.java).putExtra("job_id", jobId).putExtra("job_type", "3"))
        // Before the start the button carries the waiting text and is disabled, finish work is
        // hidden, and no check-in is stored.
        val button = d.view<TextView>(R.id.txtCheckIn)
        assertEquals("You can Check-in when the job start time is reached", button.text.toString())
        assertFalse(button.isEnabled)
        assertEquals(View.GONE, d.view<View>(R.id.txtFinishWork).visibility)
        assertTrue(synchronized(Store) { JobsState.checkIns.isEmpty() })
    }

    // ---- finish the work ----

    @Test
    fun finishWorkOpensTheReviewThenTheButtonIsDisabled() {
        activeJob()
        providerOpensJob()
        d.click(R.id.txtCheckIn)
        // Finish work asks for confirmation first; yes ends the job and opens the review screen.
        d.click(R.id.txtFinishWork)
        assertTrue(d.texts().contains("Are you sure you want to End the Job?"))
        d.click(R.id.txtYes)
        assertOn(d, ReviewRatingActivity::class.java)
        // Finishing both marks the job as finished by the provider and closes the open check-in.
        synchronized(Store) {
            assertTrue(JobsState.jobs[jobId]!!.finishedByProvider)
            assertTrue(JobsState.checkIns.single().endMillis > 0)
        }
        // When the job is reopened afterwards, finish work is disabled and check in is hidden.
        backToDashboard()
        providerOpensJob()
        assertFalse(d.view<View>(R.id.txtFinishWork).isEnabled)
        assertEquals(View.GONE, d.view<View>(R.id.txtCheckIn).visibility)
    }

    @Test
    fun noKeepsTheJobGoing() {
        activeJob()
        providerOpensJob()
        d.click(R.id.txtFinishWork)
        // No dismisses the prompt; the job stays unfinished and the button stays enabled.
        d.click(R.id.txtNo)
        assertOn(d, ServiceJobDetailActivity::class.java)
        assertFalse(synchronized(Store) { JobsState.jobs[jobId]!!.finishedByProvider })
        assertTrue(d.view<View>(R.id.txtFinishWork).isEnabled)
    }

    // ---- time logs ----

    /** The view [id] of the time log dialog (the dialog showing that opened last). */
    private fun <T : View> onDialog(id: Int): T = JobProvUi.shownDialog()!!.findViewById(id)!!

    /** Taps [id] on the time log dialog, sets [hour]:00 on the time picker it opens and presses OK. */
    private fun dialogTime(id: Int, hour: Int) {
        // Clicking the field opens a MaterialTimePicker fragment. After settling, the picker is
        // taken from the fragment manager as the last one whose dialog shows; if none shows, error
        // aborts.
        onDialog<View>(id).performClick()
        d.settle()
        val picker = (d.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MaterialTimePicker>().lastOrNull { it.dialog?.isShowing == true } ?: error("no time picker open")
        // Hour and minute are set on the picker, then its OK button is clicked so the dialog's
        // listener receives the chosen time.
        picker.hour = hour
        picker.minute = 0
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        d.settle()
    }

    private fun dialogDone() {
        onDialog<View>(R.id.doneImg).performClick()
        d.settle()
    }

    /** Update Status: [day] [start]–[end] in the time log dialog, then Done. */
    private fun addLog(day: LocalDate, start: Int, end: Int) {
        // Update Status opens the log dialog; a day, a start and an end are chosen before Done
        // saves the log.
        d.click(R.id.txtUpdateStatus)
        Jobs.pickDay(d, R.id.calendarView, day)
        dialogTime(R.id.txtStartTime, start)
        dialogTime(R.id.txtEndTime, end)
        dialogDone()
    }

    @Test
    fun providerAddsAndEditsALogTheCustomerSeesIt() {
        activeJob()
        providerOpensJob()
        // Tomorrow is the job's day as activeJob posts it, and 10 to 12 lies inside its
        // 10:00–14:00 window.
        val day = LocalDate.now().plusDays(1)
        addLog(day, 10, 12)
        // 10:00 to 12:00 is shown as 2h 0m.
        assertTrue(d.rowTexts(R.id.timeLogRecycle).single().contains("2h 0m"))
        assertOn(d, ServiceJobDetailActivity::class.java)
        d.click(R.id.txtViewAllTimeLog)
        assertOn(d, TimeLogListActivity::class.java)
        Jobs.clickRow(d, R.id.timeLogRecycle, 0)
        // The edit dialog opens on the stored start, 10:00 AM.
        assertEquals("10:00 AM", onDialog<TextView>(R.id.txtStartTime).text.toString())
        // Moving the end to 13:00 gives 3h 0m, stored as 3 × 3,600,000 = 10,800,000 ms between
        // startMillis and endMillis.
        dialogTime(R.id.txtEndTime, 13)
        dialogDone()
        assertTrue(d.rowTexts(R.id.timeLogRecycle).single().contains("3h 0m"))
        val log = synchronized(Store) { JobsState.checkIns.single() }
        assertEquals(3 * 3_600_000L, log.endMillis - log.startMillis)

        backToDashboard()
        // The customer opens the same job from the Active tab and sees the same single log.
        Jobs.switchTo(d, customer)
        Jobs.openJob(d, R.id.txtActive, TITLE)
        assertTrue(d.rowTexts(R.id.timeLogRecycle).single().contains("3h 0m"))
        d.click(R.id.txtViewAllTimeLog)
        assertOn(d, TimeLogListActivity::class.java)
        Jobs.clickRow(d, R.id.timeLogRecycle, 0)
        // the customer only reads the logs: no edit dialog
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun theStartOfAnOpenCheckInIsEditedOnTheJobsDay() {
        activeJob()
        providerOpensJob()
        // A check in without a check out leaves an open log, so its edit dialog shows an empty end
        // time.
        d.click(R.id.txtCheckIn)
        d.click(R.id.txtViewAllTimeLog)
        assertOn(d, TimeLogListActivity::class.java)
        Jobs.clickRow(d, R.id.timeLogRecycle, 0)
        assertEquals("", onDialog<TextView>(R.id.txtEndTime).text.toString())
        // The start of the open log can still be set, here to 11:00.
        dialogTime(R.id.txtStartTime, 11)
        assertEquals("11:00 AM", onDialog<TextView>(R.id.txtStartTime).text.toString())
    }

    @Test
    fun doneNeedsADateAndNoStartBeforeTheJob() {
        activeJob()
        providerOpensJob()
        d.click(R.id.txtUpdateStatus)
        // Done with nothing chosen is refused for the missing date first.
        dialogDone()
        assertToast("Please select date")
        Jobs.pickDay(d, R.id.calendarView, LocalDate.now().plusDays(1))
        // 9:00 falls before the job's 10:00 start, so it is refused and the start field stays
        // empty.
        dialogTime(R.id.txtStartTime, 9)
        assertToast("The job start time should not start before the job's start time")
        assertEquals("", onDialog<TextView>(R.id.txtStartTime).text.toString())
        // Done then reports the missing start, and after these refusals no log is stored.
        dialogDone()
        assertToast("Please select start time")
        assertTrue(synchronized(Store) { JobsState.checkIns.isEmpty() })
    }

    // ---- messages ----

    @Test
    fun messagesBetweenTheParties() {
        activeJob()
        providerOpensJob()
        d.type(R.id.etMsg, "On my way")
        d.click(R.id.sendImg)
        assertTrue(d.rowTexts(R.id.messageRecycle).flatten().contains("On my way"))
        // A message of spaces only is not sent: the store still holds one message and the list
        // still shows one row.
        d.type(R.id.etMsg, "   ")
        d.click(R.id.sendImg)
        assertEquals(1, synchronized(Store) { Store.chat.messages.size })
        assertEquals(1, d.rowTexts(R.id.messageRecycle).size)
        assertTrue(d.click(R.id.chatImg) is ChatActivity)
        // The chat opened from the job is titled with the customer's name.
        assertEquals(customer.name, (d.top as ChatActivity).b.txtTitle.text.toString())

        backToDashboard()
        Jobs.switchTo(d, customer)
        Jobs.openJob(d, R.id.txtActive, TITLE)
        assertTrue(d.rowTexts(R.id.messageRecycle).flatten().contains("On my way"))
        d.type(R.id.etMsg, "Thanks, the door is open")
        d.click(R.id.sendImg)
        assertTrue(d.rowTexts(R.id.messageRecycle).flatten().contains("Thanks, the door is open"))
    }

    // ---- documents and time worksheet ----

    @Test
    fun worksheetAndDocumentsAreDownloaded() {
        // A small file with a PDF header is written to the app cache and attached to the job, so
        // the downloaded bytes can be compared with it.
        val pdf = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "contract.pdf")
            .apply { writeBytes("%PDF-1.4 contract".toByteArray()) }
        activeJob(document = pdf)
        providerOpensJob()
        // Checking in and out before downloading stores one finished log.
        d.click(R.id.txtCheckIn)
        d.click(R.id.txtCheckIn)
        // Download is refused with a toast until a worksheet range is chosen.
        d.click(R.id.llDownload)
        assertToast("Please select time worksheet days")
        d.view<Spinner>(R.id.timeSpinner).setSelection(1) // "7 Days"
        d.settle()
        d.click(R.id.llDownload)
        val sheet = downloaded("Worksheet.csv")
        // The CSV opens with the job title, the provider name and the chosen 7 days, one
        // comma-separated pair per line.
        assertTrue(sheet.readText().startsWith("Job,$TITLE\nService provider,Jane Smith\nDays,7\n"))
        assertToast("Worksheet.csv saved to Downloads")

        // The second element of the stored document pair is its file name, which is also the name
        // it is downloaded under.
        val name = synchronized(Store) { JobsState.jobs[jobId]!!.documents.single().second }
        Jobs.clickInRow(d, R.id.docRecycle, 0, R.id.downloadImg)
        // The downloaded copy must match the attached file byte for byte.
        assertTrue(downloaded(name).readBytes().contentEquals(pdf.readBytes()))

        backToDashboard()
        Jobs.switchTo(d, customer)
        Jobs.openJob(d, R.id.txtActive, TITLE)
        // The provider's copy is deleted first, so the file can only reappear through the
        // customer's download from the document list.
        downloaded(name).delete()
        d.click(R.id.txtDocAll)
        assertOn(d, DocumentListActivity::class.java)
        Jobs.clickInRow(d, R.id.documentRecycle, 0, R.id.downloadImg)
        assertTrue(downloaded(name).readBytes().contentEquals(pdf.readBytes()))
    }

    private companion object {
        const val TITLE = "Fix kitchen sink"
        /**
         * The Robolectric property that init sets and tearDown clears.
         */
        const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"
    }
}
