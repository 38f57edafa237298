/*
 * Drives the app's discovery screens under Robolectric with one Driver per test: the dashboard for
 * a customer and for a provider, the search screen with its history, the search filter, the
 * favourites tab and the hire list. Each test builds its accounts through shared helpers, then
 * asserts on visible texts, view visibility, a stored preference and the lists that SearchActivity
 * holds. The private search helper leaves the driver on SearchActivity, so the back presses and
 * clicks that follow it depend on the stack it builds.
 */
package com.app.house_escort.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.HirePeopleActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.SearchActivity
import com.app.house_escort.activity.SearchFilterActivity
import com.app.house_escort.jobs.JobProvUi.clickInRow
import com.app.house_escort.util.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home dashboard, search with history, favourite providers, people I hired. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own driver and no
     * screen state carries across.
     */
    private val d = Driver()

    private fun search(text: String): SearchActivity {
        // The search row is only clicked when SearchActivity is not already on top, so a second
        // search reuses the open screen.
        if (d.top !is SearchActivity) d.click(R.id.llSearch)
        d.type(R.id.etSearch, text)
        // The search runs on the keyboard's search action, so the editor action is fired on the
        // field directly rather than through a button.
        d.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        return d.top as SearchActivity
    }

    @Test
    fun customerHomeShowsTheProviderNearbyAndHidesEmptySections() {
        providerThenCustomer(d)
        assertTrue(d.top is DashboardActivity)
        // The full text dump is the failure message, so a failure shows what the screen actually
        // held.
        assertTrue(d.texts().toString(), d.texts().contains("Jane Smith"))
        // With no appointment and no active post for this customer, both home sections are
        // expected hidden rather than shown empty.
        assertEquals(View.GONE, d.view<View>(R.id.llScheduleAppointment).visibility)
        assertEquals(View.GONE, d.view<View>(R.id.llActivePost).visibility)
        // The value clickRow returns is checked to be the provider's detail page.
        assertTrue(d.clickRow(R.id.providerRecycle) is ProviderDetailActivity)
    }

    @Test
    fun providerHomeKeepsItsRoleDrawerAndUnpaidState() {
        Accounts.provider(d)
        // A new provider is expected unpaid, stored as subscription id "0" in preferences.
        assertEquals("0", PreferenceManager(d.top).getString("subscriptionId"))
        // For a provider the drawer shows the service and my-profile rows and hides the user,
        // edit-profile and wishlist rows.
        assertEquals(View.VISIBLE, d.view<View>(R.id.llService).visibility)
        assertEquals(View.GONE, d.view<View>(R.id.llUser).visibility)
        assertEquals(View.VISIBLE, d.view<View>(R.id.llMyProfile).visibility)
        assertEquals(View.GONE, d.view<View>(R.id.llEditProfile).visibility)
        assertEquals(View.GONE, d.view<View>(R.id.llWishlist).visibility)
    }

    @Test
    fun searchFindsTheProviderAndKeepsHistoryUntilCleared() {
        providerThenCustomer(d)
        val screen = search("Jane")
        assertEquals(1, screen.providerList.size)
        assertEquals("Jane Smith", screen.providerList[0].name)
        // A term that matches no provider shows the empty message quoting that term.
        search("plumber")
        assertTrue(d.texts().contains("No service provider found for \"plumber\""))
        d.click(R.id.backImg)
        // A SearchActivity can still be on top after the first back, so a second back is pressed
        // only in that case.
        if (d.top is SearchActivity) d.click(R.id.backImg)
        d.click(R.id.llSearch)
        val history = (d.top as SearchActivity).historyList.map { it.text }
        // History is expected newest first: "plumber" was searched after "Jane".
        assertEquals(listOf("plumber", "Jane"), history)
        d.click(R.id.txtClearHistory)
        // Clearing asks for confirmation, and the positive button confirms it; the empty-history
        // text then shows.
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(d.texts().contains("No search history"))
    }

    @Test
    fun filterFromHomesPinAndFromTheSearchIconNarrowsByService() {
        providerThenCustomer(d)
        // Home's location pin opens the search with its filter on top
        assertTrue(d.click(R.id.imgLocation) is SearchFilterActivity)
        d.clickInRow(R.id.serviceRecycle, "House Cleaning")
        // Progress is set directly to 10, and the filter passes it on as the mile value asserted
        // below.
        d.view<SeekBar>(R.id.seekbar).progress = 10
        val screen = d.click(R.id.txtApply) as SearchActivity
        assertEquals(listOf("Jane Smith"), screen.providerList.map { it.name })
        assertEquals("10", screen.mile)
        // the filter icon reopens it with the service kept; a service she does not offer finds no one
        assertTrue(d.click(R.id.filterImg) is SearchFilterActivity)
        // The reopened filter keeps House Cleaning, so tapping it again deselects it, and
        // Gardening becomes the only chosen service.
        d.clickInRow(R.id.serviceRecycle, "House Cleaning")
        d.clickInRow(R.id.serviceRecycle, "Gardening")
        assertTrue(d.click(R.id.txtApply) is SearchActivity)
        // screen is the same SearchActivity instance that the first apply returned, so its
        // serviceId shows the reapplied filter with the single id "8".
        assertEquals(listOf("8"), screen.serviceId)
        assertTrue(d.texts().toString(), d.texts().contains("No service provider found"))
    }

    @Test
    fun favouriteTabListsTheFavouritedProvider() {
        providerThenCustomer(d)
        d.click(R.id.llFavorite)
        // Before any favourite is set, the tab shows its empty message.
        assertTrue(d.texts().contains("No favourite service provider yet"))
        d.click(R.id.llHome)
        search("Jane")
        d.clickRow(R.id.searchRecycle)
        d.click(R.id.checkFavorite)
        // Up to three backs return from the detail and search screens to the dashboard; once the
        // dashboard is on top, the remaining rounds do nothing.
        repeat(3) { if (d.top !is DashboardActivity) d.back() }
        d.click(R.id.llFavorite)
        assertTrue(d.texts().toString(), d.texts().contains("Jane Smith"))
        assertTrue(d.clickRow(R.id.favoriteRecycle) is ProviderDetailActivity)
    }

    @Test
    fun hirePeopleWithNoHireShowsTheServerMessage() {
        Accounts.customer(d)
        // A customer who has hired no one sees the server's message and no provider row.
        assertTrue(d.click(R.id.llHire) is HirePeopleActivity)
        assertTrue(d.texts().contains("You have not hired anyone yet"))
        assertFalse(d.texts().contains("Jane Smith"))
    }
}
