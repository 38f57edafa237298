/*
 * Drives the blog screens end to end through one Driver: accounts are made through Accounts and
 * Social2, then the tests click, type and read screen texts as a user would. Each test checks both
 * what is shown and the in-memory backend in SocialState.blogs and Store, where a blog's status is
 * "1" once published and "0" as a draft. The private helpers chain the path most tests share:
 * openCreateBlog reaches the editor, writeBlog fills and submits it, openBlog and openBlogRow
 * reach a detail screen, and more opens the owner's popup menu.
 */
package com.app.house_escort.jobs

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.SocialState
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.BlogDetailActivity
import com.app.house_escort.activity.CreateBlogActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.ProfileActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Browse blogs, write a blog, read/like/comment/share/report, manage my blog.
 * Writing is for paid providers: a free one meets "Subscription Required"; the others buy a plan
 * through it (the store's purchase is reported by the test-only hook [Social2.storeSaysPaid]).
 */
@RunWith(RobolectricTestRunner::class)
class SocialBlogTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own Driver and starts from
     * an empty screen stack.
     */
    private val d = Driver()

    @Test
    fun freeProviderMeetsSubscriptionRequired() {
        Accounts.provider(d)
        d.click(R.id.llFeed)
        d.click(R.id.addImg)
        d.click(R.id.llCreateBlog)
        // The dialog shows over the Dashboard instead of opening a screen, which is why d.top is
        // still DashboardActivity; only Yes leads on to the plans.
        assertTrue(d.texts().contains("Subscription Required"))
        assertTrue(d.top is DashboardActivity)
        assertTrue(d.click(R.id.txtYes) is SubscriptionActivity)
    }

    @Test
    fun paidProviderPublishesBlogAndItIsListedUnderAll() {
        Social2.paidProvider(d)
        writeBlog("5 tips for spring cleaning", "Start with the windows.", cover = true)
        assertTrue(d.top is DashboardActivity)
        d.click(R.id.txtBlogs)
        assertTrue(d.texts().contains("5 tips for spring cleaning"))
        // single() also proves that the publish stored exactly one blog.
        val blog = SocialState.blogs.values.single()
        assertEquals("1", blog.status)
        assertTrue(blog.image.isNotEmpty())
    }

    @Test
    fun coverAndTitleAreRequired() {
        Social2.paidProvider(d)
        openCreateBlog()
        d.click(R.id.txtPublish)
        // Publish checks the cover before the title. With neither set, the toast names the image;
        // once a photo is picked, it names the title.
        assertEquals("Please upload blog image", ShadowToast.getTextOfLatestToast())
        d.click(R.id.coverImg)
        SocialTest.pickPhoto(d)
        d.click(R.id.txtPublish)
        assertEquals("Please enter blog title", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top is CreateBlogActivity)
        // Neither refused publish left a blog behind, so the checks run before anything is saved.
        assertTrue(SocialState.blogs.isEmpty())
    }

    @Test
    fun myBlogDraftListsDraftsAndCustomersHaveNoMyBlogTab() {
        Social2.paidProvider(d)
        // This draft has no cover and no text, which Add to Draft accepts but Publish refuses (see
        // anIncompleteDraftCannotBePublished).
        writeBlog("Half-written idea", "", cover = false, draft = true)
        writeBlog("Finished piece", "Text", cover = true)
        d.click(R.id.txtBlogs)
        assertTrue(d.texts().contains("Finished piece"))
        assertFalse(d.texts().contains("Half-written idea"))
        d.click(R.id.txtMyBlog)
        d.click(R.id.txtDraft)
        assertTrue(d.texts().contains("Half-written idea"))
        assertFalse(d.texts().contains("Finished piece"))

        // After logout a customer signs in. Customers get no My Blog tab (llBlog is GONE) but
        // still see the published piece under Blogs.
        logout()
        Accounts.customer(d)
        d.click(R.id.llFeed)
        d.click(R.id.txtBlogs)
        assertEquals(View.GONE, d.view<View>(R.id.llBlog).visibility)
        assertTrue(d.texts().contains("Finished piece"))
    }

    @Test
    fun readerCommentsLikesSharesAndReports() {
        Social2.paidProvider(d, "Jane Writer")
        writeBlog("Grout made easy", "Mix, spread, wipe.", cover = true)
        logout()
        Accounts.customer(d, name = "Bob Reader")
        openBlog("Grout made easy")
        val blog = SocialState.blogs.values.single()
        assertEquals(View.GONE, d.view<View>(R.id.moreImg).visibility)
        // A comment of only spaces is not stored, so blank text is treated as empty.
        d.type(R.id.etComment, "  ")
        d.click(R.id.sendImg)
        assertTrue(blog.comments.isEmpty())
        d.type(R.id.etComment, "Helpful")
        d.click(R.id.sendImg)
        assertTrue(d.texts().contains("Helpful"))
        assertEquals(listOf("Helpful"), blog.comments.map { it.text })

        d.click(R.id.likeCheck)
        assertEquals(1, blog.likes.size)

        // the share sheet is outside the app: seen as the chooser it starts
        d.view<View>(R.id.shareImg).performClick()
        // The chooser is read with peekNextStartedActivity before settle, because it is an outside
        // screen and not one the Driver lands on.
        val chooser = shadowOf(d.top).peekNextStartedActivity()
        d.settle()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link ends with the title in lower case with hyphens for spaces, then the id. For
        // example, "Grout made easy" with id 7 gives ".../blog/grout-made-easy-7".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/blog/grout-made-easy-${blog.id}"))

        assertEquals(View.VISIBLE, d.view<View>(R.id.flagImg).visibility)
        d.click(R.id.flagImg)
        val popup = (d.top as BlogDetailActivity).popupFlag
        // Picks the first reason in the flag popup. Store.blogReports keeps, per blog, the set of
        // reporter account ids, here only Bob Reader's.
        SocialTest.rows(popup.contentView, R.id.flagRecycle)[0].findViewById<View>(R.id.txt)!!.performClick()
        d.settle()
        assertFalse(popup.isShowing)
        assertEquals(setOf(Store.accounts.values.first { it.name == "Bob Reader" }.id), Store.blogReports[blog.id])

        d.click(R.id.userImg)
        assertTrue(d.top is ProfileActivity)
        assertTrue(d.texts().contains("Jane Writer"))
    }

    @Test
    fun editThenMoveToDraftThenPublishAgainThenDelete() {
        Social2.paidProvider(d)
        writeBlog("Paint tips", "Use primer.", cover = true)
        openBlog("Paint tips")
        val blog = SocialState.blogs.values.single()
        more(R.id.txtEdit)
        assertTrue(d.top is CreateBlogActivity)
        // Edit reopens CreateBlogActivity with the fields filled in. Publishing from it returns to
        // the detail screen and updates the same blog, so the count stays 1.
        assertEquals("Paint tips", d.view<android.widget.EditText>(R.id.etTitle).text.toString())
        d.type(R.id.etTitle, "Paint tips for beginners")
        d.click(R.id.txtPublish)
        assertTrue(d.top is BlogDetailActivity)
        assertTrue(d.texts().contains("Paint tips for beginners"))
        assertEquals(1, SocialState.blogs.size)

        more(R.id.txtDraft)
        // Moving to draft needs a confirmation. Positive sets status "0" and shows Publish again;
        // Publish then sets "1" and hides itself.
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("0", blog.status)
        assertEquals(View.VISIBLE, d.view<View>(R.id.txtPublish).visibility)
        d.click(R.id.txtPublish)
        assertEquals("1", blog.status)
        assertEquals(View.GONE, d.view<View>(R.id.txtPublish).visibility)

        more(R.id.txtDelete)
        // Negative on the delete confirmation keeps the blog. Positive deletes it and returns to
        // the Dashboard.
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(1, SocialState.blogs.size)
        more(R.id.txtDelete)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(d.top is DashboardActivity)
        assertTrue(SocialState.blogs.isEmpty())
    }

    @Test
    fun anIncompleteDraftCannotBePublished() {
        Social2.paidProvider(d)
        writeBlog("Notes", "", cover = false, draft = true)
        d.click(R.id.txtBlogs)
        d.click(R.id.txtMyBlog)
        d.click(R.id.txtDraft)
        openBlogRow("Notes")
        d.click(R.id.txtPublish)
        // A draft with no image and no text is refused with this toast and keeps status "0".
        assertEquals("Please add an image, title, and description of the blog. After that you can publish.",
            ShadowToast.getTextOfLatestToast())
        assertEquals("0", SocialState.blogs.values.single().status)
    }

    // ------------------------------------------------------------------ helpers

    private fun openCreateBlog() {
        d.click(R.id.llFeed)
        d.click(R.id.addImg)
        d.click(R.id.llCreateBlog)
        // If the editor does not open, for example because a subscription dialog shows instead,
        // the message names the top screen and its texts.
        assertTrue("on ${d.top}: ${d.texts()}", d.top is CreateBlogActivity)
    }

    /** Feed "+" → Create Blog: cover (optional), title, text → Publish or Add to Draft. */
    private fun writeBlog(title: String, text: String, cover: Boolean, draft: Boolean = false) {
        openCreateBlog()
        if (cover) {
            d.click(R.id.coverImg)
            SocialTest.pickPhoto(d)
        }
        d.type(R.id.etTitle, title)
        d.type(R.id.etDesc, text)
        // The submit button decides the stored status: txtAddDraft gives "0" and txtPublish gives
        // "1".
        d.click(if (draft) R.id.txtAddDraft else R.id.txtPublish)
    }

    /** Feed tab Blogs → the row titled [title] → BlogDetailActivity. */
    private fun openBlog(title: String) {
        d.click(R.id.llFeed)
        d.click(R.id.txtBlogs)
        openBlogRow(title)
    }

    private fun openBlogRow(title: String) {
        // Clicks the first row whose texts contain the title, then settles so the detail screen is
        // on top.
        SocialTest.rows(d, R.id.blogRecycle).first { Driver.textsOf(it).contains(title) }.performClick()
        d.settle()
        assertTrue(d.top is BlogDetailActivity)
    }

    /** The owner's "⋮" popup, then [item]. */
    private fun more(item: Int) {
        d.click(R.id.moreImg)
        (d.top as BlogDetailActivity).popupMore.contentView.findViewById<View>(item)!!.performClick()
        d.settle()
    }

    private fun logout() {
        // Logout needs the Yes confirmation and ends on SignInActivity, which the next Accounts
        // call starts from.
        d.click(R.id.llLogout)
        assertTrue(d.click(R.id.txtYes) is SignInActivity)
    }
}
