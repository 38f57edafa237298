package com.app.house_escort.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.AllRequestAdapter
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityAllRequestBinding
import com.app.house_escort.request.ChatRequest
import com.app.house_escort.response.ChatListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.JsonUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * The pending chat requests: those sent to the user (Accept / Decline) and the group requests the
 * user sent as admin (Remove cancels them). The list is the socket's chat inbox of type "2"
 * (type "1" is the inbox, "3" the archived chats); the answers go through the REST calls.
 */
class AllRequestActivity : BaseActivity() {

    val b: ActivityAllRequestBinding by lazy { ActivityAllRequestBinding.inflate(layoutInflater) }

    val requestList = ArrayList<ChatListResponse.Data>()
    lateinit var allRequestAdapter: AllRequestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        chatRequests()
    }

    private fun initView() {
        allRequestAdapter = AllRequestAdapter(activity, requestList, object : AllRequestAdapter.OnClick {
            override fun onBtnClick(type: Int, pos: Int) {
                // type 1 accept, 2 decline, 3 remove (cancel a request the user sent)
                val (title, message) = when (type) {
                    1 -> "Accept Request!" to "Are you sure you want to accept request?"
                    2 -> "Decline Request!" to "Are you sure you want to decline request?"
                    else -> "Remove Request!" to "Are you sure you want to remove request?"
                }
                MaterialAlertDialogBuilder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Yes") { dialog, which -> requestAPI(type, pos) }
                    .setNegativeButton("No") { dialog, which -> }
                    .show()
            }
        })
        b.requestRecycle.adapter = allRequestAdapter
    }

    fun chatRequests() {
        // The reply comes in onMessage, which dismisses the progress.
        utils.showProgress()
        val obj = JSONObject()
        obj.put(Const.hookMethod, Const.chatinbox)
        obj.put("search", "")
        obj.put("type", "2")
        Log.e(TAG, "chatRequests: $obj")
        WebSocketManager.sendMessage(JsonUtils.toJson(obj))
    }

    override fun onMessage(text: String) {
        try {
            val obj = JSONObject(text)
            if (obj.getString(Const.hookMethod) == Const.chatinbox) {
                val response = Gson().fromJson(text, ChatListResponse::class.java)
                runOnUiThread {
                    if (response.data.isEmpty()) {
                        b.txtNotFound.visibility = View.VISIBLE
                        b.txtNotFound.text = "You have no chat requests"
                        b.requestRecycle.visibility = View.GONE
                    } else {
                        b.txtNotFound.visibility = View.GONE
                        b.requestRecycle.visibility = View.VISIBLE
                    }
                    requestList.clear()
                    requestList.addAll(response.data)
                    allRequestAdapter.notifyDataSetChanged()
                }
                utils.dismissProgress()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onMessage: Catch $e")
        }
    }

    /** Answers the request at pos; on success the list is asked for again. */
    private fun requestAPI(type: Int, pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = ChatRequest(
                ChatRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    groupId = requestList[pos].id
                )
            )
            val call = when (type) {
                1 -> apiService.acceptChatRequest(request)
                2 -> apiService.declineChatRequest(request)
                else -> apiService.cancelChatRequest(request)
            }
            compositeDisposable.add(
                call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            successToast(it.message)
                            chatRequests()
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
