/*
 * Shows a single job fetched from the server and lets the user act on it: accept or reject an
 * invitation, cancel or finish, check in and out, add or edit time logs, propose or answer a
 * reschedule, ask for a new end time, download a worksheet and chat. onCreate picks the visible
 * sections from the job_type extra, then initView wires the adapters and calls jobDetailAPI, whose
 * reply fills the shared lists and the string state flags that the click handlers later read.
 * Almost every action calls one endpoint and, on success, calls jobDetailAPI again so the screen
 * is rebuilt from server state. The dialogs pass their choices to the request builders through the
 * shared fields apiDate, startTime, endTime and dates, and chat frames go out through
 * WebSocketManager and come back through onMessage.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.house_escort.R
import com.app.house_escort.adapter.DocumentAdapter
import com.app.house_escort.adapter.JobChatAdapter
import com.app.house_escort.adapter.RelatedServiceAdapter
import com.app.house_escort.adapter.ReviewAdapter
import com.app.house_escort.adapter.TimeLogAdapter
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityServiceJobDetailBinding
import com.app.house_escort.databinding.DialogCalenderTimeBinding
import com.app.house_escort.databinding.DialogCalenderTimeLogBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.databinding.DialogRejectJobBinding
import com.app.house_escort.databinding.DialogRescheduleJobBinding
import com.app.house_escort.decorator.DayFromDateDisableDecorator
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.request.AcceptDeclineJobRequest
import com.app.house_escort.request.AcceptDeclineRescheduleJobRequest
import com.app.house_escort.request.AddUpdateCheckInTimeRequest
import com.app.house_escort.request.CheckInCheckOutRequest
import com.app.house_escort.request.JobDetailRequest
import com.app.house_escort.request.JobPaymentAmountRequest
import com.app.house_escort.request.ProviderWorksheetRequest
import com.app.house_escort.request.RescheduleDateTimeRequest
import com.app.house_escort.request.UpdateJobEndTimeRequest
import com.app.house_escort.response.DocumentData
import com.app.house_escort.response.MessageListResponse
import com.app.house_escort.response.ReviewData
import com.app.house_escort.response.ServiceJobDetailResponse
import com.app.house_escort.response.ServiceProviderLoginTime
import com.app.house_escort.util.Const
import com.app.house_escort.util.JsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject
import org.threeten.bp.LocalDate

/**
 * Holds no saved state, so a recreated activity loads everything again through jobDetailAPI. Every
 * request is added to compositeDisposable, and its reply is observed on the main thread.
 */
class ServiceJobDetailActivity : BaseActivity() {
    /**
     * The binding is inflated on first use, which happens at setContentView in onCreate. Every
     * view reference in the class goes through it.
     */
    val b by lazy { ActivityServiceJobDetailBinding.inflate(layoutInflater) }
    /**
     * Filled from the job_type extra in onCreate. Only "1", "2", "3" and "4" change which sections
     * show, and jobDetailAPI reads it again after each reply to override the data-driven
     * visibility.
     */
    var jobType = ""
    var jobId = ""
    /**
     * Comes from the detail reply and is only sent by acceptDeclineJobAPI. Until the first reply
     * arrives it is empty.
     */
    var jobInviteId = ""
    /**
     * These four lists are the same instances the adapters hold. jobDetailAPI clears them and adds
     * to them in place, then calls notifyDataSetChanged, so they are never reassigned.
     */
    val docList = ArrayList<DocumentData>()
    val reviewList = ArrayList<ReviewData>()
    val timeLogList = ArrayList<ServiceProviderLoginTime>()
    val serviceList = ArrayList<ServiceJobDetailResponse.Data.JobRelatedService>()
    lateinit var documentAdapter: DocumentAdapter
    lateinit var reviewAdapter: ReviewAdapter
    lateinit var timeLogAdapter: TimeLogAdapter
    lateinit var relatedServiceAdapter: RelatedServiceAdapter
    /**
     * Replaced in full by a message-list frame and appended to by a single message frame, in both
     * cases only inside runOnUiThread in onMessage.
     */
    var chatList: ArrayList<MessageListResponse.Data> = ArrayList()
    lateinit var jobChatAdapter: JobChatAdapter
    /**
     * Set from the detail reply. The chat screen, the review screen and connectMessageList all
     * send it, so it is empty if any of them runs before the first successful reply.
     */
    var userId = ""
    /**
     * Set only from the group of a message-list frame. sendMessage uses it as the recipient, so it
     * is empty until such a frame has arrived.
     */
    var groupId = ""
    /**
     * isOnGoingJob and isCheckIn hold the server's flags as strings. The txtCheckIn handler and
     * the check-in branch of jobDetailAPI both read them to pick the label and the action.
     */
    var isOnGoingJob = ""
    var isCheckIn = ""
    /**
     * Holds the button's original tint, captured in initView before anything changes it. The
     * "Check In" branch of jobDetailAPI puts it back after the disabled grey tint was applied.
     */
    private var checkInTint: ColorStateList? = null
    var isJobEnded = ""
    /**
     * Title for the next time picker. The caller sets it just before opening timeDialog or
     * rescheduleTimeDialog.
     */
    var timeTitle = ""
    /**
     * startTime and endTime hold "HH:mm" strings written by the time pickers or by a time-log row.
     * endTimeDialog writes endTime unpadded, and three different requests read these fields, so
     * whichever dialog ran last decides what is sent.
     */
    var startTime = ""
    var endTime = ""
    /**
     * A "dd-MM-yyyy" date chosen in the time-log or end-time calendar, or taken from a tapped
     * time-log row. timeDialog compares it with jobStartDate, and addUpdateCheckInCheckOutTimeAPI
     * and updateEndTimeAPI send it.
     */
    var apiDate = ""
    /**
     * jobStartDate ("dd-MM-yyyy") and jobStartTime ("HH:mm") are derived from data.startDate in
     * jobDetailAPI. The time-log calendar's earliest date and the start-time check in timeDialog
     * both depend on them, so those need a detail reply first.
     */
    var jobStartDate = ""
    var jobStartTime = ""
    lateinit var timeWorkAdapter: ArrayAdapter<String>
    /**
     * Index 0 is a prompt, and indexes 1 to 3 map to the day counts that the spinner listener
     * stores in timeIntervalInDays.
     */
    var timeWorkList: ArrayList<String> = ArrayList()
    /**
     * Empty until a non-prompt spinner row is picked, and the download button refuses to run while
     * it is empty. Picking the prompt row again keeps the previous value.
     */
    var timeIntervalInDays = ""
    /**
     * "1" means an end-time change request is pending. The txtUpdateTime handler then cancels that
     * request instead of opening endTimeDialog.
     */
    var isJobEndtimeChangeRequestSend = ""
    /**
     * Rebuilt from the reschedule calendar's selection each time that dialog is confirmed, then
     * sent whole by rescheduleDateTimeAPI.
     */
    var dates: ArrayList<String> = ArrayList()
    /**
     * "0" means no reschedule of this side's own is pending. Any other value turns the reschedule
     * button into a cancel action.
     */
    var isRescheduleRequested = ""
    var isRescheduleRequestReceived = ""
    /**
     * Assigned in rescheduleDialog before its date listener can fire. That listener reads it to
     * unselect any date before tomorrow.
     */
    lateinit var currentCalendarDay: CalendarDay

