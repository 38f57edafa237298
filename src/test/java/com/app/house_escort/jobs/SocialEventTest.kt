/*
 * Walks a user through the multi-step event creation in CreateEventActivity, where each txtNext
 * moves one fragment forward inside eventFrameLayout: details, gallery, overview, charge and
 * payment. Tests check the step reached with assertStep, the toasts for missing input, and the
 * backend afterwards. In SocialState.events the status is "1" when published and "2" as a draft;
 * MoneyState holds the saved cards and the ledger of fee payments. createEvent and payFee reuse
 * the same fill-in path, so later tests start from a draft or published event owned by the
 * signed-in customer. A system property switches Robolectric to real spinner selection for the
 * whole of each test.
 */
package com.app.house_escort.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import backend.MoneyState
import backend.SocialState
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AddCardActivity
import com.app.house_escort.activity.BookUserListActivity
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.ProfileActivity
import com.app.house_escort.activity.EventDetailActivity
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.fragment.CreateEventChargeFragment
import com.app.house_escort.fragment.CreateEventFragment
import com.app.house_escort.fragment.CreateEventGalleryFragment
import com.app.house_escort.fragment.CreateEventOverviewFragment
import com.app.house_escort.fragment.CreateEventPaymentFragment
import com.app.house_escort.jobs.JobProvUi.clickInRow
import com.app.house_escort.jobs.JobProvUi.clickOnDialog
import com.app.house_escort.jobs.JobProvUi.shownDialog
import com.app.house_escort.jobs.JobProvUi.tapDay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** Browse events, create an event, edit/publish/cancel my event, join and attendees. */
@RunWith(RobolectricTestRunner::class)
class SocialEventTest {

    private val d = Driver()

    /**
     * init runs once per test instance, so the property is set before each test opens its first
     * screen.
     */
    init {
        // Robolectric's spinner otherwise reports a selection with no selected view, which Android
        // never does (CreateEventFragment's category listener takes a non-null view)
        System.setProperty(REAL_SPINNER, "true")
    }

    @After
    fun tearDown() {
        // Clearing the property keeps the setting from reaching other test classes that run in the
        // same JVM.
        System.clearProperty(REAL_SPINNER)
    }

    @Test
    fun createEventThroughItsStepsAndPayByCard() {
        Accounts.customer(d)
        openCreateEvent()
        fillFirstStep("Neighbourhood cleanup", "Workshop", LocalDate.now().plusDays(7), 9, 12, tickets = "20")
        d.click(R.id.txtNext)
        assertStep(CreateEventGalleryFragment::class.java)
        d.click(R.id.coverImg)
        SocialTest.pickPhoto(d)
        d.click(R.id.txtNext)
        assertStep(CreateEventOverviewFragment::class.java)
        assertTrue(d.texts().contains("Neighbourhood cleanup"))
        d.click(R.id.txtNext)
        assertStep(CreateEventChargeFragment::class.java)
        // Two publish days picked on the charge step give a day count of "2" and a total of
        // "$10.00". The ledger records the same amount, 10.0, after payment.
        pickDay(LocalDate.now().plusDays(1), LocalDate.now().plusDays(2))
        assertEquals("2", text(R.id.txtDays))
        assertEquals("$10.00", text(R.id.txtTotal))
        d.click(R.id.txtNext)
        assertStep(CreateEventPaymentFragment::class.java)
        // addCard returns to the payment step. The saved card still has to be tapped in
        // cardRecycle before it is the chosen card.
        addCard()
        assertStep(CreateEventPaymentFragment::class.java)
        JobProvUi.laidOut(d.top.window.decorView, R.id.cardRecycle).getChildAt(0).performClick()
        d.settle()
        d.click(R.id.txtPayNow)
        assertOn(d, JobSuccessActivity::class.java)
        assertTrue(d.texts().contains("Event Created"))
        d.click(R.id.txtGet)
        assertOn(d, DashboardActivity::class.java)

        val event = SocialState.events.values.single()
        assertEquals("1", event.status)
        assertEquals("Neighbourhood cleanup", event["name"])
        // "Workshop" is stored as category id "1" and the 9 o'clock start as "09:00". The address
        // is the place typed in pickPlace.
        assertEquals("1", event["categoryId"])
        assertEquals("Central Park", event["address"])
        assertEquals("20", event["totalTicket"])
        assertEquals("09:00", event["startTime"])
        assertEquals(10.0, MoneyState.ledger.single().amount, 0.001)
    }

