/*
 * Shows one job's details to the user who posted it and lets them act on it according to its
 * stage. onCreate reads the job type and id from the Intent and sets which sections are visible.
 * initView then wires the list adapters and calls jobDetailAPI, whose success handler fills the
 * shared lists and fields that later dialogs and requests read, such as serviceProviderId,
 * dateList, sTime, eTime, editBudgetValue and the reschedule flags. Every edit, accept, decline
 * and reschedule request calls jobDetailAPI again on success, so the screen is rebuilt from the
 * server. For job type "3" the detail load also asks for a chat history over the WebSocket, and
 * onMessage fills chatList and groupId, which sendMessage then uses as the recipient.
 */
package com.app.house_escort.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.ApplicantAdapter
import com.app.house_escort.adapter.DocumentAdapter
import com.app.house_escort.adapter.JobChatAdapter
import com.app.house_escort.adapter.RecUserAdapter
import com.app.house_escort.adapter.ReviewUserAdapter
import com.app.house_escort.adapter.ServiceJobAdapter
import com.app.house_escort.adapter.TimeLogAdapter
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityUserJobDetailBinding
import com.app.house_escort.databinding.DialogBudgetBinding
import com.app.house_escort.databinding.DialogCalenderBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.databinding.DialogRescheduleJobBinding
import com.app.house_escort.databinding.DialogSetDateTimeBinding
import com.app.house_escort.decorator.DayFromDateDisableDecorator
import com.app.house_escort.decorator.MySelectorDecorator
import com.app.house_escort.decorator.OneDayDecorator
import com.app.house_escort.decorator.PrimeDayDisableDecorator
import com.app.house_escort.request.AcceptDeclineEndTimeRequest
import com.app.house_escort.request.AcceptDeclineRescheduleJobRequest
import com.app.house_escort.request.EditUserJobRequest
import com.app.house_escort.request.FavoriteUserRequest
import com.app.house_escort.request.JobDetailRequest
import com.app.house_escort.request.JobPaymentAmountRequest
import com.app.house_escort.request.ProviderWorksheetRequest
import com.app.house_escort.request.RescheduleDateTimeRequest
import com.app.house_escort.response.DocumentData
import com.app.house_escort.response.MessageListResponse
import com.app.house_escort.response.ReviewData
import com.app.house_escort.response.ServiceProviderLoginTime
import com.app.house_escort.response.UserJobDetailResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.JsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject
import org.threeten.bp.LocalDate

class UserJobDetailActivity : BaseActivity() {

    /**
     * Intent extra keys that onCreate reads. Callers put the job type ("1" to "4") and the job id
     * under them as strings.
     */
    companion object {
        const val JOB_TYPE = "job_type"
        const val JOB_ID = "job_id"
    }

    /**
     * All seven adapters are created in initView before jobDetailAPI is called, because the
     * success handler calls notifyDataSetChanged on them.
     */
    lateinit var serviceJobAdapter: ServiceJobAdapter
    lateinit var applicantAdapter: ApplicantAdapter
    lateinit var recUserAdapter: RecUserAdapter
    lateinit var documentAdapter: DocumentAdapter
    lateinit var reviewAdapter: ReviewUserAdapter
    lateinit var jobChatAdapter: JobChatAdapter
    lateinit var timeLogAdapter: TimeLogAdapter
    /**
     * The binding is inflated lazily on first access, which is the setContentView call in
     * onCreate.
     */
    val b: ActivityUserJobDetailBinding by lazy {
        ActivityUserJobDetailBinding.inflate(layoutInflater)
    }
    /**
     * If the extra is missing, String?.toString() stores the text "null", which matches no branch
     * in onCreate, so only the default visibility applies.
     */
    var jobType = ""
    var jobId = ""
    /**
     * These lists are handed to the adapters once and are later cleared and refilled in place, so
     * each adapter keeps the same reference and only needs a notify call.
     */
    val serviceList = ArrayList<UserJobDetailResponse.Data.JobRelatedService>()
    val applicantList = ArrayList<UserJobDetailResponse.Data.JobApplicantsList>()
    val recUserList = ArrayList<UserJobDetailResponse.Data.RecommendedServiceProviders>()
    val docList = ArrayList<DocumentData>()
    val reviewList = ArrayList<ReviewData>()
    /**
     * onMessage only mutates this list in place, so jobChatAdapter keeps seeing the same instance.
     */
    var chatList = ArrayList<MessageListResponse.Data>()
    val timeLogList = ArrayList<ServiceProviderLoginTime>()
    /**
     * Text of the job's date range built from the detail response; it is shown in the date/time
     * sheet.
     */
    var date = ""
    /**
     * Start and end times taken from the first jobDetail entry or from timeDialog. editJobAPI
     * parses them with the "hh:mm a" pattern before sending.
     */
    var sTime = ""
    var eTime = ""
    /**
     * One "dd-MM-yyyy" date for each jobDetail entry. It preselects days in calenderDialog and is
     * what editJobAPI sends when no new dates were picked.
     */
    var dateList = java.util.ArrayList<String>()
    /**
     * Pending date selection from done(). It wins over dateList in editJobAPI and is cleared when
     * the date/time sheet is dismissed or after a successful edit.
     */
    var newDate = ""
    var newDateList = java.util.ArrayList<String>()
    /**
     * Raw price from the server. The budget dialog prefills it and editJobAPI sends it.
     */
    var editBudgetValue = ""
    /**
     * Set by jobDetailAPI and empty until it succeeds. It feeds chat, favorite, reviews, payment
     * and the WebSocket message-list request.
     */
    var serviceProviderId = ""
    /**
     * Chat group id taken from the message-list reply in onMessage. It stays empty until that
     * reply arrives and is the recipient in sendMessage.
     */
    var groupId = ""
    /**
     * Payable total with "$" removed, filled by jobAmountAPI and passed to the payment screen.
     */
    var price = ""
    /**
     * Reassigned each time dateTimeDialog() opens, so its dismiss listener always refers to the
     * sheet currently shown.
     */
    lateinit var dateTimeDialog: BottomSheetDialog
    /**
     * Worksheet interval choices for timeSpinner. Index 0 is a placeholder that maps to no
     * interval.
     */
    var timeWorkList = ArrayList<String>()
    lateinit var timeWorkAdapter: ArrayAdapter<String>
    /**
     * Day count as text ("7", "10" or "15"). It stays empty until a real option is picked, and the
     * download click checks for that.
     */
    var timeIntervalInDays = ""
    /**
     * Title for the next time picker, set just before either picker opens.
     */
    var timeTitle = ""
    /**
     * Reschedule start and end in 24-hour "HH:mm" form, written by rescheduleTimeDialog and sent
     * by rescheduleDateTimeAPI.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Reschedule dates in "dd-MM-yyyy" form, rebuilt on each Done tap in rescheduleDialog.
     */
    var dates = java.util.ArrayList<String>()
    /**
     * Server flags compared against "0". Before the first load they are empty, which counts as not
     * "0".
     */
    var isRescheduleRequested = ""
    var isRescheduleRequestReceived = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        jobType = intent.getStringExtra(JOB_TYPE).toString()
        jobId = intent.getStringExtra(JOB_ID).toString()

