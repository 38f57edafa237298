/*
 * Shows the user's job payment history as a paged list, along with totals for completed jobs and
 * payment. onResume reloads page 1 and clears the list. Scrolling the nested scroll view to its
 * bottom requests the next page and appends it. Both paths share pageNum, isClearList and
 * totalPage, which getTransactionsAPI reads when it builds the request and again when the response
 * arrives on the main thread.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.TrackAdapter
import com.app.house_escort.databinding.ActivityTrackFinanceBinding
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.UserJobPaymentHistoryReponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackFinanceActivity : BaseActivity() {

    val b by lazy { ActivityTrackFinanceBinding.inflate(layoutInflater) }
    lateinit var trackAdapter: TrackAdapter
    val trackList = ArrayList<UserJobPaymentHistoryReponse.Data>()
    /**
     * When true, the next successful response replaces trackList; when false, it is appended. The
     * error handler also reads it to decide whether to undo a page increment.
     */
    var isClearList = true
    /**
     * This is set from each status "1" response, and paging stops once pageNum equals it.
     */
    var totalPage = 1
    var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()

        // Resetting here means that coming back from AddPaymentActivity refetches from the first
        // page and drops any pages appended before.
        pageNum = 1
        isClearList = true
        getTransactionsAPI()
    }

    private fun init() {
        trackAdapter = TrackAdapter(activity, trackList)
        b.trackRecycle.adapter = trackAdapter

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // diff is the gap between the last child's bottom edge and the visible bottom. For
            // example, a child bottom of 2000 with height 800 and scrollY 1200 gives 0, which
            // triggers a load.
            val diff =
                view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // The page advances only when more pages remain and the network is up.
                // getTransactionsAPI does nothing offline, so an increment there would skip a
                // page.
                if (pageNum!=totalPage && utils.isNetworkAvailable()) {
                    pageNum++
                    isClearList = false
                    getTransactionsAPI()
                }
            }
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtAddPayment.setOnClickListener {
            startActivity(Intent(activity, AddPaymentActivity::class.java))
        }
    }

    fun getTransactionsAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The request carries the stored token and the current pageNum, with the other fields
            // passed as fixed values.
            val requestData = PageNoRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                "",
                pageNum
            )

            compositeDisposable.add(
                apiService.getUserJobPaymentHistoryList(
                    PageNoRequest(requestData)
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        utils.dismissProgress()

                        // Every branch refreshes the job and payment totals from the response,
                        // including the not-found and other-status branches.
                        when (it.status) {
                            "1" -> {
                                b.trackRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility=View.GONE

                                totalPage= it.totalPages?.toInt()!!

                                if (isClearList){
                                    trackList.clear()
                                }
                                trackList.addAll(it.data)
                                trackAdapter.notifyDataSetChanged()

                                jobAndPaymentData(it.totalCompleteJob, it.getTotalPayment)
                            }

                            "6" -> {
                                // Status "6" hides the list and shows the server's message in its
                                // place.
                                b.trackRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message

                                jobAndPaymentData(it.totalCompleteJob, it.getTotalPayment)
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                                jobAndPaymentData(it.totalCompleteJob, it.getTotalPayment)
                            }
                        }

                    }, {
                        utils.dismissProgress()
                        // If a scroll-triggered load fails, pageNum is rolled back so the next
                        // scroll to the bottom retries the same page. A page-1 reload is left as
                        // it is.
                        if (!isClearList) pageNum--
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun jobAndPaymentData(job: String, payment: String) {
        b.txtTotalJob.text = job
        b.txtTotalPayment.text = payment
    }
}
