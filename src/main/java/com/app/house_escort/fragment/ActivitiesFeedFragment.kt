/*
 * Shows a paged feed of posts for the user id passed to the constructor, and lets the user like,
 * edit and delete entries. onViewCreated connects a FeedAdapter to feedList and adds a scroll
 * listener. Each onResume reloads page 1, and reaching the bottom of the scroll view appends the
 * next page through getFeedAPI; pageNum, totalPage, isClearList and isLoading steer this. Like and
 * delete calls change feedList in place only after the server answers with status "1", and then
 * refresh the adapter. Editing passes the item as JSON to CreateFeedActivity, and deleting goes
 * through a confirmation dialog that finds the item again by its feed id.
 */
package com.app.house_escort.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import com.app.house_escort.R
import com.app.house_escort.activity.CreateFeedActivity
import com.app.house_escort.adapter.FeedAdapter
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.databinding.FragmentActivitiesFeedBinding
import com.app.house_escort.request.FeedListRequest
import com.app.house_escort.request.LikeFeedRequest
import com.app.house_escort.response.FeedListResponse
import com.app.house_escort.util.Const
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// The defaults give the no-argument constructor that the system uses to rebuild it; the host
// then replaces that copy with its own.
class ActivitiesFeedFragment(private var userId: String = "") : BaseFragment() {

    /**
     * Being lazy, the binding is inflated once per fragment instance, so every onCreateView call
     * returns the same root view.
     */
    val b by lazy { FragmentActivitiesFeedBinding.inflate(layoutInflater) }

    /**
     * The page number sent with the next getFeedAPI call. It starts at 1, is reset to 1 on resume
     * and after the list empties, and the scroll listener increments it.
     */
    var pageNum: Int = 1
    /**
     * Taken from the totalPages field of the last successful response. It limits how far pageNum
     * may advance.
     */
    var totalPage: Int = 1
    /**
     * When true, the next successful response replaces feedList; when false, it is appended, as
     * for scroll-triggered pages.
     */
    var isClearList: Boolean = true
    /**
     * True from the start of a feed request until its success or error callback runs. It keeps the
     * scroll listener from requesting a second page at the same time.
     */
    var isLoading = false

