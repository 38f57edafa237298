/*
 * Exercises the wishlist screens through the Driver and the JobProvUi helpers, which are imported
 * as Driver extensions, and checks results both in the laid-out rows and in WishlistState and
 * JobsState. createGardenMakeover fills the whole create form: pickService chooses a service in
 * CreateJobCategoryFragment, and addPhotoAndVideo answers the chooser, the gallery pick and the
 * crop with files from pickedFile. Failure paths are set up by faking a clip's length through
 * ShadowMediaMetadataRetriever or by switching off the network shadow. The convert tests hand the
 * job wizard over to the Jobs helpers.
 */
package com.app.house_escort.jobs

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import backend.JobsState
import backend.WishlistState
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.CreateWishlistActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.activity.WishListDetailActivity
import com.app.house_escort.fragment.CreateJobCategoryFragment
import com.app.house_escort.jobs.JobProvUi.answerCrop
import com.app.house_escort.jobs.JobProvUi.answerPick
import com.app.house_escort.jobs.JobProvUi.chooseSource
import com.app.house_escort.jobs.JobProvUi.clickInRow
import com.app.house_escort.jobs.JobProvUi.laidOut
import com.app.house_escort.jobs.JobProvUi.pickedFile
import com.app.house_escort.jobs.JobProvUi.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.Calendar

