/*
 * Drives settings flows through the UI against the in-process backend. It covers notification
 * switches and their stored values, a provider's notification location, the notification list and
 * the bell, addresses, feedback, FAQ and web pages, support tickets with their chat, and FCM
 * pushes. File-private Driver helpers lay out lists and spinners at a 1080-pixel width so rows and
 * selections exist, poll for answers that arrive on other threads, and add an address through the
 * address form. Tests check both the screen and what the server stored, reading Store through
 * account under its lock. One test stops the backend and restarts it on the same ports in a
 * finally block.
 */
package com.app.house_escort.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Settings
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AboutUsActivity
import com.app.house_escort.activity.AddressActivity
import com.app.house_escort.activity.AddressListActivity
import com.app.house_escort.activity.CustomerSupportActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.FAQActivity
import com.app.house_escort.activity.FeedbackActivity
import com.app.house_escort.activity.NotificationActivity
import com.app.house_escort.activity.NotificationListActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.SupportChatActivity
import com.app.house_escort.activity.WebViewActivity
import com.app.house_escort.firebaseNotification.MyGcmListenerService
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URI

/** The item views of the list [id] on the screen on top, laid out as on a phone screen. */
private fun Driver.rows(id: Int): List<View> {
    val list = view<RecyclerView>(id)
    // The width is EXACTLY 1080 and the height AT_MOST 1920, then the list is laid out. Only the
    // rows that fit become children, so rows past the first screenful are missing.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 1920)
    // Only attached children are returned, in layout order, so index 0 is the first visible row.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Settles until [done] holds (replies over the chat socket come on their own thread). */
private fun Driver.waitFor(done: () -> Boolean) {
    // Up to 20 rounds, each checking done first and then calling settle(1000). After the last
    // round, a final check fails with the top screen's class name and its texts.
    repeat(20) { if (done()) return; settle(1000) }
    assertTrue("still waiting on ${top.javaClass.simpleName}: ${texts()}", done())
}

/** Picks [position] of the spinner [id] as a user does (the spinner laid out, so it reports the pick). */
private fun Driver.pick(id: Int, position: Int) {
    val spinner = view<Spinner>(id)
    val root = spinner.rootView
    // The whole window is measured and laid out, not just the spinner, at 1080 wide and the root's
    // own measured height. Then setSelection without animation is applied and settled.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    root.layout(0, 0, 1080, root.measuredHeight)
    spinner.setSelection(position, false)
    settle()
}

/** Adds an address at the current location through AddressActivity, from the address list on top. */
private fun Driver.addAddress(title: String, makeDefault: Boolean = false) {
    // Starts from AddressListActivity and must end there after Save.
    assertTrue(click(R.id.txtAddAddress) is AddressActivity)
    type(R.id.etTitle, title)
    // The current-location tap supplies the place that Save requires; addressNeedsATitleAndAPlace
    // shows Save is refused without one.
    click(R.id.llCurrentLocation)
    type(R.id.etCity, "New York"); type(R.id.etState, "NY"); type(R.id.etZipCode, "10001")
    // The default box is tapped only when asked for, so it toggles from whatever state the form
    // opens with.
    if (makeDefault) click(R.id.checkDefault)
    assertTrue(click(R.id.txtSave) is AddressListActivity)
}

/**
 * The same lookup as the package-level toast(), as an extension called on the Driver.
 */
private fun Driver.toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * !! fails the test when no account has that email. Each call reads the account again, so later
 * calls see later changes.
 */
private fun account(email: String) = synchronized(Store) { Store.accountByEmail(email)!! }

/** Notification settings, notifications, addresses, feedback, FAQ/about/terms, support, push. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val d = Driver()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun feedSwitchOffIsSavedAtOnce() {
        val a = Accounts.customer(d)
        assertTrue(d.click(R.id.llNotifications) is NotificationActivity)
        // The switch starts on. One tap must store feedNotification "0" at once while
        // eventNotification stays "1", so only the tapped switch changes on the server.
        assertTrue(d.view<CompoundButton>(R.id.feedCheck).isChecked)
        d.click(R.id.feedCheck)
        assertFalse(d.view<CompoundButton>(R.id.feedCheck).isChecked)
        assertEquals("0", account(a.email)["feedNotification"])
        assertEquals("1", account(a.email)["eventNotification"])
        // signed in again, the server's settings come back
        d.back(); d.click(R.id.llLogout); d.click(R.id.txtYes)
        Accounts.signIn(a)
        d.click(R.id.llNotifications)
        assertFalse(d.view<CompoundButton>(R.id.feedCheck).isChecked)
        assertTrue(d.view<CompoundButton>(R.id.emailCheck).isChecked)
    }

    @Test
    fun providerPicksTheLocationOfItsNotifications() {
        val p = Accounts.provider(d)
        d.click(R.id.llNotifications)
        // llLocation must start GONE for a provider who has not picked a location yet.
        assertEquals(View.GONE, d.view<View>(R.id.llLocation).visibility)
        assertTrue(d.click(R.id.llSelectLocation) is AddressListActivity)
        d.addAddress("Home")
        d.rows(R.id.addressRecycle) // the default address is the one offered
        d.click(R.id.txtUseLocation)
        assertTrue(d.top is NotificationActivity)
        assertEquals("Home", d.view<android.widget.TextView>(R.id.txtTitle).text.toString())
        assertTrue(d.view<CompoundButton>(R.id.addressCheck).isChecked)
        // The account must now hold a non-empty addressId.
        val home = account(p.email)["addressId"]
        assertTrue(home.isNotEmpty())
        // signed in again the address comes back; unticking it sends no address and is kept
        d.back(); d.click(R.id.llLogout); d.click(R.id.txtYes)
        Accounts.signIn(p)
        d.click(R.id.llJob) // away from Home, whose return would reload the stored settings
        d.click(R.id.llNotifications)
        assertTrue(d.view<CompoundButton>(R.id.addressCheck).isChecked)
        // Unticking must store an empty addressId at once. Reopening the screen then shows the box
        // unticked.
        d.click(R.id.addressCheck)
        assertEquals("", account(p.email)["addressId"])
        d.back()
        d.click(R.id.llNotifications)
        assertFalse(d.view<CompoundButton>(R.id.addressCheck).isChecked)
    }

    @Test
    fun aFailedSaveOrFetchLeavesTheSavedSettings() {
        Accounts.customer(d)
        d.click(R.id.llNotifications)
        // The ports are read before stopping, so the finally block can restart the backend where
        // the app's URLs still point.
        val httpPort = URI(Backend.baseUrl).port
        val socketPort = URI(Backend.socketUrl).port
        Backend.stop()
        try {
            // only the tapped switch goes back
            d.click(R.id.feedCheck)
            assertTrue(d.view<CompoundButton>(R.id.feedCheck).isChecked)
            assertTrue(d.view<CompoundButton>(R.id.emailCheck).isChecked)
            // nothing stored and the fetch fails: every switch stays off
            d.back()
            // All six stored notification values are blanked through the app's PreferenceManager.
            // The reopened screen then has neither a stored value nor a server answer.
            val pref = PreferenceManager(d.top)
            listOf(Const.allNotification, Const.inAppNotification, Const.eventNotification, Const.feedNotification,
                Const.promotionNotification, Const.emailNotification).forEach { pref.setString(it, "") }
            d.click(R.id.llNotifications)
            assertFalse(d.view<CompoundButton>(R.id.feedCheck).isChecked)
        } finally {
            // The backend is restarted even when an assertion fails, so the other tests in the run
            // still reach a server.
            Backend.start(httpPort, socketPort)
        }
    }

    @Test
    fun aFollowShowsInTheListAndOpensTheFollower() {
        val ann = Accounts.customer(d, name = "Ann Lee")
        d.click(R.id.llLogout); d.click(R.id.txtYes)
        assertTrue(d.top is SignInActivity)
        val bob = Accounts.customer(d, name = "Bob Ray")
        // Bob opens Ann's profile directly, with her account id as the user_id extra.
        d.launch(Intent(app, ProviderDetailActivity::class.java).putExtra("user_id", account(ann.email).id))
        d.click(R.id.checkFollow)
        // on a busy machine the follow may still be on its way to the server: wait until it is kept
        d.waitFor { synchronized(Store) { backend.People.isFollowing(account(bob.email).id, account(ann.email).id) } }
        d.back(); d.click(R.id.llLogout); d.click(R.id.txtYes)
        Accounts.signIn(ann)
        val bell = d.view<ImageView>(R.id.notImg)
        // Before the list is opened the bell must use db_not; after reading it must use
        // db_not_empty. Both are checked by the drawable's resource id.
        assertEquals(R.drawable.db_not, shadowOf(bell.drawable).createdFromResId)
        // POST_NOTIFICATIONS is granted first, because without it the bell tap only asks for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(d.click(R.id.notImg) is NotificationListActivity)
        // The list loads asynchronously, so waitFor polls until the follow notice appears.
        d.waitFor { d.texts().contains("Bob Ray started following you") }
        // The Event tab must show the empty message. The Request tab holds the follow, and its
        // first row must open Bob's profile.
        d.click(R.id.llEvent)
        assertEquals("You have no notifications yet", d.view<android.widget.TextView>(R.id.txtNotFound).text.toString())
        d.click(R.id.llRequest)
        d.rows(R.id.notificationRecycle)[0].performClick()
        val profile = d.settle()
        assertTrue(profile is ProviderDetailActivity)
        assertEquals(account(bob.email).id, profile.intent.getStringExtra("user_id"))
        // read now: the bell is empty again
        d.back(); d.back()
        assertTrue(d.top is DashboardActivity)
        assertEquals(R.drawable.db_not_empty, shadowOf(d.view<ImageView>(R.id.notImg).drawable).createdFromResId)
    }

    @Test
    fun withoutThePermissionTheBellAsksAgain() {
        Accounts.customer(d)
        d.click(R.id.notImg)
        assertTrue(d.top is DashboardActivity)
        // The bell tap must leave the Dashboard on top, and the last permission requested must be
        // POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(d.top).lastRequestedPermission.requestedPermissions[0])
    }

    @Test
    fun addEditMakeDefaultAndDeleteAddresses() {
        Accounts.customer(d)
        assertTrue(d.click(R.id.llAddress) is AddressListActivity)
        d.addAddress("Home")
        d.addAddress("Office", makeDefault = true)
        assertTrue(d.texts().containsAll(listOf("Home", "Office")))
        // A lambda, so each use lays out and reads the rows again after the list changes.
        val book = { d.rows(R.id.addressRecycle) }
        // Office is now the default, Home no longer
        val office = book().first { Driver.textsOf(it).contains("Office") }
        // Office was added with makeDefault, so its box must be ticked and Home's cleared.
        assertTrue(office.findViewById<CompoundButton>(R.id.checkDefault)!!.isChecked)
        assertFalse(book().first { Driver.textsOf(it).contains("Home") }.findViewById<CompoundButton>(R.id.checkDefault)!!.isChecked)
        // edit Home's title
        book().first { Driver.textsOf(it).contains("Home") }.findViewById<View>(R.id.ll)!!.performClick()
        assertTrue(d.settle() is AddressActivity)
        d.type(R.id.etTitle, "Flat")
        d.click(R.id.txtSave)
        assertTrue(d.texts().contains("Flat"))
        // delete Flat: No keeps it, Yes removes it
        val flat = { book().first { Driver.textsOf(it).contains("Flat") } }
        // The delete icon opens a confirmation. The first answer is No, which must keep Flat; the
        // second is Yes, which must remove only Flat.
        flat().findViewById<View>(R.id.deleteImg)!!.performClick(); d.settle()
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(d.texts().contains("Flat"))
        flat().findViewById<View>(R.id.deleteImg)!!.performClick(); d.settle()
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertFalse(d.texts().contains("Flat"))
        assertTrue(d.texts().contains("Office"))
    }

    @Test
    fun addressNeedsATitleAndAPlace() {
        Accounts.customer(d)
        d.click(R.id.llAddress); d.click(R.id.txtAddAddress)
        d.click(R.id.txtSave)
        assertEquals("Please enter address title", d.toast())
        d.type(R.id.etTitle, "Office")
        d.click(R.id.txtSave)
        assertEquals("Please select address", d.toast())
        assertTrue(d.top is AddressActivity)
    }

    @Test
    fun feedbackIsSentAndShownNextTime() {
        Accounts.customer(d)
        assertTrue(d.click(R.id.llFeedback) is FeedbackActivity)
        d.click(R.id.ll4)
        d.type(R.id.etDesc, "Love the calendar")
        val screen = d.top
        d.click(R.id.txtSubmit)
        // The feedback screen must finish on submit. Reopening it must show the stored text and
        // the rating of 4 from tapping ll4.
        assertTrue(screen.isFinishing)
        d.click(R.id.llFeedback)
        assertEquals("Love the calendar", d.view<android.widget.EditText>(R.id.etDesc).text.toString())
        assertEquals(4, (d.top as FeedbackActivity).rating)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        Accounts.customer(d)
        d.click(R.id.llFeedback)
        d.click(R.id.txtSubmit)
        assertEquals("Please enter your feedback about app", d.toast())
        assertTrue(d.top is FeedbackActivity)
    }

    @Test
    fun faqAboutAndTerms() {
        Accounts.customer(d)
        assertTrue(d.click(R.id.llFAQ) is FAQActivity)
        assertTrue(d.texts().contains("How do I post a job?"))
        d.back()
        assertTrue(d.click(R.id.aboutImg) is AboutUsActivity)
        // The About page loads its HTML through loadDataWithBaseURL, read back here from the
        // WebView shadow. The Terms page is checked the same way.
        assertTrue(shadowOf(d.view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("House Escort connects"))
        assertTrue(d.click(R.id.txtTerms) is WebViewActivity)
        assertTrue(d.texts().contains("Terms & Conditions"))
        assertTrue(shadowOf(d.view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("By using House Escort"))
        d.back()
        // Privacy is opened from About after backing out of Terms.
        d.click(R.id.txtPrivacy)
        assertTrue(d.texts().contains("Privacy Policy"))
    }

    @Test
    fun createATicketAndChatAboutIt() {
        Accounts.customer(d)
        d.click(R.id.llFAQ)
        assertTrue(d.click(R.id.llTalk) is CustomerSupportActivity)
        assertTrue(d.texts().contains("You haven't created any ticket yet"))
        d.click(R.id.llCreate)
        d.type(R.id.etTitle, "Payment issue")
        // Position 1 of the subject spinner is picked. ticketRulesTitleAndReopen shows a ticket is
        // refused until a category is picked.
        d.pick(R.id.subjectSpinner, 1)
        d.type(R.id.etDescription, "I was charged twice")
        d.click(R.id.llCreate)
        // settle(6000) gives the create request time to answer before the list is read.
        d.settle(6000)
        assertTrue(d.texts().contains("Payment issue"))
        d.rows(R.id.supportRecycle)[0].performClick()
        assertTrue(d.settle() is SupportChatActivity)
        // Chat replies come over the socket on another thread, so waitFor polls until the
        // empty-chat message shows.
        d.waitFor { d.texts().any { it.startsWith("You haven't chat") } }
        assertTrue(d.texts().contains("Open"))
        d.type(R.id.etMsg, "Any update?")
        d.click(R.id.sendImg)
        // The sent message must appear in a chat row. The rows are laid out and read again on each
        // poll.
        d.waitFor { d.rows(R.id.chatRecycle).any { Driver.textsOf(it).contains("Any update?") } }
    }

    @Test
    fun ticketRulesTitleAndReopen() {
        Accounts.customer(d)
        d.click(R.id.llFAQ); d.click(R.id.llTalk)
        d.click(R.id.llCreate)
        // The second llCreate tap submits the empty form. The title is checked before the
        // category, and the description is filled in only after both refusals.
        d.click(R.id.llCreate)
        assertEquals("Please enter ticket title", d.toast())
        d.type(R.id.etTitle, "Login")
        d.click(R.id.llCreate)
        assertEquals("Please select ticket category", d.toast())
        d.pick(R.id.subjectSpinner, 2)
        d.type(R.id.etDescription, "Cannot sign in on my tablet")
        d.click(R.id.llCreate)
        d.settle(6000)
        // the support team closes it; the user reopens it from the chat
        val id = synchronized(Store) { backend.SettingsState.tickets.single().id }
        // Closing it through Settings mimics the support team. The chat opened afterwards must
        // show Closed and hide the message box.
        Settings.closeTicket(id)
        d.rows(R.id.supportRecycle)[0].performClick()
        d.settle()
        assertTrue(d.texts().contains("Closed"))
        assertEquals(View.GONE, d.view<View>(R.id.constraintKeyboard).visibility)
        // Tapping the status must reopen the ticket and show the message box again.
        d.click(R.id.txtStatus)
        assertTrue(d.texts().contains("Open"))
        assertEquals(View.VISIBLE, d.view<View>(R.id.constraintKeyboard).visibility)
    }

    /** The intent FCM hands the service for a data message whose extras hold [payload]. */
    private fun push(payload: String): MyGcmListenerService {
        // The JSON goes under the "payload" extra, with fixed values for the sender and message id
        // extras.
        val extras = Bundle().apply {
            putString("payload", payload)
            putString("from", "1234567890")
            putString("google.message_id", "0:1")
        }
        val service = Robolectric.setupService(MyGcmListenerService::class.java)
        // handleIntent with the RECEIVE action delivers the extras to the service as a data
        // message arriving from FCM.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras))
        return service
    }

    @Test
    fun tappingAFollowPushOpensTheFollowerOverTheDashboard() {
        val id = account(Accounts.customer(d).email).id
        // Every id field holds the signed-in customer's own id, so the tap opens that user's
        // profile. trimMargin removes the margin, and the remaining line break falls between JSON
        // tokens.
        val payload = """{"messages":{"unread":"1","messageData":{"send_from":"$id","send_to":"$id","model":"userFollow",
            |"model_id":"$id","title":"New follower","userId":"$id","desc":"Bob Ray started following you"}}}""".trimMargin()
        push(payload)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single() requires exactly one notification to have been posted.
        val shown = manager.allNotifications.single()
        assertEquals("New follower", shadowOf(shown).contentTitle.toString())
        // The content intent is sent as a tap would send it. The profile must open with the id
        // from the payload, and back must reach the Dashboard underneath.
        shown.contentIntent.send()
        val top = d.settle()
        assertTrue(top is ProviderDetailActivity)
        assertEquals(id, top.intent.getStringExtra("user_id"))
        assertTrue(d.back() is DashboardActivity)
    }

    @Test
    fun aPayloadWithoutMessageDataIsIgnored() {
        // Without messageData the service must post no notification at all.
        push("""{"messages":{"unread":"1"}}""")
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(manager.allNotifications.isEmpty())
    }
}
