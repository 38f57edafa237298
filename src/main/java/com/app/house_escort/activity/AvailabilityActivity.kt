/*
 * Shows the user's available and unavailable days for the month visible on the calendar, and lets
 * them add availability or unavailability for selected dates. On creation, init works out the
 * month's first and last dates, builds two adapters over the response lists and fetches the month;
 * clickEvent then wires the listeners. A month change recomputes the range and fetches again.
 * Tapping an add button turns the calendar selection into availabilityList, a date label and a
 * type code, then opens a bottom sheet. Saving from that sheet sends the list with the chosen
 * times and repeat flags, and on success closes the sheet and fetches again.
 */
package com.app.house_escort.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.AvailabilityAdapter
import com.app.house_escort.databinding.ActivityAvailabilityBinding
import com.app.house_escort.databinding.DialogSetAvailabilityBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.Availability
import com.app.house_escort.request.AvailabilityRequest
import com.app.house_escort.request.DeleteDayOffRequest
import com.app.house_escort.request.MyAvailabilityRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.request.UnavailabilityRequest
import com.app.house_escort.response.AvailabilityResponse
import com.app.house_escort.util.Const
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate

class AvailabilityActivity : BaseActivity() {

    val b by lazy { ActivityAvailabilityBinding.inflate(layoutInflater) }
    /**
     * First and last Date of the displayed month. They are always recomputed together, in init and
     * in the month-change listener.
     */
    var monthFirstDay: Date? = null
    var monthLastDay: Date? = null
    /**
     * Day count of the displayed month, from getActualMaximum, so 28 to 31 depending on month and
     * year.
     */
    var numOfDaysInMonth: Int = 0
    /**
     * Scratch calendar used to derive the month range. After that derivation it points at the
     * month's last day, not its first.
     */
    lateinit var calendar: Calendar
    /**
     * Entries built from the current calendar selection by either add button. Each tap clears and
     * rebuilds it, and both set requests send it as-is.
     */
    var availabilityList: ArrayList<Availability> = ArrayList()
    /**
     * Today's date. The date-change listener deselects any date before it.
     */
    lateinit var currentCalendarDay: CalendarDay
    var isFromSwitch = false
    /**
     * Set to "1" by the availability add button and "2" by the unavailability one; the save button
     * calls setAvailabilityAPI only for "1" and the unavailability call otherwise.
     */
    var type = ""
    lateinit var availableDialog: BottomSheetDialog
    /**
     * Written just before each timeDialog call and read there as the picker's title.
     */
    var timeTitle = ""
    /**
     * Label shown in the bottom sheet, in "dd MMM, yyyy" form, or two such dates joined by " to "
     * when more than one date is selected.
     */
    var date = ""
    var monthStartDate = ""
    /**
     * Month range as yyyy-MM-dd strings, sent as the bounds of the availability fetch.
     */
    var monthEndDate = ""
    val df = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Backing lists handed to the two adapters. They are cleared and refilled in place, so the
     * adapters keep seeing the same instances.
     */
    val availabilityResponseList: ArrayList<AvailabilityResponse> = ArrayList()
    val unavailabilityResponseList: ArrayList<AvailabilityResponse> = ArrayList()

    /**
     * Both adapters use the same class. Only the unavailability adapter's remove callback sends a
     * request.
     */
    lateinit var availabilityAdapter: AvailabilityAdapter
    lateinit var unavailabilityAdapter: AvailabilityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // The back-to-general label is shown only when the stored "isFromSwitch" value is exactly
        // "1".
        isFromSwitch = pref.getString("isFromSwitch") == "1"
        if (isFromSwitch) {
            b.lblBackToGeneral.visibility = View.VISIBLE
        }

