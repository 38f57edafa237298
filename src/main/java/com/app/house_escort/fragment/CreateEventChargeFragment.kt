/*
 * Shows a summary of the event being created (cover image, name, category, per-day charge, number
 * of days and total) and lets the user choose a publish date range before moving on to the payment
 * step. All shared state lives in CreateEventActivity's companion fields, which this fragment both
 * reads and writes. initView fills the labels and fetches the charge from the site-setting API.
 * Tapping either date label opens calenderDialog; its Done button runs done, which stores the
 * first and last selected dates and calls differance to recompute the day count and total. Next
 * only proceeds once a start date exists.
 */
package com.app.house_escort.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.house_escort.R
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.activity.CreateEventActivity.Companion.categoryName
import com.app.house_escort.activity.CreateEventActivity.Companion.charge
import com.app.house_escort.activity.CreateEventActivity.Companion.coverImageName
import com.app.house_escort.activity.CreateEventActivity.Companion.isEdit
import com.app.house_escort.activity.CreateEventActivity.Companion.name
import com.app.house_escort.activity.CreateEventActivity.Companion.noOfDays
import com.app.house_escort.activity.CreateEventActivity.Companion.publishEndDate
import com.app.house_escort.activity.CreateEventActivity.Companion.publishStartDate
import com.app.house_escort.activity.CreateEventActivity.Companion.totalWithDecimal
import com.app.house_escort.databinding.DialogCalenderBinding
import com.app.house_escort.databinding.FragmentCreateEventChargeBinding
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.SiteSettingRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate

class CreateEventChargeFragment : BaseFragment() {
    /**
     * Inflated lazily once per fragment instance; onCreateView returns its root, so every later
     * access uses these same views.
     */
    val b by lazy { FragmentCreateEventChargeBinding.inflate(layoutInflater) }
    /**
     * Reset to today each time the dialog opens, before the date listener that reads it is
     * registered.
     */
    lateinit var currentCalendarDay: CalendarDay
    /**
     * Holds yyyy-MM-dd strings, as produced by LocalDate.toString, and is rebuilt on every Done
     * tap.
     */
    var dateList = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    private fun initView() {
        // In edit mode the stored dates are blanked, so the Next check forces the user to pick a
        // range again.
        if (isEdit) {
            publishStartDate = ""
            publishEndDate = ""
        }
        (activity as CreateEventActivity).checkTitle()
        Glide.with(activity).load("https://images.example/assets/uploads/" + coverImageName)
            .placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(b.eventImg)
        b.txtStartDate.text = publishStartDate
        b.txtEndDate.text = publishEndDate
        b.txtEventName.text = name
        b.txtCategoryName.text = categoryName
        b.txtEventCharge.text = "$$totalWithDecimal"
        b.txtCharge.text = "$${utils.addDecimal(charge)}"
        b.txtDays.text = noOfDays.toString()
        b.txtTotal.text = "$${totalWithDecimal}"
        // The fetched charge goes into the companion field only. The labels set above keep the
        // earlier value until a range is chosen and differance redraws them.
        getSiteSettingAPI()
    }

    private fun clickEvent() {
        b.txtStartDate.setOnClickListener {
            calenderDialog()
        }
        b.txtEndDate.setOnClickListener {
            calenderDialog()
        }
        b.txtNext.setOnClickListener {
            // done always sets the start and end dates together, so checking the start date alone
            // is enough.
            if (publishStartDate.isEmpty()) {
                warningToast("Please select publish start date and publish end date")
            } else {
                (activity as CreateEventActivity).replaceFragment(CreateEventPaymentFragment())
            }

        }
    }

