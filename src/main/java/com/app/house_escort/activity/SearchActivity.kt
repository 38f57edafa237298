/*
 * Runs a search screen with two views: a paged list of past search terms, and a paged list of
 * results. The results are service providers when role is "2" and posted jobs otherwise. Pressing
 * search, tapping a history entry, emptying the text box or returning OK from SearchFilterActivity
 * all reset paging to page 1 and call the list method for the role. Scrolling to the last row
 * loads the next page and appends it. History and results share pageNum, totalPage, isClearList
 * and isLoading, so each fresh load must reset them first. Each request checks the network, shows
 * progress, runs on the IO scheduler, handles the reply on the main thread and branches on status
 * "1", "6" or anything else.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.adapter.HistoryAdapter
import com.app.house_escort.adapter.JobAdapter
import com.app.house_escort.adapter.ServiceProviderAdapter
import com.app.house_escort.databinding.ActivitySearchBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.MyPostedJobRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.request.ServiceProviderRequest
import com.app.house_escort.response.HistoryListResponse
import com.app.house_escort.response.MyPostedJobResponse
import com.app.house_escort.response.ServiceProviderResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

class SearchActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use of b sees the same views.
     */
    val b: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }
    /**
     * These three lists are the live data behind their adapters: they are cleared or appended in
     * place and never replaced, so the adapters and the scroll listener keep valid references.
     */
    val historyList = ArrayList<HistoryListResponse.Data>()
    val jobList = ArrayList<MyPostedJobResponse.Data>()
    val providerList = ArrayList<ServiceProviderResponse.Data>()
    lateinit var historyAdapter: HistoryAdapter
    lateinit var serviceProviderAdapter: ServiceProviderAdapter
    lateinit var jobAdapter: JobAdapter
    /**
     * Read from the FROM_LOCATION extra in onCreate; when true, the filter screen opens at once.
     */
    var fromLocation: Boolean = false

    /**
     * Shared paging cursor for whichever list is loading. It is set back to 1 before a fresh load
     * and incremented by the scroll listeners.
     */
    var pageNum = 1
    /**
     * Taken from the totalPages of the last successful reply; paging stops once pageNum reaches
     * it.
     */
    var totalPage = 1
    /**
     * true means the next successful reply replaces its list; false means it is appended, as set
     * by the scroll listeners.
     */
    var isClearList = true
    /**
     * true while a list request is in flight, so scrolling does not request another page.
     */
    private var isLoading = false
    /**
     * Search term sent with provider and job requests; the history request does not send it.
     */
    var search = ""

    /**
     * Filter values sent with every list request and passed back to SearchFilterActivity when it
     * reopens; onActivityResult overwrites them.
     */
    var address = ""
    var latitude = ""
    var longitude = ""
    var mile = ""
    var serviceId = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()

        // Read after initView, so the first history request has already started before the filter
        // screen opens. At this point the filter values are still their empty defaults.
        fromLocation = intent.getBooleanExtra(FROM_LOCATION, false)
        if (fromLocation)
            // Uses request code 529, the only code onActivityResult acts on.
            startActivityForResult(
                Intent(activity, SearchFilterActivity::class.java)
                    .putExtra("address", address)
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                    .putExtra("mile", mile)
                    .putExtra("service_id", serviceId),
                529
            )

        // Logs the filter values as they are in onCreate, which are the defaults because no result
        // has come back yet.
        Log.e(
            TAG, "onCreate: DATA " +
                    "Latitude=" + latitude +
                    " Longitude=" + longitude +
                    " Mile=" + mile +
                    " ServiceId=" + serviceId
        )
    }

    private fun initView() {

        historyAdapter = HistoryAdapter(
            activity, historyList,
            object : HistoryAdapter.OnClick {
                // Runs the tapped history term as a new search from page 1 and switches the screen
                // from history to results.
                override fun onClick(search: String) {
                    this@SearchActivity.search = search
                    pageNum = 1
                    isClearList = true

                    b.constraintHistory.visibility = GONE
                    b.searchRecycle.visibility = VISIBLE

                    // role "2" searches service providers; any other role searches posted jobs.
                    if (role == "2") {
                        getServiceProviderList()
                    } else {
                        getJobList()
                    }
                }
            }
        )

        b.historyRecycle.adapter = historyAdapter
        // Loads the first page of history at once, with pageNum 1 and isClearList true from their
        // initial values.
        searchHistoryAPI()

        // The layout must give historyRecycle a LinearLayoutManager, or this cast fails.
        val historyLayoutManager = b.historyRecycle.layoutManager as LinearLayoutManager
        b.historyRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fetches the next page when the last row shows, no request is running and pages
                // remain. Example: 10 rows, last visible position 9, pageNum 1 and totalPage 3
                // move pageNum to 2 and append the reply.
                if (historyLayoutManager.findLastVisibleItemPosition() == historyList.size - 1
                    && !isLoading && pageNum < totalPage
                ) {
                    pageNum++
                    isClearList = false
                    searchHistoryAPI()
                }
            }
        })

        serviceProviderAdapter = ServiceProviderAdapter(activity, providerList)
        jobAdapter = JobAdapter(activity, jobList)

        // The adapter is chosen once here, so the results list stays tied to the role at creation.
        b.searchRecycle.adapter = if (role == "2") {
            serviceProviderAdapter
        } else {
            jobAdapter
        }

        // Returning true consumes the search key; other IME actions return false and get default
        // handling.
        b.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                b.constraintHistory.visibility = GONE
                b.searchRecycle.visibility = VISIBLE

                // Trimmed text becomes the search term, so "  tap " searches for "tap".
                search = b.etSearch.text.toString().trim()
                pageNum = 1
                isClearList = true

                if (role == "2") {
                    getServiceProviderList()
                } else {
                    getJobList()
                }
                true
            } else {
                false
            }
        }

        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only an empty box triggers a reload, with search set to "", which requests
                // results with no search term. Typing does not trigger a search.
                if (s.toString().isEmpty()) {
                    b.constraintHistory.visibility = GONE
                    b.searchRecycle.visibility = VISIBLE

                    search = b.etSearch.text.toString().trim()
                    pageNum = 1
                    isClearList = true

                    if (role == "2") {
                        getServiceProviderList()
                    } else {
                        getJobList()
                    }
                }
            }
        })

        val providerLayoutManager = b.searchRecycle.layoutManager as LinearLayoutManager
        // Captured once by role. Because the lists are only mutated, this reference keeps seeing
        // the current rows.
        val list = if (role == "2") providerList else jobList

        b.searchRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Same next-page rule as the history listener, but it reads the results list and
                // calls the list method for the role.
                if (providerLayoutManager.findLastVisibleItemPosition() == list.size - 1
                    && !isLoading && pageNum < totalPage
                ) {
                    pageNum++
                    isClearList = false

                    if (role == "2") {
                        getServiceProviderList()
                    } else {
                        getJobList()
                    }
                }
            }
        })
    }

    /**
     * Wires the back, filter and clear-history controls.
     */
    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressed()
        }
        b.filterImg.setOnClickListener {
            // Sends the current filter values so the filter screen opens with them; the result
            // comes back with code 529.
            startActivityForResult(
                Intent(activity, SearchFilterActivity::class.java)
                    .putExtra("address", address)
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                    .putExtra("mile", mile)
                    .putExtra("service_id", serviceId),
                529
            )
        }
        b.txtClearHistory.setOnClickListener {
            // Clears history only after "Yes"; "No" just closes the dialog.
            MaterialAlertDialogBuilder(activity)
                .setTitle("Clear history!!")
                .setMessage("Are you sure you want to clear history?")
                .setPositiveButton("Yes") { _, _ ->
                    clearHistoryAPI()
                }
                .setNegativeButton("No") { _, _ -> }
                .show()
        }
    }


    // API Section
    fun searchHistoryAPI() {
        // With no network nothing is sent, isLoading stays false and the screen is unchanged.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before subscribing and reset in doFinally on both success and error, so the
            // scroll listeners wait for this page to finish.
            isLoading = true

            compositeDisposable.add(
                apiService.getUserSearchHistoryList(
                    PageNoRequest(
                        PageNoRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            "",
                            pageNum
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading = false }
                    .subscribe({
                        utils.dismissProgress()

                        when (it.status) {
                            "1" -> {
                                b.txtNotFound.visibility = GONE
                                b.historyRecycle.visibility = VISIBLE
                                // totalPage comes from the reply and is converted with toInt,
                                // which bounds later scroll paging.
                                totalPage = it.totalPages.toInt()

                                // On a scroll-driven page isClearList is false, so rows are
                                // appended after the existing ones.
                                if (isClearList)
                                    historyList.clear()
                                historyList.addAll(it.data)
                                historyAdapter.notifyDataSetChanged()
                            }

                            "6" -> {
                                // A "6" reply hides the history list and shows its message,
                                // whatever page was asked for.
                                b.historyRecycle.visibility = GONE
                                b.txtNotFound.visibility = VISIBLE
                                b.txtNotFound.text = it.message
                            }

                            else -> {
                                // Status codes other than "1" and "6" go to checkStatus from the
                                // base class.
                                checkStatus(it.status, it.message)
                            }
                        }

                    }, {
                        // Network or parsing errors give only a toast; the lists and page number
                        // stay as they were.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun getServiceProviderList() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true

            compositeDisposable.add(
                apiService.getServiceProviderList(
                    ServiceProviderRequest(
                        ServiceProviderRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            search,
                            pageNum,
                            "",
                            latitude,
                            longitude,
                            mile,
                            serviceId,
                            ""
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading = false }
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                b.txtNotFound.visibility = GONE
                                b.searchRecycle.visibility = VISIBLE
                                totalPage = it.totalPages.toInt()

                                if (isClearList)
                                    providerList.clear()

                                // Drops focus from the search box once results arrive.
                                b.etSearch.clearFocus()

                                providerList.addAll(it.data)
                                serviceProviderAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // A "6" reply on page 1 clears earlier results. On a later page
                                // the loaded rows stay, and the not-found message shows only if
                                // the list is empty. For example, 10 rows and a "6" on page 2
                                // leave all 10 on screen.
                                if (pageNum == 1)
                                    providerList.clear()

                                if (providerList.size <= 0) {
                                    b.searchRecycle.visibility = GONE
                                    b.txtNotFound.visibility = VISIBLE
                                    b.txtNotFound.text = it.message
                                }
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun getJobList() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            // Same flow as getServiceProviderList, against the posted-job endpoint with the same
            // search, page and filter values.
            compositeDisposable.add(
                apiService.getUserPostedJob(
                    MyPostedJobRequest(
                        MyPostedJobRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            "0",
                            search,
                            pageNum,
                            "",
                            latitude,
                            longitude,
                            mile,
                            serviceId
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading = false }
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                b.txtNotFound.visibility = GONE
                                b.searchRecycle.visibility = VISIBLE
                                totalPage = it.totalPages.toInt()

                                if (isClearList)
                                    jobList.clear()

                                jobList.addAll(it.data)
                                jobAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Same rule as for providers: only a page-1 "6" empties the list,
                                // and the message shows only when no jobs remain.
                                if (pageNum == 1)
                                    jobList.clear()

                                if (jobList.size <= 0) {
                                    b.searchRecycle.visibility = GONE
                                    b.txtNotFound.visibility = VISIBLE
                                    b.txtNotFound.text = it.message
                                }
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Does not set isLoading, so scrolling can still start a history page while this request runs.
     */
    fun clearHistoryAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(
                apiService.clearAllUserSearchHistory(
                    LangTokenRequest(
                        LangTokenRequest.Data(
                            "1",
                            pref.getString(Const.token).toString()
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1")
                            // On success it reloads history using whatever pageNum and isClearList
                            // hold at that moment.
                            searchHistoryAPI()
                        else
                            checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on the filter screen's request code 529 with RESULT_OK; any other result
        // leaves the filter values unchanged.
        if (requestCode == 529 && resultCode == Activity.RESULT_OK) {
            // getStringExtra returns null for a missing key, and toString on that null gives the
            // text "null".
            address = data?.getStringExtra("Address").toString()
            latitude = data?.getStringExtra("Latitude").toString()
            longitude = data?.getStringExtra("Longitude").toString()
            mile = data?.getStringExtra("Mile").toString()
            serviceId = data?.getStringArrayListExtra("ServiceId")!!

            Log.e(
                TAG, "onCreate: DATA " +
                        "Latitude=" + latitude +
                        " Longitude=" + longitude +
                        " Mile=" + mile +
                        " ServiceId=" + serviceId
            )

            // A coordinate of "0.0" clears both latitude and longitude. For example, "0.0" and
            // "72.8" both become "", so requests carry no location.
            if(latitude == "0.0" || longitude == "0.0") {
                latitude = ""
                longitude = ""
            }

            b.constraintHistory.visibility = GONE
            b.searchRecycle.visibility = VISIBLE

            // Reruns the current text with the new filters from page 1, replacing the visible
            // results.
            search = b.etSearch.text.toString().trim()
            pageNum = 1
            isClearList = true

            if (role == "2") {
                getServiceProviderList()
            } else {
                getJobList()
            }
        }
    }

    fun handleBackPress(): Boolean {
        // Applies when results are showing, or when history is hidden and the not-found text is
        // visible. In that case it goes back to history, resets paging and reloads history page 1.
        return if (b.searchRecycle.visibility == VISIBLE
            || (b.constraintHistory.visibility == GONE && b.txtNotFound.visibility == VISIBLE)
        ) {
            b.searchRecycle.visibility = GONE
            b.constraintHistory.visibility = VISIBLE
            pageNum = 1
            totalPage = 1
            isClearList = true
            searchHistoryAPI()
            // false means back was used to leave results; true, returned when history is already
            // showing, means this screen did not handle it.
            return false
        } else {
            true
        }
    }

    companion object {
        /**
         * Intent extra key that onCreate reads to decide whether the filter screen opens at once.
         */
        val FROM_LOCATION = "from_location"
    }
}
