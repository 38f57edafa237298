/*
 * Shows one user's events as a list that loads a page at a time. onResume resets to page 1 and the
 * scroll listener moves to the next page; both then call getEventListAPI. getEventListAPI sends
 * pageNum and userId and, back on the main thread, clears or keeps eventList before adding the
 * reply's rows. The adapter draws from that same list. totalPage from each successful reply caps
 * paging, and isLoading keeps a second request from starting while one is pending.
 */
package com.app.house_escort.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

import com.app.house_escort.R
import com.app.house_escort.adapter.EventAdapter
import com.app.house_escort.databinding.FragmentActivitiesEventBinding
import com.app.house_escort.request.EventListRequest
import com.app.house_escort.response.EventListResponse
import com.app.house_escort.util.Const

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

/**
 * Lists the events of the user whose id is passed in. It loads the next page each time the scroll
 * view hits its bottom.
 */
// The defaults give the no-argument constructor that the system uses to rebuild it; the host
// then replaces that copy with its own.
class ActivitiesEventFragment(private var userId: String = "") : BaseFragment() {
    lateinit var eventAdapter: EventAdapter
    /**
     * Created lazily on first use and kept for the fragment's life, so every onCreateView call
     * returns the same root.
     */
    val b by lazy { FragmentActivitiesEventBinding.inflate(layoutInflater) }
    /**
     * Shared with eventAdapter as the same object; it is only ever cleared or added to, never
     * swapped for a new list.
     */
    val eventList: ArrayList<EventListResponse.Data> = arrayListOf()
    /**
     * Decides whether the next successful reply replaces the rows (true) or appends to them
     * (false).
     */
    var isClearList = true
    /**
     * Until a reply arrives this stays 1, so pageNum < totalPage fails and scrolling loads
     * nothing.
     */
    var totalPage = 1
    var pageNum = 1
    var isLoading = false

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return b.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Resetting both fields before the call makes each resume fetch page 1 and drop any pages
        // added by scrolling.
        pageNum = 1
        isClearList = true
        getEventListAPI()
    }

    private fun init() {
        eventAdapter = EventAdapter(activity!!, eventList)
        b.eventRecycle.adapter = eventAdapter
        val scrollChangedListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // The last child's bottom minus the bottom edge of the visible area: a child bottom of
            // 1500, height 600 and scrollY 900 gives 0.
            val diff: Int = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) { // scrolled to the bottom: load the next page
                // Stops once pageNum reaches totalPage, and waits while a page is still loading.
                // With totalPage 1, scrolling never loads more.
                if (!isLoading && pageNum < totalPage) {
                    pageNum += 1
                    isClearList = false
                    getEventListAPI()
                }
            }
        }
        b.nestedScrollView.setOnScrollChangeListener(scrollChangedListener)
    }

    private fun clickEvent() {
    }

    fun getEventListAPI() {
        // Without a network nothing is sent and isLoading is left untouched.
        if (utils!!.isNetworkAvailable()) {
            utils!!.showProgress()
            isLoading = true
            val request =
                EventListRequest(
                    EventListRequest.Data(
                        "1", pref.getString(Const.token).toString(),
                        "", pageNum, "",
                        "", "1", "", "",
                        "", "", userId
                    )
                )
            compositeDisposable.add(
                apiService.getEventList(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ it ->
                        utils!!.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.eventRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                // A reply for a scrolled-in page keeps the earlier rows, so page 2
                                // lands after page 1.
                                if (isClearList) {
                                    eventList.clear()
                                }
                                // Read from each successful reply, so a changed page count takes
                                // effect on the next scroll.
                                totalPage = it.totalPages!!.toInt()
                                eventList.addAll(it.data)
                                eventAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status 6 swaps the list for the server's message and leaves
                                // eventList's rows as they were.
                                b.eventRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        // Both the success and error paths clear isLoading, so one failed request
                        // does not stop later paging.
                        utils!!.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
