/*
 * Shows the user's connections as a paged list from which members can be picked for an existing
 * chat group, then sends the picked set to the server. onCreate copies the IDs already held in
 * GroupMemberActivity.groupMemberId, builds the adapter over memberList and groupMemberId, and
 * requests page 1. Scrolling to the bottom raises pageNum and requests the next page with
 * isClearList false, so results are appended. The adapter reports each tick through
 * groupMemberAddRemove, which edits groupMemberId. Done sends the whole groupMemberId list with
 * groupId through createChatGroup and returns RESULT_OK on status "1".
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.NewFriendAdapter
import com.app.house_escort.databinding.ActivityAddNewFriendBinding
import com.app.house_escort.interface_class.GroupMemberAddRemove
import com.app.house_escort.request.ConnectRequest
import com.app.house_escort.request.CreateChatGroupRequest
import com.app.house_escort.response.ConnectResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
class AddNewFriendActivity : BaseActivity(), GroupMemberAddRemove {


    /**
     * Assigned in initView, which onCreate runs before getConnectListAPI, so the response
     * callbacks always find it set.
     */
    lateinit var newFriendAdapter: NewFriendAdapter

    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * notifying is how the visible rows change.
     */
    val memberList: ArrayList<ConnectResponse.Data> = ArrayList()
    /**
     * Selected member IDs, shared by reference with the adapter; groupMemberAddRemove keeps each
     * ID at most once.
     */
    val groupMemberId: ArrayList<String> = ArrayList()
    /**
     * True makes the next successful response replace memberList; the scroll listener sets it
     * false for appended pages, and nothing in this file sets it back.
     */
    var isClearList = true
    /**
     * Refreshed from each response; with totalPages 3, after page 2 loads the bottom scroll asks
     * for page 3, then pageNum < totalPage fails and paging stops.
     */
    var totalPage = 1
    var pageNum = 1
    /**
     * Blocks the scroll listener from starting a second request while one is pending.
     */
    var isLoading = false
    var search = ""
    var groupId = ""

    val b by lazy {
        ActivityAddNewFriendBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        Log.e(TAG,"Member ID: " + GroupMemberActivity.groupMemberId)

        // A missing extra gives null, which toString turns into the text "null".
        groupId = intent.getStringExtra(GROUP_ID).toString()
        // addAll copies the IDs into this activity's own list, so later selections here do not
        // alter the source list.
        groupMemberId.addAll(GroupMemberActivity.groupMemberId)

        Log.e(TAG,"Member ID: " + groupMemberId)

        initView()
        clickEvent()
        getConnectListAPI()
    }

    private fun initView() {
        newFriendAdapter = NewFriendAdapter(activity, memberList, groupMemberId)
        b.friendRecycle.adapter = newFriendAdapter
        newFriendAdapter.setUserGroupMemberAddRemove(this)
        b.friendRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reaching the bottom loads the next page and appends it to the list.
                if (!isLoading && pageNum < totalPage && !recyclerView.canScrollVertically(1)) {
                    // Incremented before the call because ConnectRequest.Data reads pageNum when
                    // the request is built.
                    pageNum++
                    isClearList = false
                    getConnectListAPI()
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtDone.setOnClickListener {
            addMemberAPI()
        }
    }

    fun addMemberAPI() {

        // Without a network nothing is sent and the screen stays open.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = CreateChatGroupRequest.Data(
                groupId, "", "", "1", pref.getString(Const.token).toString(), groupMemberId
            )
            val request = CreateChatGroupRequest(data)

            compositeDisposable.add(
                apiService.createChatGroup(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        utils.dismissProgress()
                        if (it.status == "1") {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, Consumer {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }))
        }
    }

    fun getConnectListAPI() {

        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Cleared again in the success, error and dispose paths, so the scroll listener is not
            // left blocked.
            isLoading = true
            val data = ConnectRequest.Data(
                "1", pref.getString(Const.token).toString(), "2", search, groupId,pageNum, ""
            )
            val request = ConnectRequest(data)

            compositeDisposable.add(
                apiService.getUserConnectList(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { isLoading = false }
                    .subscribe(Consumer {
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.friendRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE

                                // True for the first load, so page 1 replaces rather than appends.
                                if (isClearList) {
                                    memberList.clear()
                                }

                                // Kept current on each page so the scroll check uses the latest
                                // count.
                                totalPage = it.totalPages.toInt()

                                memberList.addAll(it.data)
                                newFriendAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status "6" shows the server message in place of the list;
                                // memberList itself is left untouched.
                                b.friendRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, Consumer {
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    }))
        }
    }

    override fun groupMemberAddRemove(id: String, isAdd: Boolean) {
        if (isAdd) {
            // The contains check stops a repeated tick from adding the same ID twice.
            if (!groupMemberId.contains(id)){
                groupMemberId.add(id)
            }
        } else {
            // Removes the first match; an ID that is not present leaves the list unchanged.
            groupMemberId.remove(id)
        }
        Log.e(TAG,"Member ID: " + groupMemberId)

        // Full refresh so every row redraws its tick state from groupMemberId.
        newFriendAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Key under which the caller must put the group ID read in onCreate.
         */
        const val GROUP_ID = "GROUP_ID"
    }
}
