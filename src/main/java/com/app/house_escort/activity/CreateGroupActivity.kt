/*
 * Builds a chat group: it pages through a searchable user list from getUserConnectList, lets the
 * user tick members, optionally picks, crops and uploads an image, then submits the group.
 * onResume and the search box reload page one and clear the list, while scrolling to the bottom
 * appends the next page; isClearList tells the shared response handler which of the two to do. The
 * adapter reports ticks through groupMemberAddRemove, which edits groupMemberId, the same list the
 * adapter holds and the one sent on create. The image path runs from the gallery or camera result
 * to the crop, then to uploadMedia, whose returned media name is kept in imageName for
 * createChatGroupAPI.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.app.house_escort.R
import com.app.house_escort.adapter.AddMemberAdapter
import com.app.house_escort.databinding.ActivityCreateGroupBinding
import com.app.house_escort.interface_class.GroupMemberAddRemove
import com.app.house_escort.request.ConnectRequest
import com.app.house_escort.request.CreateChatGroupRequest
import com.app.house_escort.response.ConnectResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateGroupActivity : BaseActivity(), GroupMemberAddRemove {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate, before any
     * listener can fire.
     */
    val b: ActivityCreateGroupBinding by lazy { ActivityCreateGroupBinding.inflate(layoutInflater) }
    lateinit var addMemberAdapter: AddMemberAdapter
    /**
     * Shared by reference with the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    val memberList = ArrayList<ConnectResponse.Data>()
    /**
     * Ids of ticked members; this same instance goes to the adapter and into the create request.
     */
    val groupMemberId = ArrayList<String>()
    /**
     * True makes the next successful list response replace memberList; false appends to it for
     * paging.
     */
    var isClearList: Boolean = true
    /**
     * Starts at 1, so scroll paging stays idle until a response reports more pages.
     */
    var totalPage: Int = 1
    var pageNum: Int = 1
    var search: String = ""
    var groupId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so the first load happens here; ticked ids in
        // groupMemberId survive each reload.
        pageNum = 1
        isClearList = true
        getConnectListAPI()
    }

    private fun initView() {

        addMemberAdapter = AddMemberAdapter(activity, memberList, groupMemberId)
        b.memberRecycle.adapter = addMemberAdapter
        addMemberAdapter.setUserGroupMemberAddRemove(this)

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Diff is zero when the last child's bottom meets the visible bottom edge. Example:
            // child bottom 2000, view height 800 and scrollY 1200 give 2000 - 2000 = 0, so the
            // next page is requested.
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // With totalPage 3, pages 2 and 3 are fetched in turn, then paging stops once
                // pageNum equals 3.
                if (pageNum != totalPage) {
                    pageNum += 1
                    isClearList = false
                    getConnectListAPI()
                }
            }
        }

        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Emptying the box, or leaving only spaces, reloads the unfiltered list at once;
                // typed text is applied only on the search key.
                if (TextUtils.isEmpty(p0.toString().trim())) {
                    search = ""
                    pageNum = 1
                    isClearList = true
                    getConnectListAPI()
                }
            }
        })

        b.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = b.etSearch.text.toString().trim()
                pageNum = 1
                isClearList = true
                getConnectListAPI()
            }
            // Returning false leaves the key event to the default handling as well.
            false
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtCreate.setOnClickListener {
            // The name is checked first, then at least one member; an image is optional.
            if (b.etName.text.toString().trim().isEmpty()) {
                warningToast("Please enter group name")
            } else if (groupMemberId.isEmpty()) {
                warningToast("Please add at-least one group member")
            } else {
                createChatGroupAPI()
            }
        }
        b.txtAdd.setOnClickListener {
            selectImage()
        }
        b.txtRemove.setOnClickListener {
            // With imageName cleared, the create request carries no image, and loading an empty
            // source shows the placeholder.
            imageName = ""
            Glide.with(this).load("").placeholder(R.drawable.user_placeholder).into(b.userImg)
        }
    }

    fun getConnectListAPI() {
        // Offline, nothing is sent and no message is shown.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request =
                ConnectRequest(
                    ConnectRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        "2",
                        search,
                        "",
                        pageNum,
                        ""
                    )
                )

            compositeDisposable.add(
                apiService.getUserConnectList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // "1" fills the list, "6" hides it and shows the server message while
                        // memberList keeps its old items, and any other status goes to
                        // checkStatus.
                        when (it.status) {
                            "1" -> {
                                b.memberRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                if (isClearList) {
                                    memberList.clear()
                                }
                                // totalPages arrives as text and must hold a whole number for
                                // parseInt.
                                totalPage = Integer.parseInt(it.totalPages)
                                memberList.addAll(it.data)
                                addMemberAdapter.notifyDataSetChanged()
                            }

                            "6" -> {
                                b.memberRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Called by the adapter on each tick. Add does not check for duplicates, and remove drops only
     * the first match; the refresh redraws the ticks.
     */
    override fun groupMemberAddRemove(id: String, isAdd: Boolean) {
        if (isAdd) {
            groupMemberId.add(id)
        } else {
            groupMemberId.remove(id)
        }

        addMemberAdapter.notifyDataSetChanged()
    }

    fun uploadMedia() {
        if (fileImage != null) {
            // The file goes as one multipart part named "files" with a generic type, next to a
            // plain-text field holding "1".
            val type = "*/*".toMediaTypeOrNull()
            val file = fileImage!!
            val fileBody: RequestBody = file.asRequestBody(type)
            Log.e("file name", "uploadMedia: $fileImage")

            val filePart: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", file.name, fileBody)


            val status = "1".toRequestBody("text/plain".toMediaTypeOrNull())

            if (utils.isNetworkAvailable()) {
                utils.showProgress()

                compositeDisposable.add(
                    apiService.mediaUpload(status, filePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            utils.dismissProgress()
                            when (it.status) {
                                "1" -> {
                                    // Only the first returned item is used: its media name is kept
                                    // for the create request and its thumbnail URL is shown.
                                    imageName = it.data[0].mediaName
                                    Glide.with(this).load(it.data[0].medialThumUrl)
                                        .placeholder(R.drawable.user_placeholder).into(b.userImg)
                                    Log.e("TAG", "onResponse: $imageName")
                                }

                                else -> {
                                    checkStatus(it.status, it.message)
                                }
                            }
                        }, {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        })
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A request code of 0 ends handling here.
        if (requestCode == 0) {
            return
        } else if (requestCode == GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                val photoUri = data.data

                // fileImage points at the picked file until a successful crop replaces it.
                fileImage = File(FileUtils.getPath(this, photoUri))
                beginCrop(photoUri, activity)
            }
        } else if (requestCode == CAMERA && resultCode == RESULT_OK) {
            val file = File(path)
            val contentUri = Uri.fromFile(File(path))
            fileImage = File(FileUtils.getPath(this, contentUri))
            beginCrop(contentUri, activity)
        }

        // A separate if rather than else-if, because the crop result comes in a later call with
        // its own request code.
        if (requestCode == UCrop.REQUEST_CROP) {

            when (resultCode) {
                RESULT_OK -> {
                    val resultUri = UCrop.getOutput(data!!);
                    if (resultUri != null) {
                        // The cropped output replaces fileImage before the upload, so the server
                        // gets the cropped image.
                        fileImage = File(resultUri.path!!)
                        uploadMedia()
                    }
                }

                // A failed crop shows the crop error's message and uploads nothing.
                UCrop.RESULT_ERROR -> {
                    val error = UCrop.getError(data!!)
                    utils.showToast(error!!.message)

                }

            }

        }
    }

    fun createChatGroupAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Sends groupId, the trimmed name, imageName (which stays as set if no upload ran),
            // "1", the stored token and the ticked ids.
            val request = CreateChatGroupRequest(
                CreateChatGroupRequest.Data(
                    groupId,
                    b.etName.text.toString().trim(),
                    imageName,
                    "1",
                    pref.getString(Const.token).toString(),
                    groupMemberId
                )
            )

            compositeDisposable.add(
                apiService.createChatGroup(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {

                            "1" -> {
                                // On success the activity closes without passing a result back.
                                finish()
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
