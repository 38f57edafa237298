/*
 * Shows a paged list of events, filtered by three top tabs, an Active/Draft sub-tab pair under one
 * of them, and search text and a time filter passed in through FeedSearch. Every load goes through
 * getEventListAPI, which sends the current eventType, status, pageNum, search text and stored
 * token and location. Depending on isClearList, the result either replaces eventList or is added
 * to its end. Fresh loads reset pageNum to 1 and set isClearList first, while the scroll listener
 * raises pageNum and clears isClearList so results are appended. isLoading and totalPage are set
 * by the response handler and read by the scroll listener to control paging.
 */
package com.app.house_escort.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.app.house_escort.R
import com.app.house_escort.adapter.EventAdapter
import com.app.house_escort.databinding.FragmentEventBinding
import com.app.house_escort.interface_class.FeedSearch
import com.app.house_escort.request.EventListRequest
import com.app.house_escort.response.EventListResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// The defaults give the no-argument constructor that the system uses to rebuild it; the host
// then replaces that copy with its own.
class EventFragment(
    private var search: String = "",
    private val feedFragment: FeedFragment = FeedFragment()
) : BaseFragment(), FeedSearch {

    lateinit var eventAdapter: EventAdapter
    /**
     * Inflated on first access, which onCreateView triggers; every later access returns the same
     * binding.
     */
    val b: FragmentEventBinding by lazy {
        FragmentEventBinding.inflate(layoutInflater)
    }
    /**
     * The adapter is given this list itself, so clearing or adding to it and then calling
     * notifyDataSetChanged is what refreshes the rows.
     */
    val eventList = ArrayList<EventListResponse.Data>()
    /**
     * The last chosen filter pair; "0" with an empty status matches the txtAll tab that init
     * selects. onResume, scroll paging and feedSearch all reuse these values.
     */
    var eventType = "0"
    var status = ""
    var changeSearch = ""
    /**
     * True makes the next successful response replace eventList; false makes it append.
     */
    var isClearList = true
    /**
     * Starts at 1, so pageNum < totalPage blocks scroll paging until a response reports more
     * pages.
     */
    var totalPage = 1
    var pageNum = 1
    var onTimeFilter = ""
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The working search text starts from the constructor value, and feedSearch later
        // overwrites only changeSearch.
        changeSearch = search
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        getDefaultAddressAPI(b.txtNotFound)
        // Every resume reloads the first page with the current filters, so pages already loaded by
        // scrolling are dropped.
        pageNum = 1
        isClearList = true
        getEventListAPI(eventType, status)
    }

    private fun init() {
        // Hands this fragment to feedFragment as its FeedSearch.
        feedFragment.setAllFeedSearch(this)
        selectPos(b.txtAll)
        eventAdapter = EventAdapter(activity, eventList)
        b.eventRecycle.adapter = eventAdapter

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view =
                b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // Example: child bottom 2000, height 800, scrollY 1200 gives 2000 - 2000 = 0, so the
            // next page is requested.
            val diff: Int =
                view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            // A difference of zero means the scroll view is exactly at its bottom. Paging stops
            // once pageNum reaches the totalPage reported by the last response, and waits while a
            // page is still loading.
            if (diff == 0) {
                if (!isLoading && pageNum < totalPage) {
                    pageNum += 1
                    isClearList = false
                    getEventListAPI(eventType, status)
                }
            }
        })
    }

    private fun clickEvent() {
        b.txtAll.setOnClickListener {
            selectPos(b.txtAll)
            callAPI("0", "")
            b.llActive.visibility = View.GONE
        }

        b.txtMyEvent.setOnClickListener {
            selectPos(b.txtMyEvent)
            // Choosing this tab also resets the sub-tab to Active and sends the same "1"/"1" pair
            // that txtActive sends.
            callAPI("1", "1")
            setSelectedTab(b.txtActive)
            b.llActive.visibility = View.VISIBLE
        }

        b.txtAttending.setOnClickListener {
            selectPos(b.txtAttending)
            callAPI("2", "")
            b.llActive.visibility = View.GONE
        }

        b.txtActive.setOnClickListener {
            setSelectedTab(b.txtActive)
            callAPI("1", "1")
        }

        b.txtDraft.setOnClickListener {
            setSelectedTab(b.txtDraft)
            callAPI("1", "2")
        }
    }

    /**
     * Stores the filter before fetching, so later page loads and onResume use it.
     */
    fun callAPI(eType: String, eStatus: String) {
        eventType = eType
        status = eStatus
        pageNum = 1
        isClearList = true
        getEventListAPI(eType, eStatus)
    }

    fun getEventListAPI(eventType: String, status: String) {
        // Without a network nothing happens: no progress is shown, isLoading is unchanged and the
        // list stays as it is.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before the request and cleared in both callbacks, so the scroll listener cannot
            // start an overlapping page load.
            isLoading = true
            val request = EventListRequest(
                EventListRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    changeSearch,
                    pageNum,
                    "",
                    eventType,
                    status,
                    onTimeFilter,
                    pref.getString(Const.eventLat).toString(),
                    pref.getString(Const.eventLong).toString(),
                    "",
                    ""
                )
            )
            compositeDisposable.add(
                apiService.getEventList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ value: EventListResponse ->
                        utils.dismissProgress()
                        isLoading = false

                        if (value.status == "1") {
                            b.eventRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            // Example: page 1 with 10 items replaces the list, and page 2 with 10
                            // more appends, giving 20.
                            if (isClearList) {
                                eventList.clear()
                            }
                            // Updated on each success, so the scroll listener knows where to stop.
                            totalPage = value.totalPages.toInt()
                            eventList.addAll(value.data)
                            eventAdapter.notifyDataSetChanged()

                        } else if (value.status == "6") {
                            // Hides the list and shows the server message, but leaves eventList
                            // and totalPage untouched.
                            b.eventRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = value.message
                        } else {
                            // Any other status is passed to checkStatus along with its message.
                            checkStatus(value.status, value.message)
                        }
                    }, { _: Throwable ->
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Resets the background and colour of all three top tabs before highlighting tv, so only one
     * appears selected.
     */
    private fun selectPos(tv: TextView) {
        b.txtAll.setBackgroundResource(0)
        b.txtMyEvent.setBackgroundResource(0)
        b.txtAttending.setBackgroundResource(0)

        b.txtAll.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.txtMyEvent.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.txtAttending.setTextColor(ContextCompat.getColor(activity, R.color.blue34))

        tv.background = ContextCompat.getDrawable(activity, R.drawable.event_type_select)
        tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
    }


    /**
     * Does the same for the Active/Draft pair: the chosen one gets the semi-bold font at 15sp, the
     * other gets regular at 13sp.
     */
    private fun setSelectedTab(textView: TextView) {
        val font_regular: Typeface? =
            ResourcesCompat.getFont(activity, R.font.poppins_regular)
        val font_bold: Typeface? =
            ResourcesCompat.getFont(activity, R.font.poppins_semi_bold)

        b.txtActive.typeface = font_regular
        b.txtActive.textSize = 13f
        b.txtActive.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtDraft.typeface = font_regular
        b.txtDraft.textSize = 13f
        b.txtDraft.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        textView.textSize = 15f
        textView.typeface = font_bold
        textView.setTextColor(ContextCompat.getColor(activity, R.color.blue))
    }

    /**
     * Keeps the current eventType and status and restarts from page 1 with the new search text and
     * time filter.
     */
    override fun feedSearch(search: String?, type: String?, onTimeFilter: String?) {
        pageNum = 1
        isClearList = true
        // A null search or onTimeFilter throws a NullPointerException here, before any request is
        // sent.
        changeSearch = search!!
        this.onTimeFilter = onTimeFilter!!
        Log.e(TAG, "feedSearch123: ${changeSearch}")
        getEventListAPI(eventType, status)
    }

}
