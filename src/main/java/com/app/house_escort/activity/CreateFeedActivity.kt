/*
 * Builds the screen for creating a new feed post or editing an existing one, with a description
 * field and a media gallery. The gallery and the save request share one list, mediaList. Picked or
 * captured media go through crop (photos only) and then an upload call, and each uploaded item is
 * added to mediaList. Saving sends the escaped description and mediaList, then closes the screen
 * when the server reports status "1".
 */
package com.app.house_escort.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.app.house_escort.R
import com.app.house_escort.adapter.BlogGalleryAdapter
import com.app.house_escort.databinding.ActivityCreateFeedBinding
import com.app.house_escort.request.MediaModel
import com.app.house_escort.request.SaveFeedRequest
import com.app.house_escort.response.FeedListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.text.StringEscapeUtils

class CreateFeedActivity : BaseActivity() {

    /**
     * Inflated on first access; onCreate hands its root to setContentView, so every view reference
     * below depends on that having run first.
     */
    val b by lazy {
        ActivityCreateFeedBinding.inflate(layoutInflater)
    }

    var isEdit = false
    /**
     * Assigned only in edit mode, so any read while isEdit is false throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedData : FeedListResponse.Data
    /**
     * Stays empty for a new feed and is sent unchanged in the save request.
     */
    var feedId = ""

    /**
     * Index 0 holds dummyData. Existing feed media follow in server order, and each upload is
     * appended at the end.
     */
    var mediaList = ArrayList<MediaModel>()
    val dummyData = MediaModel("123", "")
    lateinit var blogGalleryAdapter: BlogGalleryAdapter
    var data = ""
    var feedImageList = ArrayList<FeedListResponse.Data.Media>()

    companion object {
        const val IS_EDIT = "is_edit"
        const val FEED_DATA = "feed_data"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)


        // Must be read before initView, which branches on it.
        isEdit = intent.getBooleanExtra(IS_EDIT, false)

