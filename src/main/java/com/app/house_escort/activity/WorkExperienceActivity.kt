/*
 * Adds, edits or deletes one work-experience entry through the app's API. When opened with the
 * edit flag, the screen reads the entry from a JSON intent extra, fills the form with it, and
 * shows the delete action. Start and end months are picked with bounded date pickers. The pickers
 * compare the months as "MM-yyyy" text against the current month and against each other.
 * Submitting validates the form, Java-escapes the free text, and sends the request on an IO
 * thread. A status of "1" closes the screen. Any other status goes to checkStatus, and a stream
 * error shows a toast.
 */
package com.app.house_escort.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityWorkExperienceBinding
import com.app.house_escort.request.DeleteExperienceRequest
import com.app.house_escort.request.SetUserExperienceRequest
import com.app.house_escort.response.UserExperienceData
import com.app.house_escort.util.Const
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.text.StringEscapeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WorkExperienceActivity : BaseActivity() {

    /**
     * Set once in selectDefaultValue from onCreate; the picker listener dereferences it with !!,
     * so init must run before any picker opens.
     */
    var today: Calendar? = null
    var currentMonth = 0
    var currentYear = 0
    var isEdit = false

    val b by lazy { ActivityWorkExperienceBinding.inflate(layoutInflater) }
    var experienceData = ""
    /**
     * Holds the picked month as text; it is reset on every picker open and then filled from
     * utils.checkDigit.
     */
    var month: String = ""
    /**
     * Initialised only in edit mode; in add mode it is never read.
     */
    lateinit var userExperienceData:UserExperienceData
    /**
     * Stays empty when adding, and that empty id is sent in the set request.
     */
    var experienceId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        isEdit = intent.getBooleanExtra(IS_EDIT,false)
        if(isEdit){
            b.txtDelete.visibility = View.VISIBLE
            b.txtAdd.text = "Update Work Experience"

            experienceData = intent.getStringExtra(EXPERIENCE_DATA).toString()

            // Parses the extra as a UserExperienceData; the form fields below are filled straight
            // from it.
            userExperienceData = Gson().fromJson(experienceData,UserExperienceData::class.java)
            experienceId = userExperienceData.id

            b.etWorkPLace.setText(userExperienceData.place)
            b.txtStartDate.setText(userExperienceData.startDate)
            b.txtEndDate.setText(userExperienceData.endDate)
            // The reason and description are stored Java-escaped by setWorkExperienceAPI, so they
            // are unescaped for display. If unescaping throws on a malformed escape, the raw
            // stored text is shown instead.
            b.etReason.setText(try {
                StringEscapeUtils.unescapeJava(userExperienceData.leaveReason)
            } catch (e: IllegalArgumentException) {
                userExperienceData.leaveReason
            })
            b.etDescription.setText(try {
                StringEscapeUtils.unescapeJava(userExperienceData.description)
            } catch (e: IllegalArgumentException) {
                userExperienceData.description
            })

            // Only the exact string "1" ticks the box; any other value leaves it unchecked.
            if(userExperienceData.isCurrent == "1"){
                b.chckCurrently.isChecked = true
            }
        }

        init()
        clickEvent()
    }

    private fun init() {
        selectDefaultValue()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtAdd.setOnClickListener {
            if (isValid()) {
                setWorkExperienceAPI()
            }
        }

        b.txtStartDate.setOnClickListener {
           utils.hideKeyBoardFromView()
            startDatePicker(true)

        }
        b.txtEndDate.setOnClickListener {
            utils.hideKeyBoardFromView()
            // The end picker compares against the start month, so it cannot open until a start
            // month exists.
            if ((b.txtStartDate.text.toString().trim().isEmpty())) {
                warningToast("Please select start date")
            }  else {
                startDatePicker(false)
            }
        }


        // Ticking "currently" clears the end month, and picking an end month unticks the box, so
        // the two never hold together.
        b.chckCurrently.setOnClickListener {
            if (b.chckCurrently.isChecked) {
                b.txtEndDate.text = ""
            }
        }

        b.txtDelete.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Delete experience!")
                .setMessage("Are you sure you want to delete experience?")
                .setPositiveButton(
                    "Yes"
                ) { _, _ -> deleteAPI() }
                .setNegativeButton("No") { _, _ -> }
                .show()
        }
    }

    fun selectDefaultValue() {
        today = Calendar.getInstance()
        currentMonth = today!![Calendar.MONTH]
        currentYear = today!![Calendar.YEAR]
    }

    @SuppressLint("CheckResult")
    private fun setWorkExperienceAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The API takes the current flag as "1" or "0", matching the check on load.
            val isCurrent = if (b.chckCurrently.isChecked) "1" else "0"

            // The reason and description are escaped here, which is the reverse of the unescape
            // done when editing.
            val data = SetUserExperienceRequest.Data(experienceId,"1",
                pref.getString(Const.token).toString(),
                b.etWorkPLace.text.toString().trim(),
                b.txtStartDate.text.toString().trim(),
                b.txtEndDate.text.toString().trim(),
                isCurrent,StringEscapeUtils.escapeJava(b.etReason.text.toString().trim()),
                StringEscapeUtils.escapeJava(b.etDescription.text.toString().trim()))
            val request = SetUserExperienceRequest(data)

            compositeDisposable.add(
                apiService.setUserExperience(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            successToast(it.message)
                            // On success the screen closes, returning to whatever launched it.
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast( getString(R.string.serverNotResponding))
                    })
            )
        }
    }


    @SuppressLint("CheckResult")
    private fun deleteAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // Deletion sends only the id and the stored token; an add-mode screen never shows this
            // action.
            val request = DeleteExperienceRequest(
                DeleteExperienceRequest.Data(experienceId,
                    "1",
                    pref.getString(Const.token).toString()
                )
            )

            compositeDisposable.add(
                apiService.deleteUserExperience(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            successToast(it.message)
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast( getString(R.string.serverNotResponding))
                    })
            )
        }
    }


    private fun startDatePicker(isStart:Boolean) {
        // Cleared so that a stale value from an earlier pick is never reused.
        month = ""
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Select Month and Year")

        // The picker range runs from 1 January 1980 to now. The calendar's current time is read
        // for the end before it is moved back to 1980 for the start.
        val constraintsBuilder = CalendarConstraints.Builder()
        val calendarEndDate = Calendar.getInstance()
        constraintsBuilder.setEnd(calendarEndDate.timeInMillis)
        calendarEndDate.set(1980, Calendar.JANUARY, 1)
        constraintsBuilder.setStart(calendarEndDate.timeInMillis)
        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())
        picker.addOnPositiveButtonClickListener {

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            val year = calendar[Calendar.YEAR]
            val month1 = calendar[Calendar.MONTH]

            // Calendar months are zero-based, so picking March 2021 gives month1 = 2 and passes 3
            // to utils.checkDigit.
            month = utils.checkDigit(month1 + 1)

            // a month later than the current one in the current year is rejected
            if (today!![Calendar.YEAR] == year) {
                if (today!![Calendar.MONTH] < month1) {
                    if(isStart) {
                        warningToast("Start date should not be greater month of current year")
                        return@addOnPositiveButtonClickListener
                    }else {
                        warningToast("End date should not be greater month of current year")
                        return@addOnPositiveButtonClickListener
                    }
                }
            }
            // A new start month is checked only against an end month that already exists. For
            // example, start "05-2020" against end "03-2020" is rejected. The check uses a strict
            // after, so equal months pass.
            if (isStart) {
                val endText = b.txtEndDate.text.toString().trim()
                if (endText.isNotEmpty()) {
                    val sdf = SimpleDateFormat("MM-yyyy")
                    try {
                        if (sdf.parse("$month-$year")!!.after(sdf.parse(endText))) {
                            warningToast("Please select the start date less than the end date")
                            return@addOnPositiveButtonClickListener
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                b.txtStartDate.setText("$month-$year")
            } else {
                // The end month is compared with the start month as text. For example, start
                // "06-2021" with end "04-2021" is refused, while the same month on both is
                // accepted.
                val sdf = SimpleDateFormat("MM-yyyy")
                var strDate: Date? = null
                var endDate: Date? = null
                try {
                    val startDate = b.txtStartDate.text.toString().trim()
                    strDate = sdf.parse(startDate)
                    endDate = sdf.parse("$month-$year")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                if (strDate!!.after(endDate)) {
                    warningToast("Please select the end date greater than the start date")
                    return@addOnPositiveButtonClickListener
                }
                // Picking a real end month means the job has ended, so the "currently" box is
                // cleared.
                b.chckCurrently.isChecked = false
                b.txtEndDate.setText("$month-$year")
            }
        }
    }


    companion object {
        const val IS_EDIT = "is_edit"
        const val EXPERIENCE_DATA = "experience_data"
    }


    /**
     * The checks run in form order and only the first failing one is shown. The end month is
     * required only when "currently" is unticked, and the reason field is never required.
     */
    fun isValid(): Boolean {
        var msg = ""

        msg = if (b.etWorkPLace.text.toString().trim().isEmpty()) {
            "Please enter your work place name"

        }else if (b.txtStartDate.text.toString().trim().isEmpty()) {
            "Please select start date"

        } else if (b.txtEndDate.text.toString().trim().isEmpty() && !b.chckCurrently.isChecked) {
            "Please select end date"

        } else if (b.etDescription.text.toString().trim().isEmpty()) {
            "Please enter work description"

        } else {
            ""
        }

        if (msg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }

        // Returns true only when no check produced a message, and setWorkExperienceAPI runs only
        // in that case.
        return msg.trim().isEmpty()
    }
}
