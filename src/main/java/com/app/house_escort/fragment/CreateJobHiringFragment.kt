/*
 * Collects the hiring step of job creation: the hire type (auto or manual), media files and
 * additional documents, all held in shared lists and fields on CreateJobActivity. Each list gets a
 * fixed entry named "123" while this screen is shown, and that entry is removed again before the
 * next fragment replaces this one. Tapping an adapter item either removes that entry or opens a
 * picker. The picker result returns through onActivityResult: images are cropped with UCrop first,
 * while videos and PDFs are uploaded directly. uploadMedia sends the chosen file to the server and
 * adds the returned name to the list that isMedia selects.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.text.HtmlCompat

import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.adapter.DocumentJobAdapter
import com.app.house_escort.adapter.MediaJobAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.DialogDetailBinding
import com.app.house_escort.databinding.FragmentCreateJobHiringBinding
import com.app.house_escort.request.AdditionalDocModel
import com.app.house_escort.request.MediaModel
import com.app.house_escort.util.FileUtils
import com.yalantis.ucrop.UCrop

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateJobHiringFragment : BaseFragment() {
    /**
     * The lazy delegate caches the binding, so onCreateView and every later access to b use the
     * same views.
     */
    val b by lazy { FragmentCreateJobHiringBinding.inflate(layoutInflater) }

    lateinit var mediaJobAdapter: MediaJobAdapter
    lateinit var documentJobAdapter: DocumentJobAdapter
    /**
     * The adapter click sets this flag just before it opens a picker, and the upload response
     * reads it to decide which list gets the new entry. The most recently opened picker therefore
     * decides where the file ends up.
     */
    var isMedia = true
    /**
     * remove() finds these entries through the models' equals, and the fixed entries are removed
     * the same way in initView and on Next.
     */
    val dummyData = MediaModel("123","")
    val dummyDoc = AdditionalDocModel("123")
    lateinit var popupDetail: PopupWindow
    /**
     * This is true from the moment detailPopup shows a popup until that popup's dismiss listener
     * runs.
     */
    var isShown=false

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
        (activity as CreateJobActivity).checkTitle()


        // Removing before adding keeps at most one fixed entry in each list when initView runs
        // while the lists still hold it. The isNotEmpty guard only skips a removal that would find
        // nothing anyway.
        if(CreateJobActivity.mediaList.isNotEmpty()){
            CreateJobActivity.mediaList.remove(dummyData)
        }
        if(CreateJobActivity.additionalDocumentList.isNotEmpty()){
            CreateJobActivity.additionalDocumentList.remove(dummyDoc)
        }
        CreateJobActivity.mediaList.add(dummyData)


        CreateJobActivity.additionalDocumentList.add(dummyDoc)

        Log.e(TAG, "initView: ${CreateJobActivity.mediaList} \n ${CreateJobActivity.additionalDocumentList}")


        // sortBy reorders the shared list in place, and the adapters display that same list. The
        // fixed entry's position therefore depends on how "123" compares with the uploaded names.
        if (CreateJobActivity.mediaList.size> 1){
            CreateJobActivity.mediaList.sortBy {
               it.mediaName
            }
        }

        if(CreateJobActivity.additionalDocumentList.size>1){
            CreateJobActivity.additionalDocumentList.sortBy{
                it.mediaName
            }
        }



        Log.e(TAG, "initView Sort: ${CreateJobActivity.mediaList} \n ${CreateJobActivity.additionalDocumentList}")
        // The text "Upload  Additional Documents" is 28 chars with two spaces. Span 0..7 sets
        // "Upload " in regular, and span 7..28 sets the second space and "Additional Documents" in
        // bold. Below API 26, resources.getFont is unavailable, so an HTML <b> tag bolds the same
        // words.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val regular = resources.getFont(R.font.poppins_regular)
            val bold = resources.getFont(R.font.poppins_bold)
            val spannableStringBuilder = SpannableStringBuilder("Upload  Additional Documents")
            spannableStringBuilder.setSpan(CustomTypefaceSpan("", regular), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(CustomTypefaceSpan("", bold), 7, 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            b.txtTitleDoc.text = spannableStringBuilder
        } else {
            b.txtTitleDoc.text =
                HtmlCompat.fromHtml("Upload <b>Additional Documents</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The adapter is given CreateJobActivity.mediaList itself, so removeAt on that list
        // followed by notifyDataSetChanged is what refreshes the grid. pos must be a valid index
        // in that list.
        mediaJobAdapter = MediaJobAdapter(activity, CreateJobActivity.mediaList, object : MediaJobAdapter.OnClick {
            override fun onImgClick(pos: Int, isRemove: Boolean) {

                if (isRemove) {
                    CreateJobActivity.mediaList.removeAt(pos)
                    mediaJobAdapter.notifyDataSetChanged()
                }
                else{
                    // isMedia is set before selectImageVideo so that the upload after the pick
                    // adds to mediaList.
                    isMedia = true
                    selectImageVideo()
                }

            }
        })
        b.mediaRecycle.adapter = mediaJobAdapter


        // This mirrors the media adapter for additionalDocumentList. Setting isMedia to false
        // routes the later upload result into the document list.
        documentJobAdapter = DocumentJobAdapter(activity, CreateJobActivity.additionalDocumentList, object : DocumentJobAdapter.OnClick {
            override fun onImgClick(pos: Int, isRemove: Boolean) {

                if (isRemove) {
                    CreateJobActivity.additionalDocumentList.removeAt(pos)
                    documentJobAdapter.notifyDataSetChanged()
                }
                else{
                    isMedia = false
                    selectDocument()
                }

            }
        })
        b.docRecycle.adapter = documentJobAdapter

    }

    private fun clickEvent() {

        // Together with the manual listener, this makes the two boxes act as a radio pair. Tapping
        // a checked Auto unchecks it, the else branch checks it again, and Manual ends up
        // unchecked either way.
        b.chkAuto.setOnClickListener {
            if (b.chkAuto.isChecked) {
                b.chkManual.isChecked = false
            } else {
                b.chkAuto.isChecked = true
                b.chkManual.isChecked = false
            }
        }



        b.autoImg.setOnClickListener {
            if(isShown){
                popupDetail.dismiss()
            }
            else{
            detailPopup(it,"Auto Hire is that the professional who matches with the job posted will have the ability to automatically be able to chat with the user and schedule their availability to complete the job as soon as the user grants them permission.")
            }
        }


        b.manualImg.setOnClickListener {
          if(isShown){
              popupDetail.dismiss()
          }
          else{
              detailPopup(it,"Select Manually is to be where multiple professionals who are interested in taking the job has to wait for the user to go over their profile and select which professional they want working on the project. Only then would that professional chosen be able to chat with them and schedule their availability in their calendar.")
          }
        }


        b.chkManual.setOnClickListener {
            if (b.chkManual.isChecked) {
                b.chkAuto.isChecked = false
            } else {
                b.chkManual.isChecked = true
                b.chkAuto.isChecked = false
            }
        }

        // hireType is "1" when Auto is checked and "2" otherwise. The fixed entries are removed so
        // that the following steps see only uploaded files.
        b.txtNext.setOnClickListener {
            CreateJobActivity.hireType =if(b.chkAuto.isChecked) "1" else "2"
            CreateJobActivity.mediaList.remove(dummyData)
            CreateJobActivity.additionalDocumentList.remove(dummyDoc)
            (activity as CreateJobActivity).replaceFragment(CreateJobTCFragment())
        }

        b.autoImg.setOnClickListener {
            badgeDetail(b.autoImg,5)
        }


        b.manualImg.setOnClickListener {
            badgeDetail(b.manualImg,6)
        }

    }



    fun uploadMedia() {
        if (fileImage != null) {
            val server_body: RequestBody = fileImage!!.asRequestBody("*/*".toMediaTypeOrNull())
            Log.e("file name", "uploadMedia: ${fileImage}")
            val form_data: MultipartBody.Part = MultipartBody.Part.createFormData("files", fileImage!!.name, server_body)
            val type_id = "1".toRequestBody("text/plain".toMediaTypeOrNull())

            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(type_id,form_data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            { resp ->
                                utils.dismissProgress()
                                // A status of "1" means success. Only the first element of
                                // resp.data is used, and it provides the media name and, for
                                // media, the video thumbnail name.
                                if (resp.status == "1") {

                                  if(isMedia){
                                      val model  =MediaModel(resp.data[0].mediaName,resp.data[0].videoThumbImgName)
                                        CreateJobActivity.mediaList.add(model)
                                        mediaJobAdapter.notifyDataSetChanged()



                                  }
                                    else{
                                      val model  =AdditionalDocModel(resp.data[0].mediaName)
                                      CreateJobActivity.additionalDocumentList.add(model)

                                      documentJobAdapter.notifyDataSetChanged()

                                  }


                                } else {
                                    // Any other status is passed with its message to checkStatus,
                                    // and the lists stay unchanged.
                                    checkStatus(resp.status, resp.message)

                                }

                            },
                            {
                                // On a network or parsing error, the progress indicator is closed,
                                // the error is logged and a generic server error toast is shown.
                                utils.dismissProgress()
                                Log.e(TAG, "uploadMedia: ${it.message}")
                                errorToast(getString(R.string.serverNotResponding))

                            }))

            }
        }
    }

    /**
     * Shows txt in a popup anchored below view, 220dp wide and as tall as its content. Each call
     * creates a new PopupWindow and overwrites popupDetail.
     */
    fun detailPopup(view: View,txt:String) {
        val dialogBinding by lazy { DialogDetailBinding.inflate(layoutInflater) }

        val pixel = 220
        // Adding 0.5 and then truncating rounds to the nearest pixel. For example, at density 2.0,
        // 220*2+0.5 = 440.5, which gives 440 px.
        val scale: Float = resources.displayMetrics.density
        // 220dp converted to pixels
        val dpAsPixels =  (pixel * scale + 0.5f)

        popupDetail = PopupWindow(
           view,
            dpAsPixels.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupDetail.contentView = dialogBinding.root
        popupDetail.showAsDropDown(view)

        dialogBinding.txt.text = txt
        // isShown is set only after the popup is showing, and the dismiss listener clears it
        // however the popup closes.
        isShown = true
        popupDetail.setOnDismissListener {
            isShown =false
        }
    }




    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Activity.RESULT_CANCELED) {
            return
        }
        // A gallery image is first resolved to a file path for fileImage. The content URI is then
        // sent to cropping, and the upload waits for the crop result below.
        if (requestCode == GALLERY && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                val contentURI = data.data
                val image_path = FileUtils.getPath(activity, contentURI)
                fileImage = File(image_path)

                val imageurl: Uri?
                imageurl = contentURI
                beginCrop(imageurl, activity)
            }


        } else if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            // For a camera photo, path holds the location of the captured file and is turned into
            // a file URI before cropping.
            val mCurrentPhotoPath = path
            var imageurl: Uri? = null
            val file = File(mCurrentPhotoPath)
            imageurl = Uri.fromFile(file)
            val image_path = FileUtils.getPath(activity, imageurl)
            fileImage = File(image_path)
            beginCrop(imageurl, activity)


        } else if (requestCode == GALLERY_VIDEO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                val image_path = FileUtils.getPath(activity, contentURI)
                // The comparison treats duration as seconds. For example, 75 is rejected because
                // it exceeds 60, while the logged minutes work out to (75 - 0)/60 = 1. A clip of
                // exactly 60 is accepted.
                val duration = FileUtils.getMediaDuration(image_path)
                val minutes = (duration - (duration / 3600 * 3600)) / 60
                Log.e("minutes", "onActivityResult: $minutes")
                Log.e("duration", "onActivityResult: $duration")
                if (duration>60){
                    warningToast("Video must be less than 1 min")
                }
                else{
                    try {
                        val image_path = FileUtils.getPath(activity, contentURI)
                        fileImage = File(image_path)
                        Log.e("mCurrentPhotoPath", "catch  " + fileImage)
                        // Videos and PDFs skip cropping and upload straight away. Exceptions from
                        // path resolution are caught and the user is told the video could not be read.
                        uploadMedia()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        errorToast("Unable to read the selected video")

                    }
                }

            }

        } else if (requestCode == CAMERA_VIDEO && resultCode == Activity.RESULT_OK) {
            // If data is null, the !! throws inside the try, so the user still sees the read-error
            // toast.
            try {
                val image_path = FileUtils.getPath(activity, data!!.data)
                fileImage = File(image_path)
                uploadMedia()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                errorToast("Unable to read the selected video")
            }
        }
        // For Pdf File.......
        else if (requestCode == PDF_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // Here a failure to resolve the PDF path is only logged. No toast is shown and nothing
            // is uploaded.
            if (data != null) {
                val contentURI = data.data
                try {
                    val image_path = FileUtils.getPath(activity, contentURI)
                    fileImage = File(image_path)
                    Log.e("", "Chosen path = ${fileImage}")
                    uploadMedia()

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.e("catch", "catch  $e")
                }
            }
        }
        // This check is a separate if, not part of the chain above, so it runs for UCrop's request
        // code whatever branch ran before. A successful crop replaces fileImage with the cropped
        // output file and uploads it.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null) {
                    val path = resultUri.path
                    fileImage = File(path)
                    uploadMedia()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error shows UCrop's error message as a toast, and nothing is uploaded.
                val cropError = UCrop.getError(data!!)
                utils.showToast(cropError!!.message)
            }
        }
    }

}
