/*
 * Lets a user create a blog post or edit an existing one, with a cover image, a gallery of images
 * or videos, a title and a description, and saves it through apiService.saveUserBlog. Picked
 * images go through UCrop before upload, while videos are uploaded straight away; onActivityResult
 * routes each picker result and ends in uploadMedia. Each upload's returned media name either
 * becomes the cover (image) or is appended to mediaList, depending on the isCover flag set just
 * before the picker opens. mediaList begins with a placeholder entry, dummyData, that the gallery
 * adapter shows, and saveBlogAPI strips it from the copy it sends.
 */
package com.app.house_escort.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.BlogGalleryAdapter
import com.app.house_escort.databinding.ActivityCreateBlogBinding
import com.app.house_escort.request.MediaModel
import com.app.house_escort.request.SaveBlogRequest
import com.app.house_escort.response.BlogDetailResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateBlogActivity : BaseActivity() {
    val b: ActivityCreateBlogBinding by lazy {
        ActivityCreateBlogBinding.inflate(layoutInflater)
    }
    lateinit var blogGalleryAdapter: BlogGalleryAdapter
    /**
     * Gallery entries shared with BlogGalleryAdapter. The placeholder is added first and real
     * media follow, so a size of 1 means no gallery media yet.
     */
    var mediaList = ArrayList<MediaModel>()
    /**
     * Empty for a new blog. In edit mode it is set from the parsed blog so the save request
     * carries the existing id.
     */
    var blogId = ""
    var isEdit = false
    /**
     * Decides where the next upload result goes: true puts it on the cover, false appends it to
     * mediaList. It is set by the cover click or by a gallery tile click just before a picker
     * opens, and read when the upload response arrives.
     */
    var isCover = true
    /**
     * Server media name of the cover, sent in the save request. It stays empty until a cover is
     * uploaded or loaded in edit mode.
     */
    var image = ""
    /**
     * Placeholder tile kept in mediaList for the adapter and removed from the list sent to the
     * server.
     */
    val dummyData = MediaModel("123", "")
    var data = ""
    var blogImageList = ArrayList<BlogDetailResponse.Data.BlogMedia>()
    lateinit var blogData: BlogDetailResponse.Data

    /**
     * Intent extra keys. IS_EDIT holds a boolean and BLOG_DATA holds a JSON string of
     * BlogDetailResponse.Data.
     */
    companion object {
        const val IS_EDIT = "is_edit"
        const val BLOG_DATA = "blog_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Read before initView, which branches on isEdit to prefill the form.
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        initView()
        clickEvent()
    }

    private fun initView() {
        // Role "2" sees only the single upload button; any other role sees the button row with
        // publish and draft.
        if (role == "2") {
            b.llBtn.visibility = View.GONE
            b.txtUpload.visibility = View.VISIBLE
        } else {
            b.llBtn.visibility = View.VISIBLE
            b.txtUpload.visibility = View.GONE
        }
        // Added before any existing media so the placeholder sits at index 0.
        mediaList.add(dummyData)
        if (isEdit) {
            data = intent.getStringExtra(BLOG_DATA).toString()
            // The form is prefilled from the JSON passed by the caller, and the cover name is kept
            // in image so a save without a new cover keeps it.
            blogData = Gson().fromJson(data, BlogDetailResponse.Data::class.java)
            blogId = blogData.id
            Glide.with(activity)
                .load(blogData.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder)
                .into(b.coverImg)
            image = blogData.image
            blogImageList.addAll(blogData.blogMedia)
            // the first blog media entry is not added to the gallery list
            for (i in blogImageList.indices)
                if (i != 0) {
                    val model = MediaModel(
                        blogImageList[i].mediaName,
                        blogImageList[i].videoThumbImgName
                    )
                    mediaList.add(model)
                }
            b.etTitle.setText(blogData.title)
            b.etDesc.setText(blogData.description)
        }
        blogGalleryAdapter = BlogGalleryAdapter(activity, mediaList, object : BlogGalleryAdapter.OnClick {
            @SuppressLint("NotifyDataSetChanged")
            override fun onImgClick(pos: Int, isRemove: Boolean) {
                // A remove tap drops the entry at pos. Any other tap clears isCover, so the picked
                // file is appended to the gallery instead of replacing the cover.
                if (isRemove) {
                    mediaList.removeAt(pos)
                    blogGalleryAdapter.notifyDataSetChanged()
                } else {
                    isCover = false
                    selectImageVideo()
                }
            }
        })
        b.galleryRecycle.adapter = blogGalleryAdapter
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtUpload.setOnClickListener {
            if (isValid()) {
                // Sends the same status "1" as the publish button, after the same validation.
                saveBlogAPI("1")
            }
        }
        b.txtPublish.setOnClickListener {
            if (isValid()) {
                saveBlogAPI("1")
            }
        }
        b.txtAddDraft.setOnClickListener {
            // Drafts are saved with status "0" and skip isValid, so empty fields may be sent.
            saveBlogAPI("0")
        }
        b.coverImg.setOnClickListener {
            isCover = true
            selectImage()
        }
    }

    fun saveBlogAPI(status: String) {
        // When the network check fails, nothing is sent from here.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The placeholder tile is left out of a copy of mediaList so it is never sent with the
            // blog media. mediaList itself keeps it, even if the request fails.
            val sendList = ArrayList(mediaList)
            sendList.remove(dummyData)
            // The request carries the token from prefs, blogId (empty for a new blog), the status,
            // the cover name, the gallery list and the trimmed title and description.
            val request = SaveBlogRequest(
                SaveBlogRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    blogId,
                    status,
                    image,
                    sendList,
                    b.etTitle.text.toString().trim(),
                    b.etDesc.text.toString().trim()
                )
            )
            compositeDisposable.add(
                apiService.saveUserBlog(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // On status "1" the screen closes. Any other status goes to checkStatus
                        // with the server message, and the form stays open.
                        if (it.status == "1") {
                            finish()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(
                            getString(R.string.serverNotResponding)
                        )
                    })
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun uploadMedia() {
        // Does nothing when no file has been picked or when offline. onActivityResult sets
        // fileImage before each call.
        if (fileImage != null) {
            val fileRequestBody = fileImage!!.asRequestBody("*/*".toMediaTypeOrNull())
            Log.e("file name", "uploadMedia: $fileImage")
            // for sending file to server
            val filePart =
                MultipartBody.Part.createFormData("files", fileImage!!.name, fileRequestBody)
            // for sending plain text
            val requestBody = "1".toRequestBody("text/plain".toMediaTypeOrNull())
            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(requestBody, filePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            utils.dismissProgress()
                            if (it.status == "1") {
                                // Only the first returned item is used. isCover, set when the
                                // picker was opened, picks the target.
                                if (isCover) {
                                    image = it.data[0].mediaName
                                    Log.e("TAG", "onResponse: $imageName")
                                    Glide.with(activity).load(it.data[0].medialThumUrl)
                                        .placeholder(R.drawable.placeholder)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                                        .into(b.coverImg)
                                } else {
                                    val model = MediaModel(
                                        it.data[0].mediaName,
                                        it.data[0].videoThumbImgName
                                    )
                                    mediaList.add(model)
                                    blogGalleryAdapter.notifyDataSetChanged()
                                }
                            } else {
                                checkStatus(it.status, it.message)
                            }
                        }, {
                            utils.dismissProgress()
                            Log.e(TAG, "uploadMedia: ${it.message}")
                            errorToast(
                                getString(R.string.serverNotResponding)
                            )
                        })
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code of 0 is ignored before any branch runs.
        if (requestCode == 0) return
        // Image picks go to UCrop first. uploadMedia runs later, from the crop-result branch
        // below, with the cropped file.
        if (requestCode == GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                val selectedImage = FileUtils.getPath(this, contentURI)
                fileImage = File(selectedImage)
                beginCrop(contentURI, activity)
            }
        } else if (requestCode == CAMERA && resultCode == RESULT_OK) {
            // The camera result has no URI in the intent, so the URI is built from the path field.
            val contentURI : Uri? = Uri.fromFile(path?.let { File(it) })
            val selectedImage = FileUtils.getPath(this, contentURI)
            fileImage = File(selectedImage)
            beginCrop(contentURI, activity)
        } else if (requestCode == GALLERY_VIDEO && resultCode == RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                val duration: Int = FileUtils.getMediaDuration(FileUtils.getPath(activity,contentURI))
                // Used only for logging. The integer division strips whole hours, so a duration of
                // 3725 gives 3725 - 3600 = 125, then 125 / 60 = 2.
                val minutes = (duration - duration / 3600 * 3600) / 60
                Log.e("minutes", "onActivityResult: $minutes")
                Log.e("duration", "onActivityResult: $duration")
                // A duration above 60 is rejected with a warning and nothing is uploaded. A
                // duration of 60 or less proceeds.
                if (duration>60) {
                    warningToast("Video must be less than 1 min")
                } else {
                    try {
                        val path: String? = FileUtils.getPath(activity,contentURI)
                        fileImage = File(path)
                        Log.e("mCurrentPhotoPath", "catch  $fileImage")
                        uploadMedia()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorToast("Unable to read the selected video")
                    }
                }
            }
        } else if (requestCode == CAMERA_VIDEO && resultCode == RESULT_OK) {
            // A recorded video skips the duration check and is uploaded straight away. A failure
            // to resolve its path is caught and shown as an error toast.
            try {
                val path: String? = FileUtils.getPath(activity,data!!.data)
                fileImage = File(path)
                uploadMedia()
            } catch (e: Exception) {
                e.printStackTrace()
                errorToast("Unable to read the selected video")
            }
        }
        // This is a separate if, not another else-if, so a crop result is checked even though none
        // of the picker branches above matched it.
        if (requestCode == UCrop.REQUEST_CROP) {
            when (resultCode) {
                RESULT_OK -> {
                    val resultUri = UCrop.getOutput(data!!)
                    if (resultUri != null) {
                        val selectedImage = resultUri.path.toString()
                        fileImage = File(selectedImage)
                        uploadMedia()
                    }
                }
                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(data!!)
                    // A crop error only shows its message. fileImage keeps the uncropped file, but
                    // no upload starts.
                    utils.showToast(cropError!!.message)
                }
            }
        }
    }

    fun isValid(): Boolean {
        val errorMsg = when {
            // Checks run in order and only the first failure is reported. Media passes if a cover
            // name is set or if mediaList holds more than the placeholder. For example, no cover
            // with mediaList [dummyData] fails.
            image.isEmpty() && mediaList.size < 2 -> {
                "Please upload blog image"
            }
            b.etTitle.text.toString().trim().isEmpty() -> {
                b.etTitle.requestFocus()
                "Please enter blog title"
            }
            b.etDesc.text.toString().trim().isEmpty() -> {
                b.etDesc.requestFocus()
                "Please enter blog Description"
            }
            else -> ""
        }
        // Only a failing check hides the keyboard and shows the warning. The field that failed has
        // already taken focus inside the when.
        if (errorMsg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(errorMsg)
        }
        // True only when every check passed and errorMsg stayed empty.
        return errorMsg.trim().isEmpty()
    }

}
