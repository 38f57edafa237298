/*
 * A chat screen that loads one conversation and exchanges messages over a shared WebSocket
 * connection. Account actions such as accepting or rejecting a request, archiving, clearing and
 * leaving go through REST calls on apiService instead. onResume sends a list request, and
 * onMessage receives replies sorted by their hook method. Those replies fill chatList and the
 * string flags (groupId, isAdmin, isRequest, isRefresh, isArchive, groupType), which then decide
 * which input controls appear and which popup actions apply. Sending text or media and every REST
 * action use groupId, which is assigned only when a list reply arrives; gallery or camera images
 * are cropped, uploaded, and the returned media name is sent as a type "2" message.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.app.house_escort.R
import com.app.house_escort.adapter.ChatAdapter
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityChatBinding
import com.app.house_escort.databinding.DialogChatBinding
import com.app.house_escort.request.ChatRequest
import com.app.house_escort.response.DeleteGroupReponse
import com.app.house_escort.response.MediaUploadResponse
import com.app.house_escort.response.MessageListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.app.house_escort.util.JsonUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiPopup
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject

/**
 * onMessage is an override, so raw socket text reaches this screen through the base class, and the
 * progress, toast, network and image-picking helpers used below are inherited rather than declared
 * here.
 */
class ChatActivity : BaseActivity() {
    /**
     * Inflated on first access, which happens at setContentView in onCreate, so every later use of
     * b sees the same view tree.
     */
    val b: ActivityChatBinding by lazy{ ActivityChatBinding.inflate(layoutInflater) }
    lateinit var chatAdapter: ChatAdapter
    lateinit var emojiPopup: EmojiPopup
    var id: String = ""
    /**
     * Starts empty and is filled only from a list reply; until then sendMessage and the REST calls
     * send an empty group id.
     */
    var groupId: String = ""
    var groupType: String = ""
    /**
     * The server sends these flags as strings such as "0" and "1", and every check below compares
     * them by string equality, so an empty or unexpected value falls into the else branches.
     */
    var groupStatus: String = ""
    var isAdmin: String = ""
    var isRequest: String = ""
    var isRefresh: String = ""
    var isArchive: String = ""
    var fromChat: Boolean = false
    /**
     * The same list instance is handed to ChatAdapter, so clearing or adding here changes the
     * adapter's data directly, and each change must be followed by a notify call before the
     * RecyclerView redraws.
     */
    val chatList: ArrayList<MessageListResponse.Data> = ArrayList()

    companion object{
         const val FROM_CHAT = "from_chat"
         const val ID = "id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // getStringExtra returns null when the extra is absent, and toString on that null gives
        // the text "null", which is then sent as the list id.
        id = intent.getStringExtra(ID).toString()
        // Decides which list hook connectMessageList asks for: chatmessagelist when true,
        // usermessagelist otherwise.
        fromChat = intent.getBooleanExtra(FROM_CHAT, false)
        emojiPopup = EmojiPopup(b.root, b.etMsg)

        //method
        initView()
        clickEvent()
    }

    private fun initView() {
        // The adapter is created while chatList is still empty; it is filled later from onMessage.
        chatAdapter = ChatAdapter(activity, chatList)
        b.chatRecycle.adapter = chatAdapter

    }