    /**
     * Mutated in place by every API callback, and each change is followed by notifyDataSetChanged
     * on feedAdapter.
     */
    var feedList = ArrayList<FeedListResponse.Data>()
    lateinit var feedAdapter: FeedAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onResume, so init assigns the lateinit feedAdapter before the
        // first getFeedAPI callback uses it.
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads from page 1 and replaces the list. This includes
        // coming back from CreateFeedActivity after an edit.
        isClearList = true
        pageNum = 1
        getFeedAPI()
    }

    private fun init() {
        feedAdapter =
            FeedAdapter(requireActivity(), feedList, object : FeedAdapter.OnClick {
                override fun likeClick(pos: Int) {
                    likeUnlikeFeedAPI(pos)
                }

                override fun moreClick(pos: Int, view: View, data: FeedListResponse.Data) {
                    morePopup(pos, view, data)
                }

            })
        b.feedRecycle.adapter = feedAdapter

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // This is zero only when the bottom of the last child lines up exactly with the bottom
            // of the visible area, meaning the content is scrolled fully down.
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // Stops after the page count from the last response. With totalPage 3, pages 2 and
                // 3 load and then scrolling has no further effect. Nothing is requested while a
                // page is still loading.
                if (!isLoading && pageNum < totalPage) {
                    pageNum += 1
                    isClearList = false
                    getFeedAPI()
                }
            }
        })
    }

    fun getFeedAPI() {
        // Without a network nothing is sent, and isLoading and the list keep their current state.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            // The request carries the token from pref, the current pageNum and the constructor's
            // userId.
            val request = FeedListRequest(
                FeedListRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "",
                    pageNum,
                    "",
                    "",
                    userId
                )
            )
            // The request runs on the io scheduler and its result is handled on the main thread,
            // so the views and feedList are only touched there.
            compositeDisposable.add(
                apiService.getUserFeedList(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            utils.dismissProgress()
                            isLoading = false
                            when (it.status) {
                                "1" -> {
                                    b.feedRecycle.visibility = View.VISIBLE
                                    b.txtNotFound.visibility = View.GONE
                                    // A fresh load replaces the list. A later page keeps the
                                    // existing entries and appends after them.
                                    if (isClearList) {
                                        feedList.clear()
                                    }
                                    totalPage = it.totalPages.toInt()
                                    feedList.addAll(it.data)
                                    feedAdapter.notifyDataSetChanged()
                                }
                                "6" -> {
                                    b.feedRecycle.visibility = View.GONE
                                    b.txtNotFound.visibility = View.VISIBLE
                                    b.txtNotFound.text = it.message
                                }
                                else -> checkStatus(it.status, it.message)
                            }
                        }, {
                            utils.dismissProgress()
                            isLoading = false
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /*---------Like UnLike API----------*/
    fun likeUnlikeFeedAPI(pos: Int) {
        // The like state is not changed before the call. feedList changes only once the server
        // returns status "1".
        if (utils.isNetworkAvailable()) {
            val request = LikeFeedRequest(
                LikeFeedRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    feedList[pos].userFeedId
                )
            )
            compositeDisposable.add(
                apiService.likeUnlikeFeed(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            if (it.status == "1") {
                                // The count is toggled locally rather than refetched. For example,
                                // totalFeedLike "5" with isLike "1" becomes "4" with isLike "0".
                                // Unliking at "0" stays at "0" because of the count > 0 check.
                                var count = feedList[pos].totalFeedLike.toInt()
                                if (feedList[pos].isLike == "1") {
                                    feedList[pos].isLike = "0"
                                    if (count > 0) {
                                        count--
                                    }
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
                        }
                    )
            )
        }
    }

    /*----------Edit and Delete Popup----------*/
    fun morePopup(pos: Int, view: View, data: FeedListResponse.Data) {
        val popup = PopupMenu(requireActivity(), view)
        // The item ids 0 and 1 set here are the values the click listener below switches on.
        popup.menu.add(0, 0, 0, "Edit")
        popup.menu.add(0, 1, 1, "Delete")
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // The whole item is serialized with Gson under "feed_data", with "is_edit" set to
                // true, so CreateFeedActivity can fill in its form.
                0 -> {
                    startActivity(
                        Intent(
                            requireActivity(),
                            CreateFeedActivity::class.java
                        ).putExtra("feed_data", Gson().toJson(data)).putExtra("is_edit", true)
                    )
                }
                1 -> {
                    deleteDialog(pos)
                }
            }
            // Returning false reports that the click was not consumed here. The actions above have
            // already started.
            false
        }
        popup.show()
    }

    /*----------Popup Dialog----------*/
    private fun deleteDialog(pos: Int) {
        // The id is captured instead of relying on pos, because feedList may be reloaded or
        // changed while the dialog is open.
        val feedId = feedList[pos].userFeedId
        val binding by lazy { DialogLogoutBinding.inflate(layoutInflater) }
        val dialog = Dialog(requireActivity())
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through
        // txtYes or txtNo.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.txtTitle.text = "Are you sure you want\nto delete feed?"
        binding.txtSubTitle.text =
            "This action will remove the conversation from your Feed. Please select the option you prefer to proceed with."

        binding.txtYes.setOnClickListener {
            // The item chosen from the popup is looked up again in the current list.
            val index = feedList.indexOfFirst { it.userFeedId == feedId }
            if (index != -1) deleteFeedAPI(index)
            dialog.dismiss()
        }
        binding.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /*-----------Delete Feed API----------*/
    fun deleteFeedAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The id is read before the request is sent. The success callback removes by this id
            // and does not use pos, which may no longer point at the same item.
            val feedId = feedList[pos].userFeedId
            val request = LikeFeedRequest(
                LikeFeedRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    feedId
                )
            )
            compositeDisposable.add(
                apiService.deleteFeed(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            if (it.status == "1") {
                                // Every entry with this feed id is removed, not just the one at
                                // pos.
                                feedList.removeAll { item -> item.userFeedId == feedId }
                                // If the last loaded item was deleted, page 1 is fetched again to
                                // fill the screen. The progress indicator stays up, and the
                                // reload's own callback dismisses it.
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
                        }
                    )
            )
        }
    }

    /*-----------Click Event------------*/
    private fun clickEvent() {

    }
}
