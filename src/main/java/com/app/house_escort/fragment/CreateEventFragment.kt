/*
 * Collects the first step of an event draft (title, description, category, location, date range,
 * times, paid flag, price, tickets and direct-message flag) and keeps it in static fields on
 * CreateEventActivity. initView first copies those statics back into the views, so returning to
 * this step restores earlier input. It then starts the category request and wires the spinner.
 * clickEvent wires the place, calendar and time pickers, whose callbacks write straight into the
 * statics. The Next button runs isValid, copies the text fields into the same statics and swaps in
 * CreateEventGalleryFragment, so every later step reads the draft from CreateEventActivity rather
 * than from this fragment.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.app.house_escort.R
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.databinding.DialogCalenderBinding
import com.app.house_escort.databinding.FragmentCreateEventBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.response.NormalListResponse
import com.app.house_escort.util.Const
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate

class CreateEventFragment : BaseFragment() {

    /**
     * The binding is inflated once on first access, and onCreateView hands back that same root
     * every time it is called.
     */
    val b by lazy { FragmentCreateEventBinding.inflate(layoutInflater) }
    lateinit var categoryAdapter: ArrayAdapter<String>
    /**
     * Reassigned each time the calendar dialog opens, and read by that dialog's date listener to
     * reject days before today.
     */
    lateinit var currentCalendarDay: CalendarDay
    /**
     * Parallel lists: categoryNameList is rebuilt from categoryList in the same order, so spinner
     * position i names categoryList[i].
     */
    var categoryList = ArrayList<NormalListResponse.Data>()
    var categoryNameList = ArrayList<String>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    /**
     * Set by the start and end time click handlers just before timeDialog, which reads it as the
     * picker title.
     */
    var timeTitle = ""
    private fun initView(){
        (activity as CreateEventActivity).checkTitle()
        b.etTitle.setText(CreateEventActivity.name)
        b.etDescription.setText(CreateEventActivity.description)
        b.txtLocation.setText(CreateEventActivity.address)
        b.etURL.setText(CreateEventActivity.additionalUrl)
        // Dates are stored as yyyy-MM-dd and written in pairs by done, so a non-empty start date
        // implies an end date.
        if (CreateEventActivity.startDate.isNotEmpty()){
            b.txtStartDate.text = utils.convertToFormat(CreateEventActivity.startDate,"yyyy-MM-dd","dd LLL, yyyy")
            b.txtEndDate.text = utils.convertToFormat(CreateEventActivity.endDate,"yyyy-MM-dd","dd LLL, yyyy")
        }
        if (CreateEventActivity.startTime.isNotEmpty()){
            // Times are stored as 24-hour HH:mm and shown in 12-hour form, so "14:30" is displayed
            // as "02:30 PM".
            b.txtStartTime.text = utils.convertToFormat(CreateEventActivity.startTime,"HH:mm","hh:mm a")
            b.txtEndTime.text = utils.convertToFormat(CreateEventActivity.endTime,"HH:mm","hh:mm a")
        }
        // "1" marks a paid event, matching what the Next handler writes; only paid events show the
        // charge field.
        if (CreateEventActivity.type == "1"){
            b.switchPaid.isChecked = true
            b.etCharge.visibility = View.VISIBLE
        }else{
            b.switchPaid.isChecked = false
            b.etCharge.visibility = View.GONE
        }
        b.etCharge.setText(CreateEventActivity.price)
        b.etTickets.setText(CreateEventActivity.totalTicket)
        b.switchMessage.isChecked = CreateEventActivity.directMessage == "1"

        // The guard makes sure Places is initialised only once per process, even though initView
        // runs on every view creation.
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY")
        }

        // Let the description field scroll inside the parent while it is touched
        b.etDescription.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer-index bits, so the lift of the finger is recognised and
            // the parent can intercept touches again. Returning false lets the EditText still
            // handle the touch itself.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // The request is made before categoryAdapter is assigned. This works because the result is
        // observed on the main thread and cannot run until initView, already on that thread, has
        // returned.
        getCategoryAPI()

        // The adapter holds a reference to categoryNameList, so the clear and add calls in
        // getCategoryAPI followed by notifyDataSetChanged refresh the spinner.
        categoryAdapter = ArrayAdapter(
                activity,
                android.R.layout.simple_spinner_item,
                categoryNameList
        )
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        b.categorySpinner.adapter = categoryAdapter

        b.categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                (view as? TextView)?.setTextColor(Color.BLACK)
                // The selection is matched by name rather than by index. With duplicate names the
                // first match wins, and the category goes into the statics at once instead of
                // waiting for Next.
                for (i in 0 until categoryList.size) {
                    if (categoryList[i].name == categoryNameList[position]){
                        CreateEventActivity.categoryName = categoryList[i].name
                        CreateEventActivity.categoryId = categoryList[i].id
                        Log.e("TAG", "onItemSelected: ${CreateEventActivity.categoryId} ${CreateEventActivity.categoryName}", )
                        break
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * The launcher is created as a field during construction, because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val startAutocomplete =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val intent = result.data
                if (result.resultCode == Activity.RESULT_OK) {
                    intent?.let {
                        val place = Autocomplete.getPlaceFromIntent(intent)

                        // Coordinates are kept as strings, and the address is also put into
                        // txtLocation, which isValid checks for a location.
                        CreateEventActivity.latitude = place.latLng?.latitude!!.toString()
                        CreateEventActivity.longitude = place.latLng?.longitude!!.toString()
                        CreateEventActivity.address = place.address!!
                        b.txtLocation.text = place.address
                    }

                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // The user canceled the operation.
                    Log.i(TAG, "User canceled autocomplete")
                } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // The API returned an error (status), which was returned in the
                    // data Intent.
                    intent?.let {
                        val status = Autocomplete.getStatusFromIntent(intent)
                        Log.i("TAG", status.statusMessage ?: "")
                    }

                }
            }

    private fun clickEvent(){
        // The requested fields decide what the returned Place carries; the result callback reads
        // LAT_LNG and ADDRESS.
        b.txtLocation.setOnClickListener {
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            val fields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.PLUS_CODE
            )
            // Launch Autocomplete activity.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
            ).build(activity)

            startAutocomplete.launch(intent)
        }

        // Both date fields open the same dialog, because one range selection sets the start and
        // end dates together.
        b.txtStartDate.setOnClickListener {
            calenderDialog()
        }
        b.txtEndDate.setOnClickListener {
            calenderDialog()
        }
        b.txtStartTime.setOnClickListener {
            timeTitle = "Select start time"
            // The number is the hour the picker opens on: 9 for the start time, 19 for the end
            // time.
            timeDialog(true,9)
        }
        b.txtEndTime.setOnClickListener {
            // An end time cannot be picked first, since timeDialog compares it with the stored
            // start time.
            if (b.txtStartTime.text.toString().isEmpty()){
                warningToast("Please select start time")
            }else{
                timeTitle = "Select end time"
                timeDialog(false, 19)
            }
        }
        // Only visibility changes here. Any charge text stays in the field and is still copied to
        // price on Next.
        b.switchPaid.setOnClickListener {
            if (b.switchPaid.isChecked){
                b.etCharge.visibility = View.VISIBLE
            }else{
                b.etCharge.visibility = View.GONE
            }
        }

        b.txtNext.setOnClickListener {
           if (isValid()){
               CreateEventActivity.name = b.etTitle.text.toString().trim()
               CreateEventActivity.description = b.etDescription.text.toString().trim()
               CreateEventActivity.additionalUrl = b.etURL.text.toString().trim()
               CreateEventActivity.type = if (b.switchPaid.isChecked) "1" else "0"
               CreateEventActivity.price = b.etCharge.text.toString().trim()
               CreateEventActivity.totalTicket = b.etTickets.text.toString().trim()
               CreateEventActivity.directMessage = if (b.switchMessage.isChecked) "1" else "0"

               // A non-empty price of zero or less turns the event back to free: "0" leaves type
               // "0" and an empty price.
               if (CreateEventActivity.price.isNotEmpty() && CreateEventActivity.price.toInt() <= 0){
                   CreateEventActivity.type = "0"
                   CreateEventActivity.price = ""
               }

               (activity as CreateEventActivity).replaceFragment(CreateEventGalleryFragment())
           }
        }
    }

    /**
     * Without a network nothing is requested, so the spinner stays empty and no category can be
     * chosen.
     */
    private fun getCategoryAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val body = LangTokenRequest(
                LangTokenRequest.Data(
                    "1",
                    pref.getString(Const.token).toString()
                )
            )
            compositeDisposable.add(
                apiService.getEventCategoryList(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()
                        // Only status "1" counts as success; any other status is passed to
                        // checkStatus together with the server message.
                        if (response.status == "1") {
                              categoryList.clear()
                              categoryNameList.clear()

                             // A "Select here" row is put at index 0 so the spinner starts on a
                             // prompt, and the server categories follow from index 1.
                             categoryList.add(NormalListResponse.Data("","","Select here","",""))
                              categoryList.addAll(response.data)

                              (0 until categoryList.size).forEach {
                                  categoryNameList.add(categoryList[it].name)
                              }

                             // Restores a category chosen on an earlier visit by matching its
                             // stored name against the rebuilt list.
                             if (CreateEventActivity.categoryName.isNotEmpty()){
                                 for (i in 0 until categoryList.size) {
                                     if (categoryList[i].name == CreateEventActivity.categoryName){
                                         b.categorySpinner.setSelection(i)
                                         break
                                     }
                                 }
                             }

                            categoryAdapter.notifyDataSetChanged()

                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Each call builds a new dialog and binding, so the calendar opens with nothing selected; the
     * chosen range lives only in the statics and text views.
     */
    private fun calenderDialog(){
        val calenderBinding by lazy { DialogCalenderBinding.inflate(layoutInflater) }
        val dialog = Dialog(activity)
        dialog.setContentView(calenderBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Calendar.MONTH counts from zero while LocalDate and CalendarDay count from one, hence
        // month + 1: March is 2 here and 3 below.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val date = Calendar.getInstance().get(Calendar.DATE)

        currentCalendarDay = CalendarDay.from(LocalDate.of(year, month + 1, date))

        // The minimum date is the first day of the current month, so earlier days of this month
        // stay visible and are rejected by the listener below.
        calenderBinding.calendarView.state().edit().setMinimumDate(CalendarDay.from(year,month+1,1)).commit()
        calenderBinding.calendarView.addDecorators(
                MySelectorDecorator(activity), OneDayDecorator(),
                PrimeDayDisableDecorator()
        )

        // Past days cannot stay selected
        calenderBinding.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                // A day before today is deselected as soon as it is chosen.
                calenderBinding.calendarView.setDateSelected(date, false)
            }
        }

        calenderBinding.closeImg.setOnClickListener {
            dialog.dismiss()
        }

        calenderBinding.doneImg.setOnClickListener {
            done(dialog,calenderBinding.calendarView)
        }
        dialog.show()
    }
    var dateList = ArrayList<String>()
    /**
     * Turns the calendar selection into the stored range. Each selected day becomes an ISO string,
     * the first entry of selectedDates becomes the start and the last becomes the end, then both
     * are shown and the dialog closes. With nothing selected, a warning appears and the dialog
     * stays open.
     */
    fun done(dialog: Dialog, calendarView: MaterialCalendarView) {
        dateList.clear()
        for (i in 0 until calendarView.selectedDates.size) {
            val date: LocalDate = calendarView.selectedDates[i].date
            dateList.add(date.toString())
        }
        if (dateList.isEmpty()){
            warningToast("Please select dates")
        }else{
            // With three selected days, size is 2, so the end date is dateList[2].
            val size = dateList.size - 1
            CreateEventActivity.startDate = dateList[0]
            CreateEventActivity.endDate = dateList[size]
            b.txtStartDate.text = utils.convertToFormat(CreateEventActivity.startDate,"yyyy-MM-dd","dd LLL, yyyy")
            b.txtEndDate.text = utils.convertToFormat(CreateEventActivity.endDate,"yyyy-MM-dd","dd LLL, yyyy")
            dialog.dismiss()
        }
        Log.e(TAG, "done: $dateList")
    }

    /**
     * Shows a 12-hour Material time picker. Its confirm listener can only fire after a later tap,
     * so attaching it after show still catches the choice.
     */
    fun timeDialog(isStart:Boolean,hour:Int){
        val picker =
                MaterialTimePicker.Builder()
                        .setTitleText(timeTitle)
                        .setHour(hour)
                        .setTimeFormat(TimeFormat.CLOCK_12H)
                        .build()
        picker.show(childFragmentManager, "")
        picker.addOnPositiveButtonClickListener {
            // Today's calendar is given the picked hour and minute and then formatted as 24-hour
            // HH:mm, so 7:05 PM becomes "19:05".
            val calendar: Calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = picker.hour
            calendar[Calendar.MINUTE] = picker.minute
            val dateFormat = SimpleDateFormat("HH:mm", Locale.US)
            val formattedTime: String = dateFormat.format(calendar.timeInMillis)
            if (isStart){
                CreateEventActivity.startTime = formattedTime
                b.txtStartTime.text = utils.convertToFormat(CreateEventActivity.startTime,"HH:mm","hh:mm a")
                // Zero-padded HH:mm strings sort in time order ("09:30" < "19:00"), so a new start
                // at or after the stored end clears the end time.
                if (CreateEventActivity.endTime.isNotEmpty() && formattedTime >= CreateEventActivity.endTime) {
                    CreateEventActivity.endTime = ""
                    b.txtEndTime.text = ""
                }
            }else{
                // Both times are parsed into Dates with the same base day. endDate1 holds the
                // stored start time and startDate the picked end time, so the comparison below is
                // start against end.
                val dateFormat = SimpleDateFormat("HH:mm")
                var startDate: Date? = null
                var endDate1: Date? = null
                try {
                    endDate1 = dateFormat.parse(CreateEventActivity.startTime)
                    startDate = dateFormat.parse(formattedTime)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // A start of "10:00" with a picked end of "09:00" gives the first warning, an
                // equal pair gives the second, and only a later end is saved.
                if (endDate1!!.after(startDate)) {
                    warningToast("End time should not be less than start time")
                } else if (endDate1 == startDate) {
                    warningToast("Start time and End time should not be same")
                } else {
                    CreateEventActivity.endTime = formattedTime
                    b.txtEndTime.text = utils.convertToFormat(CreateEventActivity.endTime,"HH:mm","hh:mm a")
                }

            }
        }
    }

    /**
     * Runs the checks in a fixed order and keeps the message of the first one that fails, moving
     * focus to that field where it is an EditText. An empty message means the draft may go on.
     */
    fun isValid():Boolean{
        var message = ""
        val strTicket = b.etTickets.text.toString()
        message = if (b.etTitle.text.toString().trim().isEmpty()) {
            b.etTitle.requestFocus()
            "Please enter event title"
        }else if (CreateEventActivity.categoryId.isEmpty()) {
            "Please select event category"
        }else if (b.etDescription.text.toString().trim().isEmpty()) {
            b.etDescription.requestFocus()
            "Please enter event description"
        }else if (b.txtLocation.text.toString().trim().isEmpty()) {
            "Please enter event location"
        }else if (b.txtStartDate.text.toString().trim().isEmpty() || b.txtEndDate.text.toString().trim().isEmpty()) {
            "Please select start date or end date"
        }else if (b.txtStartTime.text.toString().trim().isEmpty()) {
            "Please select start time"
        }else if (b.txtEndTime.text.toString().trim().isEmpty()) {
            "Please select end time"
        }else if (b.switchPaid.isChecked && b.etCharge.text.toString().isEmpty()) {
            b.etCharge.requestFocus()
            "Please enter Event charges"
        }else if (b.switchPaid.isChecked && b.etTickets.text.toString().isEmpty()) {
            b.etTickets.requestFocus()
            "Please enter ticket"
        }else if (b.etTickets.text.toString().isEmpty()) {
            b.etTickets.requestFocus()
            "Please enter ticket"
        }else if(strTicket.toInt() < 1){
            b.etTickets.requestFocus()
           "Minimum 1 ticket is required to proceed"
        }else {
            ""

        }

        // The keyboard is hidden before the warning, so the toast is not covered.
        if (message.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(message)
        }
        return message.trim().isEmpty()
    }

}
