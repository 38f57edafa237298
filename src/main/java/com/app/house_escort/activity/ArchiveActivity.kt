/*
 * Shows a chat list by sending a chat-inbox request with type "3" over the shared WebSocket and
 * filling a RecyclerView from the reply. onResume sends the request. onMessage parses any reply
 * whose hook method is Const.chatinbox, swaps the contents of messageList on the UI thread and
 * toggles the not-found text. The "more" icon opens a popup offering unarchive-all and delete-all.
 * Each option asks for confirmation, calls a REST endpoint through RxJava and, on status "1",
 * requests the inbox again so the list shows the change. isShown tracks whether the popup is open,
 * and the popup's dismiss listener resets it.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.app.house_escort.R
import com.app.house_escort.adapter.MessageAdapter
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityArchiveBinding
import com.app.house_escort.databinding.DialogChatBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.response.ChatListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.JsonUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class ArchiveActivity : BaseActivity() {
    val b: ActivityArchiveBinding by lazy {
        ActivityArchiveBinding.inflate(layoutInflater)
    }

    /**
     * The same list instance is handed to the adapter in initView and is later cleared and
     * refilled in place, never reassigned.
     */
    val messageList = ArrayList<ChatListResponse.Data>()
    lateinit var messageAdapter: MessageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // The request is sent on every resume, not only in onCreate, so coming back to this screen
        // reloads the list.
        chatInbox()
    }

    private fun initView() {
        messageAdapter = MessageAdapter(activity, messageList)
        b.messageRecycle.adapter = messageAdapter
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.moreImg.setOnClickListener {
            // Because of isShown, a second tap on the icon closes the open popup instead of
            // building another one over it.
            if (isShown)
                popupMore.dismiss()
            else {
                utils.hideKeyBoardFromView()
                morePopup(it)
            }
        }
    }

    /**
     * Nothing is returned here. The reply comes back through onMessage, which is also where the
     * progress shown here is dismissed.
     */
    fun chatInbox() {
        utils.showProgress()
        val obj = JSONObject()
        obj.put(Const.hookMethod, Const.chatinbox)
        obj.put("search", "")
        obj.put("type", "3")
        Log.e(TAG, "chatInbox: $obj")
        WebSocketManager.sendMessage(JsonUtils.toJson(obj))
    }

    override fun onMessage(text: String) {
        try {
            val obj = JSONObject(text)
            Log.e(TAG, "onMessage: $obj")

            // Replies with any other hook method fall through the when and are ignored. A reply
            // without the key throws, and the catch below handles it.
            when (obj.getString(Const.hookMethod)) {
                Const.chatinbox -> {
                    val response =
                        Gson().fromJson(
                            text,
                            ChatListResponse::class.java
                        )
                    // The view and adapter changes are posted with runOnUiThread so they happen on
                    // the main thread.
                    runOnUiThread {
                        if (response.data.isEmpty()) {
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = "You haven't added any chat in a Archived messages"
                            b.messageRecycle.visibility = View.GONE
                        } else {
                            b.txtNotFound.visibility = View.GONE
                            b.messageRecycle.visibility = View.VISIBLE
                        }
                        // Clearing before addAll replaces the whole list, so an empty data array
                        // leaves the list empty while the not-found text is shown.
                        messageList.clear()
                        messageList.addAll(response.data)
                        messageAdapter.notifyDataSetChanged()
                    }
                    utils.dismissProgress()
                }
            }

        } catch (e: java.lang.Exception) {
            // A reply that fails to parse is only logged, and the list keeps its previous
            // contents.
            Log.e(TAG, "onMessage: Catch $e")
        }
    }

    /**
     * popupMore is assigned only in morePopup. The moreImg click reads it only while isShown is
     * true, and morePopup sets isShown only after assigning the popup.
     */
    lateinit var popupMore: PopupWindow
    var isShown = false
    fun morePopup(view: View) {
        val dialogB: DialogChatBinding by lazy {
            DialogChatBinding.inflate(layoutInflater)
        }
        popupMore = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupMore.contentView = dialogB.root
        popupMore.showAsDropDown(view)
        // The chat popup layout is reused: its two rows become "Unarchive all" and "Delete all"
        dialogB.txtDeleteChat.text = "Unarchive all"
        dialogB.txtDeleteChat.setOnClickListener {
            popupMore.dismiss()
            MaterialAlertDialogBuilder(activity)
                .setTitle("Unarchive all chat!")
                .setMessage("Are you sure you want to Unarchive all chat?")
                .setPositiveButton("Yes") { dialog, which ->
                    unarchiveAllAPI()
                }.setNegativeButton("No") { dialog, which ->
                }
                .show()
        }
        dialogB.txtArchive.text = "Delete all"
        dialogB.txtArchive.setOnClickListener {
            popupMore.dismiss()
            MaterialAlertDialogBuilder(activity)
                .setTitle("Delete all chat!")
                .setMessage("Are you sure you want to Delete all chat?")
                .setPositiveButton("Yes") { dialog, which ->
                    deleteAllAPI()
                }.setNegativeButton("No") { dialog, which ->
                }
                .show()
        }
        isShown = true
        // The dismiss listener runs for every kind of close, whether a tap outside or a menu row's
        // own dismiss, so isShown stays in step with the popup.
        popupMore.setOnDismissListener {
            isShown = false
        }
    }

    /**
     * When no network is available, nothing is sent and no message is shown. The request carries
     * "1" and the stored token.
     */
    fun unarchiveAllAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request =
                LangTokenRequest(
                    LangTokenRequest.Data(
                        "1",
                        pref.getString(Const.token).toString()
                    )
                )
            // The subscription is added to compositeDisposable. Work runs on the io scheduler and
            // results are delivered on the main thread before any views are touched.
            compositeDisposable.add(
                apiService.allUnarchiveChat(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {

                            // On success the inbox is requested again over the WebSocket rather
                            // than edited locally, so the list matches the server.
                            chatInbox()
                        } else {
                            // Any status other than "1" is passed to checkStatus together with the
                            // server's message.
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
     * This follows the same request, progress and reload flow as unarchiveAllAPI, but calls
     * deleteAllarchiveChat instead.
     */
    fun deleteAllAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request =
                LangTokenRequest(
                    LangTokenRequest.Data(
                        "1",
                        pref.getString(Const.token).toString()
                    )
                )
            compositeDisposable.add(
                apiService.deleteAllarchiveChat(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {

                            chatInbox()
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
}
