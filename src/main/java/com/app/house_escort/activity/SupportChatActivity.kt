/*
 * Shows one support ticket and its chat thread for the ticket id passed in the launching Intent
 * under TICKET_ID. On start it fetches the ticket's header and status over REST and asks
 * WebSocketManager for the message history. Frames come back through onMessage, which either
 * replaces chatList wholesale or appends one reply. Text replies are Java-escaped and sent with
 * replyType "1". An image is picked or captured, cropped and uploaded as multipart, and the
 * returned media name is sent with replyType "2". ticketStatus, set by the detail and reopen
 * calls, decides whether the input bar shows and whether tapping the status reopens the ticket.
 */
package com.app.house_escort.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.SupportChatAdapter
import com.app.house_escort.apiCalling.RetrofitClientInstance
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivitySupportChatBinding
import com.app.house_escort.request.TicketDetailRequest
import com.app.house_escort.response.TicketChatListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.app.house_escort.util.JsonUtils
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject

class SupportChatActivity : BaseActivity() {

    val b: ActivitySupportChatBinding by lazy {
        ActivitySupportChatBinding.inflate(layoutInflater)
    }
    /**
     * Built in initView around the same chatList instance, so onMessage changes that list in place
     * and then notifies the adapter.
     */
    lateinit var supportChatAdapter: SupportChatAdapter
    /**
     * Only changed inside runOnUiThread blocks in onMessage, so the adapter always reads it on the
     * main thread.
     */
    var chatList = ArrayList<TicketChatListResponse.Data>()
    var ticketId = ""
    /**
     * Holds the server's status text. "1" is treated as open and every other value as closed, and
     * only "0" lets a tap on txtStatus call ReOpenTicketAPI.
     */
    var ticketStatus = ""

    companion object {

        const val TICKET_ID = "ticket_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        utils.statusBarColor(activity, ContextCompat.getColor(activity, R.color.lightBlue8))
        // Read before initView because TicketDetailAPI, connectChat, sendMsg and ReOpenTicketAPI
        // all put ticketId into their requests.
        ticketId = intent.getStringExtra(TICKET_ID).toString()
        initView()
        clickEvent()
    }

    private fun initView() {
        supportChatAdapter = SupportChatAdapter(activity, chatList)
        b.chatRecycle.adapter = supportChatAdapter
        TicketDetailAPI()
        // The socket is opened after the adapter has been assigned, so an early history frame
        // still finds supportChatAdapter set.
        connectChat()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtStatus.setOnClickListener {
            // A tap does nothing for status "1" or any value other than "0". After a successful
            // reopen ticketStatus is updated, so a second tap on a reopened ticket is ignored.
            if (ticketStatus == "0") {
                ReOpenTicketAPI()
            }
        }
        b.sendImg.setOnClickListener {
            if (b.etMsg.text.toString().trim().isNotEmpty()) {
                // escapeJava turns, for example, a newline into the two characters backslash and
                // n. TicketDetailAPI reverses this with unescapeJava for the title and
                // description. Blank or whitespace-only input sends nothing.
                val escapedMsg = StringEscapeUtils.escapeJava(b.etMsg.text.toString().trim())
                sendMsg(escapedMsg, "1")
            }
        }
        b.attachImg.setOnClickListener {
            selectImage()
        }
    }

