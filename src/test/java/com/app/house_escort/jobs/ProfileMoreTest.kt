/*
 * Runs the app under Robolectric through whole user flows and checks both the screens and the
 * in-process backend Store. It covers an onboarding photo upload, a provider's work experience
 * seen by a customer, a blog shown on both homes, and a job moving between home sections. Each
 * test builds its accounts through the UI with one Driver, and every step acts on that Driver's
 * top activity. The helpers must therefore be called in order, each starting from the screen the
 * one before left on top. pickMonthOn answers a month picker by reflection instead of through its
 * dialog views.
 */
package com.app.house_escort.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.AddressInfoActivity
import com.app.house_escort.activity.ApplyJobActivity
import com.app.house_escort.activity.CreateBlogActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.WorkDetailActivity
import com.app.house_escort.activity.WorkExperienceActivity
import com.app.house_escort.activity.WorkExperienceListActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The onboarding photo, another's work experience, jobs and blogs on the home dashboards. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own Driver and no
     * screen stack carries over from another test.
     */
    private val d = Driver()

    /** Answers the month picker on top with the 15th of [month] (0-based) [year], as a user picks it. */
    private fun pickMonthOn(year: Int, month: Int) {
        // Only the picker on the top screen is looked up, so a date field must have been clicked
        // just before this call. The cast fails on a screen that is not a FragmentActivity.
        val fm = (d.top as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // last() takes the most recently added picker, so the end date is not given to the start
        // date's picker. It throws NoSuchElementException when no picker is showing.
        val picker = fm.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        // The positive-button listeners are a private field of MaterialDatePicker. Reading it by
        // reflection lets the chosen date reach the app's listener the way a confirm tap delivers
        // it.
        val field = MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
        field.isAccessible = true
        // clear() drops the current time first, so the millis depend only on the arguments. Noon
        // on the 15th stays inside the month for any time zone offset; pickMonthOn(2022, 11) gives
        // 15 December 2022 at 12:00 local time.
        val millis = Calendar.getInstance().apply { clear(); set(year, month, 15, 12, 0) }.timeInMillis
        @Suppress("UNCHECKED_CAST")
        (field.get(picker) as Set<MaterialPickerOnPositiveButtonClickListener<Any>>).toList().forEach { it.onPositiveButtonClick(millis) }
        // No button was pressed, so the picker is dismissed by hand, then the Driver settles
        // before the next step.
        picker.dismiss()
        d.settle()
    }

    /** A provider "Jane Smith" through sign-up and onboarding as Accounts.provider, adding one work experience at [place]. */
    private fun providerWithWork(place: String): TestAccount {
        val email = Accounts.email("provider")
        Accounts.signUp(d, "Jane Smith", email)
        // The steps follow the onboarding screens one after another, and each click acts on
        // whatever screen is on top. Adding or dropping one step moves every later step onto the
        // wrong screen.
        d.click(R.id.linearService)
        d.click(R.id.txtNext)
        Accounts.personalInfo(d)
        d.click(R.id.txtNext) // AddressInfo
        d.clickRow(R.id.serviceRecycle)
        d.click(R.id.txtNext) // SelectServices
        // These two assertions pin where the flow enters the work experience form and where it
        // comes back out, so a wrong turn fails here rather than several steps later.
        assertTrue(d.click(R.id.txtAddWork) is WorkExperienceActivity)
        d.type(R.id.etWorkPLace, place)
        // Calendar months are 0-based, so the work runs from January 2020 to December 2022.
        d.click(R.id.txtStartDate); pickMonthOn(2020, 0)
        d.click(R.id.txtEndDate); pickMonthOn(2022, 11)
        d.type(R.id.etDescription, "Office cleaning")
        assertTrue(d.click(R.id.txtAdd) is WorkDetailActivity)
        d.type(R.id.etYears, "5")
        d.click(R.id.txtNext) // WorkDetail
        d.click(R.id.txtSkip) // Availability
        d.click(R.id.switchHour)
        d.type(R.id.etHourRate, "25")
        d.type(R.id.etBio, "Careful and on time")
        d.click(R.id.txtNext) // WorkInformation
        d.click(R.id.txtNext) // Calender
        d.click(R.id.txtSkip) // Subscription
        d.click(R.id.txtGet)
        d.click(R.id.txtGet)
        d.click(R.id.txtSubmit)
        assertTrue(d.top is DashboardActivity)
        // The account is built by hand from the same email and the shared Accounts.PASSWORD, so a
        // later sign-in can use it as this provider.
        return TestAccount(d, email, Accounts.PASSWORD, "Jane Smith", "3")
    }

    /** Home search "Jane" → the first provider found. */
    private fun openJane(): ProviderDetailActivity {
        d.click(R.id.llSearch)
        d.type(R.id.etSearch, "Jane")
        // The search starts through the keyboard's search action on the field, as a user pressing
        // search does. settle lets the results load before row 0 is clicked.
        d.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        // The first row is taken, so "Jane" must match this provider first. The cast fails if that
        // row opens some other screen.
        return d.clickRow(R.id.searchRecycle) as ProviderDetailActivity
    }

    @Test
    fun pickedPhotoIsUploadedWithThePersonalInfo() {
        val email = Accounts.email()
        Accounts.signUp(d, "John Doe", email)
        d.click(R.id.txtNext)
        // Camera and media permissions are granted up front. The chooser's item 1 then starts the
        // request that answerGalleryAndCrop answers with the GALLERY request code.
        grantPickerPermissions()
        d.click(R.id.txtAdd)
        d.chooseItem(1)
        d.answerGalleryAndCrop("me.jpg")
        Accounts.personalInfo(d)
        assertTrue(d.top is AddressInfoActivity)
        // The account's image value is a key into Store.media. The check compares the stored bytes
        // with the exact eight bytes answerGalleryAndCrop writes, so it proves the cropped file
        // itself was uploaded. The key is the failure message.
        val image = Store.accountByEmail(email)!!["image"]
        assertTrue(image, Store.media[image]?.bytes?.contentEquals(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) == true)
    }

    @Test
    fun anotherPersonsWorkExperienceIsListed() {
        // The provider is onboarded and signed out before the customer exists, so Jane is seen
        // from a separate session.
        providerWithWork("ACME Cleaning")
        d.logout()
        Accounts.customer(d, name = "John Doe")
        openJane()
        assertTrue(d.click(R.id.txtViewWorkExperience) is WorkExperienceListActivity)
        // The screen's texts are the failure message, showing what was listed instead.
        assertTrue(d.texts().toString(), d.texts().contains("ACME Cleaning"))
    }

    @Test
    fun noWorkExperienceShowsTheServerMessage() {
        // The test expects the provider made by providerThenCustomer to have no work experience.
        // The list screen should then show txtNotFound with the server's text.
        providerThenCustomer(d)
        openJane()
        d.click(R.id.txtViewWorkExperience)
        assertEquals(View.VISIBLE, d.view<View>(R.id.txtNotFound).visibility)
        assertTrue(d.texts().contains("No work experience added yet"))
    }

    /** A provider "Jane Smith" made through the app, then paid by the test-only store hook; on the Dashboard. */
    private fun paidProvider(): TestAccount {
        val provider = Jobs.paidProvider(d)
        // The llHome tap brings the Dashboard to its home section before the caller acts on it.
        d.click(R.id.llHome)
        return provider
    }

    @Test
    fun publishedBlogShowsOnBothHomes() {
        paidProvider()
        d.click(R.id.llFeed)
        d.click(R.id.addImg)
        // The feed's add button opens a menu, and its Create Blog entry must lead to
        // CreateBlogActivity.
        assertTrue(d.click(R.id.llCreateBlog) is CreateBlogActivity)
        d.click(R.id.coverImg)
        // The cover tap starts a photo request, which SocialTest.pickPhoto answers.
        SocialTest.pickPhoto(d)
        d.type(R.id.etTitle, "Spring cleaning tips")
        d.type(R.id.etDesc, "Start with the windows.")
        d.click(R.id.txtPublish)
        // Back on home, the provider must see the title. A customer must then see it too, with the
        // llResources section visible.
        d.click(R.id.llHome)
        assertTrue(d.texts().contains("Spring cleaning tips"))
        d.logout()
        Accounts.customer(d, name = "John Doe")
        assertEquals(View.VISIBLE, d.view<View>(R.id.llResources).visibility)
        assertTrue(d.texts().contains("Spring cleaning tips"))
    }

    @Test
    fun postedJobMovesThroughTheHomeSections() {
        val provider = paidProvider()
        d.logout()
        val customer = Accounts.customer(d, name = "John Doe")
        val jobId = Jobs.postJob(d, title = "Fix kitchen sink")
        d.logout()

        // nearby for the provider, who applies (auto-hire): then it is scheduled
        Accounts.signIn(provider)
        assertEquals(View.VISIBLE, d.view<View>(R.id.llNearbyWork).visibility)
        // Customer-only home sections must be absent from the provider's home. The texts list is
        // the failure message.
        assertTrue(d.texts().toString(), d.texts().none { it in listOf("Active Post", "Top Service Providers", "Recommended Service Providers") })
        assertTrue(d.texts().contains("Fix kitchen sink"))
        assertTrue(d.clickRow(R.id.nearWorkRecycle) is ApplyJobActivity)
        assertTrue(d.click(R.id.txtApply) is DashboardActivity)
        // Once the provider has applied, the same job must leave llNearbyWork, which turns GONE,
        // and show in llScheduleAppointmentService.
        assertEquals(View.GONE, d.view<View>(R.id.llNearbyWork).visibility)
        assertEquals(View.VISIBLE, d.view<View>(R.id.llScheduleAppointmentService).visibility)
        assertTrue(d.texts().contains("Fix kitchen sink"))
        d.logout()

        // the customer's scheduled appointment; on the day it is ongoing and opens the provider
        Accounts.signIn(customer)
        assertEquals(View.VISIBLE, d.view<View>(R.id.llScheduleAppointment).visibility)
        // Provider-only sections must not show for the customer, and llActivePost stays GONE
        // before the job starts.
        assertTrue(d.texts().toString(), d.texts().none { it in listOf("Nearby Work", "Active Work", "Job Invitations", "Work History") })
        assertEquals(View.GONE, d.view<View>(R.id.llActivePost).visibility)
        // Jobs.startJob changes the job in the store without any screen change. Going to Feed and
        // back to Home shows the home sections again so the change can appear.
        Jobs.startJob(jobId)
        d.click(R.id.llFeed)
        d.click(R.id.llHome)
        assertEquals(View.VISIBLE, d.view<View>(R.id.llActivePost).visibility)
        assertTrue(d.texts().contains("Fix kitchen sink"))
        // The active post row must open the hired provider's profile, which shows Jane Smith.
        assertTrue(d.clickRow(R.id.postRecycle) is ProviderDetailActivity)
        assertTrue(d.texts().contains("Jane Smith"))
    }
}