        initView()
        clickEvent()
    }


    private fun initView() {

        // Added first so dummyData sits at index 0 ahead of any existing media.
        mediaList.add(dummyData)
        if (isEdit) {
            data = intent.getStringExtra(FEED_DATA).toString()
            feedData = Gson().fromJson(data,FeedListResponse.Data::class.java)
            feedId = feedData.userFeedId

            feedImageList.addAll(feedData.media)

            // Each server media entry becomes a MediaModel built from its mediaName and
            // videoImage.
            for (i in 0 until feedImageList.size){
                var model = MediaModel(
                    feedImageList[i].mediaName,feedImageList[i].videoImage)
                mediaList.add(model)
            }
            // Reverses the escapeJava applied in saveFeedAPI; if unescaping throws, the raw stored
            // description is shown instead.
            b.etDesc.setText(try {
                StringEscapeUtils.unescapeJava(feedData.description)
            } catch (e: IllegalArgumentException) {
                feedData.description
            })
            b.txtUpload.text = "Update"
        }

        blogGalleryAdapter =
            BlogGalleryAdapter(activity,mediaList,object : BlogGalleryAdapter.OnClick{
                override fun onImgClick(pos: Int, isRemove: Boolean) {


                    // A remove tap drops the entry at pos and redraws the whole list; any other
                    // tap starts media selection.
                    if (isRemove){
                        mediaList.removeAt(pos)
                        blogGalleryAdapter.notifyDataSetChanged()
                    }else{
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

            // The request is sent only when the description or at least one media item is present.
            if (isValid()) {
               saveFeedAPI()
            }
        }

    }


    /**
     * Does nothing without a network. dummyData is taken out before the request, so [dummy, A, B]
     * is sent as [A, B]; on a failed status or error it is put back at index 0, giving [dummy, A,
     * B] again.
     */
    fun saveFeedAPI() {

        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            mediaList.remove(dummyData)
            val token = pref.getString(Const.token).toString()


            val data = SaveFeedRequest.Data(
                "1", token, feedId, mediaList, StringEscapeUtils.escapeJava(b.etDesc.text.toString().trim()),
                "1")

            val request = SaveFeedRequest(data)
            compositeDisposable.add(
                apiService.saveUserFeed(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { success ->
                            utils.dismissProgress()
                            // Only status "1" counts as success and closes the screen; any other
                            // status is passed to checkStatus.
                            if (success.status == "1") {
                                finish()
                            } else {
                                mediaList.add(0, dummyData)
                                checkStatus(success.status, success.message)
                            }
                        },
                        { error ->
                            utils.dismissProgress()
                            mediaList.add(0, dummyData)
                            errorToast(getString(R.string.serverNotResponding))
                        })
            )
        }
    }


    /**
     * Runs only when fileImage is set. The file is sent as the multipart part "files" with a
     * wildcard type, together with a plain-text part "1".
     */
    fun uploadMedia(){
        if (fileImage != null) {
            Log.e("file name", "uploadMedia: " + fileImage)

            val requestFile: RequestBody =
                RequestBody.create("*/*".toMediaTypeOrNull(), fileImage!!)
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("files", fileImage!!.name, requestFile)
            val type= RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(
                apiService.mediaUpload(type,body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { success ->
                            utils.dismissProgress()
                            if (success.status == "1") {

                               // Only the first returned entry is used; its name and thumbnail
                               // name become a new gallery item at the end of mediaList.
                               var model = MediaModel(success.data[0].mediaName,success.data[0].videoThumbImgName)
                                mediaList.add(model)
                                blogGalleryAdapter.notifyDataSetChanged()


                            } else {
                                checkStatus(success.status, success.message)
                            }
                        },
                        { error ->
                            utils.dismissProgress()
                            Log.e(TAG, "uploadMedia: " + error.message)
                            errorToast(getString(R.string.serverNotResponding))
                        })
            )
         }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 returns at once, which also skips the crop handling further down.
        if (requestCode == 0) {
            return
        } else if (requestCode == GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                val selectedImageUri = data.data

                val selectedUri = FileUtils.getPath(this, selectedImageUri)

                fileImage = File(selectedUri)
                beginCrop(selectedImageUri, activity)
            }

        } else if (requestCode == CAMERA && resultCode == RESULT_OK) {
            val file = File(path)
            val options=  BitmapFactory.Options()
            BitmapFactory.decodeFile(file.absolutePath, options)

            // The captured photo at path is turned into a file Uri and sent to the cropper the
            // same way as a gallery image.
            val pictureWithBackgroundFileUri: Uri = Uri.fromFile(File(path))
           val cameraSelectedUri = FileUtils.getPath(this, pictureWithBackgroundFileUri)
            fileImage = File(cameraSelectedUri)
            beginCrop(pictureWithBackgroundFileUri, activity)
        }  else if (requestCode == GALLERY_VIDEO && resultCode == RESULT_OK) {
            if (data != null) {

                val selectedVideo = data.data

                // minutes is computed only for logging; for a duration of 3725 it gives (3725 −
                // 3600) / 60 = 2.
                val duration = FileUtils.getMediaDuration(FileUtils.getPath(activity,selectedVideo))

                val minutes = ((duration - (duration / 3600L) * 3600L) / 60L).toInt()
                Log.e("minutes", "onActivityResult: $minutes" )
                Log.e("duration", "onActivityResult: $duration" )
                // Any duration above 60 is refused with a warning; exactly 60 passes and is
                // uploaded straight away, with no crop step.
                if (duration > 60){
                    warningToast("Video must be less than 1 min")
                }else{
                    try {

                        fileImage = File(FileUtils.getPath(activity,selectedVideo))

                        Log.e("mCurrentPhotoPath", "catch  " + fileImage)

                        uploadMedia()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        warningToast("Unable to read the selected video")
                    }
                }


            }
        } else if (requestCode == CAMERA_VIDEO && resultCode == RESULT_OK) {                                //Camera Video
            try {
                // A null data throws here, and the catch below tells the user.
                val selectedVideo = data!!.data

                // Unlike gallery videos, camera videos skip the duration check.
                fileImage = File(FileUtils.getPath(activity,selectedVideo))
                uploadMedia()
            } catch (e: Exception) {
                e.printStackTrace()
                warningToast("Unable to read the selected video")
            }
        }


        //CropImage
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null) {
                    fileImage = File(resultUri.path)
                    uploadMedia()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // On a crop error, the cropper's error message is shown as a toast.
                val error = UCrop.getError(data!!)

                utils.showToast(error!!.message)
            }
        }
    }

    /**
     * Fails only when the trimmed description is empty and mediaList holds just one entry. Blank
     * text with [dummy] gives the warning; blank text with [dummy, A] passes.
     */
    fun isValid():Boolean {
        var ErrorMessage = ""

        when {
            b.etDesc.text.toString().trim().isEmpty() && mediaList.size < 2 -> ErrorMessage = "Please upload feed image either feed Description"

        }

        // The keyboard is hidden before the warning so that the toast is not covered.
        if ((ErrorMessage.trim()).isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(ErrorMessage)
        }
        return (ErrorMessage.trim()).isEmpty()
    }
}