/** Create or edit a wishlist, view it, mark it fulfilled, delete it, turn it into a job. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {

    private val d = Driver()
    /**
     * The Robolectric application supplies string resources and system services to the helpers.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the text of the latest toast shown, or null if none was shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Picks [name] in the service list opened on CreateWishlist, then Done. */
    private fun pickService(name: String) {
        d.click(R.id.txtSelectService)
        // single() throws unless exactly one CreateJobCategoryFragment is attached; its view then
        // scopes both the row click and Done.
        val frag = (d.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CreateJobCategoryFragment>().single()
        d.clickInRow(R.id.serviceRecycle, name, root = frag.requireView())
        frag.requireView().findViewById<View>(R.id.txtDone)!!.performClick()
        d.settle()
    }

    /** Adds a photo (gallery, then crop) and a video (video gallery) through the upload tile. */
    private fun addPhotoAndVideo() {
        // The upload tile is child 0 of the media list. It is tapped again for the video, because
        // the added media follow it.
        laidOut(d.top.window.decorView, R.id.mediaRecycle).getChildAt(0).performClick()
        d.chooseSource(app.getString(R.string.chooseGallery))
        // The request codes come from the activity, so the pick answer matches the request the
        // activity actually made.
        d.answerPick((d.top as CreateWishlistActivity).GALLERY, pickedFile("garden.jpg"))
        // Only the photo passes through crop; the video path has no crop step.
        d.answerCrop(pickedFile("garden-cropped.jpg"))
        laidOut(d.top.window.decorView, R.id.mediaRecycle).getChildAt(0).performClick()
        d.chooseSource(app.getString(R.string.chooseVideoGallery))
        d.answerPick((d.top as CreateWishlistActivity).GALLERY_VIDEO, pickedFile("garden.mp4"))
    }

    /** Fills and creates "Garden makeover" (public, Gardening, $300, a date, a photo and a video). */
    private fun createGardenMakeover(): Activity {
        d.click(R.id.llWishlist)
        assertTrue(d.click(R.id.txtCreateWishlist) is CreateWishlistActivity)
        d.type(R.id.etTitle, "Garden makeover")
        pickService("Gardening")
        d.type(R.id.etBudget, "300")
        // Any day of next month is after today, so the 15th of next month is always a future date;
        // the month is Calendar's zero-based value.
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        Accounts.pickDate(d, R.id.txtDate, next[Calendar.YEAR], next[Calendar.MONTH], 15)
        addPhotoAndVideo()
        d.type(R.id.etDescription, "New lawn and flower beds")
        return d.click(R.id.txtCreate)
    }

    @Test
    fun createdWishlistIsListed() {
        Accounts.customer(d)
        assertTrue(createGardenMakeover() is DashboardActivity)
        val row = d.rowTexts(R.id.wishlistRecycle).single()
        // The row must show the title, the visibility and the budget formatted as "$300"; the
        // backslash only escapes Kotlin's string template.
        assertTrue(row.toString(), row.containsAll(listOf("Garden makeover", "Public", "Budget \$300")))
    }

    @Test
    fun titleAndDescriptionAreRequired() {
        Accounts.customer(d)
        d.click(R.id.llWishlist)
        d.click(R.id.txtCreateWishlist)
        d.type(R.id.etDescription, "New lawn")
        // Create stays on the form and shows a toast for each missing field; the title is checked
        // before the description.
        assertTrue(d.click(R.id.txtCreate) is CreateWishlistActivity)
        assertEquals("Please enter wishlist title", toast())
        d.type(R.id.etTitle, "Garden makeover")
        d.type(R.id.etDescription, "")
        assertTrue(d.click(R.id.txtCreate) is CreateWishlistActivity)
        assertEquals("Please enter wishlist description", toast())
    }

    @Test
    fun aVideoOverAMinuteIsRefused() {
        Accounts.customer(d)
        d.click(R.id.llWishlist)
        d.click(R.id.txtCreateWishlist)
        val clip = pickedFile("long.mp4")
        // Robolectric reports 75,000 ms (75 s) as this file's duration, which is over one minute.
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "75000")
        laidOut(d.top.window.decorView, R.id.mediaRecycle).getChildAt(0).performClick()
        d.chooseSource(app.getString(R.string.chooseVideoGallery))
        d.answerPick((d.top as CreateWishlistActivity).GALLERY_VIDEO, clip)
        assertEquals("Video must be less than 1 min", toast())
        // The refused clip is not added, so the media list still holds only the upload tile.
        assertEquals(1, laidOut(d.top.window.decorView, R.id.mediaRecycle).adapter!!.itemCount)
    }

    @Test
    fun editKeepsWhatWasLoadedAndSavesTheChange() {
        Accounts.customer(d)
        createGardenMakeover()
        assertTrue(d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.editImg) is CreateWishlistActivity)
        assertEquals("Garden makeover", d.view<android.widget.EditText>(R.id.etTitle).text.toString())
        // the loaded photo and video follow the upload tile; the service is shown
        assertEquals(3, laidOut(d.top.window.decorView, R.id.mediaRecycle).adapter!!.itemCount)
        assertTrue(d.rowTexts(R.id.serviceRecycle).flatten().contains("Gardening"))
        d.type(R.id.etBudget, "450")
        assertTrue(d.click(R.id.txtCreate) is DashboardActivity)
        val rows = d.rowTexts(R.id.wishlistRecycle)
        assertEquals(1, rows.size)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Garden makeover", "Public", "Budget \$450")))
    }

    @Test
    fun detailShowsTheWishlistAndMarkFulfilledHidesTheButton() {
        Accounts.customer(d)
        createGardenMakeover()
        assertTrue(d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.ll) is WishListDetailActivity)
        assertTrue(d.texts().containsAll(listOf("Garden makeover", "Public", "300")))
        // The detail lists the 2 saved media items, with no upload tile.
        assertEquals(2, laidOut(d.top.window.decorView, R.id.mediaRecycle).adapter!!.itemCount)
        d.click(R.id.txtMarkFulfill)
        assertEquals("Wishlist marked as fulfilled", toast())
        // Once marked, the button is no longer shown on this detail screen.
        assertFalse(d.view<View>(R.id.txtMarkFulfill).isShown)
    }

    @Test
    fun aFulfilledWishlistCannotBeFulfilledAgain() {
        Accounts.customer(d)
        createGardenMakeover()
        d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.ll)
        d.click(R.id.txtMarkFulfill)
        d.back()
        // opened again, the button is offered; the server refuses a second time
        d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.ll)
        d.click(R.id.txtMarkFulfill)
        // Reopening the detail offers the button again; the second request is refused with this
        // toast, and the button stays shown.
        assertEquals("This wishlist is already fulfilled", toast())
        assertTrue(d.view<View>(R.id.txtMarkFulfill).isShown)
    }
    @Test
    fun deleteAsksFirstNoKeepsItYesRemovesIt() {
        Accounts.customer(d)
        createGardenMakeover()
        d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.deleteImg)
        assertTrue(d.texts().contains("Delete Wishlist!"))
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        // Answering No keeps the wishlist, both as a row and in WishlistState.
        assertEquals(1, d.rowTexts(R.id.wishlistRecycle).size)
        assertEquals(1, WishlistState.wishes.size)
        d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // Answering Yes removes it from the list and from WishlistState.
        assertEquals(0, laidOut(d.top.window.decorView, R.id.wishlistRecycle).adapter!!.itemCount)
        assertTrue(WishlistState.wishes.isEmpty())
    }

    /** Garden makeover's detail → "Convert to job": the wizard opens on its first step. */
    private fun convert(): Activity {
        createGardenMakeover()
        d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.ll)
        // Returns whatever screen Convert leads to, so callers assert that it is the wizard.
        return d.click(R.id.txtConvert)
    }

    @Test
    fun convertedWishlistBecomesAJob() {
        Accounts.customer(d)
        assertTrue(convert() is CreateJobActivity)
        assertEquals("Garden makeover", d.view<android.widget.EditText>(R.id.etTitle).text.toString())
        assertEquals("New lawn and flower beds", d.view<android.widget.EditText>(R.id.etDescription).text.toString())
        Jobs.fillFirstStep(d, "Garden makeover", "New lawn and flower beds", null) // an address, added the first time
        d.click(R.id.txtNext)
        d.click(R.id.txtJob)
        // Picks a day two days ahead and working hours of 9 to 17.
        Jobs.pickDay(d, R.id.calendarView, LocalDate.now().plusDays(2))
        Jobs.pickTime(d, R.id.txtStartTime, 9)
        Jobs.pickTime(d, R.id.txtEndTime, 17)
        d.click(R.id.txtNext)
        d.type(R.id.etBid, "300")
        d.click(R.id.txtNext) // Preferences
        d.click(R.id.chkManual)
        d.click(R.id.txtNext) // Hiring
        d.click(R.id.txtNext) // Terms
        // Jobs.toast() serves as the assertion message, so a failed step shows the latest toast.
        assertTrue(Jobs.toast(), d.click(R.id.txtDone) is JobSuccessActivity)
        assertTrue(d.texts().contains("Job Created"))
        val job = JobsState.jobs.values.single()
        assertEquals("Garden makeover", job.name)
        // The single job created is linked to the wishlist's id and takes over its serviceIds.
        assertEquals(WishlistState.wishes.values.single().id, job.wishlistId)
        assertEquals(WishlistState.wishes.values.single().serviceIds, job.serviceIds)
    }

    @Test
    fun convertWithTheDetailNotLoadedStaysOnTheDetail() {
        Accounts.customer(d)
        createGardenMakeover()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The network is switched off before the detail opens, so the detail is never loaded and
        // Convert must keep the user on it.
        network.setDefaultNetworkActive(false)
        network.setActiveNetworkInfo(null)
        assertTrue(d.clickInRow(R.id.wishlistRecycle, "Garden makeover", R.id.ll) is WishListDetailActivity)
        assertTrue(d.click(R.id.txtConvert) is WishListDetailActivity)
    }

    @Test
    fun theConvertedJobStillNeedsItsDates() {
        Accounts.customer(d)
        convert()
        Jobs.fillFirstStep(d, "Garden makeover", "New lawn and flower beds", null)
        d.click(R.id.txtNext)
        d.click(R.id.txtJob)
        assertTrue(d.click(R.id.txtNext) is CreateJobActivity)
        // Without dates, Next stays in the wizard with this toast, and no job reaches JobsState.
        assertEquals("Please select dates", toast())
        assertTrue(JobsState.jobs.isEmpty())
    }
}
