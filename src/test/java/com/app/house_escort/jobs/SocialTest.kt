/*
 * Drives the app's social screens through one Driver per test: each test signs a customer up with
 * Accounts, publishes posts by tapping through the feed's create screen, and then checks the
 * outcome twice, in the laid-out feed rows and in SocialState, the backend's in-memory record of
 * feeds. Some tests change SocialState directly to reach states the UI cannot build quickly: they
 * age a post, rewrite its text, or add a dozen comments. The helpers read RecyclerViews by forcing
 * a phone-sized layout, open a row's popup menu by searching the popup window for its list, and
 * answer the photo chooser, gallery and crop screens with a small file in the cache directory. The
 * companion's rows and pickPhoto are public and callable from other test classes.
 */
package com.app.house_escort.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Comment
import backend.SocialState
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.CreateFeedActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.FeedFilterActivity
import com.app.house_escort.activity.LikeCommentActivity
import com.app.house_escort.activity.ProfileActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.UserActivitiesActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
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

/** Browse and filter the feed, publish/edit/delete a post, like and comment, connections. */
@RunWith(RobolectricTestRunner::class)
class SocialTest {

    /**
     * JUnit builds a new SocialTest for every test method, so each test gets its own Driver.
     */
    private val d = Driver()

    @Test
    fun thisWeekFilterShowsOnlyRecentPostsAndSearchFinds() {
        Accounts.customer(d)
        post("Old garden photos")
        post("Fresh paint done")
        // Moves the old post's timestamp back ten days (10 × 24 × 3600 × 1000 = 864,000,000 ms) so
        // that it falls outside "this week" and the other post stays inside; the 1000L operand
        // makes the offset a Long.
        SocialState.feeds.values.first { it.description == "Old garden photos" }.millis -= 10 * 24 * 3600 * 1000L
        d.click(R.id.filterImg)
        assertTrue(d.top is FeedFilterActivity)
        d.click(R.id.checkWeek)
        d.click(R.id.txtApply)
        // feedTexts reads only the visible rows, so the filtered feed must hold the fresh post
        // alone.
        assertEquals(listOf("Fresh paint done"), feedTexts())

        // The test expects the empty-search message even though a post says "garden": the only
        // matching post is the one the week filter already dropped.
        search("garden")
        assertTrue(d.texts().contains("No feed found for your search"))
    }

    @Test
    fun aPostWhoseTextHoldsABackslashUIsShownAsStored() {
        Accounts.customer(d)
        post("Plan saved")
        // as a client that sends its text unescaped stores it
        SocialState.feeds.values.single().description = "Plan saved in C:\\users\\ann"
        // Publishing a second post makes the feed reload from the backend, so the edited text is
        // read back as stored. The newest post comes first.
        post("Fresh paint done")
        assertEquals(listOf("Fresh paint done", "Plan saved in C:\\users\\ann"), feedTexts())
    }

    @Test
    fun postWithPhotoHeadsTheFeedThenEditAndDelete() {
        Accounts.customer(d)
        // An existing post lets the test check that the new photo post goes above it.
        post("First post")
        openFeed()
        d.click(R.id.addImg)
        d.click(R.id.llCreateFeed)
        assertTrue(d.top is CreateFeedActivity)
        d.type(R.id.etDesc, "New tools arrived!")
        // Tapping the first gallery tile opens the chooser dialog that pickPhoto then answers.
        rowsOf(R.id.galleryRecycle)[0].performClick()
        pickPhoto()
        d.click(R.id.txtUpload)
        assertTrue(d.top is DashboardActivity)
        assertEquals(listOf("New tools arrived!", "First post"), feedTexts())
        // The photo post carries exactly one media entry in SocialState: the cropped file.
        assertEquals(1, SocialState.feeds.values.first { it.description == "New tools arrived!" }.media.size)

        // Row 0 is the newest post, and menu picks the item by its visible text.
        menu(0, "Edit")
        d.type(R.id.etDesc, "New tools arrived today!")
        d.click(R.id.txtUpload)
        assertEquals("New tools arrived today!", feedTexts()[0])

        menu(0, "Delete")
        // Delete only takes effect after the confirm button txtYes.
        d.click(R.id.txtYes)
        assertEquals(listOf("First post"), feedTexts())
    }

    @Test
    fun emptyPostIsRefused() {
        Accounts.customer(d)
        openFeed()
        d.click(R.id.addImg)
        d.click(R.id.llCreateFeed)
        d.click(R.id.txtUpload)
        // With neither a photo nor text, the create screen shows this toast, stays on top, and
        // sends nothing to SocialState.
        assertEquals("Please upload feed image either feed Description", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top is CreateFeedActivity)
        assertTrue(SocialState.feeds.isEmpty())
    }