    @Test
    fun titleTicketsCoverPublishDatesAndCardAreRequired() {
        Accounts.customer(d)
        openCreateEvent()
        d.click(R.id.txtNext)
        assertToast("Please enter event title")
        fillFirstStep("Garage sale", "Charity", LocalDate.now().plusDays(3), 10, 11, tickets = "0")
        d.click(R.id.txtNext)
        assertToast("Minimum 1 ticket is required to proceed")
        d.type(R.id.etTickets, "5")
        // With 5 tickets, this Next passes the first step. The next one reaches the gallery's
        // cover check, which refuses to go on without a photo.
        d.click(R.id.txtNext)
        d.click(R.id.txtNext)
        assertToast("Please upload event cover image")
        assertStep(CreateEventGalleryFragment::class.java)
        d.click(R.id.coverImg)
        SocialTest.pickPhoto(d)
        d.click(R.id.txtNext)
        d.click(R.id.txtNext)
        d.click(R.id.txtNext)
        assertToast("Please select publish start date and publish end date")
        assertStep(CreateEventChargeFragment::class.java)
        // One day, today, is enough to leave the charge step. Pay Now with no chosen card is then
        // refused.
        pickDay(LocalDate.now())
        d.click(R.id.txtNext)
        d.click(R.id.txtPayNow)
        assertToast("Please select card")
        assertStep(CreateEventPaymentFragment::class.java)
        // None of the refused steps created an event.
        assertTrue(SocialState.events.isEmpty())
    }

