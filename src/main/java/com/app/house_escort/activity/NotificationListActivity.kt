/*
 * Shows a paged list of notifications, filtered by one of four tabs, fetched from the server with
 * RxJava and shown in a RecyclerView through NotificationAdapter. A tab click highlights its
 * label, sets type to "0" to "3" and restarts at page 1 through callGetNotificationAPI, so the
 * reply replaces the list. Scrolling to the last row loads the next page and appends it. The
 * fields pageNum, totalPage, isClearList and isLoading are shared by the scroll listener, the tab
 * handlers and the response callback. isLoading stops the scroll listener from starting a second
 * request while one is still running.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.adapter.NotificationAdapter
import com.app.house_escort.databinding.ActivityNotificationListBinding
import com.app.house_escort.request.GetNotificationListRequest
import com.app.house_escort.response.GetNotificationListResponse
import com.app.house_escort.util.Const

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationListActivity : BaseActivity() {

    /**
     * Created in initView around notificationArrayList, so it must not be used before onCreate has
     * run initView.
     */
    lateinit var notificationAdapter : NotificationAdapter

    val b: ActivityNotificationListBinding by lazy {
        ActivityNotificationListBinding.inflate(layoutInflater)
    }

    /**
     * The adapter holds this same list instance, which is cleared and refilled in place so
     * notifyDataSetChanged shows the changes; assigning a new list here would cut it off from the
     * adapter.
     */
    var notificationArrayList : ArrayList<GetNotificationListResponse.Data> = arrayListOf()

    /**
     * The page to request next; totalPage comes from the server's total_page and caps how far
     * scrolling can page.
     */
    var pageNum : Int = 1
    var totalPage : Int = 1
    /**
     * True for a fresh load (first load or tab change), so the response replaces the list; false
     * for scroll paging, so the response is appended.
     */
    var isClearList = true
    var isLoading = false
    /**
     * Filter sent with each request, set by the tab handlers: "0" All, "1" Posts, "2" Events, "3"
     * Requests.
     */
    var type : String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    private fun initView() {

        // Highlights the All tab to match the default type "0".
        selectedTab(1)

        notificationAdapter = NotificationAdapter(activity, notificationArrayList)
        b.notificationRecycle.adapter = notificationAdapter

        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager; any other
        // manager throws ClassCastException here.
        var manager : LinearLayoutManager = b.notificationRecycle.layoutManager as LinearLayoutManager
        b.notificationRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (manager.findLastVisibleItemPosition() == notificationArrayList.size - 1) {
                    //bottom of list!
                    if (!isLoading && pageNum < totalPage) {
                        // For example, with 20 rows loaded, row 19 visible, no request running and
                        // pageNum 1 of totalPage 3, pageNum becomes 2 and that page is appended.
                        pageNum++
                        isClearList = false
                        getNotificationListAPI()
                    }
                }
            }
        })

        callGetNotificationAPI()
    }

    /**
     * Resets paging so the next response replaces the list instead of adding to it; used for the
     * first load and for every tab change.
     */
    fun callGetNotificationAPI(){
        pageNum = 1
        isClearList = true
        getNotificationListAPI()
    }

    private fun clickEvent() {

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.llAll.setOnClickListener {
            selectedTab(1)
            type = "0"
            callGetNotificationAPI()
        }

        b.llPost.setOnClickListener {
            selectedTab(2)
            type = "1"
            callGetNotificationAPI()
        }

        b.llEvent.setOnClickListener {
            selectedTab(3)
            type = "2"
            callGetNotificationAPI()
        }

        b.llRequest.setOnClickListener {
            selectedTab(4)
            type = "3"
            callGetNotificationAPI()
        }

    }

    /**
     * Resets all four labels to regular 13sp blue34 and hides their underline views, then styles
     * only the label at pos (1 All, 2 Posts, 3 Events, 4 Requests) as bold 17sp blueTab and shows
     * its underline; any other pos leaves every tab unselected.
     */
    private fun selectedTab(pos: Int) {

        val font = ResourcesCompat.getFont(activity, R.font.poppins_regular)
        val fontBold = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold)

        b.txtAll.setTypeface(font)
        b.txtPosts.setTypeface(font)
        b.txtEvents.setTypeface(font)
        b.txtRequest.setTypeface(font)

        b.txtAll.setTextSize(13F)
        b.txtPosts.setTextSize(13F)
        b.txtEvents.setTextSize(13F)
        b.txtRequest.setTextSize(13F)

        b.txtAll.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.txtPosts.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.txtEvents.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.txtRequest.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.viewAll.visibility = View.GONE
        b.viewPost.visibility = View.GONE
        b.viewEvent.visibility = View.GONE
        b.viewRequest.visibility = View.GONE

        when (pos) {
            1 -> {
                b.txtAll.typeface = fontBold
                b.txtAll.textSize = 17F
                b.txtAll.setTextColor(ContextCompat.getColor(activity, R.color.blueTab))
                b.viewAll.visibility = View.VISIBLE
            }
            2 -> {
                b.txtPosts.typeface = fontBold
                b.txtPosts.textSize = 17F
                b.txtPosts.setTextColor(ContextCompat.getColor(activity, R.color.blueTab))
                b.viewPost.visibility = View.VISIBLE
            }
            3 -> {
                b.txtEvents.typeface = fontBold
                b.txtEvents.textSize = 17F
                b.txtEvents.setTextColor(ContextCompat.getColor(activity, R.color.blueTab))
                b.viewEvent.visibility = View.VISIBLE
            }
            4 -> {
                b.txtRequest.typeface = fontBold
                b.txtRequest.textSize = 17F
                b.txtRequest.setTextColor(ContextCompat.getColor(activity, R.color.blueTab))
                b.viewRequest.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing when offline, so isLoading stays false and a later scroll can try again.
     */
    internal fun getNotificationListAPI() {

        if (utils.isNetworkAvailable()) {

            utils.showProgress()
            // Set before subscribing, so scroll events during the request do not start another
            // page load.
            isLoading = true

            var request : GetNotificationListRequest = GetNotificationListRequest(
                GetNotificationListRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "15",
                    type,
                    pageNum
                )
            )

            // The subscription is kept in compositeDisposable; if it is disposed before a result
            // arrives, doOnDispose clears isLoading so paging is not left blocked.
            compositeDisposable.add(
                apiService.getNotificationList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { isLoading = false }
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false

                        if (it.status == "1") {
                                // total_page arrives as a string and is converted to Int to limit
                                // further paging.
                                totalPage = it.total_page.toInt()
                                b.notificationRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE

                            // Fresh loads replace the list; scroll pages are added after the rows
                            // already shown.
                            if(isClearList){
                                notificationArrayList.clear()
                            }
                                notificationArrayList.addAll(it.data)
                                notificationAdapter.notifyDataSetChanged()

                        } else if (it.status == "6") {
                            // Status "6" hides the list and shows the server's message in
                            // txtNotFound instead.
                            b.notificationRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message
                        } else {
                            // Any other status goes to the inherited checkStatus along with the
                            // server message.
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // On a network or parsing error, stops the spinner, clears the loading
                        // flag and shows a generic server error toast.
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
