/*
 * Drives a provider's calendar tab through one shared Driver and checks the results in two places:
 * checked day cells inside the MaterialCalendarView, and the entries in Onboarding.State.days.
 * Every test first signs in a provider and opens the tab, then uses the helpers to fill the
 * availability and day-off forms in the order the screens accept: dates, then start and end times,
 * then Save. Dates are built from today, mostly the 10th of next month, so the expected day
 * numbers are computed from that month's length and weekdays.
 */
package com.app.house_escort.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import androidx.appcompat.app.AlertDialog
import backend.Onboarding
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AddAvailabilityActivity
import com.app.house_escort.activity.CreateAppointmentActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.DayOffActivity
import com.app.house_escort.jobs.JobProvUi.clickOnDialog
import com.app.house_escort.jobs.JobProvUi.nextMonth
import com.app.house_escort.jobs.JobProvUi.pickTimeAt
import com.app.house_escort.jobs.JobProvUi.rowTexts
import com.app.house_escort.jobs.JobProvUi.shownDialog
import com.app.house_escort.jobs.JobProvUi.tapDay
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The availability calendar, add availability, days off, the appointment screen
 * (Dashboard's calendar tab of a provider).
 */
@RunWith(RobolectricTestRunner::class)
class AvailabilityTest {

    private val d = Driver()

    /**
     * java.util.Calendar months run from 0, so +1 gives the 1–12 month that LocalDate.of takes;
     * January is 0 and becomes 1.
     */
    private val today: LocalDate = java.util.Calendar.getInstance().let {
        LocalDate.of(it[java.util.Calendar.YEAR], it[java.util.Calendar.MONTH] + 1, it[java.util.Calendar.DAY_OF_MONTH])
    }

    /** The 10th of next month. */
    private val nextMonth10: LocalDate get() = today.plusMonths(1).withDayOfMonth(10)

    /**
     * Converts back to a GregorianCalendar, whose month is zero-based (monthValue 3 becomes 2),
     * and formats it in the default locale so the text matches what the screens display.
     */
    private fun show(date: LocalDate, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(java.util.GregorianCalendar(date.year, date.monthValue - 1, date.dayOfMonth).time)

    /** A provider on the Dashboard's calendar tab. */
    private fun calendarTab() {
        // Every test starts here. The calendar tab sits behind the llFavorite entry of a
        // provider's Dashboard.
        Accounts.provider(d)
        d.click(R.id.llFavorite)
    }

    private fun calendar(): MaterialCalendarView = d.view(R.id.calendarView)

    /** The days marked on the month [calendar] shows. */
    private fun markedDays(calendar: MaterialCalendarView = calendar()): List<Int> {
        // Collects the day of every checked CheckedTextView that carries a CalendarDay tag,
        // walking the whole view tree. Untagged cells are skipped. The result is sorted so
        // comparisons don't depend on view order.
        val out = ArrayList<Int>()
        fun walk(v: View) {
            if (v is CheckedTextView && v.tag != null && v.isChecked) out.add((v.tag as CalendarDay).day)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(calendar)
        return out.sorted()
    }

    /** Calendar tab "Add Availability": [date] on the calendar dialog, [start]–[end], weekly when [weekly]; Save. */
    private fun addAvailability(vararg dates: LocalDate, start: Int = 8, end: Int = 16, weekly: Boolean = false) {
        // The defaults 8 and 16 are hours; the save test reads them back as "08:00 AM" and "04:00
        // PM". Each date is tapped on the dialog's own calendar before doneImg closes it.
        assertTrue(d.click(R.id.txtAddAvailability) is AddAvailabilityActivity)
        d.click(R.id.txtSetAvailability)
        dates.forEach { d.tapDay(shownDialog()!!.findViewById<View>(R.id.calendarView)!!, it) }
        d.clickOnDialog(R.id.doneImg)
        d.pickTimeAt(R.id.txtStartTime, start)
        d.pickTimeAt(R.id.txtEndTime, end)
        if (weekly) d.click(R.id.chkWeekly)
        d.click(R.id.txtSave)
    }

    /** On DayOffActivity: "Add Day Off" → [date] in the date picker → Add. */
    private fun addDayOff(date: LocalDate) {
        d.click(R.id.txtAddDayOff)
        // The picker takes a zero-based month, like java.util.Calendar.
        Accounts.pickDate(d, R.id.txtDate, date.year, date.monthValue - 1, date.dayOfMonth)
        d.clickOnDialog(R.id.txtAdd)
    }

    /** Pages the calendar on until it shows [date]'s month. */
    private fun showMonthOf(date: LocalDate) {
        // Pages forward only, so [date] must not fall before the month currently shown.
        while (calendar().currentDate.month != date.monthValue || calendar().currentDate.year != date.year) d.nextMonth(calendar())
    }

    /**
     * Row texts are flattened into one list, so a check matches any text of any row.
     */
    private fun dayOffRows(): List<String> = d.rowTexts(R.id.dayOffRecycle).flatten()

    /**
     * Reads the saved days straight from the backend state, in the map's value order.
     */
    private fun days() = Onboarding.State.days.values.toList()

    // ---- the availability calendar ----

    @Test
    fun nextMonthShowsItsAvailableDays() {
        calendarTab()
        addAvailability(nextMonth10, weekly = true)
        assertTrue(d.top is DashboardActivity)
        // The availability starts next month, so nothing is marked on the current one.
        assertEquals(emptyList<Int>(), markedDays())
        // a tap on a past day of this month leaves it unselected
        if (today.dayOfMonth > 1) {
            // Skipped on the 1st, where this month has no earlier day.
            d.tapDay(calendar(), today.minusDays(1))
            assertEquals(emptyList<Int>(), markedDays())
        }
        d.nextMonth(calendar())
        // Weekly from the 10th: in a 31-day month this gives 10, 17, 24, 31; in a 30-day month,
        // 10, 17, 24.
        val expected = generateSequence(10) { it + 7 }.takeWhile { it <= nextMonth10.lengthOfMonth() }.toList()
        assertEquals(expected, markedDays())
    }

    @Test
    fun aDayOffClearsThatDayOfAvailability() {
        calendarTab()
        addAvailability(nextMonth10, weekly = true)
        assertTrue(d.click(R.id.txtDayOffYear) is DayOffActivity)
        // The day off lands on the 17th, one weekly repeat later; the 10th must stay marked.
        addDayOff(nextMonth10.plusDays(7))
        d.back()
        d.nextMonth(calendar())
        val marked = markedDays()
        assertTrue(marked.toString(), 10 in marked)
        assertFalse(marked.toString(), 17 in marked)
    }

    // ---- add availability ----

    @Test
    fun addAvailabilitySavesTheDaysAndReturns() {
        calendarTab()
        addAvailability(nextMonth10, nextMonth10.plusDays(2), weekly = true)
        assertToast("Availability saved")
        assertTrue(d.top is DashboardActivity)
        // Three consecutive days are stored as ISO date strings. Sorting keeps the check
        // independent of the map's order.
        assertEquals((0L..2L).map { nextMonth10.plusDays(it).toString() }, days().map { it.date }.sorted())
        val day = days().first()
        assertTrue(day.available)
        assertEquals("08:00 AM" to "04:00 PM", day.startTime to day.endTime)
        // With weekly checked, both isRepeat and repeatType hold "1".
        assertEquals("1" to "1", day.isRepeat to day.repeatType)
    }

    @Test
    fun withoutPickedDatesTodayIsSavedWithItsWeekdayCode() {
        calendarTab()
        d.click(R.id.txtAddAvailability)
        d.pickTimeAt(R.id.txtStartTime, 8)
        d.pickTimeAt(R.id.txtEndTime, 16)
        d.click(R.id.txtSave)
        assertToast("Availability saved")
        val day = days().single()
        // dayType holds the ISO weekday number, Monday 1 through Sunday 7, as the test compares it
        // with dayOfWeek.value.
        assertEquals(today.toString() to today.dayOfWeek.value.toString(), day.date to day.dayType)
    }

    @Test
    fun dateStartTimeAndRepeatPeriodAreRequired() {
        calendarTab()
        d.click(R.id.txtAddAvailability)
        d.click(R.id.txtSetAvailability)
        d.clickOnDialog(R.id.doneImg)
        // The dialog's Done is refused while no day is tapped. closeImg then dismisses the dialog
        // without a date.
        assertToast("Please select date")
        d.clickOnDialog(R.id.closeImg)
        d.click(R.id.txtSave)
        assertToast("Please select start time")
        d.click(R.id.txtEndTime)
        // The end time can't be opened before a start time is set; the same toast shows.
        assertToast("Please select start time")
        d.pickTimeAt(R.id.txtStartTime, 8)
        d.pickTimeAt(R.id.txtEndTime, 16)
        d.click(R.id.chkRepeat)
        d.click(R.id.txtSave)
        // Repeat without a chosen period blocks Save. The screen stays open and nothing reaches
        // the backend.
        assertToast("Please select repeat time period")
        assertTrue(d.top is AddAvailabilityActivity)
        assertTrue(days().isEmpty())
    }

    // ---- days off ----

    @Test
    fun addedDayOffIsListed() {
        calendarTab()
        assertTrue(d.click(R.id.txtDayOffYear) is DayOffActivity)
        val date = nextMonth10
        addDayOff(date)
        showMonthOf(date)
        // The day-off list shows the date as "dd MMM, yyyy", and the calendar marks the same day.
        assertTrue(dayOffRows().contains(show(date, "dd MMM, yyyy")))
        assertTrue(10 in markedDays())
    }

    @Test
    fun editMovesTheDayOffAndDeleteAsksFirst() {
        calendarTab()
        d.click(R.id.txtDayOffYear)
        addDayOff(nextMonth10)
        showMonthOf(nextMonth10)
        // Editing row 0 moves the one day off to the 12th, both in the list and in the backend.
        Jobs.clickInRow(d, R.id.dayOffRecycle, 0, R.id.editImg)
        Accounts.pickDate(d, R.id.txtDate, nextMonth10.year, nextMonth10.monthValue - 1, 12)
        d.clickOnDialog(R.id.txtAdd)
        assertEquals(listOf(show(nextMonth10.withDayOfMonth(12), "dd MMM, yyyy")), dayOffRows())
        assertEquals(nextMonth10.withDayOfMonth(12).toString(), days().single().date)
        Jobs.clickInRow(d, R.id.dayOffRecycle, 0, R.id.deleteImg)
        // The negative answer keeps the day off; only the positive one deletes it from the backend
        // and the list.
        d.answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(1, days().size)
        Jobs.clickInRow(d, R.id.dayOffRecycle, 0, R.id.deleteImg)
        d.answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(days().isEmpty())
        assertTrue(dayOffRows().isEmpty())
    }

    @Test
    fun addDayOffNeedsADate() {
        calendarTab()
        d.click(R.id.txtDayOffYear)
        d.click(R.id.txtAddDayOff)
        d.clickOnDialog(R.id.txtAdd)
        assertToast("Please select date")
        assertTrue(days().isEmpty())
    }

    @Test
    fun saturdaysOffAreKeptAndMarked() {
        calendarTab()
        d.click(R.id.txtDayOffYear)
        d.click(R.id.chkSaturday)
        d.back()
        d.click(R.id.txtDayOffYear)
        assertTrue(d.view<CheckBox>(R.id.chkSaturday).isChecked)
        assertFalse(d.view<CheckBox>(R.id.chkSunday).isChecked)
        d.nextMonth(calendar())
        // ISO weekday 6 is Saturday, so this lists every Saturday of next month.
        val saturdays = (1..nextMonth10.lengthOfMonth()).filter { nextMonth10.withDayOfMonth(it).dayOfWeek.value == 6 }
        assertEquals(saturdays, markedDays())
        // A weekly Saturday off is marked on the calendar but adds no row to the day-off list.
        assertTrue(dayOffRows().isEmpty())
    }

    // ---- the appointment screen ----

    @Test
    fun appointmentScreenOpensAndOnlyGoesBack() {
        calendarTab()
        assertTrue(d.click(R.id.txtAddAppointment) is CreateAppointmentActivity)
        // Save leaves the appointment screen on top; only backImg returns to the Dashboard.
        d.click(R.id.txtSave)
        assertTrue(d.top is CreateAppointmentActivity)
        assertTrue(d.click(R.id.backImg) is DashboardActivity)
    }
}