    companion object {
        /**
         * Intent extra keys the caller must set. A missing extra becomes the string "null" through
         * toString, which matches no when branch below.
         */
        const val JOB_TYPE = "job_type"
        const val JOB_ID = "job_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Both extras must be read before initView, because jobDetailAPI sends jobId and the reply
        // handling branches on jobType.
        jobType = intent.getStringExtra(JOB_TYPE).toString()
        jobId = intent.getStringExtra(JOB_ID).toString()
        // Every optional section starts hidden and only the when block below reveals some of them.
        // An unmatched jobType therefore shows nothing but llBtn until the detail reply arrives.
        b.llBudget.visibility = View.GONE
        b.llCalendar.visibility = View.GONE
        b.llJobStart.visibility = View.GONE
        b.llJobEnd.visibility = View.GONE
        b.llRequestJob.visibility = View.GONE
        b.llDocuments.visibility = View.GONE
        b.llReview.visibility = View.GONE
        b.llAgreement.visibility = View.GONE
        b.llService.visibility = View.GONE
        b.llReschedule.visibility = View.GONE
        b.llTimeLog.visibility = View.GONE
        b.llTimeWorkSheet.visibility = View.GONE
        b.llPayment.visibility = View.GONE
        b.llClientEndDate.visibility = View.GONE
        b.txtCancelWork.visibility = View.GONE
        b.llMessage.visibility = View.GONE
        b.llBtn.visibility = View.VISIBLE
        b.llAcceptReject.visibility = View.GONE
        b.txtStartJob.visibility = View.GONE
        b.llCheck.visibility = View.GONE
        b.txtConvertPortfolio.visibility = View.GONE
        b.chatImg.visibility = View.GONE
        b.llPaymentPay.visibility = View.GONE

        // Sets the initial layout per type. jobDetailAPI later shows or hides llDocuments,
        // llReview, llService and llPaymentPay from data, then hides some again for specific
        // types.
        when (jobType) {
            "1" -> {
                b.llBudget.visibility = View.VISIBLE
                b.llCalendar.visibility = View.GONE
                b.llJobStart.visibility = View.VISIBLE
                b.llJobEnd.visibility = View.VISIBLE
                b.llRequestJob.visibility = View.GONE
                b.llDocuments.visibility = View.VISIBLE
                b.llReview.visibility = View.VISIBLE
                b.llAcceptReject.visibility = View.VISIBLE
                b.chatImg.visibility = View.VISIBLE
            }
            "2" -> {
                b.llAgreement.visibility = View.VISIBLE
                b.llService.visibility = View.VISIBLE
                b.llJobStart.visibility = View.VISIBLE
                b.llJobEnd.visibility = View.VISIBLE
                b.llReschedule.visibility = View.VISIBLE
                b.txtStartJob.visibility = View.GONE
                b.chatImg.visibility = View.VISIBLE
                // Only type "2" removes llDetail's padding, and no other path sets it back.
                b.llDetail.setPadding(0, 0, 0, 0)
            }
            "3" -> {
                b.llTimeLog.visibility = View.VISIBLE
                b.llTimeWorkSheet.visibility = View.VISIBLE
                b.llPayment.visibility = View.VISIBLE
                b.llDocuments.visibility = View.VISIBLE
                b.llClientEndDate.visibility = View.VISIBLE
                b.llMessage.visibility = View.VISIBLE
                b.llCheck.visibility = View.VISIBLE
                b.chatImg.visibility = View.VISIBLE
            }
            "4" -> {
                b.llTimeLog.visibility = View.VISIBLE
                b.llPayment.visibility = View.VISIBLE
                b.llDocuments.visibility = View.VISIBLE
                b.llJobStart.visibility = View.VISIBLE
                b.llJobEnd.visibility = View.VISIBLE
                b.llReview.visibility = View.VISIBLE
                b.llPaymentPay.visibility = View.VISIBLE
                b.txtConvertPortfolio.visibility = View.VISIBLE
                // txtViewAllTimeLog is made visible only here in onCreate. jobDetailAPI later sets
                // it again from whether the time-log list is empty, for any job type.
                b.txtViewAllTimeLog.visibility = View.VISIBLE
            }
        }
        initView()
        clickEvent()

    }

    /**
     * Must run after setContentView and before clickEvent. The adapters have to exist before
     * jobDetailAPI's reply calls notifyDataSetChanged on them.
     */
    private fun initView() {
        // Read here, before any state can grey the button, so the original tint is kept.
        checkInTint = b.txtCheckIn.backgroundTintList
        documentAdapter = DocumentAdapter(
            activity, docList,
            object : DocumentAdapter.OnClick {
                override fun onDownloadClick(link: String, name: String) {
                    // Passes the link and name from the adapter straight to the inherited
                    // downloadFile.
                    downloadFile(link, name)
                }
            })
        b.docRecycle.adapter = documentAdapter

        reviewAdapter = ReviewAdapter(activity, reviewList)
        b.reviewRecycle.adapter = reviewAdapter

        timeLogAdapter = TimeLogAdapter(
            activity,
            timeLogList,
            object : TimeLogAdapter.OnClick {
                // Loads a tapped log row into the shared fields and opens the dialog in edit mode,
                // which prefills its calendar and times from them. A start of "... 14:05" gives
                // startTime "14:05", and an end of "... 17:30" gives endTime "17:30".
                override fun onLogClick(pos: Int) {
                    apiDate = utils.convertToFormat(
                        timeLogList[pos].startTime,
                        "dd-MM-yyyy HH:mm",
                        "dd-MM-yyyy"
                    )
                    startTime = utils.convertToFormat(
                        timeLogList[pos].startTime,
                        "dd-MM-yyyy HH:mm",
                        "HH:mm"
                    )
                    endTime = utils.convertToFormat(
                        timeLogList[pos].endTime,
                        "dd-MM-yyyy HH:mm",
                        "HH:mm"
                    )
                    // Passing the row's id makes addUpdateCheckInCheckOutTimeAPI update that entry
                    // rather than add one.
                    timeLogDialog(timeLogList[pos].userJobCheckInId, true)
                }
            })
        b.timeLogRecycle.adapter = timeLogAdapter

        relatedServiceAdapter = RelatedServiceAdapter(activity, serviceList)
        // A row-direction flexbox lets the service chips wrap onto more lines instead of
        // scrolling.
        val flexBoxLayoutManager = FlexboxLayoutManager(activity)
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        b.serviceRecycle.layoutManager = flexBoxLayoutManager
        b.serviceRecycle.adapter = relatedServiceAdapter

        jobChatAdapter = JobChatAdapter(activity, chatList)
        b.messageRecycle.adapter = jobChatAdapter

        // Starts the request while the rest of initView runs. The reply is observed on the main
        // thread, so it is handled after this method returns.
        jobDetailAPI()

        // The prompt row must stay at index 0, because the listener maps positions 1 to 3 to "7",
        // "10" and "15".
        timeWorkList.add("Select Days")
        timeWorkList.add("7 Days")
        timeWorkList.add("10 Days")
        timeWorkList.add("15 Days")

        timeWorkAdapter =
            ArrayAdapter(activity, android.R.layout.simple_spinner_item, timeWorkList)
        timeWorkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        b.timeSpinner.adapter = timeWorkAdapter
        b.timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?, position: Int, id: Long
            ) {
                (view as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.blue
                    )
                )
                // Position 0 matches no branch, so timeIntervalInDays keeps its last value.
                when (position) {
                    1 -> timeIntervalInDays = "7"
                    2 -> timeIntervalInDays = "10"
                    3 -> timeIntervalInDays = "15"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

    }