    @Test
    fun theChosenCardOnceDeletedIsNotCharged() {
        Accounts.customer(d)
        openCreateEvent()
        fillFirstStep("Garage sale", "Charity", LocalDate.now().plusDays(3), 10, 11, tickets = "5")
        d.click(R.id.txtNext)
        d.click(R.id.coverImg)
        SocialTest.pickPhoto(d)
        d.click(R.id.txtNext)
        d.click(R.id.txtNext)
        pickDay(LocalDate.now().plusDays(1))
        d.click(R.id.txtNext)
        addCard()
        JobProvUi.laidOut(d.top.window.decorView, R.id.cardRecycle).getChildAt(0).performClick()
        d.settle()
        // Deleting the card after choosing it clears the choice, so Pay Now is refused and no
        // event is created.
        d.click(R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        d.click(R.id.txtPayNow)
        assertToast("Please select card")
        assertTrue(SocialState.events.isEmpty())
    }

    @Test
    fun freeProviderMeetsSubscriptionRequired() {
        Accounts.provider(d)
        d.click(R.id.llFeed)
        d.click(R.id.addImg)
        d.click(R.id.llCreateEvent)
        assertTrue(d.texts().contains("Subscription Required"))
        assertOn(d, DashboardActivity::class.java)
    }

    @Test
    fun aDraftIsListedUnderMyEventDraftOnly() {
        Accounts.customer(d)
        createEvent("Book swap", publish = false)
        assertOn(d, DashboardActivity::class.java)
        // Save as draft stores status "2". The draft is listed only under My Event → Draft; the
        // default Events list, My Event and Attending show their empty messages.
        assertEquals("2", SocialState.events.values.single().status)
        d.click(R.id.txtEvents)
        assertTrue(d.texts().contains("No event found"))
        d.click(R.id.txtMyEvent)
        assertTrue(d.texts().contains("No event found"))
        d.click(R.id.txtDraft)
        assertEquals(listOf("Book swap"), eventNames())
        d.click(R.id.txtAttending)
        assertTrue(d.texts().contains("You have not joined any event yet"))
    }

    @Test
    fun publishADraftThenEditIt() {
        Accounts.customer(d)
        createEvent("Book swap", publish = false)
        openEvent(R.id.txtMyEvent, "Book swap", draft = true)
        val event = SocialState.events.values.single()
        // On a draft this button reads Publish and leads back to the charge step for the fee. Once
        // the event is published it reads Cancel Event.
        assertEquals("Publish", text(R.id.txtPublish))
        d.click(R.id.txtPublish)
        assertStep(CreateEventChargeFragment::class.java)
        payFee()
        assertTrue(d.texts().contains("Event Published"))
        d.click(R.id.txtGet)
        assertOn(d, EventDetailActivity::class.java)
        assertEquals("1", event.status)
        assertEquals("Cancel Event", text(R.id.txtPublish))

        d.click(R.id.txtEdit)
        assertStep(CreateEventFragment::class.java)
        assertEquals("Book swap", d.view<EditText>(R.id.etTitle).text.toString())
        // Editing a published event goes through the first step and the gallery to the overview,
        // where txtUpdate saves it. No new charge is made, so the ledger keeps the single entry
        // from publishing.
        d.type(R.id.etTitle, "Big book swap")
        d.click(R.id.txtNext)
        d.click(R.id.txtNext)
        assertStep(CreateEventOverviewFragment::class.java)
        d.click(R.id.txtUpdate)
        assertTrue(d.texts().contains("Event Updated"))
        d.click(R.id.txtGet)
        assertOn(d, EventDetailActivity::class.java)
        assertEquals("Big book swap", text(R.id.txtEventName))
        assertEquals("1", event.status)
        assertEquals(1, MoneyState.ledger.size)
    }

    @Test
    fun anEditedDraftStaysADraft() {
        Accounts.customer(d)
        createEvent("Book swap", publish = false)
        openEvent(R.id.txtMyEvent, "Book swap", draft = true)
        d.click(R.id.txtEdit)
        d.type(R.id.etTitle, "Book and toy swap")
        d.click(R.id.txtNext)
        d.click(R.id.txtNext)
        assertStep(CreateEventOverviewFragment::class.java)
        // For a draft the overview hides Update, so Add to Draft saves the edit. The status stays
        // "2" and nothing is paid.
        assertFalse(d.view<View>(R.id.txtUpdate).isShown)
        d.click(R.id.txtAddDraft)
        assertOn(d, EventDetailActivity::class.java)
        assertEquals("Book and toy swap", text(R.id.txtEventName))
        val event = SocialState.events.values.single()
        assertEquals("2", event.status)
        assertTrue(MoneyState.ledger.isEmpty())
    }

    @Test
    fun cancelNoKeepsTheEventYesMovesItToDraft() {
        Accounts.customer(d)
        createEvent("Yoga in the park", publish = true)
        openEvent(R.id.txtMyEvent, "Yoga in the park")
        val event = SocialState.events.values.single()
        d.click(R.id.txtPublish)
        // Cancel asks first. No keeps status "1" on the detail screen; Yes sets "2", returns to
        // the Dashboard and lists the event under Draft.
        assertTrue(d.texts().contains("Your canceled event will be moved to Draft."))
        d.click(R.id.txtNo)
        assertEquals("1", event.status)
        assertOn(d, EventDetailActivity::class.java)
        d.click(R.id.txtPublish)
        d.click(R.id.txtYes)
        assertEquals("2", event.status)
        assertOn(d, DashboardActivity::class.java)
        d.click(R.id.txtDraft)
        assertEquals(listOf("Yoga in the park"), eventNames())
    }

    @Test
    fun joinOnceThenAttendingAndTheHostSeesWhoAttends() {
        val host = Accounts.customer(d, name = "Ann Host")
        createEvent("Yoga in the park", publish = true)
        logout()
        Accounts.customer(d, name = "Bob Guest")
        openEvent(R.id.txtAll, "Yoga in the park")
        assertEquals("Ann Host", text(R.id.txtUserName))
        // A guest sees the host's name but no Edit button.
        assertEquals(View.GONE, d.view<View>(R.id.txtEdit).visibility)
        // the place opens in the maps app, outside this one: seen as the intent it starts
        d.view<View>(R.id.txtLocation).performClick()
        val maps = shadowOf(d.top).peekNextStartedActivity()
        d.settle()
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // Tapping the location starts an ACTION_VIEW intent whose host is maps.google.com; it is
        // read before settle.
        assertEquals("maps.google.com", maps.data!!.host)
        d.click(R.id.llOrganizer)
        assertOn(d, ProfileActivity::class.java)
        d.back()
        // Joining labels the button Joined and disables it. The same is true when the event is
        // reopened from Attending, and the event records a single booking.
        d.click(R.id.txtJoin)
        assertEquals("Joined", text(R.id.txtJoin))
        assertFalse(d.view<View>(R.id.txtJoin).isEnabled)
        d.back()
        d.click(R.id.txtAttending)
        assertEquals(listOf("Yoga in the park"), eventNames())
        d.clickInRow(R.id.eventRecycle, "Yoga in the park")
        assertEquals("Joined", text(R.id.txtJoin))
        assertFalse(d.view<View>(R.id.txtJoin).isEnabled)
        assertEquals(1, SocialState.events.values.single().bookings.size)
        d.back()
        logout()

        // The host signs back in. The attendee block constraintUser is shown, and View All lists
        // Bob Guest with a chat button that opens ChatActivity.
        Accounts.signIn(host)
        openEvent(R.id.txtMyEvent, "Yoga in the park")
        assertTrue(d.view<View>(R.id.constraintUser).isShown)
        d.click(R.id.txtViewAll)
        assertOn(d, BookUserListActivity::class.java)
        assertTrue(d.texts().contains("Bob Guest"))
        d.clickInRow(R.id.userRecycle, "Bob Guest", R.id.chatImg)
        assertOn(d, ChatActivity::class.java)
    }

    // ------------------------------------------------------------------ helpers

    private fun text(id: Int) = d.view<android.widget.TextView>(id).text.toString()

    private fun openCreateEvent() {
        d.click(R.id.llFeed)
        d.click(R.id.addImg)
        d.click(R.id.llCreateEvent)
        assertOn(d, CreateEventActivity::class.java)
    }

    /**
     * Reads the fragment now in eventFrameLayout. On failure, the message names that fragment, the
     * latest toast from Jobs.toast and the screen texts, so it shows the validation toast that
     * held the step back.
     */
    private fun assertStep(cls: Class<*>) {
        val f = (d.top as CreateEventActivity).supportFragmentManager.findFragmentById(R.id.eventFrameLayout)
        assertTrue("on ${f?.javaClass?.simpleName}: ${Jobs.toast()} ${d.texts()}", cls.isInstance(f))
    }

    /** The first step: title, category, description, place, the day, times, free, tickets. */
    private fun fillFirstStep(title: String, category: String, day: LocalDate, startHour: Int, endHour: Int, tickets: String) {
        d.type(R.id.etTitle, title)
        val spinner = d.view<Spinner>(R.id.categorySpinner)
        // Selects the adapter position whose item equals category. first throws if no item
        // matches, which fails the test; settle lets the selection listener run.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == category })
        d.settle()
        d.type(R.id.etDescription, "Bring gloves; bags are provided.")
        pickPlace("Central Park")
        pickDay(day)
        Jobs.pickTime(d, R.id.txtStartTime, startHour)
        Jobs.pickTime(d, R.id.txtEndTime, endHour)
        d.click(R.id.switchPaid) // free
        d.type(R.id.etTickets, tickets)
    }

    /** The place search: types [place] and presses Select. */
    private fun pickPlace(place: String) {
        d.click(R.id.txtLocation)
        // The place goes into the first EditText found in the search window, and Select keeps it
        // as the event's address.
        val field = Jobs.find(d.top.window.decorView) { it is EditText } as EditText
        field.setText(place)
        d.clickText("Select")
    }

    /** The start date field's calendar dialog (one day is picked on it): taps [day] and presses done. */
    private fun pickDay(vararg days: LocalDate) {
        // The calendar dialog is opened from txtStartDate. Each given day is tapped in order
        // before done, so two days give a day count of 2.
        d.click(R.id.txtStartDate)
        days.forEach { d.tapDay(shownDialog()!!.findViewById(R.id.calendarView)!!, it) }
        d.clickOnDialog(R.id.doneImg)
    }

    /** Payment step "Add card": a Visa card saved, back on the payment step. */
    private fun addCard() {
        assertTrue(d.click(R.id.txtAddCard) is AddCardActivity)
        d.type(R.id.etCardHolderName, "John Doe")
        val number = "4242424242424242"
        // The number is set one prefix at a time, from 1 digit up to all 16, so the field's text
        // handling sees it grow as it would with keystrokes.
        for (i in 1..number.length) d.type(R.id.etCardNumber, number.substring(0, i))
        d.type(R.id.etExpiryDate, "12/30")
        d.type(R.id.etCVV, "123")
        d.click(R.id.txtSaveCard)
    }

    /**
     * Feed "+" → Create Event: the first step (a day a week ahead, 09:00-12:00, free, 20
     * tickets), a cover, the overview, then "Save as draft", or the fee paid by a new card.
     */
    private fun createEvent(title: String, publish: Boolean) {
        openCreateEvent()
        // Always uses the "Community Meetup" category, a day a week ahead, 09:00 to 12:00, and 20
        // tickets.
        fillFirstStep(title, "Community Meetup", LocalDate.now().plusDays(7), 9, 12, tickets = "20")
        d.click(R.id.txtNext)
        d.click(R.id.coverImg)
        SocialTest.pickPhoto(d)
        d.click(R.id.txtNext)
        assertStep(CreateEventOverviewFragment::class.java)
        // Draft path: Add to Draft from the overview ends here without a charge; callers then
        // expect the Dashboard.
        if (!publish) {
            d.click(R.id.txtAddDraft)
            return
        }
        d.click(R.id.txtNext)
        payFee()
        assertTrue(d.texts().contains("Event Created"))
        d.click(R.id.txtGet)
        assertOn(d, DashboardActivity::class.java)
    }

    /** The charge step: publish tomorrow → Next → a card (added if none) → Pay Now. */
    private fun payFee() {
        pickDay(LocalDate.now().plusDays(1))
        d.click(R.id.txtNext)
        assertStep(CreateEventPaymentFragment::class.java)
        // A card is added only when MoneyState has none. Either way, the first row of cardRecycle
        // is chosen before Pay Now.
        if (MoneyState.cards.isEmpty()) addCard()
        JobProvUi.laidOut(d.top.window.decorView, R.id.cardRecycle).getChildAt(0).performClick()
        d.settle()
        d.click(R.id.txtPayNow)
        assertOn(d, JobSuccessActivity::class.java)
    }

    /** Feed → Events → [tab] (Draft under My Event when [draft]) → the row [name] → its detail. */
    private fun openEvent(tab: Int, name: String, draft: Boolean = false) {
        d.click(R.id.llFeed)
        d.click(R.id.txtEvents)
        d.click(tab)
        // Draft is a sub-tab opened after the tab itself, so callers pair draft = true with
        // txtMyEvent.
        if (draft) d.click(R.id.txtDraft)
        d.clickInRow(R.id.eventRecycle, name)
        assertOn(d, EventDetailActivity::class.java)
    }

    /** The names of the events listed. */
    private fun eventNames(): List<String> =
        if (!d.view<View>(R.id.eventRecycle).isShown) emptyList()
        else SocialTest.rows(d, R.id.eventRecycle).map { it.findViewById<android.widget.TextView>(R.id.txtEventName)!!.text.toString() }

    private fun logout() {
        // Logout needs the Yes confirmation and ends on SignInActivity, where Accounts.customer or
        // Accounts.signIn continues.
        d.click(R.id.llLogout)
        assertTrue(d.click(R.id.txtYes) is SignInActivity)
    }

    companion object {
        /**
         * The Robolectric system property that init sets and tearDown clears.
         */
        const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"
    }
}
