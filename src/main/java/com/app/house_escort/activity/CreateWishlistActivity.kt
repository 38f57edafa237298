/*
 * Builds the screen for creating or editing a wishlist, with a title, description, budget, type
 * switch, start date, chosen services, saved addresses and uploaded media. Setup runs once in
 * onCreate, and the address list is reloaded from page 1 on every resume. Scrolling to the bottom
 * pulls the next address page. Media is picked and optionally cropped in onActivityResult,
 * uploaded one file at a time, and collected in mediaList. In edit mode the detail call fills the
 * form first, and save posts everything the form and the shared companion lists hold.
 */
package com.app.house_escort.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.transition.Fade
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.app.house_escort.R
import com.app.house_escort.adapter.AddressListAdapter
import com.app.house_escort.adapter.MediaJobAdapter
import com.app.house_escort.adapter.SelectedServiceAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.custom_class.SharedFragTransition
import com.app.house_escort.databinding.ActivityCreateWishlistBinding
import com.app.house_escort.fragment.CreateJobCategoryFragment
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.MediaModel
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.request.SaveUserWishlistRequest
import com.app.house_escort.request.WishlistDetailRequest
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.response.SelectedServiceModel
import com.app.house_escort.response.WishlistDetailResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.google.android.libraries.places.api.Places
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Calendar

/**
 * Holds the form state between calls. Service choices and the address id sit in the companion,
 * while paging and media sit on the instance.
 */
class CreateWishlistActivity : BaseActivity() {
    /**
     * Intent keys plus state that lives on the class rather than on one screen.
     */
    companion object {
        const val WISHLIST_ID = "wishlist_id"
        const val IS_EDIT = "is_edit"
        /**
         * These companion values outlive any single activity and can be read or written by any
         * code that reaches the class. That is why onCreate and the create branch of initView
         * reset them.
         */
        var selectedServiceList = ArrayList<SelectedServiceModel>()
        var serviceIds = ArrayList<String>()
        var addressId = ""
    }

    /**
     * View binding is inflated lazily, on first use in onCreate, and every view access goes
     * through it.
     */
    val b by lazy { ActivityCreateWishlistBinding.inflate(layoutInflater) }

    lateinit var selectedServiceAdapter: SelectedServiceAdapter
    lateinit var mediaJobAdapter: MediaJobAdapter
    /**
     * Backing list for the media adapter. Position 0 normally holds dummyData, and uploaded or
     * loaded items follow it.
     */
    var mediaList = ArrayList<MediaModel>()
    /**
     * Placeholder entry that the media adapter treats as the add slot: a click on it with isRemove
     * false opens selectImageVideo. It is matched by reference when it is taken out before a save.
     */
    val dummyData = MediaModel("123","")

    val addressList = ArrayList<AddressListResponse.Data>()
    lateinit var addressListAdapter: AddressListAdapter
    /**
     * Current address page and the server-reported page count. Paging stops once pageNum equals
     * totalPage.
     */
    var pageNum = 1
    var totalPage = 1
    var isEdit = false
    /**
     * When true, the next address response replaces the list; when false, it is appended as a
     * further page.
     */
    var isClearList = true
    /**
     * Start date in yyyy-MM-dd form, which is what gets sent. It stays empty until a date is
     * picked or loaded.
     */
    var apiDate = ""
    /**
     * Empty when creating; when editing, it holds the id from the intent. It is sent with every
     * save either way.
     */
    var wishlistId = ""

