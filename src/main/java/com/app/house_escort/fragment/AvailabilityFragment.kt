/*
 * Shows a month calendar of the user's availability that is loaded from the server for whichever
 * month is on screen. initView works out the first and last date of the current month, and the
 * month-changed listener works them out again for each month the user pages to. getAvailabilityAPI
 * runs from onResume and on every month change; it sends those two date strings with the stored
 * token, then marks returned availability days as selected and unavailability and single day-off
 * days as unselected. The three text buttons open other screens, and coming back from them goes
 * through onResume, which reloads the month. initView must run before the first getAvailabilityAPI
 * call; onViewCreated comes before onResume, so the dates are set in time.
 */
package com.app.house_escort.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.house_escort.R
import com.app.house_escort.activity.AddAvailabilityActivity
import com.app.house_escort.activity.CreateAppointmentActivity
import com.app.house_escort.activity.DayOffActivity
import com.app.house_escort.adapter.AppointmentAdapter
import com.app.house_escort.databinding.FragmentAvailabilityBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.MyAvailabilityRequest
import com.app.house_escort.response.AvailabilityResponse
import com.app.house_escort.util.Const
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.threeten.bp.LocalDate

class AvailabilityFragment : BaseFragment() {

    /**
     * Inflated on first access, which is in onCreateView, and then reused, so every later
     * reference works on the same view tree.
     */
    val b by lazy {
        FragmentAvailabilityBinding.inflate(layoutInflater)
    }
    /**
     * Today's date, which the date-changed listener uses to reject taps on earlier days.
     */
    lateinit var currentCalendarDay: CalendarDay
    lateinit var calendar: Calendar
    /**
     * Bounds of the month on screen; the listener and initView overwrite them together, and the
     * two strings below are what the request sends.
     */
    var monthFirstDay: Date? = null
    var monthLastDay: Date? = null
    var numOfDaysInMonth = 0
    /**
     * Stays empty until initView runs; a request sent before then would carry empty range strings.
     */
    var monthStartDate = ""
    var monthEndDate = ""
    /**
     * A fixed Locale.US keeps the yyyy-MM-dd output in Western digits whatever the device locale
     * is.
     */
    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    lateinit var appointmentAdapter: AppointmentAdapter
    /**
     * Cleared and refilled on every successful response, so they hold only the last month loaded.
     */
    val availabilityResponseList: ArrayList<AvailabilityResponse> = arrayListOf()
    val unavailabilityResponseList: ArrayList<AvailabilityResponse> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    private fun initView() {
        // Starts empty, and nothing in this fragment adds items to it.
        appointmentAdapter = AppointmentAdapter(activity, arrayListOf())
        b.appointmentRecycle.adapter = appointmentAdapter
        // Calendar.MONTH is zero-based, so each use below adds 1 for the one-based LocalDate and
        // CalendarDay, e.g. March gives 2, which becomes 3.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val currentMonth = Calendar.getInstance()[Calendar.MONTH]
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        currentCalendarDay = CalendarDay.from(
            LocalDate.of(
                currentYear,
                currentMonth + 1,
                currentDay
            )
        )

        // Stops paging back before the current month; past days inside this month are still shown
        // and are handled by the date listener instead.
        b.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(currentYear, currentMonth + 1, 1))
            .commit()