        // Reset to a default layout first, so each job type branch only has to switch on the extra
        // sections it needs.
        b.llUser.visibility = View.VISIBLE
        b.llRecUser.visibility = View.GONE
        b.llDocuments.visibility = View.GONE
        b.llPostType.visibility = View.GONE
        b.llJobBudget.visibility = View.GONE
        b.llSelectedTime.visibility = View.GONE
        b.llBtn.visibility = View.VISIBLE
        b.txtCancel.visibility = View.GONE
        b.llRescheduleBtn.visibility = View.GONE
        b.txtEndJob.visibility = View.GONE
        b.llRescheduleJob.visibility = View.GONE
        // Type "1" shows budget, time, documents, applicants, recommendations and the cancel
        // button. Type "2" shows services, start/end and the reschedule bar. Type "3" shows time
        // log, worksheet, payment, chat and End Job. Type "4" hides the action bar and shows the
        // time log, payment and reviews. jobDetailAPI later hides empty sections and applies its
        // own per-type overrides.
        if (jobType == "1") {
            b.llUser.visibility = View.GONE
            b.llPostType.visibility = View.VISIBLE
            b.llJobBudget.visibility = View.VISIBLE
            b.llSelectedTime.visibility = View.VISIBLE
            b.llPostType.visibility = View.VISIBLE
            b.llDocuments.visibility = View.VISIBLE
            b.llApplicant.visibility = View.VISIBLE
            b.llRecUser.visibility = View.VISIBLE
            b.txtCancel.visibility = View.VISIBLE
            b.txtDocTitle.text = "Document & Contract"
        } else if (jobType == "2") {
            b.llService.visibility = View.VISIBLE
            b.llJobStart.visibility = View.VISIBLE
            b.llJobEnd.visibility = View.VISIBLE
            b.llRescheduleBtn.visibility = View.VISIBLE
        } else if (jobType == "3") {
            b.llTimeLog.visibility = View.VISIBLE
            b.llTimeWorkSheet.visibility = View.VISIBLE
            b.llPayment.visibility = View.VISIBLE
            b.llDocuments.visibility = View.VISIBLE
            b.llJobEndDateTime.visibility = View.VISIBLE
            b.llMessage.visibility = View.VISIBLE
            b.txtEndJob.visibility = View.VISIBLE
        } else if (jobType == "4") {
            b.llBtn.visibility = View.GONE
            b.llTimeLog.visibility = View.VISIBLE
            b.llPayment.visibility = View.VISIBLE
            b.llDocuments.visibility = View.VISIBLE
            b.llJobEnd.visibility = View.VISIBLE
            b.llReview.visibility = View.VISIBLE
        }
        // initView starts the detail request before clickEvent runs. The result is delivered
        // through the main-thread scheduler, so it is handled only after onCreate returns.
        initView()
        clickEvent()
    }

    private fun initView() {
        serviceJobAdapter = ServiceJobAdapter(activity, serviceList)
        // A row-direction Flexbox lays the service items out left to right and wraps them onto new
        // lines instead of scrolling.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.serviceRecycle.layoutManager = layoutManager
        b.serviceRecycle.adapter = serviceJobAdapter

        applicantAdapter = ApplicantAdapter(activity, applicantList)
        b.applicantRecycle.adapter = applicantAdapter

        recUserAdapter = RecUserAdapter(activity, recUserList)
        b.recUserRecycle.adapter = recUserAdapter

        // Document download taps go straight to the inherited downloadFile with the link and file
        // name from the adapter.
        documentAdapter = DocumentAdapter(activity, docList, object :
            DocumentAdapter.OnClick {
            override fun onDownloadClick(link: String, name: String) {
                downloadFile(link, name)
            }
        })
        b.docRecycle.adapter = documentAdapter

        reviewAdapter = ReviewUserAdapter(activity, reviewList)
        b.reviewRecycle.adapter = reviewAdapter

        jobChatAdapter = JobChatAdapter(activity, chatList)
        b.messageRecycle.adapter = jobChatAdapter

        timeLogAdapter =
            TimeLogAdapter(activity, timeLogList, object : TimeLogAdapter.OnClick {
                override fun onLogClick(pos: Int) {
                }
            })
        b.timeLogRecycle.adapter = timeLogAdapter

        // The request goes out only after every adapter exists, because its success handler
        // notifies all of them.
        jobDetailAPI()

        // Spinner positions line up with intervals: 1 is "7", 2 is "10", 3 is "15". Position 0 is
        // the "Select Days" prompt.
        timeWorkList.add("Select Days")
        timeWorkList.add("7 Days")
        timeWorkList.add("10 Days")
        timeWorkList.add("15 Days")
        timeWorkAdapter =
            ArrayAdapter(activity, android.R.layout.simple_spinner_item, timeWorkList)
        timeWorkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        b.timeSpinner.adapter = timeWorkAdapter

        b.timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Tints the visible item blue. The view can be null, so the safe cast skips tinting
            // when there is none.
            override fun onItemSelected(arg0: AdapterView<*>?, v: View?, position: Int, id: Long) {
                (v as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        activity, R.color.blue
                    )
                )
                // Position 0 sets nothing, so choosing the prompt again after "10 Days" keeps
                // timeIntervalInDays at "10".
                when (position) {
                    1 -> {
                        timeIntervalInDays = "7"
                    }

                    2 -> {
                        timeIntervalInDays = "10"
                    }

                    3 -> {
                        timeIntervalInDays = "15"
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
                // do nothing
            }
        }

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Phone, email and website taps hand the trimmed displayed text to the shared utils
        // helpers.
        b.txtPhone.setOnClickListener { utils.openPhone(b.txtPhone.text.toString().trim()) }
        b.txtEmail.setOnClickListener { utils.openMail(b.txtEmail.text.toString().trim()) }
        b.txtWeb.setOnClickListener { utils.openWeb(b.txtWeb.text.toString().trim()) }
        b.txtEditBudget.setOnClickListener { budgetDialog() }
        b.txtEditTime.setOnClickListener { dateTimeDialog() }
        b.verifiedImg.setOnClickListener { badgeDetail(it, 1) }
        b.blogImg.setOnClickListener { badgeDetail(it, 2) }
        b.favoriteImg.setOnClickListener { badgeDetail(it, 3) }
        b.jobImg.setOnClickListener { badgeDetail(it, 4) }
        // The full document list is opened by job id.
        b.txtDocAll.setOnClickListener {
            startActivity(
                Intent(activity, DocumentListActivity::class.java)
                    .putExtra("job_id", jobId)
            )
        }
        // Chat is opened with serviceProviderId, which is still empty if the detail request has
        // not yet succeeded.
        b.chatImg.setOnClickListener {
            startActivity(
                Intent(activity, ChatActivity::class.java)
                    .putExtra("id", serviceProviderId).putExtra("from_chat", false)
            )
        }
        b.checkFavorite.setOnClickListener { setFavoriteAPI() }
        // Request code 55 is handled in onActivityResult: an OK result reloads the details and
        // passes OK back to this screen's caller.
        b.txtGiveReview.setOnClickListener {
            startActivityForResult(
                Intent(activity, ReviewRatingActivity::class.java)
                    .putExtra("job_id", jobId).putExtra("user_id", serviceProviderId)
                    .putExtra("review_type", "1"), 55
            )
        }
        // Both cancel buttons open the same confirmation in cancel mode.
        b.txtCancel.setOnClickListener { cancelDialog(true) }
        b.txtCancelJob.setOnClickListener { cancelDialog(true) }

        // Flag "0" means no request of our own is pending, so a new reschedule dialog opens. Any
        // other value, including the empty value before the first load, offers to cancel the
        // pending request.
        b.txtRescheduleJob.setOnClickListener {
            if (isRescheduleRequested == "0") {
                rescheduleDialog()
            } else {
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Cancel Reschedule Job")
                    .setMessage("Are you sure you want to cancel reschedule job?")
                    .setPositiveButton("Yes") { dialog, which -> cancelRescheduleAPI() }
                    .setNegativeButton("No") { dialog, which -> }
                    .show()
            }
        }

        // Accept sends "1" and Decline sends "2" to the same reschedule-answer request.
        b.txtAcceptReschedule.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Accept Reschedule Job")
                .setMessage("Are you sure you want to accept reschedule job?")
                .setPositiveButton("Yes") { dialog, which -> acceptDeclineRescheduleAPI("1") }
                .setNegativeButton("No") { dialog, which -> }
                .show()
        }

        b.txtDeclineReschedule.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Decline Reschedule Job")
                .setMessage("Are you sure you want to decline reschedule job?")
                .setPositiveButton("Yes") { dialog, which -> acceptDeclineRescheduleAPI("2") }
                .setNegativeButton("No") { dialog, which -> }
                .show()
        }

        // Characters up to a space are trimmed and blank input sends nothing. escapeJava turns
        // control characters and quotes into backslash escapes, for example a typed line break
        // becomes "\n", before the text goes out as message type "1".
        b.sendImg.setOnClickListener {
            if (b.etMsg.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                val msg = StringEscapeUtils.escapeJava(b.etMsg.text.toString().trim { it <= ' ' })
                sendMessage(msg, "1")
            }
        }

        // End Job reuses the confirmation dialog in end mode; confirming opens the payment screen.
        b.txtEndJob.setOnClickListener { cancelDialog(false) }
        b.txtViewAllTimeLog.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    TimeLogListActivity::class.java
                ).putExtra("user_job_id", jobId)
            )
        }

        // Accept sends "1" and Reject sends "2" to the end-time change answer.
        b.txtAccept.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Accept Update Time!")
                .setMessage("Are you sure you want to accept update time?")
                .setPositiveButton("Yes") { dialog, which -> acceptDeclineEndTimeAPI("1") }
                .setNegativeButton("No") { dialog, which -> }
                .show()

        }

        b.txtReject.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Reject Update Time!")
                .setMessage("Are you sure you want to reject update time?")
                .setPositiveButton("Yes") { dialog, which -> acceptDeclineEndTimeAPI("2") }
                .setNegativeButton("No") { dialog, which -> }
                .show()
        }

        b.rateImg.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ReviewsActivity::class.java
                )
                    .putExtra("user_id", serviceProviderId)
            )
        }

        // A worksheet can only be requested after a day interval has been picked in timeSpinner.
        b.llDownload.setOnClickListener {
            if (timeIntervalInDays.isEmpty()) {
                warningToast("Please select time worksheet days")
            } else worksheetDownloadAPI()
        }
    }

    /**
     * Loads the job and rebuilds the whole screen from it. Without a network connection nothing is
     * sent and no message is shown.
     */
    fun jobDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request =
                JobDetailRequest(
                    JobDetailRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(), jobId
                    )
                )
            // The subscription goes into the inherited compositeDisposable. It runs on the io
            // scheduler and its callbacks run on the main thread.
            compositeDisposable.add(
                apiService.getMyPostedJobDetail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            val data = it.data
                            // Stored first, because the favorite, chat, review, payment and
                            // message-list actions below all read it.
                            serviceProviderId = data.serviceProviderId
                            // The disk cache is turned off, so the image is fetched again on every
                            // reload.
                            Glide.with(b.root).load(data.jobMediaNameUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.user_placeholder).into(b.userImg)

                            b.txtProviderName.text = data.name
                            b.txtTitle.text = data.name

                            // Type "1" reads as "Job"; every other value reads as "Appointment".
                            val postType = if (data.type == "1") "Job" else "Appointment"
                            b.txtType.text = postType
                            b.txtPostType.text = postType

                            b.txtName.text = data.serviceProviderFullName
                            b.txtPhone.text = data.serviceProviderPhone
                            // When phone or email is empty, its row is hidden and the remaining
                            // row is centered.
                            if (data.serviceProviderPhone.isEmpty()) {
                                b.llPhone.visibility = View.GONE
                                b.llEmail.gravity = Gravity.CENTER
                            } else {
                                b.txtPhone.visibility = View.VISIBLE
                            }
                            b.txtEmail.text = data.serviceProviderEmail
                            if (data.serviceProviderEmail.isEmpty()) {
                                b.llEmail.visibility = View.GONE
                                b.llPhone.gravity = Gravity.CENTER
                            } else {
                                b.txtEmail.visibility = View.VISIBLE
                            }
                            b.txtWeb.visibility =
                                if (data.serviceProviderWebsiteLink.isEmpty()) View.GONE else View.VISIBLE
                            b.txtWeb.text = data.serviceProviderWebsiteLink
                            // Only a "1" changes the checkbox, so any other value leaves it in its
                            // current state.
                            if (data.isFavourite == "1") {
                                b.checkFavorite.isChecked = true
                            }
                            b.txtDescription.text = data.description
                            b.txtJobLocation.text = data.address

                            // bidType "1" shows the formatted price, "2" adds "/Hour" (for example
                            // "$20" becomes "$20/Hour"), and any other value shows the raw price
                            // with "%" (for example "10" becomes "10%").
                            b.txtBidType.text =
                                if (data.bidType == "1") "Fix" else if (data.bidType == "2") "Hourly Rate" else "Commission"
                            b.txtJobBudget.text =
                                if (data.bidType == "1") data.formatedPrice else if (data.bidType == "2") data.formatedPrice + "/Hour" else data.price + "%"
                            // The raw price, not the formatted one, is what the budget dialog
                            // edits.
                            editBudgetValue = data.price

                            // dateList gets one date for each entry in order, while the times come
                            // only from the first entry. One entry shows a single "dd MMM, yyyy"
                            // date; more entries show the first and last dates joined by " to ".
                            // An empty list leaves the earlier values in place.
                            val jobDetailTime =
                                java.util.ArrayList<UserJobDetailResponse.Data.JobDetail>()
                            jobDetailTime.addAll(data.jobDetail)
                            if (jobDetailTime.isNotEmpty()) {
                                dateList.clear()
                                for (i in jobDetailTime.indices) {
                                    dateList.add(jobDetailTime[i].startDateSimple)
                                }
                                sTime = jobDetailTime[0].startTime
                                eTime = jobDetailTime[0].endTime
                                date = if (jobDetailTime.size < 2) {
                                    utils.convertToFormat(
                                        jobDetailTime[0].startDateSimple,
                                        "dd-MM-yyyy",
                                        "dd MMM, yyyy"
                                    )
                                } else {
                                    utils.convertToFormat(
                                        jobDetailTime[0].startDateSimple,
                                        "dd-MM-yyyy",
                                        "dd MMM, yyyy"
                                    ) + " to " + utils.convertToFormat(
                                        jobDetailTime[jobDetailTime.size - 1].startDateSimple,
                                        "dd-MM-yyyy",
                                        "dd MMM, yyyy"
                                    )
                                }
                                b.txtDate.text = date
                                b.txtSTime.text = sTime
                                b.txtETime.text = eTime
                            }

                            // Each list is replaced from the response and its section is shown
                            // only when the list is non-empty. The per-type checks further down
                            // can still hide a section.
                            docList.clear()
                            docList.addAll(data.document)
                            if (docList.isEmpty()) {
                                b.llDocuments.visibility = View.GONE
                            } else {
                                b.llDocuments.visibility = View.VISIBLE
                                documentAdapter.notifyDataSetChanged()
                            }

                            applicantList.clear()
                            applicantList.addAll(data.jobApplicantsList)
                            if (applicantList.isEmpty()) {
                                b.llApplicant.visibility = View.GONE
                            } else {
                                b.llApplicant.visibility = View.VISIBLE
                                applicantAdapter.notifyDataSetChanged()
                            }

                            recUserList.clear()
                            recUserList.addAll(data.recommendedServiceProviders)
                            if (recUserList.isEmpty()) {
                                b.llRecUser.visibility = View.GONE
                            } else {
                                b.llRecUser.visibility = View.VISIBLE
                                recUserAdapter.notifyDataSetChanged()
                            }

                            serviceList.clear()
                            serviceList.addAll(data.jobRelatedService)
                            if (serviceList.isEmpty()) {
                                b.llService.visibility = View.GONE
                            } else {
                                b.llService.visibility = View.VISIBLE
                                serviceJobAdapter.notifyDataSetChanged()
                            }

                            b.txtJobStartDate.text = data.startDate
                            b.txtJobEndDate.text = data.endDate

                            // Our own pending request switches the button between "Reschedule Job"
                            // and "Cancel Reschedule Job".
                            isRescheduleRequested = data.isRescheduleRequested
                            b.txtRescheduleJob.visibility = View.VISIBLE
                            if (jobType == "2") {
                                // Converts 130dp to pixels, with +0.5 rounding before toInt
                                // truncates. For example, density 2.0 gives 260.5, which becomes
                                // 260 px of bottom padding so the bar does not cover the content.
                                val scale = resources.displayMetrics.density
                                val dpAsPixels = (130 * scale + 0.5f)
                                b.llDetail.setPadding(
                                    0, 0, 0, dpAsPixels.toInt()
                                )
                            }
                            if (isRescheduleRequested == "0") {
                                b.txtRescheduleJob.text = "Reschedule Job"
                            } else {
                                b.txtRescheduleJob.text = "Cancel Reschedule Job"
                            }

                            // A request received from the other side shows the accept/decline row
                            // in place of our own button, and the padding is reset to 75dp (for
                            // example 3.0 × 75 + 0.5 = 225.5, which becomes 225 px).
                            isRescheduleRequestReceived = data.isRescheduleRequestReceived
                            if (isRescheduleRequestReceived == "0") {
                                b.llRescheduleJob.visibility = View.GONE
                            } else {
                                b.llRescheduleJob.visibility = View.VISIBLE
                                b.txtRescheduleJob.visibility = View.GONE
                                val scale = resources.displayMetrics.density
                                val dpAsPixels = (75 * scale + 0.5f)
                                b.llDetail.setPadding(
                                    0, 0, 0, dpAsPixels.toInt()
                                )
                            }
                            b.txtJobStartNewDate.text = data.requestedNewStartDate
                            b.txtJobEndNewDate.text = data.requestedNewEndDate

                            // The accept/decline row is only for type "2". The button visibility
                            // set above still applies to the other types.
                            if (jobType != "2") {
                                b.llRescheduleJob.visibility = View.GONE
                            }

                            timeLogList.clear()
                            timeLogList.addAll(data.serviceProviderLoginTime)
                            if (timeLogList.isEmpty()) {
                                b.llTimeLog.visibility = View.GONE
                            } else {
                                b.llTimeLog.visibility = View.VISIBLE
                                timeLogAdapter.notifyDataSetChanged()
                            }

                            b.txtEndDateTime.text = data.endDate
                            // When an end-time change is pending, the accept/reject row appears
                            // and the label shows both the old and the requested end time.
                            if (data.isJobEndtimeChangeRequest == "0") {
                                b.llAcceptReject.visibility = View.GONE
                            } else {
                                b.llAcceptReject.visibility = View.VISIBLE
                                b.txtEndDateTime.text =
                                    "Old Time :- ${data.endDate}\nNew Time :- ${data.jobEndtimechangeDatetime}"
                            }

                            b.txtCloneJob.visibility = View.GONE

                            // The review button is shown only for type "4" jobs that are not yet
                            // reviewed.
                            b.txtGiveReview.visibility =
                                if (data.isReviewed == "0" && jobType == "4") View.VISIBLE else View.GONE

                            reviewList.clear()
                            reviewList.addAll(data.review)
                            if (reviewList.isEmpty()) {
                                b.llReview.visibility = View.GONE
                            } else {
                                b.llReview.visibility = View.VISIBLE
                                reviewAdapter.notifyDataSetChanged()
                            }

                            // Only types "3" and "4" show the payment section, so only they fetch
                            // the payable amount.
                            if (jobType == "3" || jobType == "4") {
                                jobAmountAPI()
                            }

                            // These type rules run after the list-based visibility above, so they
                            // win. For example, recommendations stay hidden for types "2" to "4"
                            // even when the list has entries.
                            if (jobType == "2" || jobType == "3" || jobType == "4") {
                                b.llRecUser.visibility = View.GONE
                            }

                            if (jobType == "2") {
                                b.llDocuments.visibility = View.GONE
                            }

                            if (jobType == "1" || jobType == "2") {
                                b.llTimeLog.visibility = View.GONE
                            }

                            if (jobType == "1" || jobType == "3" || jobType == "4") {
                                b.llService.visibility = View.GONE
                            }

                            // The chat history is requested after serviceProviderId is set,
                            // because the WebSocket request sends it as the id.
                            if (jobType == "3") {
                                connectMessageList()
                            }
                        } else {
                            // A non-"1" status goes to the inherited checkStatus with the server
                            // message.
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
     * Fetches the payable total without a progress dialog. It is called only from jobDetailAPI for
     * types "3" and "4".
     */
    fun jobAmountAPI() {
        if (utils.isNetworkAvailable()) {
            val request =
                JobPaymentAmountRequest(
                    JobPaymentAmountRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(), jobId
                    )
                )
            compositeDisposable.add(
                apiService.getUserPayableAmountForJob(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == "1") {
                            // The label keeps the server text and the stored price drops "$", so
                            // "$150.00" is shown as-is and stored as "150.00". Other symbols are
                            // kept.
                            price = it.data.totalAmount
                            b.txtTotalEarning.text = price
                            price = price.replace("$", "")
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
     * Asks the server for a worksheet covering timeIntervalInDays ("7", "10" or "15") and hands
     * the returned data to downloadFile under the name "Worksheet".
     */
    private fun worksheetDownloadAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request =
                ProviderWorksheetRequest(
                    ProviderWorksheetRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(), jobId, timeIntervalInDays
                    )
                )
            compositeDisposable.add(
                apiService.getServiceProviderWorksheet(request)
                    .subscribeOn(Schedulers.io())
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

    /**
     * acceptDecline is "1" to accept or "2" to reject the requested end time. On success the
     * details are reloaded, which hides the row once the request is resolved.
     */
    fun acceptDeclineEndTimeAPI(acceptDecline: String) {
        if (utils.isNetworkAvailable()) {
            val request =
                AcceptDeclineEndTimeRequest(
                    AcceptDeclineEndTimeRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(), jobId, acceptDecline
                    )
                )
            compositeDisposable.add(
                apiService.acceptOrDeclineJobEndtimeChangeRequest(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == "1") {
                            jobDetailAPI()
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
     * The checkbox has already flipped by the time this click handler runs, and the request
     * carries only the provider id, not the desired state. The handler therefore flips the box
     * back whenever the change is not confirmed.
     */
    fun setFavoriteAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request =
                FavoriteUserRequest(
                    FavoriteUserRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(), serviceProviderId
                    )
                )
            compositeDisposable.add(
                apiService.setFavoriteUser(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status != "1") {
                            // Revert the checkbox when the server rejects the change
                            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // A network or parse error undoes the flip just like a rejected status.
                        b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        } else {
            // With no connection the flip is undone silently, with no request and no message.
            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
        }
    }

    @SuppressLint("SetTextI18n")
    private fun budgetDialog() {
        // A new binding and dialog are built on each call; the lazy delegate inflates it at the
        // setContentView line.
        val dialogB: DialogBudgetBinding by lazy {
            DialogBudgetBinding.inflate(layoutInflater)
        }

        val dialog = Dialog(this)
        dialog.setContentView(dialogB.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The current raw price is prefilled so the user edits it rather than retyping it.
        dialogB.etBudget.setText(editBudgetValue)

        dialogB.txtSave.setOnClickListener {
            // Blank input keeps the dialog open. A valid value replaces editBudgetValue before
            // editJobAPI reads it.
            if (dialogB.etBudget.text.toString().trim().isEmpty()) {
                utils.hideKeyBoardFromView()
                warningToast("Please add budget")
            } else {
                dialog.dismiss()
                editBudgetValue = dialogB.etBudget.text.toString().trim()
                // editJobAPI also sends the current sTime, eTime and dates, so the budget edit
                // resubmits the schedule unchanged.
                editJobAPI()
            }
        }

        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun dateTimeDialog() {
        val dialogB: DialogSetDateTimeBinding by lazy {
            DialogSetDateTimeBinding.inflate(layoutInflater)
        }

        // A new sheet is created on each open and opened fully expanded.
        dateTimeDialog = BottomSheetDialog(activity, R.style.MyDialog)
        dateTimeDialog.setContentView(dialogB.root)
        dateTimeDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialogB.txtSetAvailability.text = date
        dialogB.txtStartTime.text = sTime
        dialogB.txtEndTime.text = eTime

        dialogB.txtSetAvailability.setOnClickListener { calenderDialog(dialogB) }
        // The start picker opens at hour 9 and the end picker at hour 19. Each sets timeTitle
        // first, because the picker reads it when built.
        dialogB.txtStartTime.setOnClickListener { timeTitle = "Select start time"; timeDialog(true, 9, dialogB) }
        dialogB.txtEndTime.setOnClickListener { timeTitle = "Select end time"; timeDialog(false, 19, dialogB) }
        // The pickers have already written sTime and eTime, and editJobAPI uses newDateList when
        // done() filled it, or dateList otherwise.
        dialogB.txtSave.setOnClickListener { dateTimeDialog.dismiss(); editJobAPI() }
        // Dialog dismiss listeners run from a posted message after dismiss() returns, so on Save
        // editJobAPI has already copied newDateList into its request before this clears it. sTime
        // and eTime are not restored here, so times picked in a closed-without-save sheet are sent
        // by the next edit.
        dateTimeDialog.setOnDismissListener {
            dateTimeDialog.dismiss()
            newDateList.clear()
            newDate = ""
        }

        dateTimeDialog.show()
    }

    @SuppressLint("SimpleDateFormat", "StringFormatInvalid")
    fun timeDialog(start: Boolean, h: Int, dialogB: DialogSetDateTimeBinding) {
        val timePicker =
            MaterialTimePicker.Builder().setTitleText(timeTitle)
                .setHour(h)
                .setMinute(0)
                .setTimeFormat(TimeFormat.CLOCK_12H).build()
        timePicker.show(supportFragmentManager, "")
        timePicker.addOnPositiveButtonClickListener {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = timePicker.hour
            cal[Calendar.MINUTE] = timePicker.minute

            // The pick is formatted as "hh:mm a" (for example 14:05 becomes "02:05 PM") so it can
            // be compared with the labels, which use the same pattern.
            val h1 = SimpleDateFormat("hh:mm a").format(cal.timeInMillis)
            val h = SimpleDateFormat("HH:mm").format(cal.timeInMillis)

            if (start) {
                // With no end time shown, any start time is accepted.
                if (dialogB.txtEndTime.text.toString().trim().isEmpty()) {
                    dialogB.txtStartTime.text = h1
                    sTime = h1
                } else {
                    val format = SimpleDateFormat("hh:mm a")
                    var date1: Date? = null
                    var date2: Date? = null
                    // Both values are parsed with one pattern onto the same base day, so before
                    // and equals compare time of day only.
                    try {
                        date1 = format.parse(dialogB.txtEndTime.text.toString().trim())
                        date2 = format.parse(h1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // For example, end "05:00 PM" and a picked start of "06:00 PM" is refused; a
                    // picked start of "04:00 PM" is accepted.
                    if (date1!!.before(date2)) {
                        warningToast("Start time should not be less than end time")
                    } else if (date1 == date2) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        dialogB.txtStartTime.text = h1
                        sTime = h1
                    }
                }
            } else {
                // When a start time is shown in the dialog, the end time must fall strictly after
                // it. An equal time is refused with its own message.
                val format = SimpleDateFormat("hh:mm a")
                var date1: Date? = null
                var date2: Date? = null
                try {
                    date1 = format.parse(dialogB.txtStartTime.text.toString().trim())
                    date2 = format.parse(h1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For example, start "09:00 AM" and a picked end of "08:30 AM" gets the first
                // warning, "09:00 AM" gets the second, and "10:00 AM" is stored. An empty start
                // label fails to parse, leaves date1 null, and lets any end time through.
                if (date1 != null && date1.after(date2)) {
                    warningToast("End time should not be less than start time")
                } else if (date1 != null && date1 == date2) {
                    warningToast("Start time and End time should not be same")
                } else {
                    dialogB.txtEndTime.text = h1
                    eTime = h1
                }
            }
        }
    }

    /**
     * Earliest selectable day for whichever calendar dialog was opened last. Each dialog sets it
     * before its date listener can read it.
     */
    lateinit var currentCalendarDay: CalendarDay

    @SuppressLint("SetTextI18n")
    private fun calenderDialog(binding: DialogSetDateTimeBinding) {
        val cBinding: DialogCalenderBinding by lazy {
            DialogCalenderBinding.inflate(layoutInflater)
        }

        val dialog = Dialog(this)
        dialog.setContentView(cBinding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Calendar months run from 0, so +1 is needed for LocalDate and CalendarDay, which count
        // months from 1.
        val mYear = Calendar.getInstance().get(Calendar.YEAR)
        val mMonth = Calendar.getInstance().get(Calendar.MONTH)
        val mDay = Calendar.getInstance().get(Calendar.DATE)

        val calendarDay = CalendarDay.from(LocalDate.of(mYear, mMonth + 1, mDay))
        currentCalendarDay = calendarDay

        // The minimum is the first day of the current month, so earlier days of this month are
        // still visible. The listener below clears any of them that get tapped before today.
        cBinding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(mYear, mMonth + 1, 1)).commit()

        cBinding.calendarView.addDecorators(
            MySelectorDecorator(activity), OneDayDecorator(), PrimeDayDisableDecorator()
        )

        // The calendar opens on the first stored date, and every stored date is preselected. Each
        // "dd-MM-yyyy" string is reformatted three times to pull out its year, month and day as
        // numbers.
        if (dateList.isNotEmpty()) {
            cBinding.calendarView.currentDate =
                CalendarDay.from(
                    utils.convertToFormat(dateList[0], "dd-MM-yyyy", "yyyy").toInt(),
                    utils.convertToFormat(dateList[0], "dd-MM-yyyy", "MM").toInt(),
                    utils.convertToFormat(dateList[0], "dd-MM-yyyy", "dd").toInt()
                )
            for (i in dateList.indices) {
                cBinding.calendarView.setDateSelected(
                    CalendarDay.from(
                        utils.convertToFormat(dateList[i], "dd-MM-yyyy", "yyyy").toInt(),
                        utils.convertToFormat(dateList[i], "dd-MM-yyyy", "MM").toInt(),
                        utils.convertToFormat(dateList[i], "dd-MM-yyyy", "dd").toInt()
                    ), true
                )
            }
        }

        // Tapping a day before today undoes the selection at once, so new picks are limited to
        // today and later.
        cBinding.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                cBinding.calendarView.setDateSelected(date, false)
            }
        }

        cBinding.closeImg.setOnClickListener { dialog.dismiss() }
        // Done turns the selection into newDateList and the range text.
        cBinding.doneImg.setOnClickListener {
            done(dialog, cBinding.calendarView, binding)
        }

        dialog.show()
    }

    @SuppressLint("SimpleDateFormat", "StringFormatInvalid")
    fun done(dialog: Dialog, calendarView: MaterialCalendarView, binding: DialogSetDateTimeBinding) {
        if (calendarView.selectedDates.isEmpty()) {
            warningToast("Please select date")
            return
        }
        // Rebuild the list from the current selection
        newDateList.clear()
        for (i in 0 until calendarView.selectedDates.size) {
            // LocalDate.toString() gives ISO "yyyy-MM-dd", which is parsed and reformatted to the
            // "dd-MM-yyyy" form the server dates use.
            val date: LocalDate = calendarView.selectedDates[i].date
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            newDateList.add(SimpleDateFormat("dd-MM-yyyy").format(inputFormat.parse(date.toString())))
        }

        // One day shows a single "dd MMM, yyyy" date. More days show the first and last entries of
        // the list joined by " to ".
        if (newDateList.size < 2) {
            newDate = utils.convertToFormat(newDateList[0], "dd-MM-yyyy", "dd MMM, yyyy")
        } else {
            newDate = utils.convertToFormat(newDateList[0], "dd-MM-yyyy", "dd MMM, yyyy") +
                    " to " + utils.convertToFormat(
                newDateList[newDateList.size - 1],
                "dd-MM-yyyy",
                "dd MMM, yyyy"
            )
        }

        binding.txtSetAvailability.text = newDate
        dialog.dismiss()
    }

    /**
     * Saves the budget, times and dates together. It skips the network check and shows progress at
     * once.
     */
    fun editJobAPI() {
        utils.showProgress()

        // This local list shadows the date field and holds newDateList if anything was picked,
        // otherwise the loaded dateList.
        val date = java.util.ArrayList<String>()
        if (newDateList.isEmpty()) {
            date.addAll(dateList)
        } else {
            date.addAll(newDateList)
        }

        val request =
            EditUserJobRequest(
                EditUserJobRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    utils.convertToFormat(sTime, "hh:mm a", "HH:mm"),
                    utils.convertToFormat(eTime, "hh:mm a", "HH:mm"),
                    date, editBudgetValue, jobId
                )
            )
        compositeDisposable.add(
            apiService.saveUserJob(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the pending dates are cleared and the reload takes over the
                    // progress dialog, which it dismisses itself.
                    if (it.status == "1") {
                        newDateList.clear()
                        jobDetailAPI()
                    } else {
                        utils.dismissProgress()
                        checkStatus(it.status, it.message)
                    }
                }, {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
        )
    }

    @SuppressLint("SetTextI18n")
    private fun cancelDialog(isCancel: Boolean) {
        val binding: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }

        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.txtTitle.text =
            if (isCancel) "Are you sure you want to Cancel the Job?" else "Are you sure you want to End the Job?"
        if (isCancel) {
            binding.txtSubTitle.text = "You will lose all of the data for the deleted job."
        } else {
            // The end variant gets a newline instead of a subtitle, which keeps a blank line in
            // the dialog.
            binding.txtSubTitle.text = "\n"
        }

        binding.txtYes.setOnClickListener {
            dialog.dismiss()
            if (isCancel) {
                cancelJobAPI()
            } else {
                // The payment screen gets the job id, the provider id and the stripped price.
                // price is empty if jobAmountAPI has not yet succeeded. Request code 55 reloads
                // the details on an OK result.
                startActivityForResult(
                    Intent(
                        activity,
                        PaymentTypeActivity::class.java
                    )
                        .putExtra("user_job_id", jobId).putExtra("user_id", serviceProviderId)
                        .putExtra("price", price), 55
                )
            }
        }

        binding.txtNo.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Sends the same body as the detail request to the cancel endpoint. On success it only hides
     * both cancel buttons and does not reload.
     */
    private fun cancelJobAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request =
                JobDetailRequest(
                    JobDetailRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(), jobId
                    )
                )
            compositeDisposable.add(
                apiService.cancelMyPostedJob(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            b.txtCancel.visibility = View.GONE
                            b.txtCancelJob.visibility = View.GONE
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

    @SuppressLint("ResourceType")
    private fun rescheduleDialog() {
        val calenderBinding: DialogRescheduleJobBinding by lazy {
            DialogRescheduleJobBinding.inflate(
                layoutInflater
            )
        }

        val dialog = Dialog(activity)
        dialog.setContentView(calenderBinding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Today's date is built from Calendar fields, with the month shifted from 0-based to
        // 1-based.
        val mYear = Calendar.getInstance().get(Calendar.YEAR)
        val mMonth = Calendar.getInstance().get(Calendar.MONTH)
        val mDay = Calendar.getInstance().get(Calendar.DATE)

        // Rescheduling is only allowed from tomorrow on
        val tomorrow = LocalDate.of(mYear, mMonth + 1, mDay).plusDays(1)

        // Sharing currentCalendarDay means the date listener below also refuses today.
        currentCalendarDay = CalendarDay.from(tomorrow)

        calenderBinding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(tomorrow)).commit()

        calenderBinding.calendarView.addDecorators(
            MySelectorDecorator(activity),
            OneDayDecorator(),
            DayFromDateDisableDecorator(tomorrow.year, tomorrow.monthValue, tomorrow.dayOfMonth)
        )

        calenderBinding.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (date.isBefore(currentCalendarDay)) {
                calenderBinding.calendarView.setDateSelected(date, false)
            }
        }

        // A start time can be picked only after at least one day is selected, and an end time only
        // after a start time is shown.
        calenderBinding.txtStartTime.setOnClickListener {
            if (calenderBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select dates")
            } else {
                timeTitle = "Select Start Time"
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
        calenderBinding.closeImg.setOnClickListener { dialog.dismiss() }
        // All three parts (days, start and end) must be set before the request is built.
        calenderBinding.doneImg.setOnClickListener {
            if (calenderBinding.calendarView.selectedDates.isEmpty()) {
                warningToast("Please select date")
            } else if (calenderBinding.txtStartTime.text.toString().trim().isEmpty()) {
                warningToast("Please select start time")
            } else if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()) {
                warningToast("Please select end time")
            } else {
                dates.clear()
                // Same ISO to "dd-MM-yyyy" conversion as done(), written into the dates field that
                // rescheduleDateTimeAPI sends.
                for (i in 0 until calenderBinding.calendarView.selectedDates.size) {
                    val date: LocalDate = calenderBinding.calendarView.selectedDates[i].date
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                    dates.add(
                        SimpleDateFormat("dd-MM-yyyy").format(
                            inputFormat.parse(
                                date.toString()
                            )
                        )
                    )
                }
                dialog.dismiss()
                rescheduleDateTimeAPI()
            }
        }

        dialog.show()

    }

    /**
     * Same picking and validation rules as timeDialog, but the reschedule labels are checked and
     * the accepted value is stored in 24-hour form in startTime or endTime.
     */
    fun rescheduleTimeDialog(
        start: Boolean,
        calenderBinding: DialogRescheduleJobBinding,
        h: Int
    ) {
        val timePicker =
            MaterialTimePicker.Builder().setTitleText(timeTitle)
                .setHour(h)
                .setMinute(0)
                .setTimeFormat(TimeFormat.CLOCK_12H).build()
        timePicker.show(supportFragmentManager, "")
        timePicker.addOnPositiveButtonClickListener {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = timePicker.hour
            cal[Calendar.MINUTE] = timePicker.minute

            // h1 ("hh:mm a") is shown and compared against the other label, while h ("HH:mm") is
            // stored. For example, 14:05 shows "02:05 PM" and stores "14:05".
            val h1 = SimpleDateFormat("hh:mm a").format(cal.timeInMillis)
            val h = SimpleDateFormat("HH:mm").format(cal.timeInMillis)

            if (start) {
                if (calenderBinding.txtEndTime.text.toString().trim().isEmpty()) {
                    calenderBinding.txtStartTime.text = h1
                    startTime = h
                } else {
                    val format = SimpleDateFormat("hh:mm a")
                    var date1: Date? = null
                    var date2: Date? = null
                    try {
                        date1 = format.parse(calenderBinding.txtEndTime.text.toString().trim())
                        date2 = format.parse(h1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Same rule as timeDialog: with end "05:00 PM", a start of "06:00 PM" is
                    // refused and "04:00 PM" is accepted.
                    if (date1!!.before(date2)) {
                        warningToast("Start time should not be less than end time")
                    } else if (date1 == date2) {
                        warningToast("Start time and End time should not be same")
                    } else {
                        calenderBinding.txtStartTime.text = h1
                        startTime = h
                    }
                }
            } else {
                val format = SimpleDateFormat("hh:mm a")
                var date1: Date? = null
                var date2: Date? = null
                try {
                    date1 = format.parse(calenderBinding.txtStartTime.text.toString().trim())
                    date2 = format.parse(h1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The end button opens this picker only when a start label is shown, so date1 is
                // parsed from that label. For example, start "09:00 AM" refuses "08:00 AM" and
                // "09:00 AM" and accepts "11:00 AM".
                if (date1!!.after(date2)) {
                    warningToast("End time should not be less than start time")
                } else if (date1 == date2) {
                    warningToast("Start time and End time should not be same")
                } else {
                    calenderBinding.txtEndTime.text = h1
                    endTime = h
                }
            }
        }
    }

    /**
     * Sends the job id, the 24-hour startTime and endTime, and the dates list. A success reloads
     * the details, which flips the button to "Cancel Reschedule Job".
     */
    fun rescheduleDateTimeAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request =
                RescheduleDateTimeRequest(
                    RescheduleDateTimeRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        jobId, startTime, endTime, dates
                    )
                )

            compositeDisposable.add(
                apiService.setJobRescheduleDateTimeRequest(request)
                    .subscribeOn(Schedulers.io())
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
     * Withdraws our own pending reschedule request, sending only the job id, and reloads on
     * success.
     */
    fun cancelRescheduleAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request =
                AcceptDeclineRescheduleJobRequest(
                    AcceptDeclineRescheduleJobRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        jobId
                    )
                )

            compositeDisposable.add(
                apiService.cancelJobRescheduleDateTimeRequest(request)
                    .subscribeOn(Schedulers.io())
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
     * Answers a reschedule request from the other side with "1" (accept) or "2" (decline), then
     * reloads so the row disappears.
     */
    fun acceptDeclineRescheduleAPI(acceptDecline: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request =
                AcceptDeclineRescheduleJobRequest(
                    AcceptDeclineRescheduleJobRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        jobId,
                        acceptDecline
                    )
                )
            compositeDisposable.add(
                apiService.acceptOrDeclineJobRescheduleDateTimeRequest(request)
                    .subscribeOn(Schedulers.io())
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
     * Asks the socket for the message history with the provider's id. The progress dialog shown
     * here is dismissed in onMessage when a list or message reply is handled.
     */
    private fun connectMessageList() {
        utils.showProgress()
        val jsonObject = JSONObject()
        jsonObject.put(Const.hookMethod, Const.usermessagelist)
        jsonObject.put("id", serviceProviderId)
        Log.e("ContentValues", "connectMessageList: $jsonObject")
        WebSocketManager.sendMessage(JsonUtils.toJson(jsonObject))
    }

    /**
     * Addresses the message to groupId and clears the input right away. The message is not added
     * to chatList here; the list grows only when onMessage receives a message event.
     */
    private fun sendMessage(message: String, type: String) {
        val jsonObject = JSONObject()
        jsonObject.put(Const.hookMethod, Const.message)
        jsonObject.put("message", message)
        jsonObject.put("type", type)
        jsonObject.put("recipient_id", groupId)
        b.etMsg.setText("")
        Log.e("ContentValues", "sendMessage: $jsonObject")
        WebSocketManager.sendMessage(JsonUtils.toJson(jsonObject))
    }

    /**
     * Handles socket replies. All UI work is wrapped in runOnUiThread, so the handler does not
     * depend on the thread it is called from. Any JSON or parse error is logged and the reply is
     * dropped.
     */
    override fun onMessage(text: String) {
        try {
            val res = JSONObject(text)
            Log.e(TAG, "onMessage: $res")

            // Both list hook methods are handled the same way: the chat is replaced and groupId is
            // taken from the reply's group for later sends.
            if (res.getString(Const.hookMethod) == Const.usermessagelist || res.getString(Const.hookMethod) == Const.chatmessagelist) {
                val messageLists = Gson().fromJson(text, MessageListResponse::class.java)
                runOnUiThread {
                    chatList.clear()
                    chatList.addAll(messageLists.data)
                    groupId = messageLists.group.id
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
                utils.dismissProgress()
            } else if (res.getString(Const.hookMethod) == Const.message) {
                val jsonObject = res.getJSONObject("data")
                Log.e(TAG, "onMessage: $jsonObject")
                val newMessage =
                    JsonUtils.fromJson(jsonObject.toString(), MessageListResponse.Data::class.java)
                runOnUiThread {
                    chatList.add(newMessage)
                    b.txtNotFound.visibility = View.GONE
                    b.messageRecycle.visibility = View.VISIBLE
                    jobChatAdapter.addMessage()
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
     * Posted so it runs after the list has laid out the new row. It then scrolls further by the
     * input field's bottom coordinate and focuses the input.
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
        // Request code 4444 with OK passes OK to this screen's caller and closes it. Code 55
        // (review or payment) with OK reloads the details and sets OK but keeps the screen open.
        if (requestCode == 4444 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            jobDetailAPI()
            setResult(Activity.RESULT_OK)
        }
    }

}