    /**
     * Only registers listeners. Each handler reads the fields that jobDetailAPI fills, so taps
     * made before the first reply see empty strings.
     */
    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Opens the chat screen with userId, which stays empty until the detail reply has set it.
        b.chatImg.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ChatActivity::class.java
                ).putExtra("id", userId)
                    .putExtra("from_chat", false)
            )
        }
        b.txtAccept.setOnClickListener {
            // A stored subscriptionId of "0" opens the subscription dialog instead of the accept
            // confirmation.
            if (pref.getString("subscriptionId") == "0") {
                subscriptionDialog()
            } else {
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Accept Job!")
                    .setMessage("Are you sure you want to accept job?")
                    .setPositiveButton("Yes") { _, _ ->
                        acceptDeclineJobAPI("1", "")
                    }
                    .setNegativeButton("No") { _, _ ->

                    }.show()
            }
        }
        b.txtReject.setOnClickListener {
            rejectDialog()
        }
        // Both buttons share cancelDialog. The flag picks the wording and whether cancelJobAPI or
        // finishJobAPI runs on Yes.
        b.txtCancel.setOnClickListener {
            cancelDialog(true)
        }
        b.txtFinishWork.setOnClickListener {
            cancelDialog(false)
        }
        b.txtCheckIn.setOnClickListener {
            // && binds tighter than ||. An ongoing job with isCheckIn "0" or "2" sends "1" (check
            // in), and isCheckIn "1" sends "2" (check out). Every other state does nothing on tap.
            // This mirrors the labels set in jobDetailAPI.
            if (isOnGoingJob == "1" && isCheckIn == "0" || isOnGoingJob == "1" && isCheckIn == "2") {
                checkInOutAPI("1")
            } else if (isOnGoingJob == "1" && isCheckIn == "1") {
                checkInOutAPI("2")
            }
        }
        b.sendImg.setOnClickListener {
            // Blank or whitespace-only input sends nothing.
            if (b.etMsg.text.toString().trim().isNotEmpty()) {
                // Java-escapes the trimmed text, so quotes, backslashes, newlines and non-ASCII
                // characters travel as escape sequences in the frame's message field.
                val text = StringEscapeUtils.escapeJava(b.etMsg.text.toString().trim())
                sendMessage(text, "1")
            }
        }
        b.txtViewAllTimeLog.setOnClickListener {
            startActivity(
                Intent(activity, TimeLogListActivity::class.java)
                    .putExtra("user_job_id", jobId)
            )
        }
        b.txtGiveReview.setOnClickListener {
            // Request code 55 is the one onActivityResult checks, so a RESULT_OK from the review
            // screen reloads the detail.
            startActivityForResult(
                Intent(activity, ReviewRatingActivity::class.java)
                    .putExtra("job_id", jobId)
                    .putExtra("user_id", userId)
                    .putExtra("review_type", "2"), 55
            )
        }
        b.txtUpdateStatus.setOnClickListener {
            // An empty check-in id and isEdit false open the dialog blank, so the save request
            // adds a new time entry.
            timeLogDialog("", false)
        }
        b.txtReschedule.setOnClickListener {
            // The same button starts a reschedule when none of the user's own is pending, and
            // otherwise asks to cancel the pending one.
            if (isRescheduleRequested == "0") {
                rescheduleDialog()
            } else {
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Cancel Reschedule Job")
                    .setMessage("Are you sure you want to cancel reschedule job?")
                    .setPositiveButton("Yes") { _, _ ->
                        cancelRescheduleAPI()
                    }.setNegativeButton("No") { _, _ ->
                    }.show()
            }
        }
        // Accept sends "1" and decline sends "2" to the same endpoint. Both reload the detail on
        // success.
        b.txtAcceptReschedule.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Accept Reschedule Job")
                .setMessage("Are you sure you want to accept reschedule job?")
                .setPositiveButton("Yes") { _, _ ->
                    acceptDeclineRescheduleAPI("1")
                }.setNegativeButton("No") { _, _ ->
                }.show()
        }
        b.txtDeclineReschedule.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Decline Reschedule Job")
                .setMessage("Are you sure you want to decline reschedule job?")
                .setPositiveButton("Yes") { _, _ ->
                    acceptDeclineRescheduleAPI("2")
                }.setNegativeButton("No") { _, _ ->
                }.show()
        }
        b.txtUpdateTime.setOnClickListener {
            // Mirrors the label jobDetailAPI sets: "1" shows "Cancel Update Time", any other value
            // opens the picker.
            if (isJobEndtimeChangeRequestSend == "1") {
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Cancel Update Time!")
                    .setMessage("Are you sure you want to cancel update time?")
                    .setPositiveButton("Yes") { _, _ ->
                        cancelEndTimeAPI()
                    }.setNegativeButton("No") { _, _ ->
                    }.show()
            } else {
                endTimeDialog()
            }
        }
        b.llDownload.setOnClickListener {
            // The worksheet request needs a day count, so nothing is sent until a non-prompt
            // spinner row has been chosen.
            if (timeIntervalInDays.isEmpty()) {
                warningToast("Please select time worksheet days")
            } else {
                worksheetDownloadAPI()
            }
        }
        b.txtConvertPortfolio.setOnClickListener {
            startActivity(Intent(activity, AddPortfolioActivity::class.java))
        }
    }

    /**
     * The central refresh that almost every successful action calls again. Without a network it
     * does nothing and shows nothing. Otherwise it shows progress, fetches the job and rebuilds
     * the lists, labels, state flags and visibility from the reply.
     */
    fun jobDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Each request sends "1", the stored token and the job id.
            val jobDetailRequest = JobDetailRequest(
                JobDetailRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId
                )
            )
            compositeDisposable.add(apiService.getUserPostedJobDetail(jobDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress is dismissed before the status check, so both the success and the
                    // failure paths end it.
                    utils.dismissProgress()
                    // The blocks below are applied in order, and later ones override earlier
                    // visibility. The jobType checks at the end of this block run last, so they win over
                    // the data-driven choices: a type "2" job hides llDocuments even when
                    // documents were just shown.
                    if (it.status == "1") {
                        val data = it.data
                        userId = data.userId
                        jobInviteId = data.jobInviteId
                        // The disk cache is skipped, so the job image is fetched again on every
                        // refresh.
                        Glide.with(b.root).load(data.jobMediaNameUrl)
                            .placeholder(R.drawable.user_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(b.jobImg)
                        b.txtUserName.text = data.userFullName
                        // Any type other than "1" is shown as an appointment.
                        b.txtType.text = if (data.type == "1") "Job" else "Appointment"
                        b.txtDateTime.text = data.startDate
                        b.txtDescription.text = data.description
                        b.txtJobLocation.text = data.address
                        // Labels and budget follow one mapping: bidType "1" shows the formatted
                        // price, "2" appends "/Hour", and any other value shows the raw price with
                        // "%".
                        b.txtBidType.text =
                            if (data.bidType == "1") "Fix" else if (data.bidType == "2") "Hourly Rate" else "Commission"
                        b.txtJobBudget.text =
                            if (data.bidType == "1") data.formatedPrice else if (data.bidType == "2") "${data.formatedPrice}/Hour" else "${data.price}%"
                        b.txtJobStartDate.text = data.startDate
                        b.txtJobEndDate.text = data.endDate
                        docList.clear()
                        // Null entries in the reply are dropped before the adapter sees them, and
                        // so are related services below.
                        docList.addAll(data.document.filterNotNull())
                        if (docList.isEmpty()) {
                            b.llDocuments.visibility = View.GONE
                        } else {
                            b.llDocuments.visibility = View.VISIBLE
                            documentAdapter.notifyDataSetChanged()
                        }
                        reviewList.clear()
                        reviewList.addAll(data.review)
                        if (reviewList.isEmpty()) {
                            b.llReview.visibility = View.GONE
                        } else {
                            b.llReview.visibility = View.VISIBLE
                            reviewAdapter.notifyDataSetChanged()
                        }
                        serviceList.clear()
                        serviceList.addAll(data.jobRelatedService.filterNotNull())
                        if (serviceList.isEmpty()) {
                            b.llService.visibility = View.GONE
                        } else {
                            b.llService.visibility = View.VISIBLE
                            relatedServiceAdapter.notifyDataSetChanged()
                        }
                        // The reschedule button is made visible on every reply, and its text
                        // follows whether the user's own request is pending.
                        isRescheduleRequested = data.isRescheduleRequested
                        b.txtReschedule.visibility = View.VISIBLE
                        if (isRescheduleRequested == "0") {
                            b.txtReschedule.text = "Reschedule Job"
                        } else {
                            b.txtReschedule.text = "Cancel Reschedule Job"
                        }
                        // A received reschedule request shows the accept/decline row and hides the
                        // own-request button. The jobType check above still hides that row for every
                        // jobType except "2".
                        isRescheduleRequestReceived = data.isRescheduleRequestReceived
                        if (isRescheduleRequestReceived == "0") {
                            b.llRescheduleJob.visibility = View.GONE
                        } else {
                            b.llRescheduleJob.visibility = View.VISIBLE
                            b.txtReschedule.visibility = View.GONE
                        }
                        b.txtJobStartNewDate.text = data.requestedNewStartDate
                        b.txtJobEndNewDate.text = data.requestedNewEndDate
                        if (jobType != "2") {
                            b.llRescheduleJob.visibility = View.GONE
                        }

                        // The when below takes the first matching branch, so an ended job never
                        // reaches the check-in cases. If no branch matches, the check-in and
                        // finish buttons keep whatever state the previous reply left.
                        isOnGoingJob = data.isOngoingJob
                        isCheckIn = data.isCheckIn
                        isJobEnded = data.isJobEnded
                        // Shown by default here, then hidden again by the ended and
                        // not-yet-started branches.
                        b.txtUpdateTime.visibility = View.VISIBLE
                        when {
                            // An ended job that was finished on the provider side shows only a
                            // disabled, greyed finish button.
                            isJobEnded == "1" && data.finishByServiceProvider == "1" -> {
                                b.txtCheckIn.visibility = View.GONE
                                b.txtFinishWork.visibility = View.VISIBLE
                                b.txtFinishWork.isEnabled = false
                                b.txtFinishWork.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.cIDisable)
                                )
                                b.txtUpdateTime.visibility = View.GONE
                            }
                            isJobEnded == "1" -> {
                                b.txtCheckIn.visibility = View.GONE
                                b.txtFinishWork.visibility = View.VISIBLE
                                b.txtUpdateTime.visibility = View.GONE
                            }
                            // Before the job is ongoing the button shows a waiting message and is
                            // disabled. The tap handler ignores this state anyway.
                            isOnGoingJob == "0" && isCheckIn == "0" -> {
                                b.txtCheckIn.visibility = View.VISIBLE
                                b.txtCheckIn.text = "You can Check-in when the job start time is reached"
                                b.txtFinishWork.visibility = View.GONE
                                b.txtCheckIn.isEnabled = false
                                b.txtCheckIn.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.cIDisable)
                                )
                                b.txtUpdateTime.visibility = View.GONE
                            }
                            // The same two states the tap handler sends "1" for. The branch
                            // re-enables the button and restores the tint saved in initView,
                            // because a previous reply may have disabled it.
                            isOnGoingJob == "1" && isCheckIn == "0" || isOnGoingJob == "1" && isCheckIn == "2" -> {
                                b.txtCheckIn.visibility = View.VISIBLE
                                b.txtFinishWork.visibility = View.VISIBLE
                                b.txtCheckIn.text = "Check In"
                                b.txtCheckIn.isEnabled = true
                                b.txtCheckIn.backgroundTintList = checkInTint
                            }
                            // Sets only the label. Enabled state and tint stay as the earlier
                            // branch left them.
                            isOnGoingJob == "1" && isCheckIn == "1" -> {
                                b.txtCheckIn.visibility = View.VISIBLE
                                b.txtFinishWork.visibility = View.VISIBLE
                                b.txtCheckIn.text = "Check Out"
                            }
                        }
                        // The server's log entries replace the list, and "View All" shows only
                        // when there is at least one.
                        timeLogList.clear()
                        timeLogList.addAll(data.serviceProviderLoginTime)
                        if (timeLogList.isEmpty()) {
                            b.txtViewAllTimeLog.visibility = View.GONE
                        } else {
                            b.txtViewAllTimeLog.visibility = View.VISIBLE
                            timeLogAdapter.notifyDataSetChanged()
                        }
                        // Parses the display start date, so "... 02:15 PM" yields jobStartTime
                        // "14:15". If data.startDate is not in "dd MMM yyyy hh:mm a", the time-log
                        // dialog's minimum date and start check get whatever convertToFormat
                        // returns.
                        jobStartDate = utils.convertToFormat(
                            data.startDate,
                            "dd MMM yyyy hh:mm a",
                            "dd-MM-yyyy"
                        )
                        jobStartTime = utils.convertToFormat(
                            data.startDate,
                            "dd MMM yyyy hh:mm a",
                            "HH:mm"
                        )
                        b.txtEndDateTime.text = data.endDate
                        isJobEndtimeChangeRequestSend = data.isJobEndtimeChangeRequestSend
                        // A pending end-time request shows both old and new end times and turns
                        // the button into a cancel action.
                        if (isJobEndtimeChangeRequestSend == "1") {
                            b.txtEndDateTime.text = "Old Time :- ${data.endDate}" +
                                    "\nNew Time :- ${data.jobEndtimechangeDatetime}"
                            b.txtUpdateTime.text = "Cancel Update Time"
                        } else {
                            b.txtUpdateTime.text = "Update End Time"
                        }
                        b.txtPostTitle.text = data.name
                        // Runs after the when, so a job finished on the provider side gets the
                        // disabled finish button whatever isJobEnded says.
                        if (data.finishByServiceProvider == "1") {
                            b.txtCheckIn.visibility = View.GONE
                            b.txtFinishWork.visibility = View.VISIBLE
                            b.txtFinishWork.isEnabled = false
                            b.txtFinishWork.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(activity, R.color.cIDisable)
                            )
                        }
                        // Review is offered only for type "4" jobs that are not yet reviewed.
                        b.txtGiveReview.visibility =
                            if (data.isReviewed == "0" && jobType == "4") View.VISIBLE else View.GONE
                        //1 => Pay offline
                        //2 => Pay Online
                        if (data.payType == "1") {
                            b.llPaymentPay.visibility = View.VISIBLE
                            b.paymentImg.setImageResource(R.drawable.offline_pay_img)
                            b.txtPaymentType.text = "Payment Paid Offline"
                        } else if (data.payType == "2") {
                            b.llPaymentPay.visibility = View.VISIBLE
                            b.paymentImg.setImageResource(R.drawable.online_pay_img)
                            b.txtPaymentType.text = "Payment Paid Online"
                        } else {
                            b.llPaymentPay.visibility = View.GONE
                        }
                        // The total amount comes from a second request, made only for types that
                        // show llPayment.
                        if (jobType == "3" || jobType == "4") {
                            jobAmountAPI()
                        }
                        // These type checks run after the data-driven visibility above, so they
                        // win. Related services can show only for type "2", and time logs never
                        // for types "1" and "2".
                        if (jobType == "1" || jobType == "3" || jobType == "4") {
                            b.llService.visibility = View.GONE
                        }
                        if (jobType == "1" || jobType == "2") {
                            b.llTimeLog.visibility = View.GONE
                        }
                        if (jobType == "2") {
                            b.llDocuments.visibility = View.GONE
                            b.llReview.visibility = View.GONE
                        }
                        if (jobType == "3") {
                            b.llReview.visibility = View.GONE
                            // connectMessageList sends userId, so it must run after userId is
                            // assigned above.
                            connectMessageList()
                        }
                    } else {
                        // Non-success statuses go to the inherited checkStatus with the server's
                        // message.
                        checkStatus(it.status, it.message)
                    }
                }, {
                    // Any transport or parsing error only shows a generic server error toast and
                    // leaves the screen as it was.
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }

    }

    /**
     * Runs without its own progress indicator and only sets txtTotalEarning. On failure the label
     * keeps its previous text.
     */
    fun jobAmountAPI() {
        if (utils.isNetworkAvailable()) {
            val jobPaymentAmountRequest = JobPaymentAmountRequest(
                JobPaymentAmountRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId
                )
            )
            compositeDisposable.add(apiService.getUserPayableAmountForJob(jobPaymentAmountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == "1") {
                        b.txtTotalEarning.text = it.data.totalAmount
                    } else {
                        checkStatus(it.status, it.message)
                    }
                }, {
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    /**
     * acceptDecline is "1" or "2". rejectText is empty when accepting. The invite id comes from
     * the last detail reply.
     */
    fun acceptDeclineJobAPI(acceptDecline: String, rejectText: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val acceptDeclineJobRequest = AcceptDeclineJobRequest(
                AcceptDeclineJobRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobInviteId,
                    acceptDecline, rejectText
                )
            )
            compositeDisposable.add(apiService.acceptOrDeclineUserJobInvitation(
                acceptDeclineJobRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        // On success it only hides the accept and reject row, without reloading
                        // the detail.
                        b.llAcceptReject.visibility = View.GONE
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

    /**
     * The dialog can be dismissed by tapping outside or pressing back. An empty reason keeps it
     * open with a warning.
     */
    private fun rejectDialog() {
        val bottomSheetView: Dialog
        // The lazy delegate is created per call, so every dialog gets a freshly inflated layout.
        val dBinding by lazy { DialogRejectJobBinding.inflate(layoutInflater) }
        bottomSheetView = Dialog(this)
        bottomSheetView.setContentView(dBinding.root)
        bottomSheetView.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetView.setCancelable(true)
        bottomSheetView.window?.attributes?.windowAnimations = R.style.animation
        bottomSheetView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dBinding.closeImg.setOnClickListener {
            bottomSheetView.dismiss()
        }
        dBinding.txtSend.setOnClickListener {
            if (dBinding.etReason.text.toString().trim().isEmpty()) {
                utils.hideKeyBoardFromView()
                warningToast("Please add reason")
            } else {
                bottomSheetView.dismiss()
                // The dialog is dismissed before the request starts, so a failed request needs a
                // new tap on Reject to retry.
                acceptDeclineJobAPI("2", dBinding.etReason.text.toString().trim())
            }
        }
        bottomSheetView.show()
    }

    /**
     * Reuses the logout confirmation layout for both cancel and finish. Because it cannot be
     * cancelled, only Yes or No closes it.
     */
    private fun cancelDialog(isCancel: Boolean) {
        val bottomSheetView: Dialog
        val cancelBinding by lazy { DialogLogoutBinding.inflate(layoutInflater) }
        bottomSheetView = Dialog(this)
        bottomSheetView.setContentView(cancelBinding.root)
        bottomSheetView.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetView.setCancelable(false)
        bottomSheetView.window?.attributes?.windowAnimations = R.style.animation
        bottomSheetView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val text1 = if (isCancel) "Are you sure you want to Cancel the Job?"
        else "Are you sure you want to End the Job?"
        cancelBinding.txtTitle.text = text1
        if (isCancel) {
            // The subtitle is shown only for cancelling. Finishing hides it.
            cancelBinding.txtSubTitle.text = "You will lose all of the data for the deleted job."
        } else {
            cancelBinding.txtSubTitle.visibility = View.GONE
        }
        cancelBinding.txtYes.setOnClickListener {
            bottomSheetView.dismiss()
            if (isCancel) {
                cancelJobAPI()
            } else {
                finishJobAPI()
            }
        }
        cancelBinding.txtNo.setOnClickListener {
            bottomSheetView.dismiss()
        }
        bottomSheetView.show()
    }

    /**
     * Sends the job id to the cancel endpoint. On success it hides txtCancel without reloading the
     * detail.
     */
    private fun cancelJobAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val jobDetailRequest = JobDetailRequest(
                JobDetailRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId
                )
            )
            compositeDisposable.add(apiService.cancelScheduleJob(
                jobDetailRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        b.txtCancel.visibility = View.GONE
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

    /**
     * After the job is finished the review screen opens with request code 55. The detail reloads
     * only if that screen returns RESULT_OK.
     */
    private fun finishJobAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val jobDetailRequest = JobDetailRequest(
                JobDetailRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId
                )
            )
            compositeDisposable.add(apiService.finishActiveJob(
                jobDetailRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        startActivityForResult(
                            Intent(
                                activity,
                                ReviewRatingActivity::class.java
                            ).putExtra("job_id", jobId)
                                .putExtra("user_id", userId)
                                .putExtra("review_type", "2"), 55
                        )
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

    /**
     * type "1" checks in and "2" checks out, as chosen by the txtCheckIn handler. The reply's
     * success triggers a full reload, which relabels the button.
     */
    private fun checkInOutAPI(type: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val jobDetailRequest = CheckInCheckOutRequest(
                CheckInCheckOutRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId, type
                )
            )
            compositeDisposable.add(apiService.checkInCheckOutJob(
                jobDetailRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    /**
     * Used both to add a time entry (empty id, isEdit false) and to edit one (row id, isEdit
     * true). The chosen values reach the request only through apiDate, startTime and endTime.
     */
    private fun timeLogDialog(userJobCheckInId: String, isEdit: Boolean) {

        val bottomSheetView: Dialog
        val calenderBinding by lazy { DialogCalenderTimeLogBinding.inflate(layoutInflater) }
        bottomSheetView = Dialog(activity)
        bottomSheetView.setContentView(calenderBinding.root)
        bottomSheetView.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetView.setCancelable(false)
        bottomSheetView.window?.attributes?.windowAnimations = R.style.animation
        bottomSheetView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The calendar's months run 1 to 12, matching the "MM" output, so the job start day
        // converts directly into the minimum date. This needs jobStartDate from a detail reply.
        val dYear = utils.convertToFormat(jobStartDate, "dd-MM-yyyy", "yyyy").toInt()
        val dMonth = utils.convertToFormat(jobStartDate, "dd-MM-yyyy", "MM").toInt()
        val dDay = utils.convertToFormat(jobStartDate, "dd-MM-yyyy", "dd").toInt()
        calenderBinding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(dYear, dMonth, dDay))
            .commit()
        calenderBinding.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            DayFromDateDisableDecorator(dYear, dMonth, dDay)
        )
        // date.date.toString() gives ISO "yyyy-MM-dd", which is turned into the "dd-MM-yyyy" form
        // that timeDialog compares with jobStartDate.
        calenderBinding.calendarView.setOnDateChangedListener { _, date, _ ->
            apiDate = utils.convertToFormat(
                date.date.toString(), "yyyy-MM-dd", "dd-MM-yyyy"
            )
            Log.e(TAG, "timeLogDialog: $apiDate")
            calenderBinding.txtDate.text =
                utils.convertToFormat(date.date.toString(), "yyyy-MM-dd", "dd MMMM")
        }

        // A date must be picked first, because the start-time check depends on whether apiDate is
        // the job's start day. The picker opens at 9:00.
        calenderBinding.txtStartTime.setOnClickListener {
            if (calenderBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select dates")
            } else {
                timeTitle = "Select Start Time"
                timeDialog(true, calenderBinding, 9)
            }
        }
        // The end picker opens at 19:00 and needs a start time first, because its check parses
        // txtStartTime.
        calenderBinding.txtEndTime.setOnClickListener {
            if (calenderBinding.txtStartTime.text.toString().isEmpty()) {
                warningToast("Please select start time")
            } else {
                timeTitle = "Select End Time"
                timeDialog(false, calenderBinding, 19)
            }
        }
        calenderBinding.closeImg.setOnClickListener {
            bottomSheetView.dismiss()
        }
        // Each field is checked in order and the dialog stays open until all three are set. Since
        // the text fields and the time fields are always written together, the request gets the
        // shown values.
        calenderBinding.doneImg.setOnClickListener {
            if (calenderBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select date")
            } else if (calenderBinding.txtStartTime.text.toString().trim().isEmpty()) {
                warningToast("Please select start time")
            } else if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()) {
                warningToast("Please select end time")
            } else {
                bottomSheetView.dismiss()
                addUpdateCheckInCheckOutTimeAPI(userJobCheckInId)
            }
        }
        // Edit mode prefills from the fields onLogClick just set, so apiDate must be in
        // "dd-MM-yyyy" and startTime and endTime in "HH:mm".
        if (isEdit) {
            val startYear = utils.convertToFormat(apiDate, "dd-MM-yyyy", "yyyy")
            val startMonth = utils.convertToFormat(apiDate, "dd-MM-yyyy", "MM")
            val startDay = utils.convertToFormat(apiDate, "dd-MM-yyyy", "dd")
            calenderBinding.calendarView.currentDate =
                CalendarDay.from(startYear.toInt(), startMonth.toInt(), startDay.toInt())
            calenderBinding.calendarView.setDateSelected(
                CalendarDay.from(startYear.toInt(), startMonth.toInt(), startDay.toInt()),
                true
            )

            // Converts back to the 12-hour text the pickers write, for example "14:05" to "02:05
            // PM", so timeDialog can parse it with "hh:mm a".
            calenderBinding.txtStartTime.text =
                utils.convertToFormat(startTime, "HH:mm", "hh:mm a")
            calenderBinding.txtEndTime.text =
                utils.convertToFormat(endTime, "HH:mm", "hh:mm a")
        }
        bottomSheetView.show()
    }

    /**
     * Validates the picked time against the job's start time and against the other end of the
     * range, then writes the 12-hour text into the dialog and the 24-hour value into startTime or
     * endTime. Rejected picks change nothing.
     */
    fun timeDialog(
        isStart: Boolean,
        calenderBinding: DialogCalenderTimeLogBinding,
        hour: Int
    ) {
        val picker =
            MaterialTimePicker.Builder()
                .setTitleText(timeTitle)
                .setHour(hour)
                .setMinute(0)
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .build()
        picker.show(supportFragmentManager, "")
        picker.addOnPositiveButtonClickListener {
            // Today's calendar with the picked hour and minute is used only for formatting. The
            // picker gives a 24-hour hour even in 12-hour mode, so 14:05 becomes "02:05 PM" and
            // "14:05".
            val calendar: Calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = picker.hour
            calendar[Calendar.MINUTE] = picker.minute
            val myTime1 = SimpleDateFormat("hh:mm a").format(calendar.timeInMillis)
            val myTime24 = SimpleDateFormat("HH:mm").format(calendar.timeInMillis)

            // Both times are parsed from time-only text, so they fall on the same default day and
            // the comparisons below compare time of day only.
            val simpleDateFormat = SimpleDateFormat("hh:mm a")
            val mainTime = utils.convertToFormat(jobStartTime, "HH:mm", "hh:mm a")

            var sTime: Date? = null
            var cTime: Date? = null
            try {
                cTime = simpleDateFormat.parse(myTime1)
                sTime = simpleDateFormat.parse(mainTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isStart) {
                if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()) {
                    Log.e(TAG, "timeDialog: $sTime $cTime")
                    // The job-start limit applies only when the chosen day is the job's start day.
                    // With a 14:15 start, picking 13:00 there is rejected, but 13:00 on any later
                    // day is accepted.
                    if (jobStartDate == apiDate) {
                        if (sTime!!.after(cTime)) {
                            warningToast("The job start time should not start before the job's start time")
                            return@addOnPositiveButtonClickListener
                        }
                    }
                    calenderBinding.txtStartTime.text = myTime1
                    startTime = myTime24
                } else {
                    val time =
                        simpleDateFormat.parse(calenderBinding.txtEndTime.text.toString().trim())
                    Log.e(TAG, "timeDialog: $sTime $cTime")
                    if (jobStartDate == apiDate) {
                        if (sTime!!.after(cTime)) {
                            warningToast("The job start time should not start before the job's start time")
                            return@addOnPositiveButtonClickListener
                        }
                    }
                    // With an end time already set, a start after the end is rejected and so is an
                    // equal one. Only a start strictly before the end is stored.
                    if (time!!.before(cTime)) {
                        warningToast("Start time should not be less than end time")
                    } else if (time == cTime) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        calenderBinding.txtStartTime.text = myTime1
                        startTime = myTime24
                    }
                }
            } else {
                // An end time is stored only if it is strictly after the chosen start time. End
                // times are not checked against the job's start time.
                val time =
                    simpleDateFormat.parse(calenderBinding.txtStartTime.text.toString().trim())
                if (time!!.after(cTime)) {
                    warningToast("End time should not be less than start time")
                } else if (time == cTime) {
                    warningToast("Start time and End time should not be same")
                } else {
                    calenderBinding.txtEndTime.text = myTime1
                    endTime = myTime24
                }
            }
        }
    }

    /**
     * Sends the check-in id, empty when adding, and both ends as "dd-MM-yyyy HH:mm" built from one
     * apiDate, so every entry begins and ends on the same day. A successful save reloads the
     * detail.
     */
    fun addUpdateCheckInCheckOutTimeAPI(userJobCheckInId: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val jobCheckInCheckOutTimeRequest = AddUpdateCheckInTimeRequest(
                AddUpdateCheckInTimeRequest.Data(
                    "1", pref.getString(Const.token).toString(), userJobCheckInId, jobId, "${apiDate} $startTime",
                    "${apiDate} $endTime"
                )
            )
            compositeDisposable.add(apiService.setCheckInCheckOutTimeInJob(
                jobCheckInCheckOutTimeRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    /**
     * Collects one or more dates, not earlier than tomorrow, plus a start and end time, then sends
     * them as a reschedule request.
     */
    private fun rescheduleDialog() {
        val bottomSheetView: Dialog
        val calenderBinding by lazy { DialogRescheduleJobBinding.inflate(layoutInflater) }
        bottomSheetView = Dialog(activity)
        bottomSheetView.setContentView(calenderBinding.root)
        bottomSheetView.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetView.setCancelable(false)
        bottomSheetView.window?.attributes?.windowAnimations = R.style.animation
        bottomSheetView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Calendar.MONTH counts from 0, hence the +1 when building the LocalDate. Three
        // getInstance calls are used, so the fields come from slightly different instants.
        val dYear = java.util.Calendar.getInstance()[java.util.Calendar.YEAR]
        val dMonth = java.util.Calendar.getInstance()[java.util.Calendar.MONTH]
        val dDay = java.util.Calendar.getInstance()[java.util.Calendar.DAY_OF_MONTH]
        // The earliest date that can be picked is tomorrow
        val tomorrow = LocalDate.of(dYear, dMonth + 1, dDay).plusDays(1)
        // Kept in a field so the date listener below can compare with it.
        currentCalendarDay = CalendarDay.from(tomorrow)

        calenderBinding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(tomorrow.year, tomorrow.monthValue, tomorrow.dayOfMonth))
            .commit()
        calenderBinding.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            DayFromDateDisableDecorator(tomorrow.year, tomorrow.monthValue, tomorrow.dayOfMonth)
        )
        // Any date before tomorrow that still gets selected is unselected right away, so the
        // selection holds only allowed days.
        calenderBinding.calendarView.setOnDateChangedListener { _, date, _ ->
            if (date.isBefore(currentCalendarDay)) {
                calenderBinding.calendarView.setDateSelected(date, false)
            }
        }

        calenderBinding.txtStartTime.setOnClickListener {
            if (calenderBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select dates")
            } else {
                timeTitle = "Select Start Time"
                // Same default hours as the time-log pickers, 9:00 for start and 19:00 for end.
                rescheduleTimeDialog(true, calenderBinding, 9)
            }
        }
        calenderBinding.txtEndTime.setOnClickListener {
            if (calenderBinding.txtStartTime.text.toString().isEmpty()) {
                warningToast("Please select start time")
            } else {
                timeTitle = "Select End Time"
                rescheduleTimeDialog(false, calenderBinding, 19)
            }
        }
        calenderBinding.closeImg.setOnClickListener {
            bottomSheetView.dismiss()
        }
        calenderBinding.doneImg.setOnClickListener {
            if (calenderBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select date")
            } else if (calenderBinding.txtStartTime.text.toString().trim().isEmpty()) {
                warningToast("Please select start time")
            } else if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()) {
                warningToast("Please select end time")
            } else {
                // Cleared first so a second confirm does not add dates twice. Each selected ISO
                // date is converted to "dd-MM-yyyy" in selection-list order.
                dates.clear()
                for (i in 0 until calenderBinding.calendarView.selectedDates.size) {
                    val date = calenderBinding.calendarView.selectedDates[i].date
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val dateTime = dateFormat.parse(date.toString())
                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    dates.add(sdf.format(dateTime))
                }
                bottomSheetView.dismiss()
                rescheduleDateTimeAPI()
            }
        }
        bottomSheetView.show()
    }

    /**
     * Like timeDialog but without the job-start check, since the new dates differ from the job's
     * current start day.
     */
    fun rescheduleTimeDialog(
        isStart: Boolean,
        calenderBinding: DialogRescheduleJobBinding,
        hour: Int
    ) {
        val picker =
            MaterialTimePicker.Builder()
                .setTitleText(timeTitle)
                .setHour(hour)
                .setMinute(0)
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .build()
        picker.show(supportFragmentManager, "")
        picker.addOnPositiveButtonClickListener {
            val calendar: Calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = picker.hour
            calendar[Calendar.MINUTE] = picker.minute
            val myTime1 = SimpleDateFormat("hh:mm a").format(calendar.timeInMillis)
            val myTime24 = SimpleDateFormat("HH:mm").format(calendar.timeInMillis)
            var sTime: Date? = null
            var cTime: Date? = null
            // With no end time set yet, any start is stored as is.
            if (isStart) {
                if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()) {
                    calenderBinding.txtStartTime.text = myTime1
                    startTime = myTime24
                } else {
                    val simpleDateFormat = SimpleDateFormat("hh:mm a")
                    try {
                        sTime =
                            simpleDateFormat.parse(calenderBinding.txtEndTime.text.toString().trim())
                        cTime = simpleDateFormat.parse(myTime1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Here sTime holds the end text and cTime the picked start. An end before the
                    // start, or equal to it, is rejected, for example a start of 6 PM against an
                    // end of 5 PM.
                    if (sTime!!.before(cTime)) {
                        warningToast("Start time should not be less than end time")
                    } else if (sTime == cTime) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        calenderBinding.txtStartTime.text = myTime1
                        startTime = myTime24
                    }
                }
            } else {
                val simpleDateFormat = SimpleDateFormat("hh:mm a")
                try {
                    // Here sTime is the start text and cTime the picked end. The end must be
                    // strictly later than the start.
                    sTime = simpleDateFormat.parse(calenderBinding.txtStartTime.text.toString().trim())
                    cTime = simpleDateFormat.parse(myTime1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (sTime!!.after(cTime)) {
                    warningToast("End time should not be less than start time")
                } else if (sTime == cTime) {
                    warningToast("Start time and End time should not be same")
                } else {
                    calenderBinding.txtEndTime.text = myTime1
                    endTime = myTime24
                }
            }
        }
    }

    /**
     * Sends one start and end time that apply to every date in dates. A successful request reloads
     * the detail, which flips the reschedule button to its cancel form.
     */
    fun rescheduleDateTimeAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val rescheduleDateTimeRequest = RescheduleDateTimeRequest(
                RescheduleDateTimeRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId, startTime, endTime, dates
                )
            )
            compositeDisposable.add(apiService.setJobRescheduleDateTimeRequest(
                rescheduleDateTimeRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    fun cancelRescheduleAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Cancelling reuses the accept/decline request type with only the job id, without a
            // decision value.
            val acceptDeclineRescheduleJobRequest = AcceptDeclineRescheduleJobRequest(
                AcceptDeclineRescheduleJobRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId
                )
            )
            compositeDisposable.add(apiService.cancelJobRescheduleDateTimeRequest(
                acceptDeclineRescheduleJobRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    /**
     * acceptDecline is "1" or "2" from the two confirmation dialogs. A successful answer reloads
     * the detail.
     */
    fun acceptDeclineRescheduleAPI(acceptDecline: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val acceptDeclineRescheduleJobRequest = AcceptDeclineRescheduleJobRequest(
                AcceptDeclineRescheduleJobRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId, acceptDecline
                )
            )
            compositeDisposable.add(apiService.acceptOrDeclineJobRescheduleDateTimeRequest(
                acceptDeclineRescheduleJobRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    /**
     * Lets the user pick a new end date (today or later) and a time, then sends them as an
     * end-time change request.
     */
    private fun endTimeDialog() {
        val bottomSheetView: Dialog
        val timeBinding by lazy { DialogCalenderTimeBinding.inflate(layoutInflater) }
        bottomSheetView = Dialog(activity)
        bottomSheetView.setContentView(timeBinding.root)
        bottomSheetView.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetView.setCancelable(false)
        bottomSheetView.window?.attributes?.windowAnimations = R.style.animation
        bottomSheetView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // CalendarDay months run 1 to 12, like LocalDate, so no offset is needed here, unlike
        // rescheduleDialog.
        val myDate: CalendarDay = CalendarDay.from(LocalDate.now())
        val dYear: Int = myDate.year
        val dMonth: Int = myDate.month
        val dDay: Int = myDate.day

        timeBinding.calendarView.state().edit()
            .setMinimumDate(myDate)
            .commit()
        timeBinding.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            DayFromDateDisableDecorator(dYear, dMonth, dDay)
        )
        // Writes the shared apiDate, which updateEndTimeAPI sends. The selectedDates check on Done
        // means this listener has fired in this dialog before a request goes out.
        timeBinding.calendarView.setOnDateChangedListener { _, date, _ ->
            apiDate = utils.convertToFormat(
                date.date.toString(), "yyyy-MM-dd", "dd-MM-yyyy"
            )
            Log.e(TAG, "timeLogDialog: $apiDate")
            timeBinding.txtDate.text =
                utils.convertToFormat(date.date.toString(), "yyyy-MM-dd", "dd MMMM")
        }
        // endTime starts from the picker's current value, so it is already set if the user never
        // moves the picker. Hour and minute are joined without zero padding, so 9:05 becomes
        // "9:5". That string is parsed back with "HH:mm" below and sent as is in
        // updateEndTimeAPI.
        endTime = "${timeBinding.timePicker.hour}:${timeBinding.timePicker.minute}"
        // Keeps endTime in step with the inline picker on every change, so Done reads the last
        // shown time.
        timeBinding.timePicker.setOnTimeChangedListener { _, mainHour, mainMinute ->
            Log.e(TAG, "endTimeDialog: mainHour $mainHour")
            Log.e(TAG, "endTimeDialog: mainMinute $mainMinute")
            endTime = "${mainHour}:${mainMinute}"
        }
        timeBinding.closeImg.setOnClickListener {
            bottomSheetView.dismiss()
        }
        timeBinding.doneImg.setOnClickListener {
            // Adding zero days leaves the calendar at now. mdy and hms are today's date and the
            // current time in the same forms as apiDate and endTime.
            val cal: Calendar = GregorianCalendar()
            cal.add(Calendar.DAY_OF_MONTH, 0)
            val mdy =
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.time)
            val hms =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(cal.time)

            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            Log.e(TAG, "endTimeDialog: $mdy $hms")
            val endTimes = simpleDateFormat.parse(endTime)
            val currentTime = simpleDateFormat.parse(hms)
            Log.e(TAG, "endTimeDialog: $endTimes $currentTime")

            if (timeBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select date")
            } else if (mdy == apiDate && (currentTime!!.after(endTimes) || currentTime == endTimes)) {
                warningToast("Job end time cannot be set according to current time")
            } else {
                bottomSheetView.dismiss()
                updateEndTimeAPI()
            }
        }
        bottomSheetView.show()
    }

    /**
     * Sends apiDate and endTime as two separate values, not as one combined datetime.
     */
    private fun updateEndTimeAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val updateJobEndTimeRequest = UpdateJobEndTimeRequest(
                UpdateJobEndTimeRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId, apiDate, endTime
                )
            )
            compositeDisposable.add(apiService.sendJobEndtimeChangeRequest(
                updateJobEndTimeRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    /**
     * Withdraws the pending end-time request. The reload then resets the label to "Update End
     * Time" if the server clears the flag.
     */
    private fun cancelEndTimeAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val jobDetailRequest = JobDetailRequest(
                JobDetailRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId
                )
            )
            compositeDisposable.add(apiService.cancelJobEndtimeChangeRequest(
                jobDetailRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        jobDetailAPI()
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

    /**
     * Sends the chosen day count. On success it passes it.data to the inherited downloadFile under
     * the name "Worksheet".
     */
    private fun worksheetDownloadAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val providerWorksheetRequest = ProviderWorksheetRequest(
                ProviderWorksheetRequest.Data(
                    "1", pref.getString(Const.token).toString(), jobId, timeIntervalInDays
                )
            )
            compositeDisposable.add(apiService.getServiceProviderWorksheet(
                providerWorksheetRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        downloadFile(it.data, "Worksheet")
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

    //::::::::::::::::::::::::CHAT::::::::::::::::::::::::;
    private fun connectMessageList() {
        // The progress shown here is dismissed only in onMessage when a list frame arrives, so it
        // stays up until the server answers.
        utils.showProgress()
        val msgObj = JSONObject()
        msgObj.put(Const.hookMethod, Const.usermessagelist)
        // Sends userId as the conversation key, so this must run after a detail reply, as
        // jobDetailAPI arranges.
        msgObj.put("id", userId)
        Log.e("ContentValues", "connectMessageList: $msgObj")
        WebSocketManager.sendMessage(JsonUtils.toJson(msgObj))
    }

    /**
     * Does not add the message to chatList itself. It appears only when a message frame comes back
     * through onMessage.
     */
    private fun sendMessage(message: String, type: String) {
        val msgObj = JSONObject()
        msgObj.put(Const.hookMethod, Const.message)
        msgObj.put("message", message)
        msgObj.put("type", type)
        // groupId comes from the last list frame. The input is cleared before the frame is sent,
        // whatever happens to the send.
        msgObj.put("recipient_id", groupId)
        b.etMsg.setText("")
        Log.e("ContentValues", "sendMessage: $msgObj")
        WebSocketManager.sendMessage(JsonUtils.toJson(msgObj))
    }

    /**
     * Frames are parsed on the thread that delivers them; chatList and the views are changed only
     * inside runOnUiThread.
     */
    override fun onMessage(text: String) {
        // Any malformed frame, missing key or parse error is caught and only logged, so one bad
        // frame neither stops later frames nor changes the list.
        try {
            val obj = JSONObject(text)
            Log.e(TAG, "onMessage: $obj")
            // Either list hook replaces the whole conversation. A message hook appends one item.
            // Frames with any other hook are ignored.
            if (obj.getString(Const.hookMethod) == Const.usermessagelist ||
                obj.getString(Const.hookMethod) == Const.chatmessagelist
            ) {
                val gson = Gson()
                val response: MessageListResponse =
                    gson.fromJson(text, MessageListResponse::class.java)
                runOnUiThread {
                    chatList.clear()
                    chatList.addAll(response.data)
                    // groupId is taken from every list reply, so sendMessage addresses the group
                    // of the latest list.
                    groupId = response.group.id
                    // An empty list shows the placeholder text in place of the recycler.
                    if (chatList.isEmpty()) {
                        b.txtNotFound.text = "No Message Available!"
                        b.txtNotFound.visibility = View.VISIBLE
                        b.messageRecycle.visibility = View.GONE
                    } else {
                        b.txtNotFound.visibility = View.GONE
                        b.messageRecycle.visibility = View.VISIBLE
                    }
                    jobChatAdapter.notifyDataSetChanged()
                }
                // Called on the delivering thread, outside runOnUiThread, and it runs on both the
                // list and single-message paths.
                utils.dismissProgress()
            } else if (obj.getString(Const.hookMethod) == Const.message) {
                val data = obj.getJSONObject("data")
                Log.e(TAG, "onMessage: $data")
                val item = JsonUtils.fromJson(
                    data.toString(),
                    MessageListResponse.Data::class.java
                )
                runOnUiThread {
                    chatList.add(item)
                    b.txtNotFound.visibility = View.GONE
                    b.messageRecycle.visibility = View.VISIBLE
                    jobChatAdapter.addMessage()
                    // Jumps to the new last item, then setScrollBottom adds a smooth scroll after
                    // layout.
                    b.messageRecycle.scrollToPosition(chatList.size - 1)
                    setScrollBottom()
                }
                utils.dismissProgress()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onMessage: $e")
        }
    }

    /**
     * Posting delays the scroll until the recycler has laid out the new item. The offset is
     * etMsg's bottom in pixels, and focus then moves to the input.
     */
    private fun setScrollBottom() {
        b.messageRecycle.post {
            b.messageRecycle.smoothScrollBy(0, b.etMsg.bottom)
            b.etMsg.requestFocus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 55 with RESULT_OK reloads the detail. Both the review button and a
        // successful finish use this code.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            jobDetailAPI()
        }
    }
}
