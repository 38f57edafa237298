/*
 * Shows a paged list of connections for the feed, switched by Followers, Followings and Requests
 * tabs. selectPos both styles the tabs and starts a fresh page-1 load, and init calls it once, so
 * the first load happens as soon as the view is created. getConnectListAPI sends the current
 * isType, search and pageNum, and each success response replaces or extends connectList according
 * to isClearList. Scrolling to the bottom loads the next page while pageNum is below totalPage and
 * no request is running. feedSearch restarts the list with new search text.
 */
package com.app.house_escort.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.app.house_escort.R
import com.app.house_escort.adapter.ConnectAdapter
import com.app.house_escort.databinding.FragmentConnectBinding
import com.app.house_escort.interface_class.FeedSearch
import com.app.house_escort.request.ConnectRequest
import com.app.house_escort.response.ConnectResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Pages a followers or followings list for the feed. The search text starts from the constructor
 * and is then replaced by each feedSearch call. The defaults give the no-argument constructor
 * that the system uses to rebuild it; the host then replaces that copy with its own.
 */
class ConnectFragment(private var search: String = "", private val feedFragment: FeedFragment = FeedFragment()) : BaseFragment(), FeedSearch {
    /**
     * Inflated lazily on first access in onCreateView and reused afterwards, so every method works
     * on the same views.
     */
    val b: FragmentConnectBinding by lazy {
        FragmentConnectBinding.inflate(layoutInflater)
    }
    lateinit var connectAdapter: ConnectAdapter
    /**
     * Passed to connectAdapter by reference; responses change it in place and then notify the
     * adapter.
     */
    val connectList = ArrayList<ConnectResponse.Data>()
    /**
     * Sent as the request's type; selectPos sets "1" for Followers and "0" for Followings.
     */
    var isType = ""
    /**
     * True makes the next success response replace connectList; false appends the page to it.
     */
    var isClearList = true
    /**
     * Taken from each success response; scroll loading stops once pageNum reaches it.
     */
    var totalPage = 1
    var pageNum = 1
    /**
     * Set when a request starts and cleared on success, error or disposal, so repeated
     * bottom-of-scroll events do not send duplicate page requests.
     */
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvent()
    }

    private fun init() {
        // Registers this fragment with feedFragment as its FeedSearch, so feed search text reaches
        // feedSearch.
        feedFragment.setAllFeedSearch(this)
        // Selects Followers and fetches its first page before connectAdapter is created below. The
        // response comes through the main-thread scheduler after init has finished, so the adapter
        // is set by then.
        selectPos(0)
        connectAdapter = ConnectAdapter(activity, connectList)
        b.connectRecycle.adapter = connectAdapter

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view: View? = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // Zero exactly when the scroll view shows the bottom of its content: content bottom
            // 1500, height 700 and scrollY 800 give 0.
            val diff: Int = view!!.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // No request is sent once pageNum reaches the server's totalPages, or while a
                // page is still loading.
                if (!isLoading && pageNum < totalPage) {
                    // Raised before the call so the request asks for the next page; isClearList
                    // false makes the result append.
                    pageNum++
                    isClearList = false
                    getConnectListAPI(isType)
                }
            }
        })
    }

    private fun clickEvent() {
        // Each tap reloads page 1, even on the tab that is already selected.
        b.txtFollowers.setOnClickListener { selectPos(0) }
        b.txtFollowings.setOnClickListener { selectPos(1) }
        b.txtRequests.setOnClickListener { selectPos(2) }
    }

    fun getConnectListAPI(isType: String) {
        // Without network nothing is sent, no progress is shown and no message is given.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true

            // The fields are positional. The constant "1" comes first, then the stored token,
            // isType, search and pageNum, with empty strings in the remaining slots.
            val request = ConnectRequest(
                    ConnectRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            isType,
                            search,
                            "",
                            pageNum,
                            "",
                    ))
            compositeDisposable.add(apiService.getUserConnectList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { isLoading = false }
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.connectRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                // For example, Followers page 1 holds 20 entries and a scroll
                                // appends page 2 for 40. Tapping Followings sets isClearList, so
                                // its page 1 replaces all 40.
                                if (isClearList) {
                                    connectList.clear()
                                }
                                // The paging limit comes from the latest response, so a changed
                                // search or tab also changes how far scrolling can go.
                                totalPage = it.totalPages.toInt()
                                connectList.addAll(it.data)
                                connectAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status "6" hides the list and shows the server's message;
                                // connectList is left as it was.
                                b.connectRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> {
                                // Other statuses are handed to checkStatus from BaseFragment.
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        // Clears isLoading after a failure so later scrolls can send requests
                        // again.
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    }))
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun selectPos(pos: Int) {
        when (pos) {
            0 -> {
                isType = "1"
                b.txtFollowers.background = ContextCompat.getDrawable(activity, R.drawable.event_type_select)
                b.txtFollowings.setBackgroundResource(0)
                b.txtRequests.setBackgroundResource(0)

                b.txtFollowers.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtFollowings.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
                b.txtRequests.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
            }
            1 -> {
                isType = "0"
                b.txtFollowings.background = ContextCompat.getDrawable(activity, R.drawable.event_type_select)
                b.txtFollowers.setBackgroundResource(0)
                b.txtRequests.setBackgroundResource(0)

                b.txtFollowings.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtFollowers.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
                b.txtRequests.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
            }
            2 -> {
                b.txtRequests.background = ContextCompat.getDrawable(activity, R.drawable.event_type_select)
                b.txtFollowers.setBackgroundResource(0)
                b.txtFollowings.setBackgroundResource(0)

                b.txtRequests.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtFollowers.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
                b.txtFollowings.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
            }
        }
        // Shared by every position: the list restarts at page 1 and the next response replaces it.
        isClearList = true
        pageNum = 1
        getConnectListAPI(isType)
    }

    /**
     * Only search is used; type and onTimeFilter are ignored, and a null search throws
     * NullPointerException at !!.
     */
    override fun feedSearch(search: String?, type: String?, onTimeFilter: String?) {
        isClearList = true
        pageNum = 1
        this.search = search!!
        getConnectListAPI(isType)
    }
}
