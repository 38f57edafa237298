/*
 * Manages days off on a month calendar. On start and on each month change, it works out the
 * month's first and last date, fetches the unavailability for that range and marks each returned
 * date as selected. Single days off also fill a grid list with edit and delete actions. New or
 * moved days off come from a dialog whose date picker writes into apiDate, and the weekend
 * checkboxes send a repeating request. Entries for the set-unavailability request pass through
 * availabilityList, and each successful change triggers a fresh fetch.
 */
package com.app.house_escort.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.app.house_escort.R
import com.app.house_escort.adapter.DayOffAdapter
import com.app.house_escort.databinding.ActivityDayOffBinding
import com.app.house_escort.databinding.DialogAddDayOffBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.Availability
import com.app.house_escort.request.DeleteDayOffRequest
import com.app.house_escort.request.EditDayOffRequest
import com.app.house_escort.request.MyAvailabilityRequest
import com.app.house_escort.request.UnavailabilityRequest
import com.app.house_escort.response.AvailabilityResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate

/**
 * Screen state lives in fields shared by the fetch and the UI callbacks. monthStartDate and
 * monthEndDate must be set before getAvailabilityAPI runs, because its request reads them.
 */
class DayOffActivity : BaseActivity() {
    val b by lazy { ActivityDayOffBinding.inflate(layoutInflater) }
    /**
     * Today as a CalendarDay, used by the date-changed listener to undo taps on past days. It is
     * set in initView, which onCreate runs before clickEvent registers that listener.
     */
    lateinit var currentCalendarDay: CalendarDay
    lateinit var dayOffAdapter: DayOffAdapter
    lateinit var calendar: Calendar
    /**
     * Length of the month being shown, taken from getActualMaximum, for example 28 or 29 for
     * February depending on the year.
     */
    var numOfDaysInMonth: Int = 0
    var monthFirstDay: Date? = null
    var monthLastDay: Date? = null
    /**
     * This same list instance is handed to DayOffAdapter, so it is refilled in place rather than
     * replaced. Positions passed back by the adapter index into it.
     */
    val dayOffList = arrayListOf<AvailabilityResponse>()
    /**
     * Chosen day-off date in yyyy-MM-dd form. It is set by the date picker or from the edited
     * item, read when the dialog submits, and reset to empty when the dialog is dismissed.
     */
    var apiDate = ""
    var selectedDate = ""
    var monthStartDate = ""
    var monthEndDate = ""
    /**
     * Formats the month bounds for the availability request, using the device's default locale.
     */
    val df = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Unavailability entries from the last successful fetch; they are used only to mark calendar
     * dates.
     */
    val unavailabilityResponseList = arrayListOf<AvailabilityResponse>()
    /**
     * Pending entries for the next set-unavailability request. They are filled by the checkbox
     * handler or the day-off dialog, then emptied by the response handlers of setUnavailabilityAPI
     * and editDayOffAPI.
     */
    val availabilityList = arrayListOf<Availability>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // initView must come first, because it initializes the adapter and currentCalendarDay that
        // clickEvent's listeners and the first fetch rely on.
        initView()
        clickEvent()
    }

    private fun initView() {
        // Calendar.MONTH is zero-based, so month + 1 converts it for CalendarDay and LocalDate,
        // which count months from 1.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        var month = Calendar.getInstance().get(Calendar.MONTH)
        var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        currentCalendarDay = CalendarDay.from(LocalDate.of(year, month + 1, day))

        // The earliest date is day 1 of the current month, so the calendar can't move to earlier
        // months.
        b.calendarView.state().edit().setMinimumDate(
            CalendarDay.from(
                year,
                month + 1,
                1
            )
        ).commit()
        b.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            PrimeDayDisableDecorator()
        )

        calendar = Calendar.getInstance()
        // Kotlin's indexed-set form of Calendar.set(year, month, date). It moves the calendar to
        // day 1 of the current month and keeps the time of day.
        calendar[year, month] = 1 // YEAR, MONTH, DAY_OF_MONTH

        // Measured after the move to day 1, so it gives the length of the current month.
        numOfDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Log.e(TAG, "Number of Days: $numOfDaysInMonth")

        Log.e(TAG, "First Day of month: ${calendar.time} ")
        monthFirstDay = calendar.time

        // Stepping from day 1 by the length minus one lands on the last day; for a 31-day month, 1
        // + 30 gives day 31.
        calendar.add(Calendar.DAY_OF_MONTH, numOfDaysInMonth - 1)
        Log.e(TAG, "Last Day of month:  ${calendar.time}")
        monthLastDay = calendar.time
        monthStartDate = df.format(monthFirstDay)
        monthEndDate = df.format(monthLastDay)
        Log.e(TAG, "DateFirstLast: $monthStartDate $monthEndDate")

        // If isEdit is true, the dialog opens prefilled with the item at pos. Otherwise a
        // confirmation dialog deletes that item, but only on Yes.
        dayOffAdapter =
            DayOffAdapter(activity, dayOffList, object : DayOffAdapter.OnDateClick {
                override fun onClick(pos: Int, isEdit: Boolean) {
                    if (isEdit) {
                        dayOffDialog(true, pos)
                    } else {
                        MaterialAlertDialogBuilder(activity)
                            .setTitle("Delete Dayoff!")
                            .setMessage("Are you sure you want to delete dayoff?")
                            .setPositiveButton("Yes") {_,_->
                                deleteDayOffAPI(pos)
                            }
                            .setNegativeButton("No") {_,_->
                            }
                            .show()
                    }
                }
            })
        b.dayOffRecycle.adapter = dayOffAdapter

        // Called after the adapter is assigned, because the success handler notifies
        // dayOffAdapter, which is lateinit.
        getAvailabilityAPI()

    }

    private fun clickEvent() {
        // Any selection of a day before today is undone at once, so past dates don't stay
        // selected.
        b.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                b.calendarView.setDateSelected(date, false)
            }
        }

        // Rebuilds the month range for the month now shown and fetches again, so the marks and
        // list follow the visible month.
        b.calendarView.setOnMonthChangedListener { _, date ->
            Log.e(TAG, "onMonthChanged: ${date.month}")

            calendar = Calendar.getInstance()
            // Calendar wants a zero-based month, so a CalendarDay month of 3 becomes 2.
            calendar.set(date.year, date.month - 1, date.day)

            numOfDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            Log.e(TAG, "Number of Days: $numOfDaysInMonth")

            Log.e(TAG, "First Day of month: ${calendar.time} ")
            monthFirstDay = calendar.time

            calendar.add(Calendar.DAY_OF_MONTH, numOfDaysInMonth - 1)
            Log.e(TAG, "Last Day of month:  ${calendar.time}")
            monthLastDay = calendar.time

            monthStartDate = df.format(monthFirstDay)
            monthEndDate = df.format(monthLastDay)
            Log.e(TAG, "DateFirstLast: $monthStartDate $monthEndDate")

            getAvailabilityAPI()
        }

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Opens the dialog in add mode; pos is only read when isEdit is true.
        b.txtAddDayOff.setOnClickListener {
            dayOffDialog(false, 0)
        }

        // Both checkboxes share one handler that reads both boxes, so a click on either resends
        // the whole weekend setting.
        b.chkSaturday.setOnClickListener {
            checkBoxUnavailability()
        }
        b.chkSunday.setOnClickListener {
            checkBoxUnavailability()
        }
    }

    /**
     * Adds one entry with an empty date for each checked box, then sends them with all three flags
     * set to "1". With both boxes unchecked the list stays empty and the request is still sent.
     */
    fun checkBoxUnavailability() {
        if (b.chkSaturday.isChecked) {
            val availability = Availability("6", "")
            availabilityList.add(availability)
        }
        if (b.chkSunday.isChecked) {
            val availability = Availability("7", "")
            availabilityList.add(availability)
        }

        setUnavailabilityAPI("1", "1", "1")
    }

    /**
     * Fetches the unavailability for monthStartDate to monthEndDate and redraws the calendar
     * marks, the day-off list and the weekend boxes. With no network it does nothing and the old
     * state stays on screen.
     */
    fun getAvailabilityAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // switching modes clears the current selection
            b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE

            val request = MyAvailabilityRequest(
                MyAvailabilityRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    monthStartDate,
                    monthEndDate
                )
            )

            compositeDisposable.add(
                apiService.getMyAvailability(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The progress indicator is dismissed before the status check, so it
                        // closes on every response, including non-success statuses.
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // Cleared before refilling, so entries from the previously shown
                                // month don't linger.
                                unavailabilityResponseList.clear()
                                unavailabilityResponseList.addAll(it.data.unAvailability)
                                for (i in unavailabilityResponseList.indices) {
                                    // Each yyyy-MM-dd string is split by formatting it three times
                                    // with the year, month and day patterns and parsing each part.
                                    // For example, a month part "03" becomes 3, which matches
                                    // CalendarDay's 1-based months.
                                    val day = CalendarDay.from(
                                        (utils.convertToFormat(
                                            unavailabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "yyyy"
                                        )).toInt(),
                                        (utils.convertToFormat(
                                            unavailabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "MM"
                                        )).toInt(),
                                        (utils.convertToFormat(
                                            unavailabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "dd"
                                        )).toInt()
                                    )
                                    // Programmatic selection is what highlights an unavailable day
                                    // on the calendar.
                                    b.calendarView.setDateSelected(day, true)
                                }

                                // Refills the adapter's backing list in place and notifies it,
                                // since the adapter holds this same list.
                                dayOffList.clear()
                                dayOffList.addAll(it.data.getSingleDayOffData)
                                dayOffAdapter.notifyDataSetChanged()
                                // The default layout is two rows scrolling horizontally; a single
                                // day off gets a one-column vertical grid instead.
                                b.dayOffRecycle.layoutManager =
                                    GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                                if (dayOffList.size==1){
                                    b.dayOffRecycle.layoutManager =
                                        GridLayoutManager(activity, 1)
                                }


                                // Single days off are marked on the calendar too, with the same
                                // three-part date parsing as above.
                                for (i in dayOffList.indices) {
                                    val day = CalendarDay.from(
                                        (utils.convertToFormat(
                                            dayOffList[i].date,
                                            "yyyy-MM-dd",
                                            "yyyy"
                                        )).toInt(),
                                        (utils.convertToFormat(
                                            dayOffList[i].date,
                                            "yyyy-MM-dd",
                                            "MM"
                                        )).toInt(),
                                        (utils.convertToFormat(
                                            dayOffList[i].date,
                                            "yyyy-MM-dd",
                                            "dd"
                                        )).toInt()
                                    )
                                    b.calendarView.setDateSelected(day, true)
                                }

                                // The boxes show the server's weekend flags, with "1" meaning
                                // checked. This overrides whatever the user last toggled.
                                b.chkSaturday.isChecked = it.data.extraData.saturday == "1"
                                b.chkSunday.isChecked = it.data.extraData.sunday == "1"


                            }

                            "6" -> {

                            }

                            else -> {
                                // Statuses other than "1" and "6" go to checkStatus; "6" changes
                                // nothing on screen.
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        // On failure, the calendar selection cleared by the mode switch above is
                        // not restored.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Sends the pending availabilityList entries as all-day unavailability (12:00 AM to 11:59 PM)
     * with the given weekend and repeat flags. The list is cleared only in the handlers, after the
     * request has gone out.
     */
    private fun setUnavailabilityAPI(isWeekend: String, isRepeat: String, repeatType: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = UnavailabilityRequest(
                UnavailabilityRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "12:00 AM",
                    "11:59 PM",
                    isWeekend,
                    isRepeat,
                    repeatType,
                    "",
                    availabilityList
                )
            )
            compositeDisposable.add(
                apiService.setServiceProviderUnAvailability(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // A refetch on success makes the calendar and list show the new
                                // entries.
                                getAvailabilityAPI()
                                availabilityList.clear()
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                                availabilityList.clear()
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                        availabilityList.clear()
                    })
            )
        } else {
            // Without network, the pending entries are dropped so they don't ride along with a
            // later request.
            availabilityList.clear()
        }
    }

    /**
     * Builds a fresh dialog binding on each call. In edit mode it starts from the item at pos, so
     * the same date can be resubmitted unchanged.
     */
    private fun dayOffDialog(isEdit: Boolean, pos: Int) {
        val dialogB by lazy { DialogAddDayOffBinding.inflate(layoutInflater) }
        val dialog = Dialog(this)
        dialog.setContentView(dialogB.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (isEdit) {
            // Seeding apiDate also makes the date picker open on this item's date.
            apiDate = dayOffList[pos].date
            dialogB.txtDate.text = utils.convertToFormat(apiDate, "yyyy-MM-dd", "dd, MMM yyyy")
            dialogB.txtAdd.text = "Update Dayoff Date"
        }

        dialogB.txtDate.setOnClickListener {
            datePickerDialog(dialogB.txtDate)
        }

        dialogB.txtAdd.setOnClickListener {
            // The check is on the displayed text, not on apiDate. In add mode the picker sets both
            // at the same moment.
            if (dialogB.txtDate.text.toString().trim().isEmpty()) {
                warningToast("Please select date")
            } else {
                // The entry is added in both modes, but only setUnavailabilityAPI sends the list;
                // editDayOffAPI just clears it in its handlers.
                val availability = Availability("", apiDate)
                availabilityList.add(availability)
                if (isEdit) {
                    editDayOffAPI(pos)
                } else {
                    setUnavailabilityAPI("0", "0", "0")
                }
                // Dismissed after the call starts. Both API methods build their request at once,
                // so the dismiss listener's reset of apiDate doesn't reach it.
                dialog.dismiss()
            }
        }
        // Because of this reset, the next add dialog starts with no date, and its picker opens on
        // today.
        dialog.setOnDismissListener {
            selectedDate = ""
            apiDate = ""
        }
        dialog.show()

    }

    /**
     * Opens a picker on today, or on apiDate when set. The pick is written both to apiDate as
     * yyyy-MM-dd and to tv for display.
     */
    fun datePickerDialog(tv: TextView) {
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)

        if (apiDate.isNotEmpty()) {
            year = utils.convertToFormat(apiDate, "yyyy-MM-dd", "yyyy").toInt()
            // The picker takes zero-based months, so 1 is subtracted from the parsed month.
            month = utils.convertToFormat(apiDate, "yyyy-MM-dd", "MM").toInt() - 1
            day = utils.convertToFormat(apiDate, "yyyy-MM-dd", "dd").toInt()
        }
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val date = "$year-${monthOfYear + 1}-$dayOfMonth"
                apiDate = utils.convertToFormat(date, "yyyy-MM-dd", "yyyy-MM-dd")
                tv.text = utils.convertToFormat(date, "yyyy-MM-dd", "dd MMM, yyyy")
            }, year, month, day
        )
        // Days before today can't be picked. c still holds the current time, because the preset
        // above only changed local variables.
        datePickerDialog.datePicker.minDate = c.timeInMillis
        // 2 is the value of Calendar.MONDAY, so weeks in the picker start on Monday.
        datePickerDialog.datePicker.firstDayOfWeek = 2
        datePickerDialog.show()
    }


    /**
     * Moves the day off at pos to apiDate and keeps the all-day time range. The item's
     * userAvailabilityId identifies it to the server.
     */
    private fun editDayOffAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = EditDayOffRequest(
                EditDayOffRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    dayOffList[pos].userAvailabilityId,
                    apiDate,
                    "12:00 AM",
                    "11:59 PM",
                )
            )
            compositeDisposable.add(
                apiService.updateServiceProviderSingleDayUnAvailability(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // A successful change refetches the month, so the list and
                                // calendar show the moved date.
                                getAvailabilityAPI()
                                availabilityList.clear()
                            }

                            "6" -> {
                                availabilityList.clear()
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                                availabilityList.clear()
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                        availabilityList.clear()
                    })
            )
        } else {
            availabilityList.clear()
        }
    }

    /**
     * Deletes the item at pos by its userAvailabilityId; it is reached only after the user
     * confirms.
     */
    private fun deleteDayOffAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = DeleteDayOffRequest(
                DeleteDayOffRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    dayOffList[pos].userAvailabilityId,
                )
            )
            compositeDisposable.add(
                apiService.deleteServiceProviderSingleDayUnAvailability(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // The refetch on success removes the deleted day from both the
                                // list and the calendar.
                                getAvailabilityAPI()
                                availabilityList.clear()
                            }

                            "6" -> {
                                availabilityList.clear()
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                                availabilityList.clear()
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
