/*
 * Package-level Driver helpers used by these tests: signing out, clicking list rows and dialog
 * items, answering the gallery and uCrop results, granting picker permissions and reading the
 * latest toast. Most helpers act on the Driver's top activity and return the activity on top after
 * settling, so callers can assert which screen a step reached. The profile tests then make their
 * accounts through Accounts and check the screens and, where needed, Store or People. Photo steps
 * run in a fixed order: grant permissions, tap add, choose item 1, then answer the gallery and
 * crop results.
 */
package com.app.house_escort.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.People
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.AddPortfolioActivity
import com.app.house_escort.activity.BaseActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.EditProfileActivity
import com.app.house_escort.activity.MyProfileActivity
import com.app.house_escort.activity.PortfolioDetailActivity
import com.app.house_escort.activity.PortfolioListActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.ReviewFilterActivity
import com.app.house_escort.activity.ReviewsActivity
import com.app.house_escort.jobs.JobProvUi.until
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Signs out through the drawer's Logout → Yes; leaves the sign-in screen on top. */
fun Driver.logout(): Activity {
    click(R.id.llLogout)
    return click(R.id.txtYes)
}

/** A provider "Jane Smith" made through the app, signed out, then a customer "John Doe" on the Dashboard. */
fun providerThenCustomer(d: Driver): Pair<TestAccount, TestAccount> {
    // The provider is signed out before the customer is made, so the Driver ends signed in as the
    // customer.
    val provider = Accounts.provider(d, name = "Jane Smith")
    d.logout()
    return provider to Accounts.customer(d, name = "John Doe")
}

/** Clicks row [pos] of the list [id] on the screen on top. */
fun Driver.clickRow(id: Int, pos: Int = 0): Activity {
    val list = view<RecyclerView>(id)
    // A RecyclerView makes no view holders until it is measured and laid out, so it is first laid
    // out at 1080 by 1920. measure(0, 0) passes UNSPECIFIED specs.
    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    // findViewHolderForAdapterPosition gives null for a row that was not laid out, and !! turns
    // that into a NullPointerException. pos must therefore fall within the first screenful.
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    return settle()
}

/** Picks item [index] of the list dialog on top (the photo/video source chooser). */
fun Driver.chooseItem(index: Int): Activity {
    // This takes the latest dialog Robolectric recorded, so the chooser must be the most recent
    // dialog. The cast fails if it is not an AppCompat AlertDialog.
    val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    // performItemClick with the item's own view, position and id reaches the dialog's item
    // listener the way a tap does.
    list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
    return settle()
}

/**
 * Answers the gallery pick the app started with a photo file, then uCrop with its cropped output,
 * as a user picks and crops one.
 */