    /**
     * The shared service lists are cleared before initView, so an earlier screen's picks never
     * carry over.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        serviceIds.clear()
        selectedServiceList.clear()
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        initView()
        clickEvent()
    }

    /**
     * Wires the adapters, the heading, the paging listener and the back handler. In edit mode it
     * also starts the detail fetch.
     */
    private fun initView() {
        // The add slot goes in first, so loaded and uploaded media always come after it.
        mediaList.add(dummyData)
        if (isEdit) {
            // The detail request reads wishlistId, so it must be set before wishlistDetailAPI
            // runs.
            wishlistId = intent.getStringExtra(WISHLIST_ID).toString()
            wishlistDetailAPI()
            b.txtCreate.text = "Update Wishlist"
        }else {
            serviceIds.clear()
            selectedServiceList.clear()
            addressId = ""
        }

        val poppins_regular: Typeface?
        val poppins_bold: Typeface?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            poppins_regular = resources.getFont(R.font.poppins_regular)
            poppins_bold = resources.getFont(R.font.poppins_bold)
            // Both branches build the same words, "Create a Wishlist" or "Update Wishlist", with
            // the first part in regular weight and "Wishlist" in bold.
            val heading = if (isEdit) "Update " else "Create a "
            val headingStr = "$heading Wishlist"
            val spStr2: Spannable = SpannableStringBuilder(headingStr)
            // Span ranges follow heading's length. For "Create a ", heading is 9 characters and
            // headingStr is "Create a  Wishlist" at 18, so regular covers 0 to 9 and bold covers 9
            // to 18. For "Update ", the split is 7 and 16.
            spStr2.setSpan(CustomTypefaceSpan("", poppins_regular), 0, heading.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spStr2.setSpan(CustomTypefaceSpan("", poppins_bold), heading.length, "$heading Wishlist".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            b.txtTitle.text = spStr2
        } else {
            val heading = if (isEdit) "Update " else "Create a "
            b.txtTitle.text = HtmlCompat.fromHtml("$heading<b>Wishlist</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Places is only initialized if nothing has done so yet in this process.
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY")
        }
        // The adapter shares selectedServiceList itself, so changes made here or by the detail
        // load show up after a notify.
        selectedServiceAdapter = SelectedServiceAdapter(activity, selectedServiceList, object :
            SelectedServiceAdapter.OnServiceClick {
            override fun OnClick(pos: Int) {
                // Removing an entry drops its id from serviceIds as well, which keeps the ids that
                // get sent in step with the chips on screen.
                if (serviceIds.contains(selectedServiceList[pos].id)) {
                    serviceIds.remove(selectedServiceList[pos].id)
                }
                selectedServiceList.removeAt(pos)
                selectedServiceAdapter.notifyDataSetChanged()
            }
        })
        b.serviceRecycle.adapter = selectedServiceAdapter

        // A click on a media item either removes it (isRemove) or starts media selection. The
        // adapter decides which flag to send.
        mediaJobAdapter = MediaJobAdapter(activity,mediaList,object : MediaJobAdapter.OnClick{
            override fun onImgClick(pos: Int, isRemove: Boolean) {
                if (isRemove){
                    mediaList.removeAt(pos)
                    mediaJobAdapter.notifyDataSetChanged()
                }else{
                    selectImageVideo()
                }
            }

        })
        b.mediaRecycle.adapter = mediaJobAdapter

        // The adapter mode is given as the literal "isFromWish". Deletion always asks for
        // confirmation before the delete call runs.
        addressListAdapter = AddressListAdapter(activity,addressList,"isFromWish",object : AddressListAdapter.OnClick{
            override fun onDeleteClick(pos: Int) {
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Delete Address!")
                    .setMessage("Are you sure you want to delete address ?")
                    .setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
                        deleteAddressAPI(pos)
                    }
                    .setNegativeButton("No") { dialog: DialogInterface, which: Int -> }
                    .show()
            }
        })
        b.addressRecycle.adapter = addressListAdapter

        // Load the next address page once the scroll view reaches its bottom
        b.nestedScrollView.viewTreeObserver
            .addOnScrollChangedListener(object : OnScrollChangedListener {
                // Measures the last child of the scroll view against the visible window to detect
                // the very bottom.
                override fun onScrollChanged() {
                    val view =
                        b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
                    // For example, a child bottom of 2400 with a height of 1600 and a scrollY of
                    // 800 gives a diff of 0. Only an exact 0 triggers, so stopping a few pixels
                    // short loads nothing.
                    val diff =
                        view.bottom - (b.nestedScrollView.height + b.nestedScrollView
                            .scrollY)
                    if (diff == 0) {
                        // The next page is appended rather than replacing the list. Once pageNum
                        // reaches totalPage, no further requests are made.
                        if (pageNum != totalPage) {
                            pageNum += 1
                            isClearList = false
                            getAddressListAPI()
                        }
                    }
                }
            })
        // The registered back action only finishes the activity while the service picker frame is
        // hidden.
        setOnBackPressListener { handleBackPress() }
    }

    /**
     * Runs on first show and again after returning from AddressActivity, so a newly added address
     * appears. Paging restarts at page 1 and the list is replaced.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        isClearList = true
        getAddressListAPI()
    }

    /**
     * Attaches the click listeners. Opening the service picker hides the form and shows the
     * fragment frame in its place.
     */
    private fun clickEvent() {
        b.backImg.setOnClickListener {
            checkBack()
        }
        b.txtSelectService.setOnClickListener {
            utils.hideKeyBoardFromView()
            b.constraintDetail.visibility = View.GONE
            b.wishlistFrame.visibility = View.VISIBLE
            replaceFragment(CreateJobCategoryFragment.newInstance(true))
        }
        b.txtDate.setOnClickListener {
            datePickerDialog()
        }
        b.txtAddAddress.setOnClickListener {
            startActivity(Intent(activity,AddressActivity::class.java))
        }
        // Only title and description are checked before saving. Every other field is sent as it
        // stands.
        b.txtCreate.setOnClickListener {
            if (isValid()){
                saveWishlistAPI()
            }
        }
        b.questionImg.setOnClickListener {
            badgeDetail(it,R.layout.dialog_text_layout)
        }
    }

    /**
     * Sends the whole form. Nothing happens, and no message is shown, when utils reports no
     * network.
     */
    private fun saveWishlistAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // A checked switch sends type "1" and an unchecked one sends "2".
            val type = if (b.switchType.isChecked) "1" else "2"
            // The add slot is taken out so only real media is sent. Every failure path puts it
            // back at index 0 so the add button returns.
            mediaList.remove(dummyData)
            // Fields go in constructor order: language "1", token, wishlistId, trimmed title,
            // type, service ids, addressId, apiDate, trimmed budget, media, and trimmed
            // description.
            val payload = SaveUserWishlistRequest.Data("1",
                pref.getString(Const.token).toString(),wishlistId,
                b.etTitle.text.toString().trim(),
                type, serviceIds,
                addressId,
                apiDate, b.etBudget.text.toString().trim(),mediaList,b.etDescription.text.toString().trim()
            )
            val request = SaveUserWishlistRequest(payload)

            compositeDisposable.add(
                apiService.saveUserWishlist(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // On success the screen closes through the back dispatcher and leaves the
                        // add slot out. Any other status is passed to checkStatus.
                        if (it.status == "1") {
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            mediaList.add(0, dummyData)
                            mediaJobAdapter.notifyDataSetChanged()
                            checkStatus(it.status, it.message)
                        }
                    }) {
                        utils.dismissProgress()
                        mediaList.add(0, dummyData)
                        mediaJobAdapter.notifyDataSetChanged()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * Fills the form from the saved wishlist and appends its services and media to the lists the
     * adapters share.
     */
    private fun wishlistDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val payload = WishlistDetailRequest.Data("1",
                pref.getString(Const.token).toString(),wishlistId
            )
            val request = WishlistDetailRequest(payload)

            compositeDisposable.add(
                apiService.getMyWishlistDetail(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            val data = it.data
                            b.etTitle.setText(data.name)
                            b.etDescription.setText(data.description)
                            b.etBudget.setText(data.price)
                            // Only type "2" unchecks the switch. Any other value leaves the switch
                            // in its default state.
                            if (data.type == "2"){
                                b.switchType.isChecked = false
                            }
                            // The stored addressId is restored here, and a later save sends it
                            // back unchanged unless something changes it.
                            addressId = data.addressId
                            b.txtDate.text = data.startDateFormat
                            // The display date arrives as "dd MMM, yyyy" and is converted to
                            // yyyy-MM-dd, so a save without touching the date still sends the
                            // server format.
                            apiDate = utils.convertToFormat(data.startDateFormat,"dd MMM, yyyy","yyyy-MM-dd")

                            // Each service adds its id to serviceIds and a matching model to
                            // selectedServiceList, so the two stay in step for the remove handler.
                            val servicesList = ArrayList<WishlistDetailResponse.Data.Service>()
                            servicesList.addAll(it.data.services)
                            for (i in servicesList.indices) {
                                serviceIds.add(servicesList[i].serviceId)
                                val model = SelectedServiceModel(servicesList[i].serviceId,servicesList[i].servicesName,servicesList[i].servicesImage,servicesList[i].thumbServicesImage)
                                selectedServiceList.add(model)
                            }
                            selectedServiceAdapter.notifyDataSetChanged()

                            // Loaded media is appended after the add slot already in mediaList.
                            val mediaList2 = ArrayList<WishlistDetailResponse.Data.Media>()
                            mediaList2.addAll(it.data.media)
                            for (i in mediaList2.indices) {
                                val model = MediaModel(mediaList2[i].mediaName,mediaList2[i].videoImage)
                                mediaList.add(model)
                            }
                            mediaJobAdapter.notifyDataSetChanged()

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
     * Requests one page, pageNum, with an empty limit. isClearList decides whether the result
     * replaces or extends addressList.
     */
    private fun getAddressListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The arguments are named, so their order does not matter here.
            val payload = PageNoRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                limit = "",
                page = pageNum
            )
            val request = PageNoRequest(payload)
            compositeDisposable.add(
                apiService.getUserAddresslist(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // Status "1" means data, "6" means no addresses, and anything else goes to
                        // checkStatus.
                        when(it.status){
                            "1"->{
                                // totalPages is parsed with toInt, so a non-numeric value would
                                // throw inside the success callback.
                                totalPage = it.totalPages.toInt()
                                b.addressRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                // Without this clear, a resume would append page 1 onto the list
                                // that is already shown.
                                if (isClearList)
                                    addressList.clear()
                                addressList.addAll(it.data)
                                addressListAdapter.notifyDataSetChanged()
                            }
                            "6"->{
                                // On "6" the server message replaces the list area, and the old
                                // entries stay in addressList but are hidden.
                                b.addressRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * pos indexes addressList as it was when delete was tapped, and the same index is removed
     * after the server confirms.
     */
    private fun deleteAddressAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val payload = AddressRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                userAddressId = addressList[pos].id
            )
            val request = AddressRequest(payload)
            compositeDisposable.add(
                apiService.deleteUserAddress(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // The local list only changes after a status "1" reply, so a failed delete
                        // leaves the row in place.
                        if (it.status == "1") {
                            addressList.removeAt(pos)
                            addressListAdapter.notifyDataSetChanged()
                            // Once the last visible address is gone, the current page is fetched
                            // again, so the server decides between more rows and the status "6"
                            // message.
                            if (addressList.isEmpty()) {
                                getAddressListAPI()
                            }else{
                                addressListAdapter.notifyDataSetChanged()
                            }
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
     * Sets the fragment's shared-element, enter and exit fades before the transaction commits, so
     * they take effect on this change.
     */
    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        fragment.sharedElementEnterTransition = SharedFragTransition()
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        fragment.sharedElementReturnTransition = SharedFragTransition()
        transaction.add(R.id.wishlistFrame, fragment)
        transaction.replace(R.id.wishlistFrame, fragment)
        transaction.commit()
    }

    /**
     * Works in two steps: the first press closes the service picker and refreshes the chips, and a
     * press with the form showing closes the screen.
     */
    fun checkBack(){
        utils.hideKeyBoardFromView()
        // The refresh shows any picks made in the fragment, since both work on the companion list.
        if (b.wishlistFrame.visibility == View.VISIBLE) {
            b.constraintDetail.visibility = View.VISIBLE
            b.wishlistFrame.visibility = View.GONE
            selectedServiceAdapter.notifyDataSetChanged()
        } else {
            finish()
        }
    }

    /**
     * Opens a date picker preset to apiDate when one is set, or to today otherwise.
     */
    fun datePickerDialog(
    ) {
        val calenInit = Calendar.getInstance()
        var cYear = calenInit[Calendar.YEAR]
        var cMonth =
            calenInit[Calendar.MONTH]
        var cDay =
            calenInit[Calendar.DAY_OF_MONTH]

        // The year, month and day are each read by reformatting apiDate with a single-field
        // pattern.
        if (apiDate.isNotEmpty()){
            cYear = utils.convertToFormat(apiDate,"yyyy-MM-dd","yyyy").toInt()
            // Subtracting 1 turns the 1-based month into the 0-based month DatePickerDialog
            // expects, so month 03 opens at index 2.
            cMonth = utils.convertToFormat(apiDate,"yyyy-MM-dd","MM").toInt()-1
            cDay = utils.convertToFormat(apiDate,"yyyy-MM-dd","dd").toInt()
        }

        val dialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val reg_date = "$year-${monthOfYear + 1}-$dayOfMonth"
                // The picker's month is 0-based, which is why monthOfYear + 1 was used above. The
                // built string is then run through convertToFormat both for the value that is sent
                // and for the "dd MMM, yyyy" label.
                apiDate = utils.convertToFormat(reg_date,"yyyy-MM-dd","yyyy-MM-dd")
                b.txtDate.text = utils.convertToFormat(reg_date,"yyyy-MM-dd","dd MMM, yyyy")
            }, cYear, cMonth, cDay
        )
        dialog.show()
    }

    /**
     * Handles picker, camera and crop results. Images go through UCrop before upload, and videos
     * upload directly.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_CANCELED) {
            return
        } else if (requestCode == GALLERY && resultCode == RESULT_OK) {
            // The gallery image's file path is kept in fileImage, and the content URI goes on to
            // the crop step.
            if (data != null) {
                val contentURI = data.data
                val path = FileUtils.getPath(activity, contentURI)
                fileImage = File(path)
                beginCrop(contentURI,activity)
            }
        } else if (requestCode == CAMERA && resultCode == RESULT_OK) {
            // The camera image is read from this.path, which must hold the capture path when this
            // result arrives.
            val path = this.path
            val uri = Uri.fromFile(File(path))
            val fileName = FileUtils.getPath(activity, uri)
            fileImage = File(fileName)
            beginCrop(uri,activity)
        }else if (requestCode == GALLERY_VIDEO && resultCode == RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                // Duration is compared against 60, the bound the warning calls one minute. For
                // example, 75 gives minutes (75 % 3600) / 60 = 1, which is only logged, and the
                // video is rejected because 75 > 60.
                val duration = FileUtils.getMediaDuration(FileUtils.getPath(activity, contentURI))
                val minutes = (duration % 3600) / 60
                Log.e("minutes", "onActivityResult: $minutes")
                Log.e("duration", "onActivityResult: $duration")
                if (duration>60) {
                    warningToast("Video must be less than 1 min")
                }else {
                    try {
                        fileImage = File(FileUtils.getPath(activity, contentURI))
                        Log.e("mCurrentPhotoPath", "catch  " + fileImage)
                        uploadMedia()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        errorToast("Unable to add this video")
                    }
                }
            }
        } else if (requestCode == CAMERA_VIDEO && resultCode == RESULT_OK) {
            try {
                fileImage = File(FileUtils.getPath(activity,data!!.data))
                uploadMedia()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                errorToast("Unable to add this video")
            }
        }

        // This check is separate from the chain above, so the crop result from beginCrop is
        // handled here. fileImage then points to the cropped output.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null) {
                    // The cropped file's path is taken from the output URI's path part.
                    val fileName = resultUri.path
                    fileImage = File(fileName)
                    uploadMedia()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(data!!)
                utils.showToast(cropError!!.message)
            }
        }
    }

    /**
     * Uploads whatever fileImage points to as the multipart field "files". The server's first
     * result is appended to mediaList.
     */
    fun uploadMedia() {
        if (fileImage != null) {
            val requestFile = fileImage!!
                .asRequestBody(("*/*").toMediaTypeOrNull())
            Log.e("file name", "uploadMedia: " + fileImage)
            val fileToUpload =
                MultipartBody.Part.createFormData("files", fileImage!!.name, requestFile)
            // A type_id of "1" is sent as plain text next to the file.
            val type_id: RequestBody = "1"
                .toRequestBody("text/plain".toMediaTypeOrNull())

            // The request parts are built first, but nothing is sent and no message appears when
            // there is no network.
            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(type_id, fileToUpload).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            utils.dismissProgress()
                            if (it.status == "1") {
                                // Only the first entry of data is used, and its media name and
                                // thumbnail name make the new list item.
                                val model = MediaModel(it.data[0].mediaName,it.data[0].videoThumbImgName)
                                mediaList.add(model)
                                mediaJobAdapter.notifyDataSetChanged()
                                Log.e(TAG, "uploadMedia: $mediaList")
                            }else{
                                checkStatus(it.status, it.message)
                            }
                        }) {
                            utils.dismissProgress()
                            Log.e(TAG, "uploadMedia: "+it.message )
                            errorToast(getString(R.string.serverNotResponding))
                        }
                )
            }
        }
    }

    /**
     * The first empty field wins: title before description. That field gets focus, the keyboard is
     * hidden and a warning is shown.
     */
    fun isValid(): Boolean {
        var errMessage = ""
        if (b.etTitle.text.toString().trim().isEmpty()) {
            errMessage = "Please enter wishlist title"
            b.etTitle.requestFocus()
        }else if (b.etDescription.text.toString().trim().isEmpty()) {
            errMessage = "Please enter wishlist description"
            b.etDescription.requestFocus()
        }
        // The returned value and the warning both depend on errMessage, so they cannot disagree.
        if (errMessage.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(errMessage)
        }
        return errMessage.trim().isEmpty()
    }

    /**
     * While the service frame is showing, this returns false and changes nothing. Otherwise it
     * finishes the activity and returns true.
     */
    fun handleBackPress(): Boolean {
        return if (b.wishlistFrame.visibility == View.VISIBLE) {
            false
        } else {
            finish()
            true
        }
    }

}