    @Test
    fun likeThenCommentCountsAndLists() {
        Accounts.customer(d, name = "Ann Poster")
        post("Kitchen finished")
        // The post is made as Ann and read as Bob, so the like and comment come from someone other
        // than the author.
        logout()
        Accounts.customer(d, name = "Bob Reader")
        openFeed()
        val row = rowsOf(R.id.feedRecycle)[0]
        row.findViewById<View>(R.id.likeCheck)!!.performClick()
        d.settle()
        // The rows are fetched again after each settle instead of reusing row, because the adapter
        // can rebind its views once the count changes.
        assertEquals("1", rowsOf(R.id.feedRecycle)[0].text(R.id.txtLikes))

        rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.llLike)!!.performClick()
        d.settle()
        // Tapping the like area opens LikeCommentActivity, which lists who liked; that must be
        // Bob.
        assertTrue(d.top is LikeCommentActivity)
        assertTrue(d.texts().contains("Bob Reader"))
        d.back()

        rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.llComment)!!.performClick()
        d.settle()
        d.type(R.id.etComment, "   ")
        d.click(R.id.sendImg)
        // A comment of spaces only is not stored: the post's comment list stays empty.
        assertTrue(SocialState.feeds.values.first().comments.isEmpty())
        d.type(R.id.etComment, "Nice!")
        d.click(R.id.sendImg)
        assertTrue(d.texts().contains("Nice!"))
        d.back()
        // Back on the feed, the row's comment count shows the one stored comment.
        assertEquals("1", rowsOf(R.id.feedRecycle)[0].text(R.id.txtComments))

        // liking again takes the like back
        rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.likeCheck)!!.performClick()
        // This is the same likeCheck view tapped a second time; the count must drop back to "0".
        d.settle()
        assertEquals("0", rowsOf(R.id.feedRecycle)[0].text(R.id.txtLikes))
    }

    @Test
    fun commentsBeyondTheFirstPageAreListed() {
        Accounts.customer(d, name = "Ann Poster")
        post("Kitchen finished")
        val feed = SocialState.feeds.values.first()
        // Adds twelve comments straight to the post while holding the Store lock, each with a new
        // id from SocialState.newId and the post's author as writer.
        synchronized(Store) { repeat(12) { feed.comments.add(Comment(SocialState.newId(), feed.userId, "Comment ${it + 1}")) } }
        rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.llComment)!!.performClick()
        d.settle()
        assertTrue(d.top is LikeCommentActivity)
        // itemCount is the adapter's full count, not only the rows on screen, so all 12 comments
        // must be loaded.
        assertEquals(12, d.view<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        assertTrue(d.texts().contains("Comment 1"))
    }

    @Test
    fun onlyTheAuthorSeesTheMenu() {
        Accounts.customer(d, name = "Ann Poster")
        post("Mine")
        // The "⋮" button is VISIBLE on the author's own row and GONE on the same row for another
        // user.
        assertEquals(View.VISIBLE, rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.moreImg)!!.visibility)
        logout()
        Accounts.customer(d, name = "Bob Reader")
        openFeed()
        assertEquals(View.GONE, rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.moreImg)!!.visibility)
    }

    @Test
    fun followingsAndFollowersList() {
        Accounts.customer(d, name = "Ann Poster")
        post("Hello")
        logout()
        Accounts.customer(d, name = "Bob Reader")
        openFeed()
        d.click(R.id.txtAllConnect)
        d.click(R.id.txtFollowings)
        // Bob follows nobody yet, so the followings tab shows its empty message.
        assertTrue(d.texts().contains("You are not following anyone yet"))

        d.click(R.id.txtFeeds)
        // Tapping the author's picture in a feed row opens that author's ProfileActivity.
        rowsOf(R.id.feedRecycle)[0].findViewById<View>(R.id.userImg)!!.performClick()
        d.settle()
        assertTrue(d.top is ProfileActivity)
        d.click(R.id.txtFollow)
        d.back()
        d.click(R.id.txtAllConnect)
        d.click(R.id.txtFollowings)
        assertTrue(d.texts().contains("Ann Poster"))
        d.click(R.id.txtFollowers)
        // After following Ann, Bob's followings list shows her, while his own followers list stays
        // empty.
        assertTrue(d.texts().contains("No followers yet"))
    }

    @Test
    fun feedAndActivityTabsAreRebuiltAfterARotation() {
        val me = Accounts.customer(d)
        for (tab in listOf(R.id.txtFeeds, R.id.txtEvents, R.id.txtBlogs, R.id.txtAllConnect)) {
            openFeed()
            d.click(tab)
            // recreate() stands in for a rotation; each tab must come back on a DashboardActivity.
            // The feed is reopened on every pass, so each tab is reached from the feed screen.
            assertTrue(d.recreate() is DashboardActivity)
        }
        // Reads the account id under the Store lock and passes it as USER_ID to open
        // UserActivitiesActivity directly.
        val id = synchronized(Store) { Store.accountByEmail(me.email)!!.id }
        d.launch(Intent(RuntimeEnvironment.getApplication(), UserActivitiesActivity::class.java).putExtra(UserActivitiesActivity.USER_ID, id))
        for (tab in listOf(R.id.txtFeeds, R.id.txtEvents, R.id.txtBlogs)) {
            d.click(tab)
            assertTrue(d.recreate() is UserActivitiesActivity)
        }
    }

    // ------------------------------------------------------------------ helpers

    private fun openFeed(): Activity = d.click(R.id.llFeed)

    /** Publishes a text post through Feed "+" → Create Feed and returns to the feed. */
    private fun post(text: String) {
        // The feed is opened first, so the helper can be called from any dashboard tab. After
        // upload the app returns to the dashboard, as postWithPhotoHeadsTheFeedThenEditAndDelete
        // asserts.
        openFeed()
        d.click(R.id.addImg)
        d.click(R.id.llCreateFeed)
        d.type(R.id.etDesc, text)
        d.click(R.id.txtUpload)
    }

    private fun search(text: String) {
        val field = d.view<EditText>(R.id.etSearch)
        field.setText(text)
        // setText alone does not start a search; the screen reacts to the keyboard's search
        // action, so that action is sent and then the test settles.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
    }

    /**
     * When the feed list is hidden, for example when an empty-result message is shown, this
     * returns an empty list instead of reading stale rows.
     */
    private fun feedTexts(): List<String> = if (d.view<View>(R.id.feedRecycle).visibility != View.VISIBLE) emptyList()
    else rowsOf(R.id.feedRecycle).map { it.text(R.id.txtDescription) }

    /** Opens the "⋮" menu of feed row [pos] and picks [item]. */
    private fun menu(pos: Int, item: String) {
        // The "⋮" button is found inside the given row, so pos selects which post's menu opens.
        rowsOf(R.id.feedRecycle)[pos].findViewById<View>(R.id.moreImg)!!.performClick()
        d.settle()
        // the app's androidx PopupMenu shows its items as a list in a popup window
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = listIn(popup.contentView)!!
        // The item position is matched by its label text; first() throws if no item carries that
        // label.
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, pos, pos.toLong())
        d.settle()
    }

    /**
     * Searches depth first and returns the first ListView found in the view tree, or null when the
     * tree has none.
     */
    private fun listIn(v: View): ListView? = v as? ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    private fun logout() {
        d.click(R.id.llLogout)
        // Logout must be confirmed with txtYes, and the app must end on SignInActivity.
        assertTrue(d.click(R.id.txtYes) is SignInActivity)
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView.
     */
    private fun View.text(id: Int): String = (findViewById<View>(id) as android.widget.TextView).text.toString()

    private fun rowsOf(id: Int): List<View> = rows(d, id)

    /** Picks "Choose from gallery" in the photo chooser on top and answers gallery and crop with a file. */
    private fun pickPhoto() = pickPhoto(d)

    companion object {
        /** The item views of the RecyclerView [id], laid out as on a phone screen. */
        fun rows(d: Driver, id: Int): List<View> = laidOut(d.view(id))

        /** The item views of the RecyclerView [id] inside [root] (a popup's content, say). */
        fun rows(root: View, id: Int): List<View> = laidOut(root.findViewById<RecyclerView>(id)!!)

        // Measures at an exact 1080 px width with an unspecified height, then lays out at least
        // 1920 px tall, or the measured height if taller. Adapter positions without a bound view
        // holder are dropped by mapNotNull, so the result can be shorter than itemCount.
        private fun laidOut(rv: RecyclerView): List<View> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            rv.layout(0, 0, 1080, maxOf(rv.measuredHeight, 1920))
            return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
        }

        /**
         * Answers the app's photo chooser as a user does: "Choose from gallery", a picture from
         * the gallery, then the crop screen's result.
         */
        fun pickPhoto(d: Driver, name: String = "photo.jpg") {
            val app = RuntimeEnvironment.getApplication()
            // Grants the media, camera and storage permissions up front, so the chooser goes
            // straight to the gallery instead of raising a permission request.
            shadowOf(app).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val chooser = ShadowDialog.getLatestDialog() as AlertDialog
            val list: ListView = chooser.listView
            val gallery = app.getString(R.string.chooseGallery)
            // Finds "Choose from gallery" by the app's own string resource, not by position, so
            // reordering the chooser's items does not break the helper.
            val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == gallery }
            list.performItemClick(null, pos, pos.toLong())
            d.settle()
            // A small file written to the cache directory serves as both the picked image and the
            // crop output.
            val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16) + ByteArray(64)) }
            // The screen is captured once, so both results go to the activity that started the
            // gallery and crop requests, even if another screen comes on top in between.
            val screen = d.top
            // Answers the gallery's ACTION_PICK request with the file's Uri as the result data.
            shadowOf(screen).receiveResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            d.settle()
            // Answers the crop screen's request, putting the same file's Uri under
            // UCrop.EXTRA_OUTPUT_URI.
            shadowOf(screen).receiveResult(Intent(screen, UCropActivity::class.java), Activity.RESULT_OK,
                Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)))
            d.settle()
        }
    }
}