fun Driver.answerGalleryAndCrop(name: String = "photo.jpg"): Activity {
    val app = RuntimeEnvironment.getApplication()
    // The picked file holds eight fixed bytes, the same ones the upload check in ProfileMoreTest
    // compares against. apply writes them and still gives back the File.
    val picked = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
    // The result goes to the top activity under its own GALLERY request code, so top must be a
    // BaseActivity that has just started the pick. The data Uri points at the file written above.
    shadowOf(top).callOnActivityResult((top as BaseActivity).GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
    settle()
    // The cropped file is a byte copy of the picked one, so any upload that follows carries the
    // same bytes. It is returned under UCrop.REQUEST_CROP in UCrop.EXTRA_OUTPUT_URI, the extra
    // that uCrop's result is read from.
    val cropped = File(app.cacheDir, "cropped-$name").apply { writeBytes(picked.readBytes()) }
    shadowOf(top).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
        Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
    return settle()
}

fun grantPickerPermissions() {
    // Grants both the newer media permissions and the older storage ones together with CAMERA, so
    // permission checks pass whichever ones the picker asks for.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/**
 * Text of the latest toast Robolectric recorded, or null if none was shown. An earlier toast stays
 * the latest until a newer one appears, so a check must follow the step that should have raised
 * it.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Edit my profile, the provider's profile and bio, portfolio, another's profile, favourite, follow, reviews. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val d = Driver()

    @Test
    fun newNameIsSavedAndShownInTheDrawer() {
        val me = Accounts.customer(d)
        assertTrue(d.click(R.id.llEditProfile) is EditProfileActivity)
        d.type(R.id.etName, "Jane Doe")
        // Save must return to the Dashboard. The name read there must already be the new one.
        assertTrue(d.click(R.id.txtSave) is DashboardActivity)
        assertEquals("Jane Doe", d.view<TextView>(R.id.txtUserName).text.toString())
        // the server kept it: it comes back on the next sign-in
        d.logout()
        Accounts.signIn(me)
        assertEquals("Jane Doe", d.view<TextView>(R.id.txtUserName).text.toString())
    }

    @Test
    fun oneWordNameAndShortPhoneAreRefused() {
        Accounts.customer(d)
        d.click(R.id.llEditProfile)
        // Refusals are read from the latest toast. The phone check is only reached once the name
        // has two words, so the two cases must come in this order.
        d.type(R.id.etName, "Jane")
        d.click(R.id.txtSave)
        assertEquals("Please enter proper name like : John Doe", toast())
        d.type(R.id.etName, "Jane Doe")
        d.type(R.id.etPhoneNumber, "12345")
        d.click(R.id.txtSave)
        assertEquals("Phone number must be 9 to 13 digits", toast())
        // After both refusals the edit screen must still be open.
        assertTrue(d.top is EditProfileActivity)
    }

    @Test
    fun pickedPhotoIsUploadedAndSaved() {
        Accounts.customer(d)
        d.click(R.id.llEditProfile)
        grantPickerPermissions()
        d.click(R.id.txtAdd)
        d.chooseItem(1)
        d.answerGalleryAndCrop()
        d.click(R.id.txtSave)
        // Reopening the edit screen loads the profile again. Its profileimage must then contain
        // /media/media, which the local cache path from the crop does not, and the value is the
        // failure message.
        d.click(R.id.llEditProfile)
        val edit = d.top as EditProfileActivity
        assertTrue(edit.loginData.profileimage, edit.loginData.profileimage.contains("/media/media"))
    }

    @Test
    fun bioIsUpdatedOnMyProfile() {
        Accounts.provider(d)
        assertTrue(d.click(R.id.llMyProfile) is MyProfileActivity)
        // editBioImg opens the bio for editing. After Update, txtBio must show the typed text.
        d.click(R.id.editBioImg)
        d.type(R.id.txtBio, "10 years experience")
        d.click(R.id.txtUpdate)
        assertEquals("10 years experience", d.view<TextView>(R.id.txtBio).text.toString())
        // Going back and opening My Profile again shows the bio from a fresh load of the profile.
        d.back()
        d.click(R.id.llMyProfile)
        assertTrue(d.texts().contains("10 years experience"))
    }

    // Fills the whole Add Portfolio form starting from My Profile: title, description, date, one
    // photo and the tag "kitchen". It returns whatever screen is on top after Add.
    private fun addPortfolio(title: String): Activity {
        d.click(R.id.txtAddPortfolio)
        assertTrue(d.top is AddPortfolioActivity)
        d.type(R.id.etTitle, title)
        d.type(R.id.etDescription, "Oven, hob and cupboards")
        Accounts.pickDate(d, R.id.txtDate, 2026, 5, 1)
        grantPickerPermissions()
        // The first gallery slot opens the photo source chooser. The permissions granted above
        // come before it.
        d.clickRow(R.id.galleryRecycle, 0)
        d.chooseItem(1)
        d.answerGalleryAndCrop()
        // The tag is saved before Add, so the detail screen can later list "kitchen".
        d.click(R.id.txtAddTag)
        d.type(R.id.etTag, "kitchen")
        d.click(R.id.txtSave)
        return d.click(R.id.txtAdd)
    }

    @Test
    fun addedPortfolioIsListedThenDeleted() {
        Accounts.provider(d)
        d.click(R.id.llMyProfile)
        assertTrue(addPortfolio("Kitchen deep clean") is MyProfileActivity)
        assertTrue(d.click(R.id.txtViewPortfolio) is PortfolioListActivity)
        assertTrue(d.texts().contains("Kitchen deep clean"))
        assertTrue(d.clickRow(R.id.portfolioRecycle) is PortfolioDetailActivity)
        assertTrue(d.texts().containsAll(listOf("Kitchen deep clean", "Oven, hob and cupboards", "kitchen")))
        d.click(R.id.txtDeletePortfolio)
        // The positive answer on the delete confirmation deletes the item and returns to the list,
        // which must then show its empty message.
        assertTrue(d.answer(AlertDialog.BUTTON_POSITIVE) is PortfolioListActivity)
        assertTrue(d.texts().contains("No portfolio added yet"))
    }

    @Test
    fun editChangesTheTitle() {
        Accounts.provider(d)
        d.click(R.id.llMyProfile)
        addPortfolio("Kitchen deep clean")
        d.click(R.id.txtViewPortfolio)
        d.clickRow(R.id.portfolioRecycle)
        // Editing reuses AddPortfolioActivity, but here its Add button must return to the detail
        // screen instead of My Profile.
        assertTrue(d.click(R.id.txtEditPortfolio) is AddPortfolioActivity)
        d.type(R.id.etTitle, "Bathroom refresh")
        assertTrue(d.click(R.id.txtAdd) is PortfolioDetailActivity)
        assertTrue(d.texts().contains("Bathroom refresh"))
    }

    @Test
    fun emptyTitleAndNoPhotoAreRefused() {
        Accounts.provider(d)
        d.click(R.id.llMyProfile)
        d.click(R.id.txtAddPortfolio)
        // Add on an empty form is refused on the title first. Once title, description and date are
        // filled in, the missing photo is the next refusal.
        d.click(R.id.txtAdd)
        assertEquals("Please enter title", toast())
        d.type(R.id.etTitle, "Kitchen deep clean")
        d.type(R.id.etDescription, "Oven")
        Accounts.pickDate(d, R.id.txtDate, 2026, 5, 1)
        d.click(R.id.txtAdd)
        assertEquals("Please upload image", toast())
        assertTrue(d.top is AddPortfolioActivity)
    }

    /** The customer finds Jane Smith through search and opens her profile. */
    private fun openProvider(): ProviderDetailActivity {
        d.click(R.id.llSearch)
        d.type(R.id.etSearch, "Jane")
        // The search starts through the keyboard's search action, and the Driver settles so the
        // results load before row 0 is clicked.
        d.view<android.widget.EditText>(R.id.etSearch).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        return d.clickRow(R.id.searchRecycle) as ProviderDetailActivity
    }

    @Test
    fun providerProfileShowsServicesAndPortfolio() {
        Accounts.provider(d, name = "Jane Smith")
        d.click(R.id.llMyProfile)
        addPortfolio("Kitchen deep clean")
        // Back from My Profile must reach the Dashboard before logout, which uses the drawer.
        assertTrue(d.back() is DashboardActivity)
        d.logout()
        Accounts.customer(d, name = "John Doe")
        openProvider()
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Jane Smith", "Kitchen deep clean")))
        // The service list must hold at least one item. Its adapter count is read without laying
        // the list out.
        assertTrue(d.view<RecyclerView>(R.id.serviceRecycle).adapter!!.itemCount > 0)
    }

    @Test
    fun favouriteAndFollowAreKept() {
        val (provider, customer) = providerThenCustomer(d)
        // Both ids are read inside synchronized(Store), the lock these tests take for every Store
        // read, because the server answers on other threads.
        val me = synchronized(Store) { Store.accountByEmail(customer.email)!!.id }
        val jane = synchronized(Store) { Store.accountByEmail(provider.email)!!.id }
        // the server has kept both taps (a busy machine answers late)
        fun kept(on: Boolean) = d.until { synchronized(Store) { People.isFavourite(me, jane) == on && People.isFollowing(me, jane) == on } }
        // the reopened profile has loaded
        fun loaded(screen: ProviderDetailActivity) = d.until { screen.b.txtUserName.text.toString() == "Jane Smith" }
        // Both boxes are ticked on one visit. kept(true) waits until the server records both
        // before the screen is left.
        openProvider()
        d.click(R.id.checkFavorite)
        d.click(R.id.checkFollow)
        kept(true)
        // Backs out at most three times and stops once the Dashboard is on top, so the next search
        // starts from home.
        repeat(3) { if (d.top !is DashboardActivity) d.back() }
        val again = openProvider()
        // loaded waits for the profile's name before the boxes are read, so their state comes from
        // the server's answer.
        loaded(again)
        assertTrue(again.b.checkFavorite.isChecked)
        assertTrue(again.b.checkFollow.isChecked)
        // tapping again takes both back
        d.click(R.id.checkFavorite)
        d.click(R.id.checkFollow)
        kept(false)
        repeat(3) { if (d.top !is DashboardActivity) d.back() }
        val third = openProvider()
        loaded(third)
        assertFalse(third.b.checkFavorite.isChecked)
        assertFalse(third.b.checkFollow.isChecked)
    }

    @Test
    fun reviewsOfAProviderWithNoneShowTheServerMessage() {
        providerThenCustomer(d)
        openProvider()
        assertTrue(d.click(R.id.rateImg) is ReviewsActivity)
        assertTrue(d.texts().contains("No review yet"))
        assertTrue(d.click(R.id.filterImg) is ReviewFilterActivity)
        // With 5 stars and Last Month ticked, Apply must return to Reviews holding rating ["5"]
        // and onTimeFilter "2", the values the filter screen hands back.
        d.click(R.id.check5)
        d.click(R.id.checkLastMonth)
        val reviews = d.click(R.id.txtApply) as ReviewsActivity
        assertEquals(listOf("5"), reviews.rating)
        assertEquals("2", reviews.onTimeFilter)
        assertTrue(d.texts().contains("No review yet"))
    }

    @Test
    fun providerOwnReviewsWithNoneShowZeroRatings() {
        Accounts.provider(d)
        d.click(R.id.llReviewsRating)
        // A provider with no reviews must see the empty message and a zero count on its own
        // reviews screen.
        assertTrue(d.texts().containsAll(listOf("No review yet", "0 Ratings & Reviews")))
    }
}