    /**
     * Runs on every return to the foreground, including after the gallery, camera, crop or member
     * screens close, so the list and flags are reloaded each time.
     */
    override fun onResume() {
        super.onResume()

        //api call
        connectMessageList()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // isShown is true only while a popup built by morePopup is open, so popupMore is always
        // initialised before dismiss is called here.
        b.moreImg.setOnClickListener {
            if (isShown) {
                popupMore.dismiss()
            } else {
                utils.hideKeyBoardFromView()
                morePopup(it)
            }
        }

        // Whitespace-only input is ignored. Text is trimmed and then Java-escaped, so a line break
        // inside "a" newline "b" is sent as a backslash followed by n, and characters outside
        // ASCII, such as emoji, are sent as backslash-u escapes.
        b.sendImg.setOnClickListener {
            if (b.etMsg.text.toString().trim().isNotEmpty()){
                val formattedString = StringEscapeUtils.escapeJava(b.etMsg.text.toString().trim())
                //api call
                sendMessage(formattedString, "1")
            }
        }

        b.attachImg.setOnClickListener {
            selectImage()
        }

        b.emojiImg.setOnClickListener {
            // The icon tracks the popup state: the keyboard icon while emoji are shown, the emoji
            // icon otherwise.
            if (emojiPopup.isShowing){
                emojiPopup.dismiss()
                b.emojiImg.setImageResource(R.drawable.chat_emoji)
            }else{
                emojiPopup.toggle()
                b.emojiImg.setImageResource(R.drawable.chat_keyboard)
            }
        }

        // These buttons are visible only when a list reply reports isAdmin "0" and isRequest "0".
        b.txtAccept.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Accept Request!")
                .setMessage("Are you sure you want to accept request?")
                .setPositiveButton("Yes") { dialog, which ->
                    //api call
                    acceptAPI()
                }
                .setNegativeButton("No") { dialog, which ->
                }
                .show()
        }

