/*
 * Builds and submits a portfolio entry made of a title, description, date, place, tags and a
 * gallery of uploaded media. The screen starts blank, or is prefilled from a portfolio passed as
 * JSON for editing, or from a service job passed as JSON for conversion. Picked images go through
 * a crop step before upload, while picked videos are uploaded directly; each successful upload
 * appends the returned media to mediaList, which the gallery adapter shows. mediaList keeps a
 * sentinel entry at its front that is taken out before the save request and put back if saving
 * fails; a successful save closes the screen.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.app.house_escort.R
import com.app.house_escort.adapter.BlogGalleryAdapter
import com.app.house_escort.adapter.SkillAdapter
import com.app.house_escort.databinding.ActivityAddPortfolioBinding
import com.app.house_escort.databinding.DialogAddTagBinding
import com.app.house_escort.request.MediaModel
import com.app.house_escort.request.SavePortfolioRequest
import com.app.house_escort.response.PortfolioDetailResponse
import com.app.house_escort.response.ServiceJobDetailResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddPortfolioActivity : BaseActivity() {
    val b by lazy { ActivityAddPortfolioBinding.inflate(layoutInflater) }
    /**
     * Stays empty until a portfolio being edited supplies its created date or the user picks one,
     * and isValid refuses to save while it is empty; it is always held in yyyy-MM-dd form.
     */
    var apiDate = ""
    /**
     * Both coordinates stay 0.0 unless a loaded record or a place picked from autocomplete sets
     * them, and they are sent as strings whatever their value.
     */
    var latitude = 0.0
    var longitude = 0.0
    var isEdit = false
    var mediaList = ArrayList<MediaModel>()
    /**
     * Sentinel kept at index 0 of mediaList; it is removed before saving and reinserted at the
     * front after a failed save, so the list counts one more entry than the real media.
     */
    val dummyData = MediaModel("123", "")
    lateinit var blogGalleryAdapter: BlogGalleryAdapter
    lateinit var tagAdapter: SkillAdapter
    var tagList = ArrayList<String>()
    /**
     * Set only in edit mode from the loaded portfolio; for new and converted entries it is sent as
     * an empty string.
     */
    var portfolioId = ""
    lateinit var portfolioResponseData: PortfolioDetailResponse.Data
    lateinit var jobResponseData: ServiceJobDetailResponse.Data
    var portfolioData = ""
    var jobData = ""
    var isConvert = false

    /**
     * Intent extra keys; PORTFOLIO_DATA must hold JSON of a PortfolioDetailResponse.Data when
     * IS_EDIT is true, and JOB_DATA JSON of a ServiceJobDetailResponse.Data when IS_CONVERT is
     * true.
     */
    companion object {
        val IS_EDIT = "is_edit"
        val IS_CONVERT = "is_convert"
        val JOB_DATA = "job_data"
        val PORTFOLIO_DATA = "portfolio_data"
    }

    /**
     * Receives the place autocomplete result; only RESULT_OK with data changes state, while cancel
     * and error results are just logged.
     */
    private val startAutocomplete = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // The shown address becomes the place name, and these coordinates are what get
                // submitted with it.
                latitude = place.latLng?.latitude!!
                longitude = place.latLng?.longitude!!
                b.txtAddress.text = place.name
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // The user canceled the operation.
            Log.i(TAG, "User canceled autocomplete")
        } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {
            // The API returned an error; get the status from the intent.
            val intent = result.data
            if (intent != null) {
                val status = Autocomplete.getStatusFromIntent(intent)
                val message = status.statusMessage
                Log.i("TAG", message ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Both flags must be read before initView, which picks its prefill branch from them.
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        isConvert = intent.getBooleanExtra(IS_CONVERT, false)
        initView()
        clickEvent()
    }

    private fun initView() {
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY");
        }
        // Added before any loaded media so the sentinel sits at index 0.
        mediaList.add(dummyData)
        // Edit takes precedence: if both flags are true, the job data is ignored.
        if (isEdit) {
            portfolioData = intent.getStringExtra(PORTFOLIO_DATA).toString()
            portfolioResponseData =
                Gson().fromJson(portfolioData, PortfolioDetailResponse.Data::class.java)
            portfolioId = portfolioResponseData.userPortfolioId
            b.etTitle.setText(portfolioResponseData.name)
            b.etDescription.setText(portfolioResponseData.description)
            val portfolioTags = ArrayList<PortfolioDetailResponse.Data.Tag>()
            portfolioTags.addAll(portfolioResponseData.tag)
            for (i in 0 until portfolioTags.size) {
                tagList.add(portfolioTags[i].text)
            }
            val portfolioMedia = ArrayList<PortfolioDetailResponse.Data.Media>()
            portfolioMedia.addAll(portfolioResponseData.media)
            for (i in 0 until portfolioMedia.size) {
                val model =
                    MediaModel(portfolioMedia[i].mediaName, portfolioMedia[i].videoImage)
                mediaList.add(model)
            }
            // The same created date is parsed once into the yyyy-MM-dd form used for the request
            // and the date picker, and once into the form shown on screen.
            apiDate = utils!!.convertToFormat(
                portfolioResponseData.createdDate,
                "dd MMM yyyy hh:mm a",
                "yyyy-MM-dd"
            )
            b.txtDate.text = utils!!.convertToFormat(
                portfolioResponseData.createdDate,
                "dd MMM yyyy hh:mm a",
                "dd MMM, yyyy"
            )
            b.txtAddress.text = portfolioResponseData.address
            latitude = portfolioResponseData.latitude.toDouble()
            longitude = portfolioResponseData.longitude.toDouble()
        } else if (isConvert) {
            jobData = intent.getStringExtra(JOB_DATA).toString()
            jobResponseData = Gson().fromJson(jobData, ServiceJobDetailResponse.Data::class.java)
            b.etTitle.setText(jobResponseData.name)
            b.etDescription.setText(jobResponseData.description)
            val jobMedia = ArrayList<ServiceJobDetailResponse.Data.Media>()
            jobMedia.addAll(jobResponseData.media)
            for (i in 0 until jobMedia.size) {
                val model =
                    MediaModel(jobMedia[i].mediaName, jobMedia[i].videoImage)
                mediaList.add(model)
            }
            b.txtAddress.text = jobResponseData.address
            latitude = jobResponseData.latitude.toDouble()
            longitude = jobResponseData.longitude.toDouble()
        }
        // The click position indexes mediaList directly, sentinel included; a remove click deletes
        // that entry, any other click opens the image or video chooser.
        blogGalleryAdapter = BlogGalleryAdapter(activity, mediaList, object : BlogGalleryAdapter.OnClick {
            override fun onImgClick(pos: Int, isRemove: Boolean) {
                if (isRemove)
                {
                    mediaList.removeAt(pos)
                    blogGalleryAdapter.notifyDataSetChanged()
                }
                else
                {
                    selectImageVideo()
                }
            }
        })

        b.galleryRecycle.adapter = blogGalleryAdapter

        tagAdapter = SkillAdapter(activity, tagList)

        val layoutManager1 = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.skillRecycle.layoutManager = layoutManager1
        b.skillRecycle.adapter = tagAdapter

    }

    private fun clickEvent() {

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtDate.setOnClickListener {
            datePickerDialog()
        }

        b.txtAddTag.setOnClickListener {
            tagDialog()
        }

        // Opens AddressActivity without reading any result back; the address field here is filled
        // only by the autocomplete launcher.
        b.txtAddAddress.setOnClickListener {
            startActivity(Intent(activity, AddressActivity::class.java))
        }
        b.txtAdd.setOnClickListener {
            if (isValid()) {
                addPortfolioAPI()
            }
        }
        // Requests the fields the result handler reads, including LAT_LNG, which supplies the
        // coordinates.
        b.txtAddress.setOnClickListener {
            val fields =
                listOf(
                    Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE
                )

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
            )
                .build(activity)
            startAutocomplete.launch(intent)
        }

    }

    /**
     * Expects isValid to have passed first, since that check counts the sentinel; with no network
     * it returns before the sentinel is removed, leaving the list untouched.
     */
    fun addPortfolioAPI() {
        if (!utils!!.isNetworkAvailable()) {
            return
        }
        utils!!.showProgress()
        // The sentinel must not be sent as media, so it is taken out before the request is built.
        mediaList.remove(dummyData)
        val requestModel = SavePortfolioRequest(
            SavePortfolioRequest.Data(
                "1",
                pref!!.getString(Const.token).toString(),
                b.etTitle.text.toString().trim(),
                b.etDescription.text.toString().trim(),
                apiDate,
                b.txtAddress.text.toString().trim(),
                latitude.toString(),
                longitude.toString(),
                mediaList,
                tagList,
                portfolioId
            )
        )
        compositeDisposable.add(
            apiService
                .saveUserPortfolio(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils!!.dismissProgress()
                    // On success the screen closes; on any other status the sentinel goes back to
                    // index 0 so the gallery looks as before and another attempt can repeat the
                    // removal.
                    if (it.status == "1") {
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        mediaList.add(0, dummyData)
                        blogGalleryAdapter.notifyDataSetChanged()
                        checkStatus(it.status, it.message)
                    }
                }, {
                    utils!!.dismissProgress()
                    mediaList.add(0, dummyData)
                    blogGalleryAdapter.notifyDataSetChanged()
                    errorToast(getString(R.string.serverNotResponding))
                })
        )
    }

    /**
     * Sends the file in fileImage as a multipart part named files with a text type field; nothing
     * happens when fileImage is null.
     */
    fun uploadMedia() {
        if (fileImage != null) {
            val imageFileBody: RequestBody =
                RequestBody.create("*/*".toMediaTypeOrNull(), fileImage!!)
            Log.e("file name", "uploadMedia: $fileImage")
            val image = MultipartBody.Part.createFormData(
                "files",
                fileImage!!.name, imageFileBody
            )
            val type = "1"
            val ttt: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), type)
            // The network check comes after the request bodies are built, so a missing connection
            // just drops them without showing progress.
            if (!utils!!.isNetworkAvailable()) {
                return
            }
            utils!!.showProgress()
            compositeDisposable.add(
                apiService
                    .mediaUpload(ttt, image)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils!!.dismissProgress()
                        if (it.status == "1") {
                            // Only the first returned item is used; it is appended after all
                            // existing entries, so the sentinel stays first.
                            val model = MediaModel(it.data[0].mediaName, it.data[0].videoThumbImgName)
                            mediaList.add(model)
                            blogGalleryAdapter.notifyDataSetChanged()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils!!.dismissProgress()
                        Log.e(TAG, "uploadMedia: ${it.message}" )
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Each call builds a fresh bottom sheet and replaces the field; the Save button and the
     * keyboard Done action run the same three-way check: empty input warns, a duplicate warns,
     * otherwise the trimmed tag is added and the sheet closes.
     */
    private fun tagDialog() {
        val dialogView = DialogAddTagBinding.inflate(layoutInflater)
        bottomSheetDialog =
            BottomSheetDialog(activity, R.style.MyDialog)
        bottomSheetDialog.setContentView(dialogView.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialogView.txtSave.setOnClickListener {
            if (dialogView.etTag.text.toString().trim().isEmpty()) {
                warningToast("Please enter tag")
            } else if (containTag(tagList, dialogView.etTag.text.toString().trim())) {
                warningToast("This skill is already added")
            } else {
                tagList.add(dialogView.etTag.text.toString().trim())
                tagAdapter.notifyDataSetChanged()
                bottomSheetDialog.dismiss()
            }
        }
        dialogView.etTag.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (dialogView.etTag.text.toString().trim().isEmpty()) {
                    warningToast("Please enter tag")
                } else if (containTag(tagList, dialogView.etTag.text.toString().trim())) {
                    warningToast("This skill is already added")
                } else {
                    tagList.add(dialogView.etTag.text.toString().trim())
                    tagAdapter.notifyDataSetChanged()
                    bottomSheetDialog.dismiss()
                }
                // Returning false lets the editor's default Done handling continue after the tag
                // logic runs.
                return@setOnEditorActionListener false
            }
            false
        }

        bottomSheetDialog.show()

    }

    /**
     * Linear scan with exact, case-sensitive equality, so "Paint" and "paint" count as different
     * tags.
     */
    fun containTag(list: List<String>, name: String): Boolean {
        for (obj in list) {
            if (obj == name) {
                return true
            }
        }
        return false
    }

    /**
     * Opens on today's date, or on the date already in apiDate when one is set.
     */
    fun datePickerDialog() {
        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        var month = c[Calendar.MONTH]
        var day = c[Calendar.DAY_OF_MONTH]
        if (apiDate.isNotEmpty()) {
            year = utils!!.convertToFormat(apiDate, "yyyy-MM-dd", "yyyy").toInt()
            month = utils!!.convertToFormat(apiDate, "yyyy-MM-dd", "MM").toInt()
            // The parsed month is 1-based, for example "03" gives 3, but DatePickerDialog counts
            // months from 0, so 3 becomes 2.
            month = month - 1
            day = utils!!.convertToFormat(apiDate, "yyyy-MM-dd", "dd").toInt()
        }
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val newDate = "$year-${(monthOfYear + 1)}-$dayOfMonth"
                // The callback's month is 0-based, so 1 is added back, and the built string is not
                // zero-padded (month index 2 gives "3"); it is passed through convertToFormat
                // before being stored and shown.
                apiDate = utils!!.convertToFormat(newDate, "yyyy-MM-dd", "yyyy-MM-dd")
                b.txtDate.text = utils!!.convertToFormat(newDate, "yyyy-MM-dd", "dd MMM, yyyy")
            }, year, month, day
        )
        datePickerDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 0 returns at once, skipping every branch below and the super call.
        if (requestCode == 0) {
            return
        }
        if (requestCode == GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                var path = FileUtils.getPath(this, contentURI)
                fileImage = File(path)
                // Gallery and camera images are not uploaded here; fileImage is set and the crop
                // screen is started, and the upload happens when the crop result comes back.
                beginCrop(contentURI, activity)
            }
        } else if (requestCode == CAMERA && resultCode == RESULT_OK) {
            val file = File(path)
            val options = BitmapFactory.Options()
            BitmapFactory.decodeFile(file.absolutePath, options)
            val uri = Uri.fromFile(File(path))
            val imagePath = FileUtils.getPath(this, uri)
            fileImage = File(imagePath)
            beginCrop(uri, activity)
        } else if (requestCode == GALLERY_VIDEO && resultCode == RESULT_OK) {

            // first check the duration of the video
            if (data != null) {
                var dataPath = data.data
                var duration =
                    FileUtils.getMediaDuration(FileUtils.getPath(activity, dataPath))
                var sec = (duration - duration / 3600 * 3600) / 60
                Log.e("minutes", "onActivityResult: $sec")
                Log.e("duration", "onActivityResult: $duration")
                // A duration above 60 is rejected with a warning; otherwise the video file is
                // uploaded directly without cropping.
                if (duration > 60) {
                    warningToast("Video must be less than 1 min")
                } else {
                    try {
                        var filePath = FileUtils.getPath(activity, dataPath)
                        fileImage = File(filePath)
                        Log.e("mCurrentPhotoPath", "catch  " + fileImage)
                        uploadMedia()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorToast("Unable to read the selected video")
                    }
                }
            }

        } else if (requestCode == CAMERA_VIDEO && resultCode == RESULT_OK) {
            try {
                var filePath = FileUtils.getPath(activity, data!!.data)
                fileImage = File(filePath)
                uploadMedia()
            } catch (e: Exception) {
                e.printStackTrace()
                errorToast("Unable to read the selected video")
            }
        }
        // Checked as a separate if, not part of the chain above; a successful crop replaces
        // fileImage with the cropped file and uploads that.
        if (requestCode == UCrop.REQUEST_CROP) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = UCrop.getOutput(data!!)
                    if (null != resultUri) {
                        val filePath = resultUri.path
                        fileImage = File(filePath)
                        uploadMedia()
                    }
                }

                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(data!!)
                    utils!!.showToast(cropError!!.message)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun isValid(): Boolean {
        // Checks run in order and only the first failing one is reported; the title and
        // description checks also move focus to their field. The media check needs at least two
        // entries because the sentinel fills one slot, and the address is not checked.
        var errorMsg = ""
        if (b.etTitle.text.toString().trim().isEmpty()) {
            b.etTitle.requestFocus()
            errorMsg = "Please enter title"
        } else if (b.etDescription.text.toString().trim().isEmpty()) {
            b.etDescription.requestFocus()
            errorMsg = "Please enter description"
        } else if (apiDate.isEmpty()) {
            errorMsg = "Please select date"
        } else if (mediaList.size < 2) {
            errorMsg = "Please upload image"
        }

        if (errorMsg.trim().isNotEmpty()) {
            utils!!.hideKeyBoardFromView()
            warningToast(errorMsg)
        }
        return errorMsg.trim().isEmpty()
    }
}