        // init sets the lateinit fields that the listeners read, and starts the first fetch.
        init()
        clickEvent()
    }

    private fun init() {
        val currentTimeZone = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).time
        // Pattern "z zzzz" prints the short zone name followed by the long one, in English, for
        // the device's default zone.
        val outputFmt = SimpleDateFormat("z zzzz",Locale.ENGLISH)
        b.txtTimezone.text = outputFmt.format(currentTimeZone)

        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0 while LocalDate and CalendarDay.from take 1 to 12, hence
        // month + 1; for the first month of the year, month is 0 and 1 is passed.
        currentCalendarDay = CalendarDay.from(LocalDate.of(year, month + 1, day))

        // Setting the minimum to the first of the current month stops the calendar from paging
        // back to earlier months.
        b.calendarView.state().edit().setMinimumDate(CalendarDay.from(year, month + 1, 1)).commit()
        b.calendarView.addDecorators(MySelectorDecorator(activity), OneDayDecorator(), PrimeDayDisableDecorator())

        calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        // The calendar is pinned to day 1 before asking for the maximum day, so a 31-day month
        // gives numOfDaysInMonth = 31.
        numOfDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Log.e(TAG, "Number of Days: $numOfDaysInMonth")
        Log.e(TAG, "First Day of month: " + calendar.time + " ")
        monthFirstDay = calendar.time
        // Adding numOfDaysInMonth - 1 days to day 1 lands on the last day; in a 30-day month, 29
        // days are added and day 30 is reached.
        calendar.add(Calendar.DATE, numOfDaysInMonth - 1)
        Log.e(TAG, "Last Day of month:  " + calendar.time)
        monthLastDay = calendar.time
        monthStartDate = df.format(monthFirstDay)
        monthEndDate = df.format(monthLastDay)
        Log.e(TAG, "DateFirstLast: $monthStartDate $monthEndDate")

        availabilityAdapter = AvailabilityAdapter(activity, availabilityResponseList, object : AvailabilityAdapter.OnRemoveClick {
            override fun onClick(id: String) {
            }
        })
        b.availabilityRecycle.adapter = availabilityAdapter

        // A remove tap on an unavailability entry deletes it by id; on success, deleteDayOffAPI
        // fetches the month again.
        unavailabilityAdapter = AvailabilityAdapter(activity, unavailabilityResponseList, object : AvailabilityAdapter.OnRemoveClick {
            override fun onClick(id: String) {
                deleteDayOffAPI(id)
            }
        })
        b.unavailabilityRecycle.adapter = unavailabilityAdapter

        // First fetch, for the current month range set just above.
        getAvailabilityAPI()

    }

    private fun clickEvent() {

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.lblBackToGeneral.setOnClickListener {
            // The label is only visible when isFromSwitch was "1" at creation.
            backToUserRoleAPI()
        }

        // The date-change listener reads currentCalendarDay, which init sets, so init must run
        // before this listener can fire.
        b.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                // A tapped past date is deselected at once, so the selection never holds a day
                // before today.
                b.calendarView.setDateSelected(date, false)
            }
        }

        // CalendarDay months run 1 to 12 while Calendar months start at 0, hence date.month - 1.
        // The range is then derived the same way as in init, and the new month is fetched.
        b.calendarView.setOnMonthChangedListener { widget, date ->

            Log.e(TAG, "onMonthChanged: " + date.month)

            calendar = Calendar.getInstance()
            calendar.set(date.year, date.month - 1, date.day)
            numOfDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            Log.e(TAG, "Number of Days: $numOfDaysInMonth")

            Log.e(TAG, "First Day of month: " + calendar.time + " ")
            monthFirstDay = calendar.time

            calendar.add(Calendar.DATE, numOfDaysInMonth - 1)
            Log.e(TAG, "Last Day of month:  " + calendar.time)
            monthLastDay = calendar.time

            monthStartDate = df.format(monthFirstDay)
            monthEndDate = df.format(monthLastDay)
            Log.e(TAG, "DateFirstLast: $monthStartDate $monthEndDate")

            getAvailabilityAPI()

        }

        b.txtSet.setOnClickListener {
            // Stores profile status "8" locally and moves on without sending any request.
            pref.setString(Const.profileStatus, "8")
            startActivity(Intent(activity, WorkInformationActivity::class.java))
        }

        b.txtSkip.setOnClickListener {
            skipAPI()
        }

        b.txtAddAvailability.setOnClickListener {
            // Both add buttons require at least one selected date; with none, only a warning is
            // shown.
            if (b.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select availability dates")
            } else {

                val itemDays = ArrayList<String>()
                // Cleared so that only the dates selected now are sent, not those from an earlier
                // tap.
                availabilityList.clear()

                for (i in b.calendarView.selectedDates.indices) {
                    // LocalDate.toString gives the ISO yyyy-MM-dd form, which is what
                    // convertToFormat is told to parse.
                    val date = b.calendarView.selectedDates[i].date.toString()
                    itemDays.add(date)
                    // Weekday code sent to the server: Monday = 1 ... Sunday = 7
                    val day: String = when (utils.convertToFormat(b.calendarView.selectedDates[i].date.toString(), "yyyy-MM-dd", "EEEE")) {
                        "Sunday" -> "7"
                        "Monday" -> "1"
                        "Tuesday" -> "2"
                        "Wednesday" -> "3"
                        "Thursday" -> "4"
                        "Friday" -> "5"
                        "Saturday" -> "6"
                        else -> ""
                    }
                    val availabilityData = Availability(day, date)
                    availabilityList.add(availabilityData)
                }
                Log.e(TAG, "AvailabilityList $availabilityList")

                // The label uses the first and last entries of selectedDates in the order the
                // calendar returns them. A single date yields just that date, with no " to ".
                val startDate = itemDays[0]
                val endDate = itemDays[itemDays.size - 1]
                date = if (itemDays.size == 1) {
                    utils.convertToFormat(startDate, "yyyy-MM-dd", "dd MMM, yyyy")
                } else {
                    utils.convertToFormat(startDate, "yyyy-MM-dd", "dd MMM, yyyy") + " to " + utils.convertToFormat(endDate, "yyyy-MM-dd", "dd MMM, yyyy")
                }
                // Routes the sheet's save button to setAvailabilityAPI.
                type = "1"
                availabilityDialog(true)
            }
        }

        b.txtAddUnavailability.setOnClickListener {
            if (b.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select unavailability dates")
            } else {

                val itemDays = ArrayList<String>()
                // The same list is shared with the availability path, so it is cleared here as
                // well.
                availabilityList.clear()

                for (i in b.calendarView.selectedDates.indices) {
                    val date = b.calendarView.selectedDates[i].date.toString()
                    itemDays.add(date)
                    // Weekday code sent to the server: Monday = 1 ... Sunday = 7
                    val day: String = when (utils.convertToFormat(b.calendarView.selectedDates[i].date.toString(), "yyyy-MM-dd", "EEEE")) {
                        "Sunday" -> "7"
                        "Monday" -> "1"
                        "Tuesday" -> "2"
                        "Wednesday" -> "3"
                        "Thursday" -> "4"
                        "Friday" -> "5"
                        "Saturday" -> "6"
                        else -> ""
                    }
                    val availabilityData = Availability(day, date)
                    availabilityList.add(availabilityData)
                }
                Log.e(TAG, "AvailabilityList $availabilityList")

                val startDate = itemDays[0]
                val endDate = itemDays[itemDays.size - 1]
                date = if (itemDays.size == 1) {
                    utils.convertToFormat(startDate, "yyyy-MM-dd", "dd MMM, yyyy")
                } else {
                    utils.convertToFormat(startDate, "yyyy-MM-dd", "dd MMM, yyyy") + " to " + utils.convertToFormat(endDate, "yyyy-MM-dd", "dd MMM, yyyy")
                }

                // Any value other than "1" routes the save button to setUnavailabilityAPI.
                type = "2"
                availabilityDialog(false)
            }
        }

    }

    /**
     * Fetches availability and unavailability for monthStartDate..monthEndDate. With no network it
     * does nothing and shows nothing. Status "1" refills both lists and marks the calendar; "6"
     * shows the empty state; other statuses go to checkStatus; a failed call shows a server error
     * toast.
     */
    fun getAvailabilityAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // The fetch covers only monthStartDate..monthEndDate. Both must be set before this
            // call, which init and the month-change listener do.
            val myAvailabilityRequest = MyAvailabilityRequest(MyAvailabilityRequest.Data("1", pref.getString(Const.token).toString(), monthStartDate, monthEndDate))
            // The request runs on the io scheduler and the result is handled on the main thread;
            // the subscription is held in compositeDisposable.
            compositeDisposable.add(apiService.getMyAvailability(myAvailabilityRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {

                                // Both lists are cleared first so that entries from the previous
                                // month do not stay in the adapters.
                                availabilityResponseList.clear()
                                unavailabilityResponseList.clear()

                                availabilityResponseList.addAll(it.data.availability)
                                if (availabilityResponseList.isEmpty()) {
                                    b.availabilityRecycle.visibility = View.GONE
                                    b.txtAvailabilityNotFound.visibility = View.VISIBLE
                                } else {
                                    b.availabilityRecycle.visibility = View.VISIBLE
                                    b.txtAvailabilityNotFound.visibility = View.GONE
                                    availabilityAdapter.notifyDataSetChanged()
                                }
                                for (i in availabilityResponseList.indices) {
                                    // The yyyy-MM-dd string is formatted three times to pull out
                                    // year, month and day as ints. "MM" is 1 to 12, which is what
                                    // CalendarDay.from expects.
                                    val date = CalendarDay.from(utils.convertToFormat(availabilityResponseList[i].date, "yyyy-MM-dd", "yyyy").toInt(), utils.convertToFormat(availabilityResponseList[i].date, "yyyy-MM-dd", "MM").toInt(), utils.convertToFormat(availabilityResponseList[i].date, "yyyy-MM-dd", "dd").toInt())
                                    // Dates the server returns as available are shown as selected
                                    // on the calendar.
                                    b.calendarView.setDateSelected(date, true)
                                }
                                // These run after the branch above, so the availability header,
                                // list and empty text end up hidden whichever branch ran.
                                b.txtAvailability.visibility = View.GONE
                                b.availabilityRecycle.visibility = View.GONE
                                b.txtAvailabilityNotFound.visibility = View.GONE

                                unavailabilityResponseList.addAll(it.data.unAvailability)
                                if (unavailabilityResponseList.isEmpty()) {
                                    b.unavailabilityRecycle.visibility = View.GONE
                                    b.txtUnavailabilityNotFound.visibility = View.VISIBLE
                                } else {
                                    b.unavailabilityRecycle.visibility = View.VISIBLE
                                    b.txtUnavailabilityNotFound.visibility = View.GONE
                                    unavailabilityAdapter.notifyDataSetChanged()
                                }
                                for (i in unavailabilityResponseList.indices) {
                                    val date = CalendarDay.from(utils.convertToFormat(unavailabilityResponseList[i].date, "yyyy-MM-dd", "yyyy").toInt(), utils.convertToFormat(unavailabilityResponseList[i].date, "yyyy-MM-dd", "MM").toInt(), utils.convertToFormat(unavailabilityResponseList[i].date, "yyyy-MM-dd", "dd").toInt())
                                    // Unavailable dates are deselected. This loop runs after the
                                    // available one, so a date listed in both ends up unselected.
                                    b.calendarView.setDateSelected(date, false)
                                }

                            }
                            "6" -> {
                                // With status "6" both sections first show their empty text, and
                                // the lines below then hide the whole availability section again.
                                b.availabilityRecycle.visibility = View.GONE
                                b.unavailabilityRecycle.visibility = View.GONE
                                b.txtAvailabilityNotFound.visibility = View.VISIBLE
                                b.txtUnavailabilityNotFound.visibility = View.VISIBLE

                                b.txtAvailability.visibility = View.GONE
                                b.availabilityRecycle.visibility = View.GONE
                                b.txtAvailabilityNotFound.visibility = View.GONE
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Sends a profile update whose fields are mostly empty, with the token, the stored role and a
     * final "8". On status "1" it stores the returned user data and profile status and opens
     * WorkInformationActivity.
     */
    private fun skipAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val user = SetUserProfileRequest.Data("1", pref.getString(Const.token).toString(), pref.getString(Const.role).toString(),
                    "", "", "", "", "", "", "", "",
                    "", ArrayList(), "", "", "", ArrayList(),
                    "", "", "", "", "", "", "", "", "", "8")

            val setUserProfileRequest = SetUserProfileRequest(user)
            compositeDisposable.add(apiService.setUserProfile(setUserProfileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // The whole returned data object is kept as JSON under the
                                // "userData" key.
                                pref.setString("userData", Gson().toJson(it.data))
                                pref.setString(Const.profileStatus, it.data.profileStatus)
                                startActivity(Intent(activity, WorkInformationActivity::class.java))
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun availabilityDialog(isAvailability: Boolean) {
        // A new binding is inflated for each opening of the sheet, and every listener below
        // captures this one.
        val availableBinding by lazy { DialogSetAvailabilityBinding.inflate(layoutInflater) }
        // Reassigned on each opening. The set calls dismiss whichever sheet is current when their
        // response arrives.
        availableDialog = BottomSheetDialog(activity, R.style.MyDialog)
        availableDialog.setContentView(availableBinding.root)
        availableDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        availableBinding.txtSetAvailability.text = date

        // The title comes from the layout unless this is the unavailability sheet.
        if (!isAvailability) {
            availableBinding.txtTitle.text = "Unavailability Date"
        }

        availableBinding.txtStartTime.setOnClickListener {
            timeTitle = "Select start time"
            // The picker opens at hour 9 for a start time and hour 19 for an end time, on a
            // 24-hour scale shown as a 12-hour clock.
            timeDialog(availableBinding, true, 9)
        }

        availableBinding.txtEndTime.setOnClickListener {
            // An end time is only offered once a start time is filled in, because timeDialog
            // parses the start text to compare against it.
            if (availableBinding.txtStartTime.text.toString().isEmpty()) {
                warningToast("Please select start time")
            } else {
                timeTitle = "Select end time"
                timeDialog(availableBinding, false, 19)
            }
        }

        // Ticking monthly or weekly also ticks repeat and clears the other, so at most one of the
        // two stays checked.
        availableBinding.chkMonthly.setOnClickListener {
            availableBinding.chkRepeat.isChecked = true
            if (availableBinding.chkMonthly.isChecked) {
                availableBinding.chkWeekly.isChecked = false
            }
        }

        availableBinding.chkWeekly.setOnClickListener {
            availableBinding.chkRepeat.isChecked = true
            if (availableBinding.chkWeekly.isChecked) {
                availableBinding.chkMonthly.isChecked = false
            }
        }

        availableBinding.chkRepeat.setOnClickListener {
            // Unticking repeat clears both period boxes, keeping the repeat box and the period
            // boxes consistent.
            if (!availableBinding.chkRepeat.isChecked) {
                availableBinding.chkWeekly.isChecked = false
                availableBinding.chkMonthly.isChecked = false
            }
        }

        availableBinding.txtSave.setOnClickListener {
            // Save runs only when isValid passes; the type field set by the add button then picks
            // the request.
            if (isValid(availableBinding)) {

                if (type == "1") {
                    setAvailabilityAPI(availableBinding)
                } else {
                    setUnavailabilityAPI(availableBinding)
                }

            }
        }

        availableDialog.setOnDismissListener {
            availableDialog.dismiss()
        }
        availableDialog.show()
    }

    @SuppressLint("SimpleDateFormat")
    fun timeDialog(binding: DialogSetAvailabilityBinding, isStart: Boolean, hour: Int) {
        val picker = MaterialTimePicker.Builder()
                .setTitleText(timeTitle).setHour(hour).setMinute(0).setTimeFormat(TimeFormat.CLOCK_12H)
                .build()
        picker.show(supportFragmentManager, "")

        picker.addOnPositiveButtonClickListener {
            val cal = Calendar.getInstance()
            // Only the hour and minute are used; the rest of the calendar is just today, so the
            // formatted text carries the time alone.
            cal[Calendar.HOUR_OF_DAY] = picker.hour
            cal[Calendar.MINUTE] = picker.minute
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("hh:mm a")
            var time = sdf.format(cal.timeInMillis)
            var date1: Date? = null
            var date2: Date? = null

            if (isStart) {
                // With no end time yet, any start time is accepted.
                if (binding.txtEndTime.text.toString().trim().isEmpty()) {
                    binding.txtStartTime.setText(time)
                } else {
                    @SuppressLint("SimpleDateFormat")
                    val sdf = SimpleDateFormat("hh:mm a")
                    try {
                        // date1 is the current end and date2 the new start, both parsed with the
                        // same pattern, so only times of day are compared. An end earlier than, or
                        // equal to, the new start is refused.
                        date1 = sdf.parse(binding.txtEndTime.text.toString().trim())
                        date2 = sdf.parse(time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (date1!!.before(date2)) {
                        warningToast("Start time should not be less than end time")
                    } else if (date1 == date2) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        binding.txtStartTime.setText(time)
                    }
                }
            } else {
                @SuppressLint("SimpleDateFormat")
                val sdf = SimpleDateFormat("hh:mm a")
                try {
                    // Here date1 is the current start and date2 the new end. The new end is
                    // written only if it is strictly later than the start.
                    date1 = sdf.parse(binding.txtStartTime.text.toString().trim())
                    date2 = sdf.parse(time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (date1!!.after(date2)) {
                    warningToast("End time should not be less than start time")
                } else if (date1 == date2) {
                    warningToast("Start time and End time should not be same")
                } else {
                    binding.txtEndTime.setText(time)
                }
            }
        }
    }

    /**
     * Sends the times as shown in the sheet ("hh:mm a" text), the repeat flag, the repeat type,
     * "8" and availabilityList. On status "1" it closes the sheet and fetches the month again.
     */
    private fun setAvailabilityAPI(binding: DialogSetAvailabilityBinding) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // "1" when repeat is ticked, otherwise "0".
            val isRepeat: String = if (binding.chkRepeat.isChecked) {
                "1"
            } else {
                "0"
            }

            // Repeat type: 1 = weekly, 2 = monthly, 0 = none
            val repeatType: String = if (binding.chkWeekly.isChecked) {
                "1"
            } else {
                // Weekly is checked first, but the checkbox listeners keep at most one of weekly
                // and monthly ticked.
                if (binding.chkMonthly.isChecked) {
                    "2"
                } else {
                    "0"
                }
            }

            val availabilityRequest = AvailabilityRequest(AvailabilityRequest.Data("1", pref.getString(Const.token).toString(), binding.txtStartTime.text.toString(), binding.txtEndTime.text.toString(), isRepeat, repeatType, "8", availabilityList))
            compositeDisposable.add(apiService.setServiceProviderAvailability(availabilityRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                availableDialog.dismiss()
                                getAvailabilityAPI()
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun setUnavailabilityAPI(binding: DialogSetAvailabilityBinding) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val isRepeat: String = if (binding.chkRepeat.isChecked) {
                "1"
            } else {
                "0"
            }

            // Repeat type: 1 = weekly, 2 = monthly, 0 = none
            val repeatType: String = if (binding.chkWeekly.isChecked) {
                "1"
            } else {
                if (binding.chkMonthly.isChecked) {
                    "2"
                } else {
                    "0"
                }
            }

            // Same shape as the availability request, except for an extra "0" field placed before
            // the repeat flag.
            val unavailabilityRequest = UnavailabilityRequest(UnavailabilityRequest.Data("1", pref.getString(Const.token).toString(), binding.txtStartTime.text.toString(), binding.txtEndTime.text.toString(), "0", isRepeat, repeatType, "8", availabilityList))
            compositeDisposable.add(apiService.setServiceProviderUnAvailability(unavailabilityRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                availableDialog.dismiss()
                                getAvailabilityAPI()
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Deletes one unavailability entry by the id the adapter passes in; on status "1" it fetches
     * the month again so the list and calendar refresh.
     */
    private fun deleteDayOffAPI(id: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val unavailabilityRequest = DeleteDayOffRequest(DeleteDayOffRequest.Data("1", pref.getString(Const.token).toString(), id))
            compositeDisposable.add(apiService.deleteServiceProviderSingleDayUnAvailability(unavailabilityRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                getAvailabilityAPI()
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Returns true only when both times are filled and, if repeat is ticked, weekly or monthly is
     * also ticked. On failure it hides the keyboard and shows the first missing item as a warning.
     */
    fun isValid(binding: DialogSetAvailabilityBinding): Boolean {
        var message = ""
        if (binding.txtStartTime.text.toString().trim().isEmpty()) {
            message = "Please select start time"
        } else if (binding.txtEndTime.text.toString().trim().isEmpty()) {
            message = "Please select end time"
        } else if (binding.chkRepeat.isChecked) {
            message = if (!binding.chkWeekly.isChecked && !binding.chkMonthly.isChecked) {
                "Please select repeat time period"
            } else {
                // At this point message is still empty, so this returns true and skips the warning
                // below.
                return message.trim().isEmpty()
            }
        }

        if (message.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(message)
        }
        return message.trim().isEmpty()
    }

}
