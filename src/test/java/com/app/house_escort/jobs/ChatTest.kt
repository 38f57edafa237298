/*
 * Runs several customer accounts through one shared Driver and checks chat behaviour both on
 * screen and in the backend Store, which is always read inside synchronized(Store). Users change
 * by logging out and signing in within the same running app. account() starts the app only on
 * first use, then creates and signs in each customer. connected() performs the request-and-accept
 * handshake, so a test continues as the first account with an accepted one-to-one chat. List
 * checks go through rows(), which measures and lays out the RecyclerView before reading it;
 * RecyclerView only creates row views during layout. Menu entries are reached through the "⋮"
 * popup that each screen returns from getPopupMore.
 */
package com.app.house_escort.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.AllRequestActivity
import com.app.house_escort.activity.ArchiveActivity
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.CreateGroupActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.GroupMemberActivity
import com.app.house_escort.activity.AddNewFriendActivity
import com.app.house_escort.activity.MessageActivity
import com.app.house_escort.activity.ProfileActivity
import com.app.house_escort.activity.SplashActivity
import com.app.house_escort.activity.Tutorial2Activity
import com.app.house_escort.activity.TutorialActivity
import com.app.house_escort.jobs.JobProvUi.until
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Inbox and search, one-to-one chat, requests, groups, members, archive. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val d = Driver()

    // ------------------------------------------------------------------ helpers

    /** A new customer named [name], signed in on the Dashboard of the shared Driver. */
    private fun account(name: String): TestAccount {
        // A failing d.top is turned into null, and null is taken to mean the app hasn't been
        // started yet in this test.
        val top = runCatching { d.top }.getOrNull()
        // A signed-in Dashboard is logged out first, so the next customer starts from the sign-in
        // screen.
        if (top is DashboardActivity) logout()
        if (top == null) {
            // the first start asks the location fallback: allow a slow first reply
            d.startApp()
            // Settles up to five times while the splash screen stays on top.
            repeat(5) { if (d.top is SplashActivity) d.settle() }
            // The two tutorial screens appear only on a first start, and each is passed by its own
            // button.
            if (d.top is TutorialActivity) d.click(R.id.txtSkip)
            if (d.top is Tutorial2Activity) d.click(R.id.txtGet)
        }
        // The returned TestAccount is what switchTo and idOf use later.
        return Accounts.customer(d, name = name)
    }

    /** Drawer → Logout → Yes: back on the sign-in screen. */
    private fun logout() {
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        // txtYes confirms the logout prompt.
        d.click(R.id.txtYes)
    }

    private fun switchTo(account: TestAccount) {
        logout()
        Accounts.signIn(account)
    }

    /**
     * Looks the account up by email in the Store. The !! fails the test if no such account exists.
     */
    private fun idOf(account: TestAccount): String = synchronized(Store) { Store.accountByEmail(account.email)!!.id }

    /** The profile of [account], as a feed post's name or an event's organizer opens it. */
    private fun profileOf(account: TestAccount): Activity =
        d.launch(Intent(d.top, ProfileActivity::class.java).putExtra("user_id", idOf(account)))

    /** Back to the Dashboard from wherever the test is. */
    private fun home() {
        // Pops screens until the Dashboard is on top; this needs a Dashboard somewhere in the back
        // stack.
        while (d.top !is DashboardActivity) d.back()
    }

    /** Opens the "⋮" popup of the screen on top; its entry [id]. */
    private fun moreEntry(id: Int): TextView {
        d.click(R.id.moreImg)
        // The popup is fetched by reflection, so the screen on top must expose getPopupMore;
        // otherwise getMethod throws NoSuchMethodException.
        val popup = d.top.javaClass.getMethod("getPopupMore").invoke(d.top) as PopupWindow
        return popup.contentView.findViewById<TextView>(id)!!
    }

    /** Taps the entry [id] of the "⋮" popup of the screen on top. */
    private fun more(id: Int): Activity {
        moreEntry(id).performClick()
        // settle returns the activity on top after the tap, which may be a new screen.
        return d.settle()
    }

    /** The texts of the rows of the list [id] on the screen on top (laid out as on a phone). */
    private fun rows(id: Int): List<String> {
        val list = d.view<RecyclerView>(id)
        // A hidden list reads as empty instead of failing.
        if (!list.isShown) return emptyList()
        // Exactly 1080 px wide and at most 1920 px high, then laid out at that height, so the
        // adapter binds rows before their texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return Driver.textsOf(list)
    }

    /** Clicks the row of the list [id] that shows [text]. */
    private fun openRow(id: Int, text: String): Activity {
        // Called only for its layout, so clickText can find the row's view.
        rows(id)
        return d.clickText(text)
    }

    /**
     * An empty string stands for "no toast shown yet".
     */
    private fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    private fun send(text: String): Activity {
        d.type(R.id.etMsg, text)
        return d.click(R.id.sendImg)
    }

    /** Waits (a busy machine) until the chat on top has its first list reply over the socket. */
    private fun chatLoaded() = d.until { (d.top as ChatActivity).groupId.isNotEmpty() }

    /** [a] asks [b] for a chat from [b]'s profile; [b] accepts it in the chat; [a] is signed in again. */
    private fun connected(a: TestAccount, b: TestAccount) {
        // [a] taps chat on [b]'s profile, which creates a pending request. [b] then opens [a]'s
        // profile and chat and accepts.
        profileOf(b)
        d.click(R.id.chatImg)
        home()
        switchTo(b)
        profileOf(a)
        d.click(R.id.chatImg)
        // The invited user of a pending request sees Accept/Reject, not the message box
        chatLoaded()
        // While the request is pending, the invited side sees Accept instead of the message box.
        assertTrue(d.view<View>(R.id.txtAccept).isShown && !d.view<View>(R.id.constraintKeyboard).isShown)
        d.click(R.id.txtAccept)
        // Accept asks for confirmation; the positive answer completes it.
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // The helper ends on [a]'s Dashboard.
        home()
        switchTo(a)
    }

    // ------------------------------------------------------------------ inbox and search

    @Test
    fun inboxListsChatsAndSearchNarrowsThem() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        // Before any chat exists, the inbox shows its empty text.
        assertTrue(d.click(R.id.chatImg) is MessageActivity)
        assertTrue(d.texts().contains("You have no chats created"))
        home()
        connected(alice, bob)

        d.click(R.id.chatImg)
        assertTrue(rows(R.id.messageRecycle).contains("Bob Stone"))
        d.type(R.id.etSearch, "ali")
        // The search runs on the keyboard's search action, not on typing. "ali" matches nothing
        // because Alice's inbox row shows Bob.
        d.view<android.widget.EditText>(R.id.etSearch).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        assertTrue(d.texts().contains("You have no chats created"))
        d.type(R.id.etSearch, "bob")
        d.view<android.widget.EditText>(R.id.etSearch).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        assertTrue(openRow(R.id.messageRecycle, "Bob Stone") is ChatActivity)
        assertEquals("Bob Stone", (d.top as ChatActivity).b.txtTitle.text.toString())
    }

    // ------------------------------------------------------------------ one-to-one chat

    @Test
    fun textAndEmojiSentAreShownToTheOtherParty() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        connected(alice, bob)
        switchTo(bob)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Alice Green")
        send("Hello, are you free Friday?")
        send("See you \uD83D\uDE00")
        // Each message is shown in the sender's chat list right after sending.
        assertTrue(rows(R.id.chatRecycle).containsAll(listOf("Hello, are you free Friday?", "See you \uD83D\uDE00")))

        home()
        switchTo(alice)
        d.click(R.id.chatImg)
        // The other party's inbox row shows the latest message.
        assertTrue(rows(R.id.messageRecycle).contains("See you \uD83D\uDE00"))
        openRow(R.id.messageRecycle, "Bob Stone")
        assertTrue(rows(R.id.chatRecycle).containsAll(listOf("Hello, are you free Friday?", "See you \uD83D\uDE00")))
        // each row shows only its own side: no other side's (placeholder) texts
        assertFalse(rows(R.id.chatRecycle).any { it.startsWith("Left") || it.startsWith("Right") })
    }

    @Test
    fun photoIsUploadedAndSentAsMedia() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        connected(alice, bob)
        d.click(R.id.chatImg)
        val chat = openRow(R.id.messageRecycle, "Bob Stone") as ChatActivity
        // Media and camera permissions are granted up front, so the picker opens without a prompt.
        shadowOf(d.top.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        d.click(R.id.attachImg)
        // "Choose from Gallery", the second entry of the picker
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        d.settle()
        // 64 known bytes (0 to 63) stand in for the photo, so the upload can be compared byte for
        // byte.
        val photo = File(chat.cacheDir, "kitchen.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Feeds the gallery result with the file's URI. The crop result below returns a copy of
        // the same bytes, so the uploaded content must equal the photo.
        shadowOf(chat).callOnActivityResult(chat.GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropped = File(chat.cacheDir, "cropped.jpg").apply { writeBytes(photo.readBytes()) }
        shadowOf(chat).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
        d.settle()

        // A media message has type "2" and carries a URL under Backend.baseUrl + "media/". The
        // last path segment is the key of the stored upload.
        val sent = chat.chatList.last()
        assertEquals("2", sent.type)
        assertTrue(sent.message.startsWith(Backend.baseUrl + "media/"))
        val stored = synchronized(Store) { Store.media[sent.message.substringAfterLast('/')] }
        assertTrue(stored!!.bytes.contentEquals(photo.readBytes()))
    }

    @Test
    fun blankMessageIsNotSent() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        connected(alice, bob)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Bob Stone")
        // A whitespace-only message is rejected: the placeholder stays and the Store holds no
        // message.
        send("   ")
        assertTrue(d.texts().contains("No Message Available!"))
        assertTrue(synchronized(Store) { Store.chat.messages.isEmpty() })
    }

    // ------------------------------------------------------------------ requests

    @Test
    fun acceptedRequestOpensTheChat() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        profileOf(bob)
        d.click(R.id.chatImg)
        // The sender sees a waiting text, with neither the message box nor Accept.
        assertTrue(d.texts().contains("When Bob Stone accepts your request, you can send them a message"))
        assertFalse(d.view<View>(R.id.constraintKeyboard).isShown)
        assertFalse(d.view<View>(R.id.txtAccept).isShown) // not to the sender
        home()
        switchTo(bob)
        d.click(R.id.chatImg)
        // The requests list is reached through the "⋮" popup.
        assertTrue(more(R.id.txtRequest) is AllRequestActivity)
        assertTrue(rows(R.id.requestRecycle).containsAll(listOf("Alice Green", "Accept", "Decline")))
        d.clickText("Accept")
        d.answer(AlertDialog.BUTTON_POSITIVE)
        // After accepting, the request leaves the list, and the chat opens with the message box.
        assertTrue(d.texts().contains("You have no chat requests"))
        d.back()
        openRow(R.id.messageRecycle, "Alice Green")
        chatLoaded()
        assertTrue(d.view<View>(R.id.constraintKeyboard).isShown)
        assertFalse(d.view<View>(R.id.txtAccept).isShown) // nor on an accepted chat
    }

    @Test
    fun noKeepsTheRequestAndDeclineDropsItForBoth() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        profileOf(bob)
        d.click(R.id.chatImg)
        home()
        d.click(R.id.chatImg)
        more(R.id.txtRequest)
        // The sender's own requests list shows the pending request with Remove.
        assertTrue(rows(R.id.requestRecycle).containsAll(listOf("Bob Stone", "Remove")))
        home()
        switchTo(bob)
        d.click(R.id.chatImg)
        more(R.id.txtRequest)
        rows(R.id.requestRecycle)
        d.clickText("Decline")
        // The negative answer keeps the request; the positive one removes it for Bob and, as
        // checked below, for Alice too.
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(rows(R.id.requestRecycle).contains("Alice Green"))
        d.clickText("Decline")
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(d.texts().contains("You have no chat requests"))
        home()
        switchTo(alice)
        d.click(R.id.chatImg)
        more(R.id.txtRequest)
        assertTrue(d.texts().contains("You have no chat requests"))
    }

    // ------------------------------------------------------------------ groups

    @Test
    fun groupWithTwoMembersIsListedAndInvitesTheMembers() {
        val bob = account("Bob Stone")
        val carol = account("Carol White")
        val alice = account("Alice Green")
        // Only followed accounts appear in the group's member picker.
        profileOf(bob); d.click(R.id.txtFollow); d.back()
        profileOf(carol); d.click(R.id.txtFollow); d.back()
        d.click(R.id.chatImg)
        assertTrue(more(R.id.txtCreateChat) is CreateGroupActivity)
        d.type(R.id.etName, "Cleaning crew")
        rows(R.id.memberRecycle)
        d.clickText("Invite")
        // The list is laid out again before the second Invite tap.
        rows(R.id.memberRecycle)
        d.clickText("Invite")
        assertTrue(d.click(R.id.txtCreate) is MessageActivity)
        assertTrue(rows(R.id.messageRecycle).contains("Cleaning crew"))

        home()
        switchTo(carol)
        d.click(R.id.chatImg)
        more(R.id.txtRequest)
        // "3 Members" counts the creator plus the two invited accounts.
        assertTrue(rows(R.id.requestRecycle).containsAll(listOf("Cleaning crew", "3 Members", "Accept")))
    }

    @Test
    fun nameAndMembersAreRequired() {
        val bob = account("Bob Stone")
        account("Alice Green")
        profileOf(bob); d.click(R.id.txtFollow); d.back()
        d.click(R.id.chatImg)
        more(R.id.txtCreateChat)
        d.click(R.id.txtCreate)
        // The name is checked first; members only once a name is entered.
        assertEquals("Please enter group name", toast())
        d.type(R.id.etName, "Cleaning crew")
        d.click(R.id.txtCreate)
        assertEquals("Please add at-least one group member", toast())
        assertTrue(d.top is CreateGroupActivity)
    }

    // ------------------------------------------------------------------ members

    /** [alice] follows both and makes "Cleaning crew" with [bob], who accepts; left in the group's chat as alice. */
    private fun groupWithBob(alice: TestAccount, bob: TestAccount, vararg follow: TestAccount) {
        // [bob] is followed first, so he is at adapter position 0 of the member picker.
        for (friend in listOf(bob) + follow) {
            profileOf(friend); d.click(R.id.txtFollow); d.back()
        }
        d.click(R.id.chatImg)
        more(R.id.txtCreateChat)
        d.type(R.id.etName, "Cleaning crew")
        rows(R.id.memberRecycle)
        // Bob is the first connection followed.
        d.view<RecyclerView>(R.id.memberRecycle).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.txtInvite)!!.performClick()
        // Creating the group sends [bob] an invitation. He accepts it after switching, and the
        // helper ends in the group's chat as [alice].
        d.click(R.id.txtCreate)
        home()
        switchTo(bob)
        d.click(R.id.chatImg)
        more(R.id.txtRequest)
        rows(R.id.requestRecycle)
        d.clickText("Accept")
        d.answer(AlertDialog.BUTTON_POSITIVE)
        home()
        switchTo(alice)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Cleaning crew")
    }

    @Test
    fun adminAddsAFriendAndRemovesAMember() {
        val bob = account("Bob Stone")
        val carol = account("Carol White")
        val alice = account("Alice Green")
        groupWithBob(alice, bob, carol)
        assertTrue(more(R.id.txtMember) is GroupMemberActivity)
        // Keeping only texts with a space leaves the full names and drops the other row texts.
        assertEquals(listOf("Alice Green", "Bob Stone"), rows(R.id.memberRecycle).filter { it.contains(" ") })
        assertTrue(d.click(R.id.txtAddFriend) is AddNewFriendActivity)
        // Members already in the group read "Added"; other followed friends read "Invite".
        assertTrue(rows(R.id.friendRecycle).containsAll(listOf("Bob Stone", "Added", "Carol White", "Invite")))
        d.clickText("Invite")
        assertTrue(d.click(R.id.txtDone) is ChatActivity)
        more(R.id.txtMember)
        assertEquals(listOf("Alice Green", "Bob Stone", "Carol White"), rows(R.id.memberRecycle).filter { it.contains(" ") })

        // Position 2 is Carol, third after Alice and Bob.
        d.view<RecyclerView>(R.id.memberRecycle).findViewHolderForAdapterPosition(2)!!
            .itemView.findViewById<View>(R.id.txtRemove)!!.performClick()
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("Alice Green", "Bob Stone"), rows(R.id.memberRecycle).filter { it.contains(" ") })
    }

    @Test
    fun memberLeavesAndAdminDeletesTheGroup() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        groupWithBob(alice, bob)
        home()
        switchTo(bob)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Cleaning crew")
        more(R.id.txtLeaveGroup)
        // The negative answer keeps Bob in the group's chat; the positive one leaves and returns
        // to the empty inbox.
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(d.top is ChatActivity)
        more(R.id.txtLeaveGroup)
        assertTrue(d.answer(AlertDialog.BUTTON_POSITIVE) is MessageActivity)
        assertTrue(d.texts().contains("You have no chats created"))

        home()
        switchTo(alice)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Cleaning crew")
        // For the admin, the same popup entry reads "Delete Group" and deletes the whole group.
        val entry = moreEntry(R.id.txtLeaveGroup)
        assertEquals("Delete Group", entry.text.toString())
        entry.performClick()
        d.settle()
        assertTrue(d.answer(AlertDialog.BUTTON_POSITIVE) is MessageActivity)
        assertTrue(d.texts().contains("You have no chats created"))
    }

    // ------------------------------------------------------------------ archive

    @Test
    fun archivedChatMovesToArchivedAndBack() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        connected(alice, bob)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Bob Stone")
        // Archiving moves the chat out of the inbox and into the archive screen.
        more(R.id.txtArchive)
        assertTrue(d.answer(AlertDialog.BUTTON_POSITIVE) is MessageActivity)
        assertTrue(d.texts().contains("You have no chats created"))
        assertTrue(more(R.id.txtArchived) is ArchiveActivity)
        assertTrue(rows(R.id.messageRecycle).contains("Bob Stone"))
        more(R.id.txtDeleteChat) // "Unarchive all"
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(d.texts().contains("You haven't added any chat in a Archived messages"))
        // After unarchiving, the chat is back in the inbox.
        d.back()
        assertTrue(rows(R.id.messageRecycle).contains("Bob Stone"))
    }

    @Test
    fun deleteChatClearsTheHistoryAndDeleteAllEmptiesTheArchive() {
        val bob = account("Bob Stone")
        val alice = account("Alice Green")
        connected(alice, bob)
        d.click(R.id.chatImg)
        openRow(R.id.messageRecycle, "Bob Stone")
        send("Hello, are you free Friday?")
        // Deleting the chat empties its history but keeps the chat, which can still be archived.
        more(R.id.txtDeleteChat)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(d.texts().contains("No Message Available!"))
        more(R.id.txtArchive)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        more(R.id.txtArchived)
        more(R.id.txtArchive) // "Delete all"
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(d.texts().contains("You haven't added any chat in a Archived messages"))
        // Delete all on the archive screen also removes the chat's group from the Store.
        assertTrue(synchronized(Store) { Store.chat.groups.isEmpty() })
    }
}
