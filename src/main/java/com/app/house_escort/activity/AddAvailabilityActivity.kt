/*
 * Collects a provider's availability (dates, a start and end time, and repeat options) and sends
 * it to the server in one request. initView seeds availabilityList with today, and the calendar
 * dialog's done step replaces that list with the picked dates. Separate time pickers fill the
 * start and end fields, and each rejects a time that breaks the order of start before end. Save
 * checks the fields through msg, then builds an AvailabilityRequest from the text fields, the
 * checkboxes and availabilityList, and on status "1" closes the screen.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityAddAvailabilityBinding
import com.app.house_escort.databinding.DialogCalenderBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.Availability
import com.app.house_escort.request.AvailabilityRequest
import com.app.house_escort.util.Const
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.threeten.bp.LocalDate

class AddAvailabilityActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later use of
     * b refers to the same view tree.
     */
    val b: ActivityAddAvailabilityBinding by lazy { ActivityAddAvailabilityBinding.inflate(layoutInflater) }
    /**
     * Assigned only when the calendar dialog opens, so the date listener can read it before any
     * date is compared.
     */
    lateinit var currentCalendarDay: CalendarDay
    var timeTitle = ""
    /**
     * Human-readable label of the chosen range, built in done and shown on txtSetAvailability.
     */
    var date = ""
    var apiDate = ""
    /**
     * Weekday codes here and in done run Monday = "1" to Sunday = "7".
     */
    var dayType = ""
    /**
     * Sent as-is in the request, so it must hold at least one entry; initView and done both ensure
     * that.
     */
    var availabilityList = ArrayList<Availability>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun initView() {
        val d = GregorianCalendar()
        d.add(Calendar.DATE, 0)
        apiDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(d.time)
        // Calendar numbers Sunday as 1 and Monday as 2, so Monday gives ((2+5)%7)+1 = 1 and Sunday
        // gives ((1+5)%7)+1 = 7.
        dayType = (((d.get(Calendar.DAY_OF_WEEK) + 5) % 7) + 1).toString()
        b.txtSetAvailability.text =
            SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(d.time)
        // Until dates are picked, the list holds only today, with dayType set to its 1-7 weekday code.
        val availability = Availability(dayType, apiDate)
        availabilityList.add(availability)
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtSetAvailability.setOnClickListener { calenderDialog() }
        b.txtStartTime.setOnClickListener {
            timeTitle = "Select start time"
            // The picker opens preset to hour 9 for a start time and hour 19 for an end time;
            // timeTitle must be set before timeDialog reads it.
            timeDialog(true, 9)
        }
        b.txtEndTime.setOnClickListener {
            // The end-time check parses txtStartTime, so a start time has to exist before an end
            // time can be picked.
            if (b.txtStartTime.text.toString().isEmpty()) {
                warningToast("Please select start time")
            } else {
                timeTitle = "Select end time"
                timeDialog(false, 19)
            }
        }

        // Weekly and monthly exclude each other, and ticking either one also ticks repeat.
        b.chkMonthly.setOnClickListener {
            b.chkRepeat.isChecked = true
            if (b.chkMonthly.isChecked) b.chkWeekly.isChecked = false
        }
        b.chkWeekly.setOnClickListener {
            b.chkRepeat.isChecked = true
            if (b.chkWeekly.isChecked) b.chkMonthly.isChecked = false
        }
        // Unticking repeat clears both periods, so a period is never sent without repeat.
        b.chkRepeat.setOnClickListener {
            if (!b.chkRepeat.isChecked) {
                b.chkWeekly.isChecked = false
                b.chkMonthly.isChecked = false
            }
        }
        // The request is built only when msg yields no warning.
        b.txtSave.setOnClickListener {
            if (isValid()) {
                setAvailabilityAPI()
            }
        }
    }

    private fun setAvailabilityAPI() {
        // Nothing is sent unless utils reports a network connection.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val repeat = if (b.chkRepeat.isChecked) "1" else "0"
            // Weekly maps to "1", monthly to "2", and no period to "0"; the checkbox listeners
            // keep at most one of the two ticked.
            val repeatTime =
                if (b.chkWeekly.isChecked) "1" else if (b.chkMonthly.isChecked) "2" else "0"
            val request = AvailabilityRequest(
                data = AvailabilityRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    startTime = b.txtStartTime.text.toString(),
                    endTime = b.txtEndTime.text.toString(),
                    isRepeat = repeat,
                    repeatType = repeatTime,
                    profileStatus = "8",
                    availability = availabilityList
                )
            )
            // The call runs on the IO scheduler and its result is handled on the main thread;
            // adding it to compositeDisposable ties the subscription to that container.
            compositeDisposable.add(apiService.setServiceProviderAvailability(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    utils.dismissProgress()
                    // Only status "1" counts as success, which shows the server message and leaves
                    // the screen; any other status goes to checkStatus with the server's status
                    // and message.
                    if (response.status == "1") {
                        successToast(response.message)
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, { error ->
                    utils.dismissProgress()
                    // A failed call shows a fixed string resource instead of the error's details.
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    /**
     * Each call inflates a fresh calendar, so earlier selections are not shown again when the
     * dialog reopens.
     */
    private fun calenderDialog() {
        val pDialog: DialogCalenderBinding by lazy {
            DialogCalenderBinding.inflate(
                layoutInflater
            )
        }
        val dialog = Dialog(activity)
        dialog.setContentView(pDialog.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dialog cannot be cancelled, so only closeImg or a successful done closes it.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0 while LocalDate counts months from 1, hence month + 1.
        currentCalendarDay = CalendarDay.from(LocalDate.of(year, month + 1, day))
        // The calendar starts at the first of the current month. If today is the 15th, days 1 to
        // 14 are visible, but the listener below deselects them.
        pDialog.calendarView.state().edit().setMinimumDate(CalendarDay.from(year, month + 1, 1))
            .commit()
        pDialog.calendarView.addDecorators(
            MySelectorDecorator(activity), OneDayDecorator(), PrimeDayDisableDecorator()
        )

        // Dates before today cannot stay selected
        pDialog.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                pDialog.calendarView.setDateSelected(date, false)
            }
        }

        pDialog.closeImg.setOnClickListener { dialog.dismiss() }
        // done keeps the dialog open when nothing is selected.
        pDialog.doneImg.setOnClickListener { done(dialog, pDialog.calendarView) }
        dialog.show()
    }

    /**
     * Turns the calendar's selection into availabilityList entries and a label.
     */
    fun done(dialog: Dialog, calendarView: MaterialCalendarView) {
        if (calendarView.selectedDates.isEmpty()) {
            warningToast("Please select date")
        } else {
            val selectedDatesFinal = ArrayList<String>()
            // The list is rebuilt, not appended to, so it always matches the latest confirmed
            // selection, and the seeded today entry is dropped.
            availabilityList.clear()
            for (i in 0 until calendarView.selectedDates.size) {
                selectedDatesFinal.add(calendarView.selectedDates[i].date.toString())
                // Each date is formatted as its full day name, then mapped to the same Monday=1 to
                // Sunday=7 codes as initView. Any other text yields an empty code.
                val weekDay = utils.convertToFormat(
                    calendarView.selectedDates[i].date.toString(), "yyyy-MM-dd", "EEEE"
                )
                val weekDayType = when (weekDay) {
                    "Monday" -> "1"
                    "Tuesday" -> "2"
                    "Wednesday" -> "3"
                    "Thursday" -> "4"
                    "Friday" -> "5"
                    "Saturday" -> "6"
                    "Sunday" -> "7"
                    else -> ""
                }
                val availability = Availability(
                    weekDayType, calendarView.selectedDates[i].date.toString()
                )
                availabilityList.add(availability)
            }
            Log.e(TAG, "AvailabilityList ${availabilityList}")
            // The label uses the first and last entries of selectedDates, so dates picked in
            // between are not named in it.
            val startDate = selectedDatesFinal[0]
            val size = selectedDatesFinal.size - 1
            val endDate = selectedDatesFinal[size]
            // One date gives "dd MMM, yyyy"; several give "dd MMM, yyyy to dd MMM, yyyy".
            date = if (selectedDatesFinal.size == 1) {
                utils.convertToFormat(startDate, "yyyy-MM-dd", "dd MMM, yyyy")
            } else utils.convertToFormat(
                startDate, "yyyy-MM-dd", "dd MMM, yyyy"
            ) + " to " + utils.convertToFormat(endDate, "yyyy-MM-dd", "dd MMM, yyyy")
            b.txtSetAvailability.text = date
            dialog.dismiss()
        }
    }

    fun timeDialog(isStart: Boolean, hour: Int) {
        // The picker uses a 12-hour clock, and its result is stored as "hh:mm a" text, which is
        // also the format later parsed for comparison.
        val picker = MaterialTimePicker.Builder().setTitleText(timeTitle).setHour(hour)
            .setTimeFormat(TimeFormat.CLOCK_12H).build()
        picker.show(supportFragmentManager, "")
        // Hour and minute are placed on today's Calendar only so they can be formatted; the date
        // part is ignored.
        picker.addOnPositiveButtonClickListener {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = picker.hour
            cal[Calendar.MINUTE] = picker.minute
            val selectTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(cal.timeInMillis)
            var startTimeDate: Date? = null
            var endTimeDate: Date? = null
            if (isStart) {
                if (b.txtEndTime.text.toString().trim().isEmpty()) {
                    b.txtStartTime.text = selectTime
                } else {
                    val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    try {
                        // Here startTimeDate holds the existing end time and endTimeDate the new
                        // start. Both parse onto the same base day, so only time of day is
                        // compared.
                        startTimeDate = sdf.parse(b.txtEndTime.text.toString().trim())
                        endTimeDate = sdf.parse(selectTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A new start must be earlier than the current end. With end 05:00 PM, picking
                    // 06:00 PM puts the end before the new start and is rejected, while 04:00 PM
                    // is accepted.
                    if (startTimeDate!!.before(endTimeDate)) {
                        warningToast("Start time should not be less than end time")
                    } else if (startTimeDate == endTimeDate) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        b.txtStartTime.text = selectTime
                    }
                }
            } else {
                val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
                try {
                    startTimeDate = sdf.parse(b.txtStartTime.text.toString().trim())
                    endTimeDate = sdf.parse(selectTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With start 09:00 AM, an end of 08:00 AM is rejected, 09:00 AM hits the equal
                // case, and 01:00 PM is accepted because AM/PM is parsed.
                if (startTimeDate!!.after(endTimeDate)) {
                    warningToast("End time should not be less than start time")
                } else if (startTimeDate == endTimeDate) {
                    warningToast("Start time and End time should not be same")
                } else {
                    b.txtEndTime.text = selectTime
                }
            }
        }
    }

    /**
     * Returns true only when msg is empty; otherwise it hides the keyboard, shows msg as a warning
     * and returns false.
     */
    fun isValid(): Boolean {
        return (msg.trim().isNotEmpty()).also {
            if (msg.trim().isNotEmpty()) {
                utils.hideKeyBoardFromView()
                warningToast(msg)
            }
        }.not()
    }

    /**
     * Recomputed on every read. The checks run in order start time, end time, then repeat period,
     * so only the first missing item is reported.
     */
    private val msg: String
        get() = when {
            b.txtStartTime.text.toString().trim().isEmpty() -> "Please select start time"
            b.txtEndTime.text.toString().trim().isEmpty() -> "Please select end time"
            b.chkRepeat.isChecked && (b.chkWeekly.isChecked || b.chkMonthly.isChecked).not() -> "Please select repeat time period"
            else -> ""
        }
}
