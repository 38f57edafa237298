/*
 * Shows the members of one group, lets a member be removed after a confirmation dialog, and lets
 * an admin open a screen for adding friends to the group. The group id and admin flag are read
 * from the launching Intent before initView, because initView needs isAdmin to build the adapter
 * and to adjust the layout. Each onResume empties the list and fetches it again, and a removal
 * edits that same list. The adapter calls back into groupMemberRemove, which asks for confirmation
 * before removeMemberFromGroupAPI runs.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.MemberAdapter
import com.app.house_escort.databinding.ActivityGroupMemberBinding
import com.app.house_escort.interface_class.GroupMemberRemove
import com.app.house_escort.request.ChatRequest
import com.app.house_escort.request.RemoveMemberFromGroupRequest
import com.app.house_escort.response.GetGroupMemberListResponse.Data
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class GroupMemberActivity : BaseActivity(),
    GroupMemberRemove {

    val b by lazy { ActivityGroupMemberBinding.inflate(layoutInflater) }
    lateinit var memberAdapter: MemberAdapter
    /**
     * The adapter is given this same list instance, so the list is changed in place and followed
     * by notifyDataSetChanged rather than being replaced.
     */
    var groupMemberArrayList = arrayListOf<Data>()
    var groupId = ""
    var isAdmin = false

    companion object {
        /**
         * This list lives in the companion object, so every instance of this screen shares it; it
         * is cleared on each resume and trimmed when a member is removed.
         */
        var groupMemberId = arrayListOf<String>()
        const val GROUP_ID = "GROUP_ID"
        const val IS_ADMIN = "IS_ADMIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        groupId = intent.getStringExtra(GROUP_ID).toString()
        isAdmin = intent.getBooleanExtra(IS_ADMIN, false)

        initView()
        clickEvent()
    }

    private fun initView() {
        memberAdapter = MemberAdapter(activity, groupMemberArrayList, isAdmin)
        b.memberRecycle.adapter = memberAdapter
        memberAdapter.setGroupMembersRemove(this)

        if (isAdmin) {

            val scale = resources.displayMetrics.density
            // Turns 75dp into pixels, with +0.5 rounding when the value is cut to an Int; at
            // density 2.0 this is 150.5, which becomes 150 px of bottom padding. The padding is
            // applied only when the add-friend button is shown.
            val dpAsPixels = (75 * scale + 0.5f)

            b.ll.setPadding(0, 0, 0, dpAsPixels.toInt())

            b.txtAddFriend.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The success handler appends with addAll, so the list must be cleared first or every
        // resume would duplicate the members.
        groupMemberArrayList.clear()
        memberAdapter.notifyDataSetChanged()
        groupMemberId.clear()
        getGroupMemberListAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtAddFriend.setOnClickListener {

            // Request code 9209 is the one onActivityResult checks for.
            startActivityForResult(
                Intent(activity, AddNewFriendActivity::class.java)
                    .putExtra("GROUP_ID", groupId), 9209
            )
        }
    }

    private fun getGroupMemberListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request =
                ChatRequest(ChatRequest.Data("1", pref.getString(Const.token).toString(), groupId))

            compositeDisposable.add(
                apiService.getGroupMemberList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Appends to the list that was cleared in onResume, so after a refresh
                            // it holds only the latest server result.
                            groupMemberArrayList.addAll(it.data)
                            memberAdapter.notifyDataSetChanged()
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

    fun removeMemberFromGroupAPI(data: Data) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = RemoveMemberFromGroupRequest(
                RemoveMemberFromGroupRequest.Data(
                    groupId,
                    "1",
                    pref.getString(Const.token).toString(),
                    data.userId
                )
            )
            compositeDisposable.add(
                apiService.removeMemberFromGroup(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The Data object that was tapped is removed from the local list, so
                            // the screen updates without fetching the list again.
                            groupMemberArrayList.remove(data)
                            groupMemberId.remove(data.id)
                            if (groupMemberArrayList.isNotEmpty()) {
                                memberAdapter.notifyDataSetChanged()
                            } else {
                                // Closes the screen when the last member has been removed, instead
                                // of showing an empty list.
                                finish()
                            }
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the add-friend screen returns RESULT_OK, this screen passes RESULT_OK back to its
        // own caller and closes.
        if (resultCode == RESULT_OK && requestCode == 9209) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Called by the adapter; nothing is sent unless the user taps Yes, and No just dismisses the
     * dialog.
     */
    override fun groupMemberRemove(data: Data) {
        MaterialAlertDialogBuilder(activity)
            .setTitle("Group Member Remove!")
            .setMessage("Are you sure you want to remove this friend ?")
            .setPositiveButton("Yes") { _, _ ->
                removeMemberFromGroupAPI(data)
            }
            .setNegativeButton("No") { _, _ -> }
            .show()
    }
}
