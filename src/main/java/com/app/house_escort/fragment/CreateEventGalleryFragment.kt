/*
 * Lets the user choose one cover image and any number of extra images for an event, crop each one
 * and upload it, then go on to the overview step. A tap sets isCover and calls selectImage; the
 * picker or camera result comes back in onActivityResult, goes through a UCrop crop, and
 * uploadMedia sends the cropped file. The server's media name is stored in the companion state of
 * CreateEventActivity (coverImageName, otherImage), which the adapter and isValid read. That state
 * outlives this fragment, so images already uploaded are shown again when the view is rebuilt.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.house_escort.R
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.adapter.EventGalleryAdapter
import com.app.house_escort.databinding.FragmentCreateEventGalleryBinding
import com.app.house_escort.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateEventGalleryFragment : BaseFragment() {
    lateinit var eventGalleryAdapter: EventGalleryAdapter
    /**
     * Inflated lazily and reused, so onCreateView returns the same root view each time it runs for
     * this instance.
     */
    val b: FragmentCreateEventGalleryBinding by lazy {
        FragmentCreateEventGalleryBinding.inflate(layoutInflater)
    }
    /**
     * Chooses where the next successful upload is stored. It must be set before selectImage,
     * because uploadMedia reads it only after the async upload finishes.
     */
    var isCover: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    private fun initView() {
        (activity as CreateEventActivity).checkTitle()
        // An empty name means no cover has been uploaded yet, so the placeholder layout is left as
        // it is.
        if (CreateEventActivity.coverImageName.isNotEmpty()) {
            Glide.with(activity!!).load("https://media-host.example/assets/uploads/" + CreateEventActivity.coverImageName)
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(b.coverImg)
        }
        // The adapter is given CreateEventActivity.otherImage directly, so adding to or removing
        // from that list followed by notifyDataSetChanged is what refreshes the grid.
        eventGalleryAdapter = EventGalleryAdapter(
            activity!!,
            CreateEventActivity.otherImage,
            object : EventGalleryAdapter.OnClick {
                override fun onImgClick(pos: Int, isRemove: Boolean) {
                    // The adapter sends both remove taps and add taps here; isRemove tells them
                    // apart. Removing drops the name only from the local list.
                    if (isRemove) {
                        CreateEventActivity.otherImage.removeAt(pos)
                        eventGalleryAdapter.notifyDataSetChanged()
                    } else {
                        isCover = false
                        selectImage()
                    }
                }
            })
        b.galleryRecycle.adapter = eventGalleryAdapter
    }

    private fun clickEvent() {
        b.coverImg.setOnClickListener {
            isCover = true
            selectImage();
        }
        b.txtNext.setOnClickListener {
            if (isValid())
                (activity as CreateEventActivity).replaceFragment(CreateEventOverviewFragment())
        }
    }

    /**
     * Sends fileImage as a multipart part named "files" alongside a plain-text field set to "1".
     * Nothing is sent if fileImage is null or the network is unavailable.
     */
    fun uploadMedia() {
        if (fileImage != null) {
            val photo: RequestBody =
                RequestBody.create("*/*".toMediaTypeOrNull(), fileImage!!)
            Log.e("file name", "uploadMedia: " + fileImage.toString() )
            val picFileToUpload =
                MultipartBody.Part.createFormData("files", fileImage!!.name, photo)
            val otherData = RequestBody.create("text/plain".toMediaTypeOrNull(), "1");

            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(apiService.mediaUpload(otherData,picFileToUpload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()
                        // Only the first entry of response.data is used, so one upload gives one
                        // stored name.
                        if (response.status == "1") {
                            // A cover upload replaces coverImageName and shows the returned
                            // thumbnail URL. An extra image appends its media name to otherImage
                            // instead.
                            if (isCover) {
                                CreateEventActivity.coverImageName =
                                    response.data[0].mediaName
                                Log.e("TAG", "onResponse: " + imageName)

                                Glide.with(activity!!)
                                    .load(response.data[0].medialThumUrl)
                                    .placeholder(R.drawable.placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .centerCrop()
                                    .into(b.coverImg)
                            } else {
                                val mediaUrl = response.data[0].mediaName
                                CreateEventActivity.otherImage.add(
                                    mediaUrl
                                )
                                eventGalleryAdapter.notifyDataSetChanged()
                            }
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { e ->
                        utils.dismissProgress()
                        Log.e(TAG, "uploadMedia: " + e.message)
                        errorToast(getString(R.string.serverNotResponding))
                    })
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A requestCode of 0 ends handling here, before the crop checks are reached.
        if (requestCode == 0) {
            return
        }
        // The picked content Uri is resolved to a file path for fileImage, and the original Uri is
        // passed on to cropping.
        if (requestCode == GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                fileImage = File(FileUtils.getPath(activity, contentURI))
                beginCrop(contentURI, activity!!)
            }
        } else if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera branch builds a file Uri from path, so path must have been set before the
            // camera was launched.
            val file: File = File(path!!)
            val options: BitmapFactory.Options = BitmapFactory.Options()
            BitmapFactory.decodeFile(file.absolutePath, options)
            val uri = Uri.fromFile(File(path!!))
            fileImage = File(FileUtils.getPath(activity, uri))
            beginCrop(uri, activity!!)
        }
        // After a successful crop, fileImage is replaced with the cropped output, which is the
        // file uploadMedia sends.
        if (requestCode == UCrop.REQUEST_CROP) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = UCrop.getOutput(data!!)
                    if (resultUri != null) {
                        fileImage = File(resultUri.path)
                        uploadMedia()
                    }
                }

                UCrop.RESULT_ERROR -> {
                    val error = UCrop.getError(data!!)
                    utils?.showToast(error!!.message)
                }
            }
        }
    }

    /**
     * Checks the cover first and the extra images second, so only one warning is shown. For
     * example, with coverImageName "a.jpg" and an empty otherImage, msg becomes "Please upload
     * event other images" and the result is false.
     */
    fun isValid(): Boolean {
        var msg = ""
        if (CreateEventActivity.coverImageName.isEmpty()) {
            msg = "Please upload event cover image"
        } else if (CreateEventActivity.otherImage.isEmpty()) {
            msg = "Please upload event other images"
        }
        // The trim removes leading and trailing characters at or below a space, so a message made
        // only of spaces would count as no message.
        if (msg.trim { it <= ' ' }.isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        return msg.trim { it <= ' ' }.isEmpty()
    }
}
