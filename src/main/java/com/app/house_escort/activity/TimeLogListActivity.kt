/*
 * Shows a job's check-in and check-out time logs, fetched page by page from the server, and lets
 * users with role "3" edit an entry through a calendar and time-picker dialog. onResume resets to
 * page 1 and loads. The scroll listener appends later pages, and isLoading keeps requests from
 * overlapping. Tapping an entry fills apiDate, startTime and endTime, which the dialog and time
 * pickers then read and overwrite. Confirming sends them as "date time" strings and reloads the
 * list from page 1. jobStartDate and jobStartTime come from the list response and must be loaded
 * before the dialog opens, because it parses them.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.TimeLogAdapter
import com.app.house_escort.databinding.ActivityTimeLogListBinding
import com.app.house_escort.databinding.DialogCalenderTimeLogBinding
import com.app.house_escort.decorator.DayFromDateDisableDecorator
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.request.AddUpdateCheckInTimeRequest
import com.app.house_escort.request.TimeLogListRequest
import com.app.house_escort.response.ServiceProviderLoginTime
import com.app.house_escort.util.Const
import com.google.android.material.timepicker.MaterialTimePicker
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate

class TimeLogListActivity : BaseActivity(){

     /**
      * Inflated lazily on first access, which is the setContentView call in onCreate.
      */
     val b by lazy {
          ActivityTimeLogListBinding.inflate(layoutInflater)
     }
    /**
     * Stays 0 until a successful response, so before then the check pageNum < totalPage (1 < 0)
     * stops the scroll listener from paging.
     */
    var totalPage = 0
    val timeLogList = arrayListOf<ServiceProviderLoginTime>()
    lateinit var timeLogAdapter: TimeLogAdapter
    lateinit var currentCalendarDay: CalendarDay
    /**
     * One-based page index sent with each list request.
     */
    var pageNum = 1
    var isLoading = false
    /**
     * Decides whether the next successful list response replaces the current items (true) or is
     * appended to them (false).
     */
    var isClearList = true
    /**
     * If the extra is missing, toString() turns the null into the text "null".
     */
    var userJobId = ""
    var timeTitle = ""
    var startTime = ""
    var endTime = ""
    /**
     * Holds the chosen day as dd-MM-yyyy. It is set from a tapped entry or a calendar selection,
     * and it is compared with jobStartDate as a plain string.
     */
    var apiDate = ""

    /**
     * Filled from every list response with status "1" or "6"; the date is dd-MM-yyyy and the time
     * is HH:mm.
     */
    var jobStartDate = ""
    var jobStartTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        userJobId = intent.getStringExtra(USER_JOB_ID).toString()
        init()
        clickEvent()
    }

     /**
      * Runs on first start and on every return to the foreground, so the list is always rebuilt
      * from page 1.
      */
     override fun onResume() {
          super.onResume()
          pageNum = 1
          isClearList = true
          getTimeListAPI()
     }

    private fun init(){
        timeLogAdapter = TimeLogAdapter(activity, timeLogList,object : TimeLogAdapter.OnClick{
            override fun onLogClick(pos: Int) {
                if (role == "3") {
                    // A stored value of the form dd-MM-yyyy 14:05 yields the date part here and
                    // "14:05" for the time fields below.
                    apiDate = utils.convertToFormat(timeLogList.get(pos).startTime, "dd-MM-yyyy HH:mm", "dd-MM-yyyy")

                    startTime =
                        utils.convertToFormat(timeLogList.get(pos).startTime, "dd-MM-yyyy HH:mm", "HH:mm")
                    endTime =
                        utils.convertToFormat(timeLogList.get(pos).endTime, "dd-MM-yyyy HH:mm", "HH:mm")

                    // Passing true makes the dialog preselect the stored date and show both stored
                    // times.
                    timeLogDialog(timeLogList.get(pos).userJobCheckInId, true)
                }
            }
        })
        b.timeLogRecycle.adapter = timeLogAdapter
        val manager = b.timeLogRecycle.layoutManager as LinearLayoutManager
        // Loads the next page once the last item becomes visible
        b.timeLogRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires only when the last visible position equals the last index; with 10 items,
                // that is position 9.
                if (manager.findLastVisibleItemPosition() == timeLogList.size-1){
                    // With totalPage 3, pages 2 and 3 are requested and then paging stops;
                    // isLoading blocks repeat calls while scroll events keep arriving during a
                    // request.
                    if (!isLoading && pageNum < totalPage) {
                        pageNum++
                        isClearList = false
                        getTimeListAPI()
                    }
                }
            }
        })
    }

    private fun clickEvent(){
        b.backImg.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    internal fun getTimeListAPI() {
        // Without a network, nothing is sent and no message is shown, so isLoading stays false.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            val req = TimeLogListRequest(
                TimeLogListRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userJobId,
                    pageNum, ""
                )
            )
            compositeDisposable.add(
                apiService.getServiceProviderCheckInList(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        // Status "1" shows the data, "6" shows the server message in place of the
                        // list, and any other status goes to checkStatus.
                        if (it.status == "1") {
                            b.timeLogRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            jobStartDate = it.jobStartDate
                            jobStartTime = it.jobStartTime
                            totalPage = it.totalPages.toInt()
                            // Cleared only on a refresh; pages reached by scrolling are appended
                            // to the items already shown.
                            if (isClearList) {
                                timeLogList.clear()
                            }
                            timeLogList.addAll(it.data)
                            timeLogAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            // Status "6" still records the job start values and hides the list
                            // without clearing it.
                            jobStartDate = it.jobStartDate
                            jobStartTime = it.jobStartTime
                            b.timeLogRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // Resetting isLoading on failure lets a later scroll retry the same page.
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Builds a new dialog on every call; the lazy binding is inflated when setContentView reads
     * it.
     */
    private fun timeLogDialog(userJobCheckInId: String, isEdit: Boolean){
        val calenderBinding by lazy {
            DialogCalenderTimeLogBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(activity)
        dialog.setContentView(calenderBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so only closeImg or doneImg can close it.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Splits jobStartDate into numbers; toInt drops leading zeros, so day "07" becomes 7.
        val currentYear = utils.convertToFormat(jobStartDate, "dd-MM-yyyy", "yyyy").toInt()
        val currentMonth = utils.convertToFormat(jobStartDate, "dd-MM-yyyy", "MM").toInt()
        val currentDay = utils.convertToFormat(jobStartDate, "dd-MM-yyyy", "dd").toInt()

        currentCalendarDay = CalendarDay.from(LocalDate.of(currentYear, currentMonth, currentDay))

        // The minimum date keeps the calendar from showing or selecting days before the job's
        // start date.
        calenderBinding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(currentYear, currentMonth, currentDay))
            .commit()

        calenderBinding.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            DayFromDateDisableDecorator(currentYear, currentMonth, currentDay)
        )

        calenderBinding.calendarView.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                // getDate() gives a LocalDate whose toString is yyyy-MM-dd. It is converted to
                // dd-MM-yyyy to match jobStartDate. Deselecting also triggers this and overwrites
                // apiDate.
                apiDate = utils.convertToFormat(date.getDate().toString(), "yyyy-MM-dd", "dd-MM-yyyy")
                Log.e(TAG, "timeLogDialog: "+apiDate)
            }
        })

        calenderBinding.txtStartTime.setOnClickListener {
            // A start time can be picked only after a date is selected.
            if (calenderBinding.calendarView.selectedDates.isEmpty()){
                warningToast("Please select dates")
            }else{
                timeTitle =  "Select Start Time"

                // The picker opens at 09:00 for the start time; the end-time picker below opens at
                // 19:00.
                timeDialog(true,calenderBinding,9)
            }
        }
        calenderBinding.txtEndTime.setOnClickListener {
            // An end time needs a start time first, because timeDialog compares the two.
            if(calenderBinding.txtStartTime.text.isEmpty()){
                warningToast("Please select start time")
            }else{
                timeTitle = "Select End Time"
                timeDialog(false, calenderBinding,19)
            }
        }

        calenderBinding.closeImg.setOnClickListener{
            dialog.dismiss()
        }
        // Checks date, then start time, then end time, and closes the dialog before the request so
        // it is not shown during the call.
        calenderBinding.doneImg.setOnClickListener{
            if (calenderBinding.calendarView.selectedDates.isEmpty()){
                warningToast("Please select date")
            }else if(calenderBinding.txtStartTime.text.toString().trim().isEmpty()){
                warningToast("Please select start time")
            }else if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()){
                warningToast("Please select end time")
            }else{
                dialog.dismiss()

                addUpdateCheckInCheckOutTimeAPI(userJobCheckInId)
            }
        }
        // In edit mode, apiDate was already set by onLogClick. The calendar pages to that day and
        // selects it, and the times are shown in 12-hour form, for example "14:05" as "02:05 PM".
        if (isEdit){
            val editCurrentYear = utils.convertToFormat(apiDate, "dd-MM-yyyy", "yyyy")
            val editCurrentMonth = utils.convertToFormat(apiDate, "dd-MM-yyyy", "MM")
            val editCurrentDay = utils.convertToFormat(apiDate, "dd-MM-yyyy", "dd")

            calenderBinding.calendarView.currentDate = CalendarDay.from(editCurrentYear.toInt(), editCurrentMonth.toInt(), editCurrentDay.toInt())
            calenderBinding.calendarView.setDateSelected(CalendarDay.from(editCurrentYear.toInt(), editCurrentMonth.toInt(), editCurrentDay.toInt()), true)

            calenderBinding.txtStartTime.text = utils.convertToFormat(startTime, "HH:mm", "hh:mm a")
            calenderBinding.txtEndTime.text = utils.convertToFormat(endTime, "HH:mm", "hh:mm a")
        }
        dialog.show()
    }

    /**
     * isStart chooses which field is validated and written; hour is the picker's starting hour.
     */
    fun timeDialog(isStart: Boolean, calenderBinding: DialogCalenderTimeLogBinding, hour: Int){
            val picker = MaterialTimePicker.Builder()
                .setTitleText(timeTitle)
                .setHour(hour)
                .setMinute(0)
                .setTimeFormat(0)
                .build()
            picker.show(supportFragmentManager, "")

            picker.addOnPositiveButtonClickListener {
                // Only hour and minute are set; the date part is dropped by both formats below.
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
                calendar.set(Calendar.MINUTE, picker.minute)

                // Produces a display string and a server string from the same pick, for example
                // "02:05 PM" and "14:05".
                val mTime: String = SimpleDateFormat("hh:mm a").format(calendar.timeInMillis)
                val mServerTime: String = SimpleDateFormat("HH:mm").format(calendar.timeInMillis)

                // Every compared value is parsed from an "hh:mm a" string, so all Dates share one
                // base day and only the time of day is compared.
                val inputFormat = SimpleDateFormat("hh:mm a")
                val convertStartTime =
                    utils.convertToFormat(jobStartTime, "HH:mm", "hh:mm a")
                var endDate: Date? = null
                var startDate: Date? = null
                var startJobDate: Date? = null

                // When the other field is still empty, its parse throws last and is caught,
                // leaving endDate null; the branch taken in that case does not read endDate.
                try {
                    startDate = inputFormat.parse(mTime)
                    startJobDate = inputFormat.parse(convertStartTime)
                    if (isStart) {
                        endDate =
                            inputFormat.parse(calenderBinding.txtEndTime.text.toString().trim())
                    } else {

                        endDate =
                            inputFormat.parse(calenderBinding.txtStartTime.text.toString().trim())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (isStart) {
                    if(calenderBinding.txtEndTime.text.toString().trim().isEmpty()){
                        Log.e(TAG, "timeDialog: $startJobDate $startDate")
                        // A plain string comparison works here because both values are dd-MM-yyyy.
                        if (jobStartDate == apiDate) {
                            // For example, if the job starts at 10:00, choosing 09:30 on the job's
                            // first day is rejected.
                            if (startJobDate!!.after(startDate)) {
                                warningToast("The job start time should not start before the job's start time")
                                return@addOnPositiveButtonClickListener
                            }
                        }
                        calenderBinding.txtStartTime.text = mTime
                        startTime = mServerTime
                    }else {
                        Log.e(TAG, "timeDialog: $startJobDate $startDate")
                        if (jobStartDate == apiDate) {
                            if (startJobDate!!.after(startDate)) {
                                warningToast("The job start time should not start before the job's start time")
                                return@addOnPositiveButtonClickListener
                            }
                        }
                        // Here endDate is the existing end time, so a start time of 18:00 against
                        // an end time of 17:00 is rejected.
                        if (endDate!!.before(startDate)) {
                            warningToast("Start time should not be less than end time")
                        }
                        else if(endDate==startDate){
                            warningToast("Start time and End time should not be same")
                        }
                        else {
                            calenderBinding.txtStartTime.text = mTime
                            startTime = mServerTime
                        }
                    }
                } else {
                    // In this branch the roles swap: startDate is the picked end and endDate is
                    // the current start. With a start of 09:00, picking 08:00 is rejected. Only a
                    // strictly later end is accepted, and there is no check against the job start
                    // time.
                    if (endDate!!.after(startDate)) {
                        warningToast("End time should not be less than start time")
                    }
                    else if(endDate==startDate){
                        warningToast("Start time and End time should not be same")
                    }
                    else {
                        calenderBinding.txtEndTime.text = mTime
                        endTime = mServerTime
                    }
                }
            }
    }

    /**
     * Sends apiDate joined with each HH:mm value, for example the dd-MM-yyyy date followed by "
     * 14:05". Without a network, nothing is sent.
     */
    fun addUpdateCheckInCheckOutTimeAPI(userJobCheckInId: String){

        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val req = AddUpdateCheckInTimeRequest(
                AddUpdateCheckInTimeRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userJobCheckInId,
                    userJobId,
                    "$apiDate $startTime",
                    "$apiDate $endTime"
                )
            )
            compositeDisposable.add(
                apiService.setCheckInCheckOutTimeInJob(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // On success, the list is rebuilt from page 1 so the edited entry shows
                        // its new times.
                        if (it.status == "1") {
                            isClearList = true
                            pageNum = 1
                            getTimeListAPI()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    companion object {
        /**
         * Key of the intent extra read in onCreate.
         */
        const val USER_JOB_ID : String = "user_job_id"
    }

}
