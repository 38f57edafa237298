/*
 * Shows the chat inbox and lets the user filter it by a search term. chatInbox sends a JSON
 * request through WebSocketManager and returns at once. The reply comes back through onMessage,
 * which parses it with Gson and refreshes messageList and the adapter on the UI thread. The
 * request is sent again on each resume and whenever the search changes, reusing the last query
 * kept in search. A drop-down popup, tracked by isShown, opens screens for creating a chat, for
 * requests and for archived chats.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import com.app.house_escort.adapter.MessageAdapter
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityMessageBinding
import com.app.house_escort.databinding.DialogMessageBinding
import com.app.house_escort.response.ChatListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.JsonUtils
import com.google.gson.Gson
import org.json.JSONObject

class MessageActivity : BaseActivity() {
    val b by lazy { ActivityMessageBinding.inflate(layoutInflater) }
    lateinit var popupMore: PopupWindow
    var isShown = false
    lateinit var messageAdapter: MessageAdapter
    /**
     * The adapter holds this same list instance, so onMessage clears and refills it in place
     * instead of replacing it.
     */
    val messageList = ArrayList<ChatListResponse.Data>()
    /**
     * Holds the last submitted query, so onResume reloads with the same filter after returning
     * from another screen.
     */
    var search = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        chatInbox(search)
    }

    private fun initView() {
        messageAdapter = MessageAdapter(activity, messageList)
        b.messageRecycle.adapter = messageAdapter

        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing alone sends no request. Only a field that is empty after trimming reloads, so
            // clearing the field or leaving only "  " fetches the unfiltered inbox.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    search = ""
                    chatInbox(search)
                }
            }
        })
        b.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = b.etSearch.text.toString().trim()
                chatInbox(search)
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search is sent.
            false
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.moreImg.setOnClickListener {
            // The button toggles the popup: morePopup sets isShown to true, and the dismiss
            // listener sets it back to false.
            if (isShown) {
                popupMore.dismiss()
            } else {
                utils.hideKeyBoardFromView()
                morePopup(it)
            }
        }

    }

    /**
     * Shows progress, which stays up until onMessage receives the matching chatinbox reply.
     */
    fun chatInbox(search: String) {
        utils.showProgress()
        val obj = JSONObject()
        obj.put(Const.hookMethod, Const.chatinbox)
        obj.put("search", search)
        // The type is always sent as "1".
        obj.put("type", "1")
        Log.e(TAG, "chatInbox: " + obj)
        val s = JsonUtils.toJson(obj)
        WebSocketManager.sendMessage(s)
    }

    /**
     * Receives every socket message and acts only on those whose hook method equals chatinbox. A
     * message without that key or with malformed JSON falls into the catch block and is only
     * logged.
     */
    override fun onMessage(text: String) {
        try {
            val obj = JSONObject(text)
            Log.e(TAG, "onMessage: " + obj)
            val str = obj.getString(Const.hookMethod)
            if (str == Const.chatinbox) {
                val response = Gson().fromJson(text, ChatListResponse::class.java)
                // View and list changes are posted to the UI thread, since this callback is not
                // assumed to run there.
                runOnUiThread {
                    if (response!!.data.isEmpty()) {
                        b.txtNotFound.visibility = View.VISIBLE
                        b.txtNotFound.text = "You have no chats created"
                        b.messageRecycle.visibility = View.GONE
                    } else {
                        b.txtNotFound.visibility = View.GONE
                        b.messageRecycle.visibility = View.VISIBLE
                    }
                    // Each reply replaces the whole list rather than merging into it.
                    messageList.clear()
                    messageList.addAll(response.data!!)
                    messageAdapter.notifyDataSetChanged()
                }
                utils.dismissProgress()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onMessage: Catch " + e)
        }
    }

    fun morePopup(view: View) {
        // A new binding is inflated on every open, so each popup gets fresh views and listeners.
        val dialogB by lazy { DialogMessageBinding.inflate(layoutInflater) }
        popupMore = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupMore.contentView = dialogB.root
        popupMore.showAsDropDown(view)
        dialogB.txtCreateChat.setOnClickListener {
            popupMore.dismiss()
            startActivity(Intent(activity, CreateGroupActivity::class.java))
        }
        dialogB.txtRequest.setOnClickListener {
            popupMore.dismiss()
            startActivity(Intent(activity, AllRequestActivity::class.java))
        }
        dialogB.txtArchived.setOnClickListener {
            popupMore.dismiss()
            startActivity(Intent(activity, ArchiveActivity::class.java))
        }
        isShown = true
        // Runs however the popup is closed, including from the item clicks above, so the more
        // button's toggle stays in step.
        popupMore.setOnDismissListener {
            isShown = false
        }
    }
}