    fun TicketDetailAPI() {
        // With no network the call is skipped with no progress and no toast, and the header keeps
        // its layout defaults.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = TicketDetailRequest(
                TicketDetailRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    ticketId = ticketId
                )
            )
            compositeDisposable.add(
                apiService.getTicketDetail(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            utils.dismissProgress()
                            // Any status other than "1" passes the status and message to
                            // checkStatus instead of filling the header.
                            if (response.status == "1") {
                                b.txtId.text = "#" + response.data.id
                                // unescapeJava throws IllegalArgumentException on a malformed
                                // escape such as a backslash-u with too few hex digits, and the
                                // raw text is shown instead.
                                b.txtTitle.text = try {
                                    StringEscapeUtils.unescapeJava(response.data.title)
                                } catch (e: IllegalArgumentException) {
                                    response.data.title
                                }
                                b.txtDescription.text = try {
                                    StringEscapeUtils.unescapeJava(response.data.description)
                                } catch (e: IllegalArgumentException) {
                                    response.data.description
                                }
                                ticketStatus = response.data.status
                                // The input bar (constraintKeyboard) is shown only for status "1"
                                // and hidden for every other value.
                                if (ticketStatus == "1") {
                                    b.txtStatus.text = "Open"
                                    b.txtStatus.setTextColor(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.stsGreen
                                        )
                                    )
                                    b.constraintKeyboard.visibility = View.VISIBLE
                                } else {
                                    b.txtStatus.text = "Closed"
                                    b.txtStatus.setTextColor(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.stsRed
                                        )
                                    )
                                    b.constraintKeyboard.visibility = View.GONE
                                }
                            } else {
                                checkStatus(response.status, response.message)
                            }
                        }) { throwable ->
                        utils.dismissProgress()
                        // Any failure of the request, including a failed parse of the reply,
                        // dismisses the progress and shows the same generic toast.
                        errorToast(getString(R.string.serverNotResponding))
                    })

        }
    }

    private fun connectChat() {
        // This screen takes the socket's frames before asking, so the history is not handed to the screen below.
        WebSocketManager.init(RetrofitClientInstance.SOCKET_URL, this)
        val jsonObj = JSONObject()
        // The request carries only the hook method and ticketId. The answer arrives later in
        // onMessage under the same hook method.
        jsonObj.put(Const.hookMethod, Const.userSupportTicketMessageList)
        jsonObj.put("ticketId", ticketId)
        Log.e(ContentValues.TAG, "connectChat: $jsonObj")
        WebSocketManager.sendMessage(JsonUtils.toJson(jsonObj))
    }

    /**
     * Handles both kinds of reply: escaped text with type "1", or an uploaded media name with type
     * "2". The input is cleared as soon as the frame is handed to WebSocketManager. The message
     * appears in the list only when the server's userSupportTicketReply frame comes back through
     * onMessage.
     */
    private fun sendMsg(des: String, type: String) {
        val jsonObj = JSONObject()
        jsonObj.put(Const.hookMethod, Const.userSupportTicketReply)
        jsonObj.put("ticketId", ticketId)
        jsonObj.put("description", des)
        jsonObj.put("replyType", type)
        Log.e(ContentValues.TAG, "sendMsg: $jsonObj")
        WebSocketManager.sendMessage(JsonUtils.toJson(jsonObj))
        b.etMsg.setText("")
        utils.hideKeyBoardFromView()
    }

    /**
     * Every view and chatList change is posted with runOnUiThread, since frames may arrive on any
     * thread. A history frame replaces the whole list and a reply frame appends one item. Frames
     * with any other hook method change no data but still rerun the empty-state check. Any parse
     * error, including a frame without hookMethod, is logged and dropped.
     */
    override fun onMessage(message: String) {
        try {
            val obj = JSONObject(message)
            if (obj.getString(Const.hookMethod) == Const.userSupportTicketMessageList) {
                Log.e(ContentValues.TAG, "onMessage: $obj")
                val response = Gson().fromJson(message, TicketChatListResponse::class.java)
                runOnUiThread {
                    chatList.clear()
                    chatList.addAll(response.data)
                    supportChatAdapter.notifyDataSetChanged()
                    b.chatRecycle.scrollToPosition(chatList.size - 1)
                    setScrollBottom()
                }
            } else if (obj.getString(Const.hookMethod) == Const.userSupportTicketReply) {
                Log.e(ContentValues.TAG, "onMessage: $obj")
                val data = obj.getJSONObject("data")
                val response = JsonUtils.fromJson(data.toString(), TicketChatListResponse.Data::class.java)
                runOnUiThread {
                    chatList.add(response)
                    // Only this path appends, so the adapter is told through addMessage rather
                    // than by a full refresh.
                    supportChatAdapter.addMessage()
                    b.chatRecycle.scrollToPosition(chatList.size - 1)
                    setScrollBottom()
                }
            }
            runOnUiThread {
                // Evaluated after every frame. For example, a history frame with zero items shows
                // txtNotFound and hides the recycler, and the first reply frame makes the list
                // non-empty and swaps them back.
                if (chatList.isEmpty()) {
                    b.txtNotFound.visibility = View.VISIBLE
                    b.txtNotFound.text =
                        "You haven't chat with customer executive let's have a chat \uD83D\uDE0A"
                    b.chatRecycle.visibility = View.GONE
                } else {
                    b.chatRecycle.visibility = View.VISIBLE
                    b.txtNotFound.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "onMessage: $e")
        }
    }
    private fun setScrollBottom() {
        // Posting waits until the new rows have been laid out, so fullScroll reaches the real
        // bottom of nestedScrollView. Focus then returns to the message input.
        b.nestedScrollView.post {
            b.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            b.etMsg.requestFocus()
        }

    }
    fun uploadMedia() {
        // fileImage is the cropped file set in onActivityResult. When it is null, nothing is
        // uploaded.
        val imageFile = fileImage
        if (imageFile != null) {
            // The file part is named "files" with a wildcard media type. A plain-text part holding
            // "1" is passed alongside it as the first argument to mediaUpload.
            val requestFile: RequestBody =
                RequestBody.create("*/*".toMediaTypeOrNull(), imageFile)
            Log.e("file name", "uploadMedia: $imageFile")
            val photo: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "files",
                    imageFile.name,
                    requestFile
                )
            val role: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
            // Without network the request is skipped silently and no chat message is sent.
            if (utils.isNetworkAvailable()) {
                utils.showProgress()

                compositeDisposable.add(
                    apiService.mediaUpload(role, photo).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            { response ->
                                utils.dismissProgress()
                                if (response.status == "1") {
                                    // Only the first returned entry is used. Its mediaName, not
                                    // the file, is what the chat frame carries.
                                    imageName = response.data.get(0).mediaName
                                    Log.e(
                                        "TAG",
                                        "onResponse: $imageName"
                                    )
                                    sendMsg(imageName, "2")
                                } else {
                                    checkStatus(response.status, response.message)
                                }
                            }) { throwable ->
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A request code of 0 is ignored entirely, before any of the branches below run.
        if (requestCode == 0)
            return
        if (requestCode == GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                val selectedImage = data.data
                // fileImage is set before cropping and replaced by the cropped file in the
                // UCrop.REQUEST_CROP branch below, so the uncropped image is never uploaded.
                fileImage = File(FileUtils.getPath(this, selectedImage))
                beginCrop(selectedImage, activity)
            }
        } else if (requestCode == CAMERA && resultCode == RESULT_OK) {
            // path is taken as the captured image's file. It becomes a file Uri that both resolves
            // to fileImage and is handed to beginCrop.
            val file = File(path)
            val bmOptions = BitmapFactory.Options()
            BitmapFactory.decodeFile(file.absolutePath, bmOptions)
            val imageUri = Uri.fromFile(File(path))
            val cameraImage = File(FileUtils.getPath(this, imageUri))
            fileImage = cameraImage
            beginCrop(imageUri, activity)

        }
        // This check is not chained with else to the branches above. A successful pick or capture
        // starts cropping, and the crop's own result later returns here and triggers uploadMedia.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null) {
                    val srcImage = File(resultUri.path)
                    fileImage = srcImage
                    uploadMedia()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // On a crop error the error message is shown as a toast and nothing is uploaded. A
                // cancelled crop does nothing.
                val cropError = UCrop.getError(data!!)
                utils.showToast(cropError!!.message)
            }
        }
    }

    /**
     * Sends the same request body as TicketDetailAPI, but to reopenTicket. Only ticketStatus, the
     * status view and the input bar are refreshed, not the title or description.
     */
    fun ReOpenTicketAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = TicketDetailRequest(
                TicketDetailRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    ticketId = ticketId
                )
            )
            compositeDisposable.add(
                apiService.reopenTicket(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            utils.dismissProgress()
                            if (response.status == "1") {
                                // The status comes from the server's reply, so if it is still not
                                // "1" the input bar stays hidden.
                                ticketStatus = response.data.status
                                if (ticketStatus == "1") {
                                    b.txtStatus.text = "Open"
                                    b.txtStatus.setTextColor(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.stsGreen
                                        )
                                    )
                                    b.constraintKeyboard.visibility = View.VISIBLE
                                } else {
                                    b.txtStatus.text = "Closed"
                                    b.txtStatus.setTextColor(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.stsRed
                                        )
                                    )
                                    b.constraintKeyboard.visibility = View.GONE
                                }
                            } else {
                                checkStatus(response.status, response.message)
                            }
                        }) { throwable ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })

        }
    }
}
