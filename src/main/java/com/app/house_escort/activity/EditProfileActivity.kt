/*
 * Runs a profile edit screen. The form is filled from loginData once, in onResume, and the user
 * then edits name, email, phone, gender, date of birth, website and travel radius. The website and
 * travel rows are shown only when role is "3". Listeners keep phoneNo, gender and apiDate in step
 * with the views. A picked or captured photo goes through UCrop and is then uploaded by
 * uploadMedia, which sets imageName and isUpdate. Save runs isValid and then setProfileAPI, which
 * stores the returned profile under "userData" and closes the screen.
 */
package com.app.house_escort.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.TextView

import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityEditProfileBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileActivity : BaseActivity() {
    /**
     * Inflated on first access; onCreate passes its root to setContentView, so every later view
     * lookup goes through this one binding.
     */
    val b: ActivityEditProfileBinding by lazy {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }

    /**
     * Holds the formatted text while the user types; isValid overwrites it with digits only, so
     * the request sends digits.
     */
    var phoneNo: String = ""

    /**
     * Holds a code "1" to "3" that equals the spinner position, or "" while the placeholder at
     * position 0 is selected.
     */
    var gender: String = ""
    /**
     * Kept in yyyy-MM-dd form for the request; it stays empty until a saved or picked date exists,
     * and isValid rejects an empty value.
     */
    var apiDate: String = ""
    var genderList: ArrayList<String> = ArrayList()
    lateinit var genderAdapter: ArrayAdapter<String>
    /**
     * Once true, after an upload or a removal, the save request sends imageName instead of the
     * imgName loaded at start.
     */
    var isUpdate = false

    var imgName: String = ""
    /**
     * Defaults to "0" so the toInt calls in onResume have a number to parse when the saved limit
     * is empty.
     */
    var travelLimit: String = "0"
    private var isLoaded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        init()
        clickEvent()
    }

    /**
     * This runs on every return to the screen, including after the image picker or crop, but the
     * fields are filled from loginData only on the first call, so unsaved edits are kept.
     */
    override fun onResume() {
        super.onResume()
        if (isLoaded) return
        isLoaded = true

        b.etName.setText(loginData.name)
        b.etEmail.setText(loginData.email)
        b.etPhoneNumber.setText(loginData.phone)

        gender = loginData.gender
        when (gender) {
            "1" -> b.genderSpinner.setSelection(1)
            "2" -> b.genderSpinner.setSelection(2)
            "3" -> b.genderSpinner.setSelection(3)
            else -> b.genderSpinner.setSelection(0)
        }

        imgName = loginData.image

        Glide.with(activity)
            .load(loginData.profileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(b.userImg)

        // A saved date such as 1990-04-25 is shown as 04/25/1990, while apiDate keeps the API
        // form.
        if (loginData.dob.length > 0) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val strDate = sdf.parse(loginData.dob)
            apiDate = loginData.dob
            val sdf2 = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

            b.txtDOB.text = sdf2.format(strDate)
        }
        b.etWebsite.setText(loginData.websiteLink)

        if (loginData.travelLimit.length > 0) travelLimit = loginData.travelLimit

        // The thumb is drawn here as well, because the change listener runs only when the progress
        // value actually changes, for example not when it stays at 0.
        b.seekbar.thumb = getThumb(travelLimit.toInt())
        b.seekbar.progress = travelLimit.toInt()
    }

    private fun init() {
        // Hiding the rows does not stop their values being sent; setProfileAPI always sends the
        // website text and the seekbar progress.
        b.llWebsite.visibility = if (role == "3") View.VISIBLE else View.GONE
        b.llTravel.visibility = if (role == "3") View.VISIBLE else View.GONE

        // None of the overrides call super, so the formatting comes only from this code and not
        // from the base watcher.
        b.etPhoneNumber.addTextChangedListener(
            object : PhoneNumberFormattingTextWatcher() {
                private var editedFlag = false
                private var backspacingFlag = false
                private var cursorComplement = 0
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                    // This counts the characters after the cursor, so the cursor can be put back
                    // at the same distance from the end once the text is reformatted.
                    cursorComplement = s.length - b.etPhoneNumber.selectionStart
                    // A deletion replaces more characters than it inserts; while the user deletes,
                    // no formatting is done, so brackets and dashes can be erased.
                    backspacingFlag = count > after
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // nothing to do here
                }

                override fun afterTextChanged(s: Editable) {
                    val string = s.toString()

                    // Replace non-numeric characters with an empty string
                    val phone = string.replace("[^\\d]".toRegex(), "")

                    // setText below runs this watcher again. editedFlag makes that nested call
                    // skip formatting and reset the flag. For example, digits 5551234 become (555)
                    // 123-4, and 12345 becomes (123) 45.
                    if (!editedFlag) {
                        if (phone.length >= 6 && !backspacingFlag) {
                            editedFlag = true
                            val ans =
                                "(" + phone.substring(0, 3) + ") " + phone.substring(
                                    3,
                                    6
                                ) + "-" + phone.substring(6)
                            b.etPhoneNumber.setText(ans)
                            // The value is clamped at 0 so the selection index is never negative.
                            b.etPhoneNumber.setSelection(((b.etPhoneNumber.text?.length ?: 0) - cursorComplement).coerceAtLeast(0))
                        } else if (phone.length >= 3 && !backspacingFlag) {
                            editedFlag = true
                            val ans =
                                "(" + phone.substring(0, 3) + ") " + phone.substring(3)
                            b.etPhoneNumber.setText(ans)
                            b.etPhoneNumber.setSelection(((b.etPhoneNumber.text?.length ?: 0) - cursorComplement).coerceAtLeast(0))
                        }
                    } else {
                        editedFlag = false
                    }

                    phoneNo = b.etPhoneNumber.text.toString().trim()
                }
            }
        )

        // The list order fixes the spinner positions, and onResume and the selection listener both
        // map positions 1 to 3 to the gender codes.
        genderList.add("Select Gender")
        genderList.add("Male")
        genderList.add("Female")
        genderList.add("Other")
        genderAdapter = ArrayAdapter(activity, R.layout.spinner_text, genderList)

        b.genderSpinner.adapter = genderAdapter

        b.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                gender = when (position) {
                    1 -> "1"
                    2 -> "2"
                    3 -> "3"
                    else -> ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        b.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Every progress step inflates the thumb layout again and renders a new bitmap.
                seekBar.thumb = getThumb(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtSave.setOnClickListener {
            if (isValid()) setProfileAPI()
        }

        b.txtAdd.setOnClickListener {
            selectImage()
        }

        // Only the image name is cleared; fileImage keeps whatever was last picked.
        b.txtRemove.setOnClickListener {
            imageName = ""
            isUpdate = true
            b.userImg.setImageResource(R.drawable.user_placeholder)
        }

        b.txtDOB.setOnClickListener {
            datePickerDialog()
        }
    }

    private fun setProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The arguments are positional, so their order must match the constructor of
            // SetUserProfileRequest.Data. The token and role are read from prefs, and the seekbar
            // progress is sent as the travel value.
            val request = SetUserProfileRequest(
                SetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    pref.getString(Const.role).toString(),
                    if (isUpdate) imageName else imgName,
                    phoneNo,
                    apiDate,
                    gender,
                    "",
                    "",
                    "",
                    "",
                    "",
                    java.util.ArrayList(),
                    "",
                    b.seekbar.progress.toString(),
                    "",
                    java.util.ArrayList(),
                    "",
                    "",
                    "",
                    b.etEmail.text.toString().trim(),
                    b.etName.text.toString().trim(),
                    b.etWebsite.text.toString().trim(),
                    "",
                    "",
                    "",
                    ""
                )
            )

            // The subscription is kept in compositeDisposable, and results are observed on the
            // main thread because both callbacks touch views.
            compositeDisposable.add(
                apiService.setUserProfile(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            utils.dismissProgress()
                            // Only status "1" saves the returned data and closes the screen; any
                            // other status is passed with its message to checkStatus.
                            if (it.status == "1") {
                                pref.setString("userData", Gson().toJson(it.data))
                                onBackPressedDispatcher.onBackPressed()
                            } else {
                                checkStatus(it.status, it.message)
                            }
                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /**
     * This does nothing when fileImage is null, and nothing visible happens when the network is
     * unavailable. The file goes out as a multipart part named "files", next to a plain-text media
     * type field of "1".
     */
    fun uploadMedia() {
        fileImage?.let {
            val mFile: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), it)
            Log.e("file name", "uploadMedia: $fileImage")
            val fileImage: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", it.name, mFile)
            val media_type: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "1")

            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(media_type, fileImage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                utils.dismissProgress()
                                if (it.status == "1") {
                                    isUpdate = true
                                    // The first entry of the response data supplies both the
                                    // stored name and the thumbnail shown in userImg.
                                    imageName = it.data[0].mediaName
                                    Log.e("TAG", "onResponse: $imageName")
                                    Glide.with(activity)
                                        .load(it.data[0].medialThumUrl)
                                        .placeholder(R.drawable.user_placeholder)
                                        .centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(b.userImg)
                                } else {
                                    checkStatus(it.status, it.message)
                                }
                            },
                            {
                                utils.dismissProgress()
                                errorToast(getString(R.string.serverNotResponding))
                            })
                )
            }
        }
    }

    /**
     * Renders the seekbar thumb label as a bitmap: the layout is inflated, its text is set, and it
     * is measured with no limits. It is then laid out at its measured size and drawn onto an
     * ARGB_8888 canvas. For example, progress 25 gives a thumb reading 25mi.
     */
    fun getThumb(progress: Int): Drawable {
        val customView = LayoutInflater.from(this).inflate(R.layout.layout_seekbar_thumb, null, false)
        val textView = customView.findViewById<TextView>(R.id.tvProgress)!!

        textView.text = "${progress}mi"
        customView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // The measure call above must run first, because the bitmap size comes from the measured
        // width and height.
        val returnedBitmap = Bitmap.createBitmap(customView.measuredWidth, customView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // Layout assigns child positions; without it the draw would have nothing placed to render.
        customView.layout(0, 0, customView.measuredWidth, customView.measuredHeight)
        customView.draw(canvas)
        val drawable: Drawable = BitmapDrawable(resources, returnedBitmap)

        return drawable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 0 -> {
            }
            // A gallery result resolves the chosen URI to a file path and starts cropping from
            // that URI.
            requestCode == GALLERY && resultCode == RESULT_OK -> {
                if (data != null) {
                    val contentURI = data.data
                    fileImage= File(FileUtils.getPath(this, contentURI))
                    beginCrop(contentURI, activity)
                }
            }
            requestCode == CAMERA && resultCode == RESULT_OK -> {
                // A camera result reads the image from path and starts cropping it the same way.
                fileImage= File(FileUtils.getPath(this, Uri.fromFile(File(path))))
                val imgUri = Uri.fromFile(File(path))
                beginCrop(imgUri, activity)
            }
            // The cropped photo is uploaded; Save then sends its name.
            requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK -> {
                // The crop output replaces the file set by the gallery or camera branch, so the
                // cropped image is what gets uploaded.
                UCrop.getOutput(data!!)?.let { fileImage = File(it.path!!); uploadMedia() }
            }
        }
    }

    fun datePickerDialog() {
        val myCalendar = Calendar.getInstance()
        // This moves the calendar to the same month and day eighteen years earlier. It becomes the
        // latest date the picker allows and also the default selection.
        myCalendar[myCalendar.get(Calendar.YEAR) - 18, myCalendar.get(Calendar.MONTH)] = myCalendar.get(Calendar.DAY_OF_MONTH)
        val maxDate = myCalendar.timeInMillis

        var year = myCalendar.get(Calendar.YEAR)
        var month = myCalendar.get(Calendar.MONTH)
        var day = myCalendar.get(Calendar.DAY_OF_MONTH)

        // A saved date preselects the picker instead; the month is reduced by one because Calendar
        // months start at 0.
        if (apiDate.length > 0) {
            year = utils.convertToFormat(apiDate, "yyyy-MM-dd", "yyyy").toInt()
            month = utils.convertToFormat(apiDate, "yyyy-MM-dd", "MM").toInt() - 1
            day = utils.convertToFormat(apiDate, "yyyy-MM-dd", "dd").toInt()
        }

        val dialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val date = "$year-${monthOfYear + 1}-$dayOfMonth"
                // The picked date is built without zero padding, as in 1990-4-5. It is then passed
                // through convertToFormat, with yyyy-MM-dd in and out for apiDate and MM/dd/yyyy
                // out for the label.
                apiDate = utils.convertToFormat(date, "yyyy-MM-dd", "yyyy-MM-dd")
                b.txtDOB.text =
                    utils.convertToFormat(date, "yyyy-MM-dd", "MM/dd/yyyy")
            },
            year,
            month,
            day
        )

        dialog.datePicker.maxDate = maxDate
        dialog.show()
    }

    /**
     * The checks run in order and the first one that fails sets the message and usually the focus.
     * One warning toast is shown, and the result is true only when no check failed.
     */
    private fun isValid(): Boolean {
        // This strips +, spaces, underscores, brackets and dashes, so (555) 123-4567 becomes
        // 5551234567, ten digits, which passes.
        phoneNo = b.etPhoneNumber.text.toString().trim { it <= ' ' }.replace("+", "").replace(" ", "")
            .replace("_", "").replace("(", "").replace(")", "").replace("-", "")

        var msg = ""
        // The name is split on runs of whitespace; John gives one word and is rejected, while John
        // Doe gives two.
        val words = b.etName.text.toString().trim().split("\\s+".toRegex())

        if (b.etName.text.toString().trim().isEmpty()) {
            b.etName.requestFocus()
            msg = "Please enter full name"
        } else if (words.size < 2) {
            b.etName.requestFocus()
            msg = "Please enter proper name like : John Doe"
        } else if (b.etEmail.text.toString().trim().isEmpty()) {
            b.etEmail.requestFocus()
            msg = "Please enter email"
        } else if (!utils.isValidEmail(b.etEmail.text.toString().trim())) {
            b.etEmail.requestFocus()
            msg = "Please enter valid email"
        } else if (phoneNo.isEmpty()) {
            b.etPhoneNumber.requestFocus()
            msg = "Please enter phone number"
        } else if (phoneNo.length < 9) {
            b.etPhoneNumber.requestFocus()
            msg = "Phone number must be 9 to 13 digits"
        } else if (!phoneNo.matches("[0-9]+$".toRegex()) || phoneNo.length > 13) {
            b.etPhoneNumber.requestFocus()
            msg = "Phone number must be 9 to 13 digits"
        } else if (apiDate.isEmpty()) {
            // No field takes focus here, because the date is set through the dialog opened from
            // txtDOB.
            msg = "Please select date of birth"
        }

        if (msg.trim().length > 0) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        return msg.trim().isEmpty()
    }
}
