/*
 * Covers the customer's side of jobs under Robolectric: posting through the job wizard and its
 * validation toasts, the pending list and its paging, cancelling, and editing a pending job's time
 * and budget. Each test signs in a customer through Jobs.customer and drives the screens with a
 * fresh Driver. It then checks the outcome in the backend's JobsState. Two tests also write the
 * jobs map directly, to set up cases that would be slow to reach through the screens.
 */
package com.app.house_escort.jobs

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.Job
import backend.JobsState
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.UserJobDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Post a job through the wizard, my jobs by status, edit, cancel. */
@RunWith(RobolectricTestRunner::class)
class JobCustomerTest {

    private val d = Driver()

    @Test
    fun postJobThroughTheWizard() {
        Jobs.customer(d)
        // commissionFirst picks commission before switching to a fixed price; the result is
        // expected stored as bid type "1", as the comment below notes.
        val id = Jobs.postJob(d, price = "120", commissionFirst = true)
        val job = JobsState.jobs[id]!!
        assertEquals("Fix kitchen sink", job.name)
        assertEquals(listOf("9"), job.serviceIds)
        assertEquals("10:00", job.startTime)
        assertEquals("14:00", job.endTime)
        assertEquals("120" to "1", job.price to job.bidType) // Fix, once Commission was left
        assertEquals("1", job.hireType)
        assertEquals("New York", job.address["city"])
    }

    @Test
    fun aDecimalCommissionIsKept() {
        Jobs.customer(d)
        Jobs.toPriceStep(d)
        d.click(R.id.rbCommission)
        d.type(R.id.etBid, "12.5")
        // The commission field accepts 12.5 and keeps its decimal point as typed.
        assertEquals("12.5", d.view<android.widget.EditText>(R.id.etBid).text.toString())
    }

    @Test
    fun firstStepNeedsTitleAndService() {
        Jobs.customer(d)
        Jobs.openWizard(d)
        // Next with every field empty is refused for the title first; once the title and
        // description are filled, it is refused for the missing service.
        d.click(R.id.txtNext)
        assertToast("Please enter job title")
        d.type(R.id.etTitle, "Fix kitchen sink")
        d.type(R.id.etDescription, "Leaking tap")
        d.click(R.id.txtNext)
        assertToast("Please select service")
        // No txtJob view is on screen, so the wizard did not move past its first step.
        assertTrue(d.top.findViewById<android.view.View>(R.id.txtJob) == null)
    }

    @Test
    fun pendingJobIsListedThenCancelled() {
        Jobs.customer(d)
        d.click(R.id.llJob)
        d.click(R.id.txtPending)
        // Before any job exists, the pending tab shows its not-found text.
        val notFound = d.view<android.widget.TextView>(R.id.txtNotFound)
        assertTrue(notFound.isShown)
        assertEquals("No job found", notFound.text.toString())
        val id = Jobs.postJob(d)
        Jobs.openJob(d, R.id.txtPending, "Fix kitchen sink")
        d.click(R.id.txtCancel)
        d.click(R.id.txtYes)
        // Cancelling marks the job cancelled in JobsState and hides the cancel button.
        assertTrue(JobsState.jobs[id]!!.cancelled)
        assertEquals(android.view.View.GONE, d.view<android.view.View>(R.id.txtCancel).visibility)
    }

    @Test
    fun theJobListLoadsItsSecondPageAtTheBottom() {
        val me = Jobs.customer(d)
        // The owner id is read from the stored account while holding the Store lock.
        val owner = synchronized(Store) { Store.accountByEmail(me.email)!!.id }
        // Eleven jobs are inserted straight into JobsState, one more than the ten the first page
        // shows, so the 11th appears only with the second page.
        repeat(11) { i -> Job(Store.newId(), owner).apply { name = "Job $i"; price = "50" }.let { JobsState.jobs[it.id] = it } }
        d.click(R.id.llJob)
        d.click(R.id.txtPending)
        val list = d.view<RecyclerView>(R.id.serviceRecycle)
        assertEquals(10, list.adapter!!.itemCount)
        val scroll = d.view<NestedScrollView>(R.id.nestedScrollView)
        // Scrolling to the child's bottom minus the view's height puts the scroll view at its end.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        // Android tells the window's scroll listeners when it next draws; Robolectric draws nothing
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(scroll.viewTreeObserver)
        // After the dispatch, settle lets the next page load, and itemCount then reaches 11.
        d.settle()
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun editTimeOfAJobLoadedWithoutDatesTakesAnEndTime() {
        Jobs.customer(d)
        val id = Jobs.postJob(d)
        // Clearing dates sets up a job loaded without any, which the end-time edit must still
        // handle.
        JobsState.jobs[id]!!.dates = emptyList()
        Jobs.openJob(d, R.id.txtPending, "Fix kitchen sink")
        d.click(R.id.txtEditTime)
        Jobs.pickTime(d, R.id.txtEndTime, 17)
        // The end field is expected in 12-hour form: hour 17 shows as 05:00 PM.
        val dialog = (d.top as UserJobDetailActivity).dateTimeDialog
        assertEquals("05:00 PM", dialog.findViewById<android.widget.TextView>(R.id.txtEndTime)!!.text.toString())
    }

    @Test
    fun editPendingJobBudget() {
        Jobs.customer(d)
        val id = Jobs.postJob(d)
        Jobs.openJob(d, R.id.txtPending, "Fix kitchen sink")
        d.click(R.id.txtEditBudget)
        // An empty budget is refused with a toast before anything is saved.
        d.type(R.id.etBudget, "")
        d.click(R.id.txtSave)
        assertToast("Please add budget")
        d.type(R.id.etBudget, "60")
        d.click(R.id.txtSave)
        assertEquals("60", JobsState.jobs[id]!!.price)
        // The new price 60 is shown formatted as $60.00.
        assertTrue(d.texts().contains("$60.00"))
    }
}