    fun getSiteSettingAPI() {
        // Without a network nothing happens: no progress is shown and charge keeps its previous
        // value.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = SiteSettingRequest.Data("1")
            val request = SiteSettingRequest(data)
            compositeDisposable.add(
                apiService.getSiteSetting(
                    request
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            utils.dismissProgress()
                            // Any status other than "1" is passed to checkStatus together with the
                            // server message.
                            if (it.status == "1") {
                                charge = it.data.value
                            } else
                                checkStatus(it.status, it.message)
                        }
                    ) {
                        // The error path also dismisses the progress indicator, so it is not left
                        // showing after a failure.
                        utils.dismissProgress()

                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    private fun calenderDialog() {
        // A fresh binding is created on each opening, so selections from an earlier dialog never
        // carry over.
        val calenderBinding: DialogCalenderBinding by lazy {
            DialogCalenderBinding.inflate(
                layoutInflater
            )
        }
        val dialog = Dialog(activity)
        dialog.setContentView(calenderBinding.root)
        dialog.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1 below; in March this yields 2, which becomes
        // month 3 for LocalDate and CalendarDay.
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        currentCalendarDay = CalendarDay.from(LocalDate.of(year, month + 1, day))

        // The minimum is the first of the current month, so earlier days of this month stay
        // tappable; the listener below is what rejects them.
        calenderBinding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(year, month + 1, 1))
            .commit()

        calenderBinding.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            PrimeDayDisableDecorator()
        )


        // Dates before today cannot stay selected
        calenderBinding.calendarView.setOnDateChangedListener(OnDateSelectedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                // For example, if today is the 15th, tapping the 10th selects it and then
                // immediately unselects it.
                calenderBinding.calendarView.setDateSelected(date, false)
            }
        })
        calenderBinding.closeImg.setOnClickListener {
            dialog.dismiss()
        }
        calenderBinding.doneImg.setOnClickListener {
            done(dialog, calenderBinding.calendarView)
        }
        dialog.show()
    }

    fun done(dialog: Dialog, calendarView: MaterialCalendarView) {
        dateList.clear()
        // Dates are copied in the order selectedDates returns them; the first and last entries
        // become the start and end.
        for (i in calendarView.selectedDates.indices) {
            val date1: LocalDate = calendarView.selectedDates[i].date
            dateList.add(date1.toString())

        }
        if (dateList.isEmpty()) {
            warningToast("Please select dates")
        } else {
            // With three selected dates, n is 2, so the end date is dateList[2].
            val n = dateList.size - 1
            publishStartDate = dateList[0]
            publishEndDate = dateList[n]
            b.txtStartDate.text = utils
                .convertToFormat(publishStartDate, "yyyy-MM-dd", "dd LLL, yyyy")
            b.txtEndDate.text =
                utils.convertToFormat(publishEndDate, "yyyy-MM-dd", "dd LLL, yyyy")
            // The day count and total are recomputed before the dialog closes, so the labels
            // change the moment Done succeeds.
            differance(publishStartDate, publishEndDate)
            dialog.dismiss()
        }

        // Logged whether or not any dates were chosen.
        Log.e(TAG, "done: $dateList")
    }

    fun differance(sDate: String, eDate: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val startDate: Date = simpleDateFormat.parse(sDate)
        val endDate: Date = simpleDateFormat.parse(eDate)
        val difference: Long = endDate.time - startDate.time
        // Integer division truncates to whole days, and the +1 makes the range inclusive: a start
        // on day 10 and an end on day 12 differ by two days, giving 3.
        val days: Long = (difference / (1000 * 60 * 60 * 24)) + 1

        noOfDays = days
        b.txtCharge.text = "$${utils.addDecimal(charge)}"
        b.txtDays.text = noOfDays.toString()
        // charge is parsed as an Int and the result is a Long; a charge of "5" over 3 days gives
        // 15, which addDecimal then formats for both total labels.
        var totalCharge = noOfDays * charge.toInt()
        totalWithDecimal = utils.addDecimal(totalCharge.toString())
        b.txtEventCharge.text = "$$totalWithDecimal"
        b.txtTotal.text = "$$totalWithDecimal"
    }
}
