/*
 * Lets the user pick one or more jobs and send an invitation for them to the user whose id came in
 * the intent. A paged job list is fetched from the server into jobList and shown through
 * SendJobAdapter. The adapter's click callback adds or removes ids in jobId, and the send button
 * posts that list in one request. A search from the keyboard, clearing the search box and
 * scrolling to the last row all reload through jobListProviderAPI. That method reads the shared
 * fields pageNum, search and isClearList, and isLoading keeps scrolling from starting a second
 * page load while one is running.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.SendJobAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivitySendJobBinding
import com.app.house_escort.request.JobListProviderRequest
import com.app.house_escort.request.UserJobInvitationRequest
import com.app.house_escort.response.JobListProviderResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SendJobActivity : BaseActivity() {
    val b: ActivitySendJobBinding by lazy {
        ActivitySendJobBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initView before any list is loaded; the click callback below refers back to it
     * to refresh rows.
     */
    lateinit var sendJobAdapter: SendJobAdapter

    var userId = ""
    var search = ""
    /**
     * Paging state: pageNum is 1-based, totalPages is taken from the last successful response,
     * isClearList picks replace or append for the next result, and isLoading is true while a list
     * request is running.
     */
    var pageNum = 1
    var totalPages = 1
    var isClearList = true
    var isLoading = false
    val jobList = arrayListOf<JobListProviderResponse.Data>()
    /**
     * Ids of the selected jobs, handed to the adapter, changed in place by its click callback and
     * sent as they stand in the invitation request.
     */
    val jobId = arrayListOf<String>()

    companion object {
        const val USER_ID = "user_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // A missing extra does not fail here: Kotlin's toString on a null String? gives the text
        // "null", which then goes out as the user id.
        userId = intent.getStringExtra(USER_ID).toString()

        initView()
        clickEvent()
    }

    private fun initView() {
        // Resources.getFont needs API 26, so older devices get the same title styled through HTML
        // bold instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fontRegular = resources.getFont(R.font.poppins_regular)
            val fontSemibold = resources.getFont(R.font.poppins_bold)
            // "Send invite for " fills indices 0 to 15 and takes the regular font; span 16 to 20
            // covers the extra space plus "Job" (indices 17 to 19) in bold, so the 20-character
            // text is fully covered.
            val sb = SpannableStringBuilder("Send invite for  Job")
            sb.setSpan(CustomTypefaceSpan("", fontRegular), 0, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            sb.setSpan(
                CustomTypefaceSpan("", fontSemibold),
                16,
                20,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            b.txtTitle.text = sb
        } else {
            b.txtTitle.text = HtmlCompat.fromHtml("Send invite for <b>Job</b>", 0)
        }

        sendJobAdapter = SendJobAdapter(activity, jobList, jobId, object : SendJobAdapter.OnJobClick {
            override fun onClick(id: String, isAdd: Boolean) {
                if (isAdd) {
                    jobId.add(id)
                } else {
                    jobId.remove(id)
                }
                Log.e(TAG, "onClick: JOB_ID $jobId")
                // A full refresh so every row redraws its selected state from jobId.
                sendJobAdapter.notifyDataSetChanged()
            }

        })
        b.jobRecycle.adapter = sendJobAdapter

        jobListProviderAPI()

        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box triggers a load, which resets to page 1 with no filter;
                // typing text does nothing until the keyboard search action.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    isClearList = true
                    pageNum = 1
                    search = ""
                    jobListProviderAPI()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        b.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && b.etSearch.text.toString().trim().isNotEmpty()) {
                isClearList = true
                pageNum = 1
                search = b.etSearch.text.toString().trim()
                jobListProviderAPI()
                utils.hideKeyBoardFromView()
            }
            // Returning false leaves the action to the default editor handling as well.
            false
        }

        // The layout must give jobRecycle a LinearLayoutManager, or this cast throws.
        val layoutManager = b.jobRecycle.layoutManager as LinearLayoutManager
        b.jobRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page when the last loaded row becomes visible, for example 10
                // rows, position 9 shown, pageNum 1 and totalPages 3 sends page 2 and appends it.
                if (layoutManager.findLastVisibleItemPosition() == jobList.size - 1) {
                    if (!isLoading && pageNum < totalPages) {
                        pageNum += 1
                        isClearList = false
                        jobListProviderAPI()
                    }
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtCreateJob.setOnClickListener {
            startActivity(Intent(activity, CreateJobActivity::class.java))
        }

        b.txtSendInvite.setOnClickListener {
            if (jobId.isEmpty()) {
                warningToast("Please select job for send invitation")
            } else {
                sendInvitationAPI()
            }
        }
    }

    /**
     * Posts the selected ids for userId; status "1" closes the screen, other statuses go to
     * checkStatus, and with no network nothing is sent and no message is shown.
     */
    private fun sendInvitationAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = UserJobInvitationRequest(
                UserJobInvitationRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userId,
                    jobId
                )
            )
            compositeDisposable.add(
                apiService.setUserJobInvitation(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            onBackPressedDispatcher.onBackPressed()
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
     * Requests page pageNum filtered by search, with an empty last field; with no network it
     * returns without a request or any message.
     */
    private fun jobListProviderAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before the request and cleared on success, on error and on disposal, so the
            // scroll listener can ask for a later page again.
            isLoading = true
            val request = JobListProviderRequest(
                JobListProviderRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userId,
                    search,
                    pageNum,
                    ""
                )
            )
            compositeDisposable.add(
                apiService.getJobListForServiceProvider(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { isLoading = false }
                    .subscribe({ response ->
                        utils.dismissProgress()
                        isLoading = false
                        when (response.status) {
                            "1" -> {
                                b.jobRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                totalPages = response.totalPages.toInt()
                                // True after a new search or a cleared box, so results replace the
                                // list; false from scrolling, so the page is appended.
                                if (isClearList) jobList.clear()
                                jobList.addAll(response.data)
                                sendJobAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                b.jobRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = response.message
                            }
                            else -> {
                                checkStatus(response.status, response.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