        b.txtReject.setOnClickListener {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Reject Request!")
                .setMessage("Are you sure you want to reject request?")
                .setPositiveButton("Yes") { dialog, which ->
                    //api call
                    rejectAPI()
                }
                .setNegativeButton("No") { dialog, which ->
                }
                .show()
        }
    }

    private fun connectMessageList() {
        // The progress indicator is dismissed in onMessage once a list reply arrives.
        utils.showProgress()
        val obj = JSONObject()
        if (fromChat) {
            obj.put(Const.hookMethod, Const.chatmessagelist)
        } else {
            obj.put(Const.hookMethod, Const.usermessagelist)
        }
        // Uses the id passed in the intent, not groupId, so the first load works before any group
        // data is known.
        obj.put("id", id)
        Log.e("ContentValues", "connectMessageList: $obj")
        // Send the object as a string
        val jsonString = JsonUtils.toJson(obj)
        WebSocketManager.sendMessage(jsonString)
    }

    private fun sendMessage(message: String, type: String) {
        val obj = JSONObject()
        obj.put(Const.hookMethod, Const.message)
        obj.put("message", message) //message we can send
        obj.put("type", type) //type-> "1" = text, "2" = Media File
        // Messages are addressed by groupId from the latest list reply.
        obj.put("recipient_id", groupId)
        // The input is cleared as soon as the frame is built, before anything comes back from the
        // socket.
        b.etMsg.setText("")
        Log.e("ContentValues", "sendMessage: $obj")
        // Send the object as a string
        val jsonString = JsonUtils.toJson(obj)
        WebSocketManager.sendMessage(jsonString)
    }

    /**
     * Any parse failure, including a reply without the hook key, is caught below, logged and
     * otherwise ignored. View changes are wrapped in runOnUiThread so the socket callback can
     * arrive on any thread.
     */
    override fun onMessage(text: String) {
        try {
            val jsonObject = JSONObject(text)
            Log.e(TAG, "onMessage: $jsonObject")

            if (jsonObject.getString(Const.hookMethod) == Const.usermessagelist || jsonObject.getString(
                    Const.hookMethod
                ) == Const.chatmessagelist
            ) {
                // A list reply replaces the whole conversation and refreshes every group flag in
                // one step.
                val response = Gson().fromJson(text, MessageListResponse::class.java)
                runOnUiThread {
                    chatList.clear()
                    chatList.addAll(response.data)
                    groupId = response.group.id
                    isAdmin = response.group.isAdmin
                    isRequest = response.group.isRequest
                    isRefresh = response.group.isRefresh
                    isArchive = response.group.isArchive
                    groupType = response.group.groupType
                    groupStatus = response.group.groupStatus
                    var title  = response.group.name
                    b.txtTitle.text = title

                    // isAdmin "0" with isRequest "0" shows the accept and reject buttons; isAdmin
                    // "1" with isRequest "0" shows the waiting warning; any other pair, such as
                    // "1" and "1", shows the message input.
                    if (isAdmin == "0" && isRequest == "0"){
                        b.llBtn.visibility = View.VISIBLE
                        b.txtWarning.visibility = View.GONE
                        b.constraintKeyboard.visibility = View.GONE
                    }else if (isAdmin == "1" && isRequest == "0"){
                        b.txtWarning.text = "When $title accepts your request, you can send them a message"
                        b.txtWarning.visibility = View.VISIBLE
                        b.llBtn.visibility = View.GONE
                        b.constraintKeyboard.visibility = View.GONE
                    }else{
                        b.constraintKeyboard.visibility = View.VISIBLE
                        b.txtWarning.visibility = View.GONE
                        b.llBtn.visibility = View.GONE
                    }

                    //check blank data
                    if (chatList.isEmpty()) {
                        b.txtNotFound.text = "No Message Available!"
                        b.txtNotFound.visibility = View.VISIBLE
                        b.chatRecycle.visibility = View.GONE
                    } else {
                        b.txtNotFound.visibility = View.GONE
                        b.chatRecycle.visibility = View.VISIBLE
                    }

                    // A full notify is used because the list was cleared and refilled rather than
                    // changed at one position.
                    chatAdapter.notifyDataSetChanged()
                    b.chatRecycle.scrollToPosition(chatList.size - 1)
                    setScrollBottom()

                }
                utils.dismissProgress()
            } else if (jsonObject.getString(Const.hookMethod) == Const.message) {
                // A single new message arrives under "data" and is appended to the end of the list
                // instead of reloading it.
                val data = jsonObject.getJSONObject("data")
                Log.e(TAG, "onMessage: $data")
                val item = JsonUtils.fromJson(
                        data.toString(),
                        MessageListResponse.Data::class.java
                    )
                runOnUiThread {
                    chatList.add(item)
                    // An incoming message always makes the list non-empty, so the empty-state text
                    // is hidden without checking.
                    b.txtNotFound.visibility = View.GONE
                    b.chatRecycle.visibility = View.VISIBLE
                    chatAdapter.addMessage()
                    b.chatRecycle.scrollToPosition(chatList.size - 1)
                    setScrollBottom()
                }

                utils.dismissProgress()

                // When the group asks for refresh, each incoming message also triggers a full list
                // reload, which shows the progress indicator again.
                if(isRefresh == "1"){
                    connectMessageList()
                }
            }else if (jsonObject.getString(Const.hookMethod) == Const.removechatmessagelist){
                val response = Gson().fromJson(text, DeleteGroupReponse::class.java)
                Log.e(TAG, "onMessage: $response" )
                if (response.status == "1"){
                    finish()
                }else{
                    warningToast("Can't delete a group try again")
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "onMessage: $e")
        }
    }

    /**
     * Posting delays the scroll until the pending layout pass finishes. The list is then scrolled
     * down by the input's bottom edge in pixels, and focus goes back to the input.
     */
    private fun setScrollBottom() {
        b.chatRecycle.post {
            b.chatRecycle.smoothScrollBy(0, b.etMsg.bottom)
            b.etMsg.requestFocus()
        }
    }

    /**
     * Does nothing when no file is set or the network check fails. Otherwise the file goes up as
     * the multipart part "files", along with a type part of "1", and on status "1" the first
     * returned media name is sent over the socket as a type "2" message.
     */
    fun uploadMedia() {
        if (fileImage != null){
            val mediaFile = fileImage!!.asRequestBody("*/*".toMediaTypeOrNull())
            Log.e("file name", "uploadMedia: ${fileImage}" )
            // The uploaded part keeps the local file name, and the body is sent with a wildcard
            // media type.
            val image = MultipartBody.Part.createFormData("files", fileImage!!.name, mediaFile)
            val type = "1".toRequestBody("text/plain".toMediaTypeOrNull())
            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(type, image).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response: MediaUploadResponse ->

                            utils.dismissProgress()
                            if (response.status == "1") {
                                imageName = response.data[0].mediaName
                                Log.e("TAG", "onResponse: $imageName")
                                //api call
                                sendMessage(imageName, "2")
                            } else {
                                checkStatus(response.status, response.message)
                            }
                        }) {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                )
            }
        }
    }

    //activity for result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Activity.RESULT_CANCELED) return
        // The gallery path is stored first and cropping starts straight away; fileImage is
        // replaced by the crop output when the crop result comes back.
        if (requestCode == GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                val uri = data.data
                fileImage = File(FileUtils.getPath(this, uri))
                beginCrop(uri, activity)
            }
        }

        else if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            val file = File(path)
            val uri = Uri.fromFile(file)
            fileImage = File(FileUtils.getPath(this, uri))
            beginCrop(uri, activity)
        }

        // A successful crop replaces fileImage with the cropped file and starts the upload at
        // once. A crop error shows the library's error message as a toast.
        if (requestCode == UCrop.REQUEST_CROP) {
            when (resultCode) {
                RESULT_OK -> {
                    val resultUri = UCrop.getOutput(data!!)
                    if (resultUri != null) {
                        // Use the cropped URI
                        fileImage = File(resultUri.path)
                        uploadMedia()
                    }
                }
                UCrop.RESULT_ERROR -> {
                    // Crop failed, handle the error
                    val cropError = UCrop.getError(data!!)
                    utils.showToast(cropError!!.message)
                }
            }
        }
    }

    /**
     * On success the list is reloaded, and the new isRequest value then hides the accept and
     * reject buttons through the checks in onMessage.
     */
    fun acceptAPI(){
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Every REST action in this class sends the same request shape: langType "1", the
            // stored token, and the current groupId.
            val request = ChatRequest(ChatRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                groupId = groupId
                ))
            compositeDisposable.add(
                apiService.acceptChatRequest(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        if (it.status == "1") {
                            connectMessageList()
                        } else {
                            checkStatus(it.status, it.message)
                        }

                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * On success the screen closes, because the request no longer exists; other statuses go to
     * checkStatus.
     */
    fun rejectAPI(){
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = ChatRequest(ChatRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                groupId = groupId
            ))
            compositeDisposable.add(
                apiService.declineChatRequest(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        if (it.status == "1") {
                            finish()
                        } else {
                            checkStatus(it.status, it.message)
                        }

                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    //check more popup
    var isShown = false
    lateinit var popupMore: PopupWindow
    /**
     * Builds a fresh popup on every open. The group options appear only for groupType "2", and the
     * labels and dialog texts are set from the flags as they stand at the moment of opening.
     */
    fun morePopup(view: View) {
        val dialogB: DialogChatBinding by lazy { DialogChatBinding.inflate(layoutInflater) }
        popupMore = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupMore.contentView = dialogB.root
        popupMore.showAsDropDown(view)

        if (groupType == "2"){
            dialogB.linearGroup.visibility = View.VISIBLE
        }

        var grpTitle = ""
        var grpDesc = ""
        // Members who are not admins get a leave action; admins get the same view relabelled as
        // delete, as set in the next block.
        if (isAdmin == "0" && groupType == "2"){
            dialogB.txtLeaveGroup.visibility = View.VISIBLE
            grpTitle = "Leave Group"
            grpDesc = "Are you sure you want to leave group?"
        }

        if (isAdmin == "1" && groupType == "2"){
            dialogB.txtLeaveGroup.visibility = View.VISIBLE
            dialogB.txtLeaveGroup.text = "Delete Group"
            grpTitle = "Delete Group"
            grpDesc = "Are you sure you want to delete group?"
        }

        var s = ""
        var archiveTitle = ""
        var archiveDescription = ""
        // isArchive "0" offers archiving; any other value, including empty, offers removal from
        // the archive.
        if (isArchive == "0"){
            archiveTitle = "Send to Archive!"
            archiveDescription = "Are you sure you want to archive message?"
            s = "Send to Archive"
        }else{
            archiveTitle = "Remove from Archive!"
            archiveDescription = "Are you sure you want to remove from archive message?"
            s = "Remove from Archive"
        }
        dialogB.txtArchive.text = s

        //check group admin
        val isGroupAdmin = isAdmin != "0"

        //on click event
        dialogB.txtMember.setOnClickListener {
            popupMore.dismiss()
            // When the member screen closes, onResume reloads the list, so membership changes show
            // up here.
            startActivityForResult(
                Intent(activity, GroupMemberActivity::class.java)
                    .putExtra("GROUP_ID", groupId)
                    .putExtra("IS_ADMIN", isGroupAdmin), 9209)
        }

        dialogB.txtDeleteChat.setOnClickListener {
            popupMore.dismiss()
            MaterialAlertDialogBuilder(activity)
                .setTitle("Delete chat!")
                .setMessage("Are you sure you want to delete chat?")
                .setPositiveButton("Yes") { dialog, which ->
                    //api call
                    clearChatAPI()
                }
                .setNegativeButton("No") { dialog, which ->
                }
                .show()
        }

        dialogB.txtArchive.setOnClickListener {
            popupMore.dismiss()
            MaterialAlertDialogBuilder(activity)
                .setTitle(archiveTitle)
                .setMessage(archiveDescription)
                .setPositiveButton("Yes") { dialog, which ->
                    //api call
                    archiveAPI()
                }
                .setNegativeButton("No") { dialog, which ->
                }
                .show()
        }

        dialogB.txtLeaveGroup.setOnClickListener {
            popupMore.dismiss()
            MaterialAlertDialogBuilder(activity)
                .setTitle(grpTitle)
                .setMessage(grpDesc)
                .setPositiveButton("Yes") { dialog, which ->
                    //api call
                    if (isAdmin == "0" && groupType == "2"){
                        leaveGroupAPI()
                    }
                    if (isAdmin == "1" && groupType == "2"){
                        deleteGroup()
                    }
                }
                .setNegativeButton("No") { dialog, which ->
                }
                .show()
        }

        // Set after the popup is shown; the dismiss listener resets it, whether the popup closes
        // by tapping outside, by an option, or by the more button.
        isShown = true
        popupMore.setOnDismissListener { isShown = false }
    }

    /**
     * The same endpoint handles both archiving and unarchiving, as the popup label suggests. On
     * success the screen closes instead of refreshing.
     */
    fun archiveAPI(){
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = ChatRequest(ChatRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                groupId = groupId
                ))
            compositeDisposable.add(
                apiService.archiveChatAddRemove(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        if (it.status == "1") {
                            finish()
                        } else {
                            checkStatus(it.status, it.message)
                        }

                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * On success the list is reloaded, so the screen shows whatever the server now returns,
     * including the empty-state text if no messages remain.
     */
    fun clearChatAPI(){
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = ChatRequest(ChatRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                groupId = groupId
                ))
            compositeDisposable.add(
                apiService.clearChat(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        if (it.status == "1") {
                            connectMessageList()
                        } else {
                            checkStatus(it.status, it.message)
                        }

                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * On success the screen closes, since the user is no longer part of the group.
     */
    fun leaveGroupAPI(){
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = ChatRequest(ChatRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                groupId = groupId
                ))
            compositeDisposable.add(
                apiService.leaveFromChatGroup(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        if (it.status == "1") {
                            finish()
                        } else {
                            checkStatus(it.status, it.message)
                        }

                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * Deletion goes over the socket, not REST, and shows no progress indicator. Its outcome is
     * handled in the removechatmessagelist branch of onMessage.
     */
    private fun deleteGroup() {
        val obj = JSONObject()
        obj.put(Const.hookMethod, Const.removechatmessagelist)
        obj.put("id", groupId)
        Log.e("ContentValues", "sendMessage: $obj")
        // Send the object as a string
        val jsonString = JsonUtils.toJson(obj)
        WebSocketManager.sendMessage(jsonString)
    }

}
