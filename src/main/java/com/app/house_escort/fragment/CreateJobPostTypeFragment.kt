/*
 * Lets the user pick a job type, a set of calendar dates and a start and end time, then records
 * per-date availability entries and the chosen dates in static lists on CreateJobActivity. Click
 * handlers set up in clickEvent drive everything. The time pickers write a display string into the
 * text views and a 24-hour value into CreateJobActivity.startTime and endTime, and Add
 * Availability combines each selected date with those two values into a JobAvailabilityModel.
 * CreateJobActivity.dateList and availabilityList are kept index-aligned, so every insert, update,
 * sort and delete touches both. Tapping a listed entry opens a bottom sheet whose own picker
 * overload edits that entry's times until Update writes them back.
 */
package com.app.house_escort.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.adapter.JobAvailabilityAdapter
import com.app.house_escort.databinding.DialogAvailabilityTimeBinding
import com.app.house_escort.databinding.FragmentCreateJobPostTypeBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.JobAvailabilityModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate

class CreateJobPostTypeFragment : BaseFragment() {

    /**
     * Inflated once on first access and returned from onCreateView, so every handler below works
     * on this same binding.
     */
    val b by lazy {
        FragmentCreateJobPostTypeBinding.inflate(layoutInflater)
    }

    lateinit var dayTimeDialog: BottomSheetDialog
    /**
     * Title for the next MaterialTimePicker; each caller sets it just before calling timeDialog.
     */
    var timeTitle = ""
    /**
     * Working copies, in HH:mm, of the times of the entry being edited in the bottom sheet. They
     * are filled when the sheet opens and changed by the dialog overload of timeDialog, and they
     * reach availabilityList only when Update is pressed.
     */
    var adapterStartTime = ""
    var adapterEndTime = ""
    lateinit var jobAvailabilityAdapter: JobAvailabilityAdapter
    /**
     * Today's date, which the date listener uses to reject days before today.
     */
    lateinit var currentCalendarDay: CalendarDay

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
        // The Availability heading is shown only when entries already exist in the shared list,
        // for example when the user returns to this step.
        if (CreateJobActivity.availabilityList.isEmpty()) {
            b.txtAvailability.visibility = View.GONE
        } else {
            b.txtAvailability.visibility = View.VISIBLE
        }
    }

    private fun initView() {

        (activity as CreateJobActivity).checkTitle()

        // The adapter receives the shared list itself, so changes made here followed by
        // notifyDataSetChanged appear directly; tapping a row opens the edit sheet for that
        // position.
        jobAvailabilityAdapter = JobAvailabilityAdapter(
            activity,
            CreateJobActivity.availabilityList,
            object : JobAvailabilityAdapter.OnClick {
                override fun onDayClick(pos: Int) {
                    dayTimeDialog(pos)
                }
            })
        b.availabilityRecycle.adapter = jobAvailabilityAdapter

        val year = Calendar.getInstance()[Calendar.YEAR]
        val month = Calendar.getInstance()[Calendar.MONTH]
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

        // Calendar.MONTH is zero-based while LocalDate and CalendarDay expect 1 to 12, hence month
        // + 1 here and for minDate.
        currentCalendarDay = CalendarDay.from(LocalDate.of(year, month + 1, day))

        val calendar = b.calendarView
        // The minimum date is the first day of the current month, so earlier months cannot be
        // browsed; the days from the 1st to yesterday are handled by the date listener instead.
        val minDate = CalendarDay.from(year, month + 1, 1)
        calendar.state().edit().setMinimumDate(minDate).commit()
        calendar.addDecorators(
            MySelectorDecorator(activity), OneDayDecorator(), PrimeDayDisableDecorator()
        )

        // When the stored type is "1", the job tab is highlighted as soon as the screen opens.
        if (CreateJobActivity.type == "1") {
            tab(b.txtJob)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clickEvent() {

        // A day earlier than today is deselected as soon as the listener reports it.
        b.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                b.calendarView.setDateSelected(date, false)
            }
        }

        // Switching tabs clears the displayed times, stores the type code, highlights the tapped
        // tab, puts the calendar in range mode and hides llAvailability.
        b.txtAppointment.setOnClickListener {
            b.txtStartTime.text = ""
            b.txtEndTime.text = ""
            CreateJobActivity.type = "2"
            tab(b.txtAppointment)
            b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            b.llAvailability.visibility = View.GONE
        }

        b.txtJob.setOnClickListener {
            b.txtStartTime.text = ""
            b.txtEndTime.text = ""
            CreateJobActivity.type = "1"
            tab(b.txtJob)
            b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            b.llAvailability.visibility = View.GONE
        }

        // Only when isValid passes is CreateJobActivity.dates cleared and rebuilt from the current
        // selection before the preference step replaces this fragment.
        b.txtNext.setOnClickListener {
            if (isValid()) {
                CreateJobActivity.dates.clear()
                for (i in 0 until b.calendarView.selectedDates.size) {
                    val date = b.calendarView.selectedDates[i].date
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    // The LocalDate's yyyy-MM-dd text is parsed and reformatted with the day
                    // first, the same dd-MM-yyyy form used by dateList and convertDateToTime.
                    val formattedDate = outputFormat.format(inputFormat.parse(date.toString()))
                    CreateJobActivity.dates.add(formattedDate)
                }

                (activity as CreateJobActivity).replaceFragment(
                    CreateJobPreferenceFragment()
                )
            }
        }

        // The start picker requires at least one date because differance measures against the
        // first selected date; it opens preset to 9 AM.
        b.txtStartTime.setOnClickListener {
            if (b.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select dates")
            } else {
                timeTitle = "Select Start Time"
                timeDialog(true, 9)
            }
        }

        // The end picker opens preset to 19:00 (7 PM) and requires a start time to compare
        // against.
        b.txtEndTime.setOnClickListener {
            if (b.txtStartTime.text.toString().isEmpty()) {
                warningToast("Please select start time")
            } else {
                timeTitle = "Select End Time"
                timeDialog(false, 19)
            }
        }

        b.txtAddAvailability.setOnClickListener {
            if (b.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select dates")
            } else if (b.txtStartTime.text.toString().trim().isEmpty()) {
                warningToast("Please select start time")
            } else if (b.txtEndTime.text.toString().trim().isEmpty()) {
                warningToast("Please select end time")
            } else {
                b.txtAvailability.visibility = View.VISIBLE
                // Every selected date becomes its own single-day entry whose start and end date
                // match and whose times are the last ones picked. For example, three selected days
                // with 09:00 and 19:00 stored yield three entries that share 09:00 to 19:00.
                for (i in 0 until b.calendarView.selectedDates.size) {

                    val date = b.calendarView.selectedDates[i].date
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                    val outputFormat = SimpleDateFormat("dd-MM-yyyy")
                    val formattedDate = outputFormat.format(inputFormat.parse(date.toString()))
                    val startDate = formattedDate
                    val startTime = CreateJobActivity.startTime
                    val endDate = formattedDate
                    val endTime = CreateJobActivity.endTime

                    val model = JobAvailabilityModel(startDate, startTime, endDate, endTime)
                    // A date that is already listed replaces the entry at the same index in
                    // availabilityList, which relies on the two lists being aligned; a new date is
                    // appended to both lists.
                    if (CreateJobActivity.dateList.contains(formattedDate)) {
                        Log.e(TAG, "clickEvent: Update")
                        val index = CreateJobActivity.dateList.indexOf(formattedDate)
                        CreateJobActivity.availabilityList[index] = model
                    } else {
                        Log.e(TAG, "clickEvent: Insert")
                        CreateJobActivity.availabilityList.add(model)
                        CreateJobActivity.dateList.add(formattedDate)
                    }
                }

                Log.e(
                    TAG,
                    "Availability List :- ${CreateJobActivity.availabilityList} \n Date List ${CreateJobActivity.dateList}"
                )

                // dd-MM-yyyy strings do not sort chronologically as text, so both lists are sorted
                // by the parsed epoch time. Sorting both by the same date keeps them
                // index-aligned.
                val dateList = CreateJobActivity.dateList
                if (dateList.size>1){
                    dateList.sortBy {
                        convertDateToTime(it)
                    }
                }

                val availabilityList = CreateJobActivity.availabilityList
                if (availabilityList.size>1){
                    availabilityList.sortBy {
                        convertDateToTime(it.startDate)
                    }
                }


                Log.e(
                    TAG,
                    "Sorted Availability List :- ${CreateJobActivity.availabilityList} \n Date List ${CreateJobActivity.dateList}"
                )

                jobAvailabilityAdapter.notifyDataSetChanged()

                // After adding, the time fields are cleared so that the next batch of dates starts
                // with no start or end time shown.
                b.txtStartTime.text = ""
                b.txtEndTime.text = ""
                b.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            }
        }
    }

    /**
     * Parses a dd-MM-yyyy string as midnight in the device's default time zone and returns its
     * epoch milliseconds, which serve as the sort key for both lists.
     */
    fun convertDateToTime(date: String): Long{
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val parsedDate = sdf.parse(date) as Date
        return parsedDate.time
    }

    /**
     * Opens a 12-hour picker preset to the given hour and, on OK, validates the pick against the
     * other field before storing it. The picked hour and minute are set on today's Calendar and
     * formatted twice: hh:mm a for the text view and HH:mm for CreateJobActivity, so 19:00 shows
     * as 07:00 PM and is stored as 19:00.
     */
    fun timeDialog(isStart: Boolean, hour: Int) {
        val picker = MaterialTimePicker.Builder().setTitleText(timeTitle).setHour(hour).setMinute(0)
            .setTimeFormat(TimeFormat.CLOCK_12H).build()
        picker.show(childFragmentManager, "")
        picker.addOnPositiveButtonClickListener {
            val calendar2 = Calendar.getInstance()
            calendar2.set(Calendar.HOUR_OF_DAY, picker.hour)
            calendar2.set(Calendar.MINUTE, picker.minute)

            val formatter = SimpleDateFormat("hh:mm a")
            val calTime = formatter.format(calendar2.timeInMillis)

            val formatter2 = SimpleDateFormat("HH:mm", Locale.US)
            val serverTime = formatter2.format(calendar2.timeInMillis)

            var date1: Date? = null
            var date2: Date? = null
            // A start time must be at least 3 hours after now on the first selected date; if an
            // end time is already shown, it must also lie strictly before that end time.
            if (isStart) {
                if (b.txtEndTime.text.toString().trim().isEmpty()) {
                    if (differance(serverTime)) {
                        warningToast("Start time is not less than your current time, Difference between hour must be 3 hours")
                    } else {
                        b.txtStartTime.text = calTime
                        CreateJobActivity.startTime = serverTime
                    }
                } else {
                    // Both times are parsed back from their hh:mm a text, so the comparison uses
                    // time of day only.
                    val sdf = SimpleDateFormat("hh:mm a")
                    try {
                        date1 = sdf.parse(b.txtEndTime.text.toString().trim())
                        date2 = sdf.parse(calTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (differance(serverTime)) {
                        warningToast("Start time is not less than your current time, Difference between hour must be 3 hours")
                    } else {
                        if (date1!!.before(date2)) {
                            warningToast("Start time should not be less than end time")
                        } else if (date1 == date2) {
                            warningToast("Start time and End time should not be same")
                        } else {
                            b.txtStartTime.text = calTime
                            CreateJobActivity.startTime = serverTime
                        }
                    }
                }
            } else {
                // An end time is checked only against the shown start time and must come strictly
                // after it; the current time plays no part here.
                val sdf = SimpleDateFormat("hh:mm a")
                try {
                    date1 = sdf.parse(b.txtStartTime.text.toString().trim())
                    date2 = sdf.parse(calTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (date1!!.after(date2)) {

                    warningToast("End time should not be less than start time")
                } else if (date1 == date2) {
                    warningToast("Start time and End time should not be same")
                } else {
                    b.txtEndTime.text = calTime
                    CreateJobActivity.endTime = serverTime
                }
            }
        }
    }

    /**
     * Returns true when the given HH:mm time on the first entry of selectedDates is less than 3
     * whole hours after now. The gap is truncated to whole hours, so 2 h 59 min gives 2 and
     * returns true, exactly 3 h gives 3 and returns false, and a time in the past gives a negative
     * value and returns true.
     */
    fun differance(apiTime: String): Boolean {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        val currentLocalTime = calendar.time
        // Now is formatted and parsed again at minute precision, so both sides drop seconds before
        // they are subtracted.
        val date: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val currentTime = date.format(currentLocalTime)

        val selectedDate = b.calendarView.selectedDates[0].date
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")
        val formattedDate = outputFormat.format(inputFormat.parse(selectedDate.toString()))

        val finalTime = "$formattedDate $apiTime"
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val d1 = sdf.parse(currentTime)
        val d2 = sdf.parse(finalTime)

        //in milliseconds
        val diff = d2.time - d1.time

        val hours = diff / (1000 * 60 * 60)

        if (hours < 3) return true else return false
    }

    /**
     * Resets both tabs to the unselected border and colour, then highlights txt, so only one tab
     * looks selected at a time.
     */
    private fun tab(txt: TextView) {
        b.txtAppointment.setBackground(
            ContextCompat.getDrawable(
                activity, R.drawable.blue40_border_12
            )
        )
        b.txtAppointment.setTextColor(ContextCompat.getColor(activity, R.color.blue40))
        b.txtJob.setBackground(
            ContextCompat.getDrawable(
                activity, R.drawable.blue40_border_12
            )
        )
        b.txtJob.setTextColor(ContextCompat.getColor(activity, R.color.blue40))
        txt.setBackground(
            ContextCompat.getDrawable(
                activity, R.drawable.light_blue_border_12
            )
        )
        txt.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
    }

    /**
     * The when picks the message for the first missing input, then also hides the keyboard and
     * shows that message as a warning; the result is true only when no message was produced.
     */
    private fun isValid(): Boolean {
        return when {
            b.calendarView.selectedDates.isEmpty() -> "Please select dates"

            b.txtStartTime.text.toString().isEmpty() -> "Please select start time"

            b.txtEndTime.text.toString().isEmpty() -> "Please select end time"

            else -> ""

        }.also {
            if (it.trim().isNotEmpty()) {
                utils.hideKeyBoardFromView()
                warningToast(it)
            }
        }.trim().isEmpty()
    }

    /**
     * Builds a bottom sheet for the entry at pos and shows its stored HH:mm times converted to
     * hh:mm a. Edits go through the dialog overload of timeDialog into adapterStartTime and
     * adapterEndTime; only Update writes them back, and closing the sheet any other way leaves the
     * entry unchanged.
     */
    private fun dayTimeDialog(pos: Int) {
        val dialogB by lazy {
            DialogAvailabilityTimeBinding.inflate(layoutInflater)
        }

        dayTimeDialog = BottomSheetDialog(activity, R.style.MyDialog)
        dayTimeDialog.setContentView(dialogB.root)
        dayTimeDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        adapterStartTime = CreateJobActivity.availabilityList[pos].startTime
        adapterEndTime = CreateJobActivity.availabilityList[pos].endTime
        dialogB.txtStartTime.text =
            utils.convertToFormat(adapterStartTime, "HH:mm", "hh:mm a")
        dialogB.txtEndTime.text = utils.convertToFormat(adapterEndTime, "HH:mm", "hh:mm a")

        dialogB.txtStartTime.setOnClickListener {
            timeTitle = "Select start time"
            timeDialog(true, 9, dialogB)
        }
        dialogB.txtEndTime.setOnClickListener {

            if (dialogB.txtStartTime.text.toString().isEmpty()) {
                warningToast("Please select start time")
            } else {
                timeTitle = "Select end time"
                timeDialog(false, 19, dialogB)
            }
        }
        dialogB.txtDelete.setOnClickListener {
            dayTimeDialog.dismiss()
            // Keep the date list in step with the availability list
            CreateJobActivity.dateList.remove(CreateJobActivity.availabilityList[pos].startDate)
            // The date is read before removeAt because, after the removal, pos would point at the
            // following entry.
            CreateJobActivity.availabilityList.removeAt(pos)
            jobAvailabilityAdapter.notifyDataSetChanged()
        }

        dialogB.txtUpdate.setOnClickListener {
            dayTimeDialog.dismiss()
            // The replacement keeps the entry's dates and takes the edited times, so the list
            // order and its alignment with dateList stay unchanged.
            val model = JobAvailabilityModel(
                startDate = CreateJobActivity.availabilityList[pos].startDate,
                endTime = adapterEndTime,
                startTime = adapterStartTime,
                endDate = CreateJobActivity.availabilityList[pos].endDate
            )
            CreateJobActivity.availabilityList[pos] = model
            jobAvailabilityAdapter.notifyDataSetChanged()
        }

        dayTimeDialog.setOnDismissListener {
            dayTimeDialog.dismiss()
        }
        dayTimeDialog.show()
    }


    /**
     * Follows the same flow as the other timeDialog, but reads and writes the bottom sheet's text
     * views and the adapter time fields instead of CreateJobActivity. It has no 3-hour check
     * against the current time.
     */
    @SuppressLint("SetTextI18n")
    fun timeDialog(
        isStart: Boolean, hour: Int, dialogB: DialogAvailabilityTimeBinding
    ) {
        val picker = MaterialTimePicker.Builder().setTitleText(timeTitle).setHour(hour).setMinute(0)
            .setTimeFormat(TimeFormat.CLOCK_12H).build()
        picker.show(childFragmentManager, "")
        picker.addOnPositiveButtonClickListener {
            val calendar2 = Calendar.getInstance()
            calendar2.set(Calendar.HOUR_OF_DAY, picker.hour)
            calendar2.set(Calendar.MINUTE, picker.minute)

            val formatter = SimpleDateFormat("hh:mm a")
            val calTime = formatter.format(calendar2.timeInMillis)

            val formatter2 = SimpleDateFormat("HH:mm")
            val serverTime = formatter2.format(calendar2.timeInMillis)

            var date1: Date? = null
            var date2: Date? = null
            if (isStart) {
                // With no end time shown, the start time is accepted without any comparison.
                if (dialogB.txtEndTime.text.toString().trim().isEmpty()) {

                    dialogB.txtStartTime.text = calTime
                    adapterStartTime = serverTime
                } else {
                    val sdf = SimpleDateFormat("hh:mm a")
                    try {
                        date1 = sdf.parse(dialogB.txtEndTime.text.toString().trim())
                        date2 = sdf.parse(calTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (date1!!.before(date2)) {
                        warningToast("Start time should not be less than end time")
                    } else if (date1 == date2) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        dialogB.txtStartTime.text = calTime
                        adapterStartTime = serverTime
                    }
                }
            } else {
                val sdf = SimpleDateFormat("hh:mm a")
                try {
                    date1 = sdf.parse(dialogB.txtStartTime.text.toString().trim())
                    date2 = sdf.parse(calTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // As in the main picker, an end time must be strictly later than the shown start
                // time, compared by time of day only.
                if (date1!!.after(date2)) {
                    warningToast("End time should not be less than start time")
                } else if (date1 == date2) {
                    warningToast("Start time and End time should not be same")
                } else {
                    dialogB.txtEndTime.text = calTime
                    adapterEndTime = serverTime
                }
            }
        }
    }
}
