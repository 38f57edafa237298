/*
 * Covers the provider's side of a job: answering a customer's invitation and applying to a posted
 * job, each for a subscribed provider and for a free one. Setup creates the provider Jane,
 * subscribes her through the billing hook when asked, and signs her out. A customer then signs in
 * and posts a job, either inviting Jane or adding a question, and Jane is switched back in. The
 * tests find rows by their shown text with clickInRow and then check the invitations, jobs and
 * applications in JobsState. For a free provider the Subscription Required dialog shows, and the
 * tests check that the stored invitation or application state stays as it was.
 */
package com.app.house_escort.jobs

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.JobsState
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.ApplyJobActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.SearchActivity
import com.app.house_escort.activity.SendJobActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.jobs.JobProvUi.answerPick
import com.app.house_escort.jobs.JobProvUi.clickInRow
import com.app.house_escort.jobs.JobProvUi.clickOnDialog
import com.app.house_escort.jobs.JobProvUi.laidOut
import com.app.house_escort.jobs.JobProvUi.rowTexts
import com.app.house_escort.jobs.JobProvUi.subscribe
import com.app.house_escort.jobs.JobProvUi.subscriptionRequired
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Accept or reject a job invitation, apply to a job (the provider's side of a job). */
@RunWith(RobolectricTestRunner::class)
class JobProviderTest {

    private val d = Driver()
    /**
     * Set by newProvider; every test reaches it through invited or openJobToApply before accountId
     * or switchTo reads it.
     */
    private lateinit var provider: TestAccount

    /**
     * Signs out through the side menu and confirms with Yes.
     */
    private fun logout() {
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        d.click(R.id.txtYes)
    }

    /** The provider "Jane Smith" (paid through the test-only billing hook when [paid]), signed out. */
    private fun newProvider(paid: Boolean) {
        // The provider must be signed out before the customer is created, so logging out comes
        // last.
        provider = Accounts.provider(d, name = "Jane Smith")
        if (paid) d.subscribe()
        logout()
    }

    /**
     * Jane, then a customer who posts "Fix kitchen sink" and invites her from her profile
     * (search → profile → Invite → tick the job → Send Invite); Jane is signed in again on her
     * Dashboard. Returns the job's id.
     */
    private fun invited(paid: Boolean): String {
        newProvider(paid)
        Accounts.customer(d)
        val jobId = Jobs.postJob(d)
        d.click(R.id.llSearch)
        d.type(R.id.etSearch, "Jane")
        d.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        // clickInRow returns the activity on top, here the provider's profile.
        assertTrue(d.clickInRow(R.id.searchRecycle, "Jane Smith") is ProviderDetailActivity)
        assertTrue(d.click(R.id.txtInvite) is SendJobActivity)
        d.clickInRow(R.id.jobRecycle, "Fix kitchen sink")
        d.click(R.id.txtSendInvite)
        // Backs out at most three times, stopping at the Dashboard.
        repeat(3) { if (d.top !is DashboardActivity) d.back() }
        // Jane is signed in again and must land on her Dashboard.
        assertTrue(Jobs.switchTo(d, provider) is DashboardActivity)
        return jobId
    }

    /**
     * single requires exactly one invitation for the job and throws otherwise.
     */
    private fun invitation(jobId: String) = JobsState.invitations.values.single { it.jobId == jobId }

    /**
     * Unlike JobLifeTest's lookup, single also throws if two accounts share the email.
     */
    private fun accountId(account: TestAccount) = Store.accounts.values.single { it.email == account.email }.id

    // ---- accept or reject a job invitation ----

    @Test
    fun acceptedInvitationLeavesTheListAndIsScheduled() {
        val jobId = invited(paid = true)
        d.click(R.id.llJob)
        // Clicks the Accept button inside the invitation's row, not the row itself.
        d.clickInRow(R.id.serviceRecycle, "Fix kitchen sink", R.id.txtAccept)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // Once accepted, the invitation leaves the list, so the adapter is empty.
        assertEquals(0, laidOut(d.top.window.decorView, R.id.serviceRecycle).adapter!!.itemCount)
        assertEquals(accountId(provider), JobsState.jobs[jobId]!!.providerId)
        d.click(R.id.txtScheduledS)
        assertTrue(d.rowTexts(R.id.serviceRecycle).flatten().contains("Fix kitchen sink"))
    }

    @Test
    fun freeProviderMeetsTheSubscriptionDialogOnTheListAndTheDetail() {
        val jobId = invited(paid = false)
        d.click(R.id.llJob)
        d.clickInRow(R.id.serviceRecycle, "Fix kitchen sink", R.id.txtAccept)
        assertTrue(subscriptionRequired())
        // Dismisses the dialog with No and tries again from the detail screen.
        d.clickOnDialog(R.id.txtNo)
        assertTrue(d.clickInRow(R.id.serviceRecycle, "Fix kitchen sink") is ServiceJobDetailActivity)
        d.click(R.id.txtAccept)
        assertTrue(subscriptionRequired())
        // The invitation stays pending as status "0", and the job stays without a provider.
        assertEquals("0", invitation(jobId).status)
        assertEquals("", JobsState.jobs[jobId]!!.providerId)
    }

    @Test
    fun rejectNeedsAReasonThenLeavesTheList() {
        val jobId = invited(paid = false)
        d.click(R.id.llJob)
        d.clickInRow(R.id.serviceRecycle, "Fix kitchen sink", R.id.txtReject)
        // A reason of only spaces counts as empty and is refused with a toast.
        d.type(R.id.etReason, "  ")
        d.clickOnDialog(R.id.txtSend)
        assertToast("Please add reason")
        assertEquals("0", invitation(jobId).status)
        d.type(R.id.etReason, "Busy that week")
        d.clickOnDialog(R.id.txtSend)
        assertEquals(0, laidOut(d.top.window.decorView, R.id.serviceRecycle).adapter!!.itemCount)
        // A rejection with a reason sets status "2", keeps the text and removes the row.
        assertEquals("2", invitation(jobId).status)
        assertEquals("Busy that week", invitation(jobId).rejectText)
    }

    // ---- apply to a job ----

    /**
     * The customer on the Dashboard posts "Fix kitchen sink" (Plumbing, tomorrow 10–14, $50,
     * manual hire) with the question "Do you have your own tools?".
     */
    private fun postJobWithQuestion(): String {
        // Jobs.toPriceStep brings the posting form up to the price step.
        Jobs.toPriceStep(d)
        d.type(R.id.etBid, "50")
        d.click(R.id.txtAddQuestion)
        d.type(R.id.etQuestion, "Do you have your own tools?")
        d.click(R.id.txtSave)
        d.click(R.id.txtNext) // Preferences
        // Manual hire is chosen here.
        d.click(R.id.chkManual)
        d.click(R.id.txtNext) // Hiring
        d.click(R.id.txtNext) // Terms
        // On failure the latest toast is the message.
        assertTrue(Jobs.toast(), d.click(R.id.txtDone) is JobSuccessActivity)
        d.click(R.id.txtGet)
        // Takes the id of the job that comes last when iterating JobsState.jobs.
        return JobsState.jobs.values.last().id
    }

    /** Jane, a customer's job with a question, Jane signed in again: Home "Find Job" → "kitchen" → the job. */
    private fun openJobToApply(paid: Boolean): String {
        newProvider(paid)
        Accounts.customer(d)
        val jobId = postJobWithQuestion()
        Jobs.switchTo(d, provider)
        // txtStartPost on Home opens the job search.
        assertTrue(d.click(R.id.txtStartPost) is SearchActivity)
        d.type(R.id.etSearch, "kitchen")
        d.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        assertTrue(d.clickInRow(R.id.searchRecycle, "Fix kitchen sink") is ApplyJobActivity)
        return jobId
    }

    /**
     * Writes a small file with a PDF header and end marker to the cache to stand as the picked
     * document.
     */
    private fun pdf(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }

    @Test
    fun applyWithAnAnswerAndADocumentThenItShowsAsApplied() {
        val jobId = openJobToApply(paid = true)
        assertTrue(d.texts().contains("Do you have your own tools?"))
        val questions = laidOut(d.top.window.decorView, R.id.questionRecycle)
        // Types the answer into the first question row, which belongs to the job's single
        // question.
        questions.getChildAt(0).findViewById<EditText>(R.id.etAnswer)!!.setText("Yes, I have tools")
        // Tapping the first document row opens the picker, which is answered with the PDF under
        // the screen's own request code.
        laidOut(d.top.window.decorView, R.id.docRecycle).getChildAt(0).performClick()
        d.answerPick((d.top as ApplyJobActivity).PDF_REQ_CODE, pdf("cv.pdf"))
        // The document list grows to two rows, while the stored application holds one document.
        assertEquals(2, laidOut(d.top.window.decorView, R.id.docRecycle).adapter!!.itemCount)
        assertTrue(d.click(R.id.txtApply) is SearchActivity)
        assertToast("Applied for the job successfully")
        val application = JobsState.applications.values.single { it.jobId == jobId }
        // Answers are stored as pairs whose second value is the typed text.
        assertEquals(listOf("Yes, I have tools"), application.answers.map { it.second })
        assertEquals(1, application.documents.size)
        // opened again, the job is marked as applied
        d.clickInRow(R.id.searchRecycle, "Fix kitchen sink")
        val apply = d.view<TextView>(R.id.txtApply)
        assertEquals("Already applied for this job", apply.text.toString())
        assertFalse(apply.isEnabled)
    }

    @Test
    fun freeProviderMeetsTheSubscriptionDialogAndNothingIsSent() {
        val jobId = openJobToApply(paid = false)
        d.click(R.id.txtApply)
        assertTrue(subscriptionRequired())
        // The provider stays on the apply screen and no application is stored for the job.
        assertTrue(d.top is ApplyJobActivity)
        assertTrue(JobsState.applications.values.none { it.jobId == jobId })
    }
}