        b.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            PrimeDayDisableDecorator(),

        )
        calendar = Calendar.getInstance()
        // Uses the zero-based month with day 1, so the calendar starts on the first of the month
        // while keeping the current time of day, which df drops when formatting.
        calendar.set(currentYear, currentMonth, 1)
        // For example, February 2024 gives 29.
        numOfDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Log.e(TAG, "Number of Days: $numOfDaysInMonth")
        Log.e(TAG, "First Day of month: " + calendar.time + " ")
        monthFirstDay = calendar.time
        // Moving forward by the length minus one lands on the last day, e.g. 1 + 28 = 29 February.
        calendar.add(Calendar.DATE, numOfDaysInMonth - 1)
        Log.e(TAG, "Last Day of month:  " + calendar.time)
        monthLastDay = calendar.time
        monthStartDate = df.format(monthFirstDay)
        monthEndDate = df.format(monthLastDay)
        Log.e(TAG, "DateFirstLast: $monthStartDate $monthEndDate")

    }

    override fun onResume() {
        super.onResume()
        getAvailabilityAPI()
    }


    private fun clickEvent() {
        // Selecting a day before today is undone straight away, so past dates never stay selected
        // from a tap.
        b.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                b.calendarView.setDateSelected(date, false)
            }
        }

        b.calendarView.setOnMonthChangedListener { _, date ->
            Log.e(TAG, "onMonthChanged: " + date.month)
            // A new Calendar instance replaces the old one, so nothing from the previous month
            // carries over.
            calendar = Calendar.getInstance()
            // CalendarDay months are one-based, hence the -1; the day of the reported date becomes
            // the range start and the end is that day plus the month length minus one.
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
            // Reloads the calendar marks for the month just shown.
            getAvailabilityAPI()
        }

        b.txtDayOffYear.setOnClickListener {
            startActivity(Intent(activity, DayOffActivity::class.java))
        }

        b.txtAddAvailability.setOnClickListener {
            startActivity(Intent(activity, AddAvailabilityActivity::class.java))
        }

        b.txtAddAppointment.setOnClickListener {
            startActivity(Intent(activity, CreateAppointmentActivity::class.java))
        }
    }

    /**
     * Does nothing when there is no network, with no message, so the calendar keeps its current
     * marks.
     */
    fun getAvailabilityAPI() {
        if (utils.isNetworkAvailable()) {
            // Both the success and the error callback dismiss this progress indicator.
            utils.showProgress()
            // The range sent is whatever monthStartDate and monthEndDate hold at call time, which
            // is the month last computed.
            val request = MyAvailabilityRequest(
                MyAvailabilityRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    monthStartDate,
                    monthEndDate
                )
            )
            // Switching modes clears the previously selected dates
            b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE

            // Kept in compositeDisposable; the request runs on the io scheduler and results come
            // back on the main thread because the callbacks change views.
            compositeDisposable.add(apiService.getMyAvailability(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    // Only "1" updates the calendar; "6" is ignored on purpose and leaves the
                    // selection cleared; any other status goes to checkStatus.
                    when (it.status) {
                        "1" -> {
                            // Clearing first keeps repeated loads from piling up duplicates.
                            availabilityResponseList.clear()
                            unavailabilityResponseList.clear()

                            availabilityResponseList.addAll(it.data.availability)
                            for (i in availabilityResponseList.indices) {
                                // Each yyyy-MM-dd date is converted three times and parsed to
                                // year, month and day ints; Integer.parseInt throws if a converted
                                // part is not all digits.
                                val day = CalendarDay.from(
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            availabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "yyyy"
                                        )
                                    ),
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            availabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "MM"
                                        )
                                    ),
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            availabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "dd"
                                        )
                                    )

                                )
                                // Marks the day as available.
                                b.calendarView.setDateSelected(day, true)
                            }

                            // Handled after availability, so a date in both lists ends up
                            // unselected.
                            unavailabilityResponseList.addAll(it.data.unAvailability)
                            for (i in unavailabilityResponseList.indices) {
                                val day = CalendarDay.from(
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            unavailabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "yyyy"
                                        )
                                    ),
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            unavailabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "MM"
                                        )
                                    ),
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            unavailabilityResponseList[i].date,
                                            "yyyy-MM-dd",
                                            "dd"
                                        )
                                    )

                                )
                                b.calendarView.setDateSelected(day, false)
                            }

                            // A local list that is used only to clear these days and is not kept.
                            val singleDayoffData: ArrayList<AvailabilityResponse> = arrayListOf()
                            singleDayoffData.addAll(it.data.getSingleDayOffData)
                            for (i in singleDayoffData.indices) {
                                val day = CalendarDay.from(
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            singleDayoffData[i].date,
                                            "yyyy-MM-dd",
                                            "yyyy"
                                        )
                                    ),
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            singleDayoffData[i].date,
                                            "yyyy-MM-dd",
                                            "MM"
                                        )
                                    ),
                                    Integer.parseInt(
                                        utils.convertToFormat(
                                            singleDayoffData[i].date,
                                            "yyyy-MM-dd",
                                            "dd"
                                        )
                                    )

                                )
                                // Day-off dates are unselected last, so they override any
                                // availability for the same day.
                                b.calendarView.setDateSelected(day, false)
                            }

                        }

                        "6" -> {
                        }
                        else -> {
                            // checkStatus gets both the status and the server message.
                            checkStatus(it.status, it.message)
                        }
                    }
                }, {
                    // The selection was already cleared before the request, so after a failure the
                    // calendar shows no marked days.
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })

            )
        }
    }


}
