/*
 * Shows a paged list of feed posts that can be searched, liked, edited and deleted, and reloads it
 * from page 1 every time the fragment resumes. In onViewCreated the fragment registers with its
 * host FeedFragment as the search listener, so the host can call feedSearch to reset paging and
 * reload. feedList is shared by reference with FeedAdapter. pageNum, totalPage, isClearList and
 * isLoading decide whether getFeedAPI replaces or appends a page. Likes and deletes change the
 * local list only after the server replies with success, and no full reload is done unless a
 * delete leaves the list empty.
 */
package com.app.house_escort.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import com.app.house_escort.R
import com.app.house_escort.activity.CreateFeedActivity
import com.app.house_escort.adapter.FeedAdapter
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.databinding.FragmentSubFeedBinding
import com.app.house_escort.interface_class.FeedSearch
import com.app.house_escort.request.FeedListRequest
import com.app.house_escort.request.LikeFeedRequest
import com.app.house_escort.response.FeedListResponse
import com.app.house_escort.util.Const
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// The defaults give the no-argument constructor that the system uses to rebuild it; the host
// then replaces that copy with its own.
class SubFeedFragment(
    private var search: String = "",
    private val feedFragment: FeedFragment = FeedFragment(),
) : BaseFragment(), FeedSearch {

    /**
     * Inflated lazily on first access in onCreateView, and the same binding is returned on each
     * later access.
     */
    val b by lazy { FragmentSubFeedBinding.inflate(layoutInflater) }

    lateinit var feedAdapter: FeedAdapter
    /**
     * Handed to FeedAdapter in init and never reassigned, so in-place edits show up after a notify
     * call.
     */
    var feedList = ArrayList<FeedListResponse.Data>()
    /**
     * When true, the next successful list response replaces feedList; when false it is appended.
     * onResume, feedSearch and the empty-after-delete path set it true, and the scroll listener
     * sets it false.
     */
    var isClearList = true
    /**
     * Taken from each successful response; the scroll listener stops asking for pages once pageNum
     * reaches it.
     */
    var totalPage = 1
    var pageNum = 1
    /**
     * Sent with every list request; only feedSearch changes it.
     */
    var onTimeFilter = ""
    /**
     * Set true when a list request is sent and false in both of its callbacks, so a scroll to the
     * bottom during a load doesn't request the same page twice.
     */
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers as the search listener before the first load, so the host's searches reach
        // this instance.
        feedFragment.setAllFeedSearch(this)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display as well as on each return, for example from CreateFeedActivity
        // after an edit, so the list always restarts at page 1.
        isClearList = true
        pageNum = 1
        getFeedAPI()
    }

    private fun init() {
        feedAdapter = FeedAdapter(requireContext(), feedList, object : FeedAdapter.OnClick {
            override fun likeClick(pos: Int) {
                likeUnlikeFeedAPI(pos)
            }

            override fun moreClick(pos: Int, view: View, data: FeedListResponse.Data) {
                morePopup(pos, view, data)
            }
        })
        b.feedRecycle.adapter = feedAdapter

        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // Zero only when fully scrolled down: a last child with bottom 2400, a view height of
            // 800 and scrollY of 1600 gives 2400 - 2400 = 0.
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // Asks for the next page only while pageNum is below totalPage and no page is
                // loading, and appends it instead of replacing the list.
                if (!isLoading && pageNum < totalPage) {
                    pageNum++
                    isClearList = false
                    getFeedAPI()
                }
            }
        })
    }

    fun getFeedAPI() {
        // With no network nothing is sent and the paging state is left untouched.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            // Carries the stored token, the current search text, pageNum and the time filter.
            val request = FeedListRequest(
                FeedListRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    search,
                    pageNum,
                    "",
                    onTimeFilter,
                    ""
                )
            )
            compositeDisposable.add(
                apiService.getUserFeedList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        // Status "1" shows the list, "6" hides the list and shows the server's
                        // message in its place, and any other status goes to checkStatus.
                        if (it.status == "1") {
                            b.feedRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            // Clearing here, not before the request, keeps the old items on screen
                            // until the new page arrives.
                            if (isClearList) {
                                feedList.clear()
                            }
                            totalPage = it.totalPages.toInt()
                            feedList.addAll(it.data)
                            feedAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            b.feedRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * pos is used to index feedList both when building the request and in the callbacks, so it
     * reads whatever item sits at that position when the reply comes.
     */
    fun likeUnlikeFeedAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            val request = LikeFeedRequest(
                LikeFeedRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    feedList[pos].userFeedId
                )
            )
            compositeDisposable.add(
                apiService.likeUnlikeFeed(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == "1") {
                            // Toggles locally without refetching: isLike "1" with count 5 becomes
                            // "0" and 4, and "0" with count 0 becomes "1" and 1. The count is
                            // never lowered below zero.
                            var count = feedList[pos].totalFeedLike.toInt()
                            if (feedList[pos].isLike == "1") {
                                feedList[pos].isLike = "0"
                                if (count > 0) count--
                            } else {
                                feedList[pos].isLike = "1"
                                count++
                            }
                            feedList[pos].totalFeedLike = count.toString()
                            feedAdapter.notifyDataSetChanged()
                        } else {
                            if (feedList[pos].isLike == "1") {
                                feedList[pos].isLike = "1"
                            } else {
                                feedList[pos].isLike = "0"
                            }
                            feedAdapter.notifyDataSetChanged()
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        errorToast(getString(R.string.serverNotResponding))
                        if (feedList[pos].isLike == "1") {
                            feedList[pos].isLike = "1"
                        } else {
                            feedList[pos].isLike = "0"
                        }
                        feedAdapter.notifyDataSetChanged()
                    })
            )
        }
    }

    fun morePopup(
        pos: Int,
        view: View,
        data: FeedListResponse.Data,
    ) {
        // The item ids 0 and 1 given here are the ones the click listener switches on.
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menu.add(Menu.NONE, 0, 0, "Edit")
        popupMenu.menu.add(Menu.NONE, 1, 1, "Delete")
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                0 -> {
                    // Sends the whole item as JSON under "feed_data" with "is_edit" true. No
                    // result is awaited, because onResume reloads the list afterwards.
                    startActivity(
                        Intent(requireContext(), CreateFeedActivity::class.java)
                        .putExtra("feed_data", Gson().toJson(data))
                        .putExtra("is_edit", true)
                    )
                }

                1 -> {
                    deleteDialog(pos)
                }
            }
            false
        }
        popupMenu.show()
    }

    private fun deleteDialog(pos: Int) {
        // Keeps the id rather than the position, so the Yes handler can find the item even if the
        // list changed while the dialog was open.
        val feedId = feedList[pos].userFeedId
        val dialogBinding by lazy { DialogLogoutBinding.inflate(layoutInflater) }
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Not cancelable, so only the Yes or No button closes it.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.txtTitle.text = "Are you sure you want\nto delete feed?"
        dialogBinding.txtSubTitle.text =
            "This action will remove the conversation from your Feed. Please select the option you prefer to proceed with."

        dialogBinding.txtYes.setOnClickListener {
            // The item chosen from the menu is looked up again in the current list.
            val index = feedList.indexOfFirst { it.userFeedId == feedId }
            // If the item is no longer in the list, no delete request is sent and the dialog just
            // closes.
            if (index != -1) deleteFeedAPI(index)
            dialog.dismiss()
        }
        dialogBinding.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun deleteFeedAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Read before the request so that the success callback removes the item by id, not by
            // a position that may have shifted.
            val feedId = feedList[pos].userFeedId
            val request = LikeFeedRequest(
                LikeFeedRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    feedId
                )
            )
            compositeDisposable.add(
                apiService.deleteFeed(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == "1") {
                            // Removes every entry with that id.
                            feedList.removeAll { item -> item.userFeedId == feedId }
                            // An empty list triggers a reload of page 1. getFeedAPI shows the
                            // progress again and dismisses it in its own callbacks, which is why
                            // it isn't dismissed on this path.
                            if (feedList.isEmpty()) {
                                isClearList = true
                                pageNum = 1
                                getFeedAPI()
                            } else {
                                utils.dismissProgress()
                                feedAdapter.notifyDataSetChanged()
                            }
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
    }

    /**
     * type is not used. Both other arguments must be non-null, because !! throws on null. The new
     * search and filter restart paging at page 1 and replace the list.
     */
    override fun feedSearch(search: String?, type: String?, onTimeFilter: String?) {
        this.search = search!!
        this.onTimeFilter = onTimeFilter!!
        isClearList = true
        pageNum = 1
        getFeedAPI()
    }

    private fun clickEvent() = with(b) {

    }
}
