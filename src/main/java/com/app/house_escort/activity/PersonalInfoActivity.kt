/*
 * Collects the user's phone number, gender, date of birth and an optional profile photo, then
 * sends them as a profile update and opens AddressInfoActivity when it succeeds. The photo goes
 * first through the gallery or camera, then a crop screen, and is uploaded as soon as the crop
 * returns. The upload response supplies imageName, which the later profile request sends. The
 * phone watcher, gender spinner and date picker fill the fields phoneNo, gender and apiDate. When
 * Next is tapped, isValid rewrites phoneNo to bare digits before setProfileAPI reads it.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityPersonalInfoBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.response.MediaUploadResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import android.app.DatePickerDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PersonalInfoActivity : BaseActivity() {
    /**
     * The view binding is inflated on first use, which is in onCreate when setContentView runs, so
     * every later access to b sees the same views.
     */
    val b by lazy { ActivityPersonalInfoBinding.inflate(layoutInflater) }

    /**
     * Holds the formatted text while the user types; isValid replaces it with digits only.
     */
    var phoneNo = ""
    /**
     * Empty until a real gender row is picked; otherwise "1", "2" or "3".
     */
    var gender = ""
    /**
     * Chosen birth date in yyyy-MM-dd form; empty until the date picker returns.
     */
    var apiDate = ""
    var genderList = ArrayList<String>()
    lateinit var genderAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initViews()
        clickEvent()
    }

    private fun initViews() {

        b.etPhoneNumber.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher() {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Counts the characters after the cursor before the edit.
                cursorComplement = s.length - b.etPhoneNumber.selectionStart
                // A deletion removes more characters than it adds, so this marks backspacing.
                // While it is set, afterTextChanged does not reformat, which lets the user delete
                // the brackets, space and dash.
                backspacingFlag = count > after
            }

            // None of the three callbacks calls super, so PhoneNumberFormattingTextWatcher's own
            // formatting never runs. Only the manual formatting below applies.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing to do here
            }

            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                // Formatting works on digits only, so brackets and dashes from an earlier pass are
                // dropped before the text is rebuilt.
                val phone = string.replace("[^\\d]".toRegex(), "")
                // setText below fires this callback again. editedFlag makes that nested call skip
                // formatting and only reset the flag, so the text is not rewritten in a loop.
                if (!editedFlag) {
                    // With six or more digits the text becomes "(123) 456-7", e.g. "1234567" gives
                    // "(123) 456-7".
                    if (phone.length >= 6 && !backspacingFlag) {
                        editedFlag = true
                        val ans = "(" + phone.substring(0, 3) + ") " +
                                phone.substring(3, 6) + "-" +
                                phone.substring(6)
                        b.etPhoneNumber.setText(ans)
                        // Moves the cursor to the end of the rebuilt text.
                        b.etPhoneNumber.setSelection(
                            b.etPhoneNumber.text?.length ?: -cursorComplement
                        )
                    } else if (phone.length >= 3 && !backspacingFlag) {
                        editedFlag = true
                        val ans = "(" + phone.substring(0, 3) + ") " +
                                phone.substring(3)
                        b.etPhoneNumber.setText(ans)
                        b.etPhoneNumber.setSelection(
                            b.etPhoneNumber.text?.length ?: -cursorComplement
                        )
                    }
                } else {
                    editedFlag = false
                }
                // Runs on every call, including the nested one, so phoneNo always matches the
                // visible formatted text.
                phoneNo = b.etPhoneNumber.text.toString().trim()
            }


            private var cursorComplement = 0

            private var editedFlag = false
            private var backspacingFlag = false

        })

        // Row 0 is a prompt row; choosing it leaves gender empty.
        genderList.add("Select Gender")
        genderList.add("Male")
        genderList.add("Female")
        genderList.add("Other")
        genderAdapter = ArrayAdapter<String>(activity, R.layout.spinner_text, genderList)
        b.genderSpinner.adapter = genderAdapter
        b.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                // Spinner rows 1 to 3 map to the codes "1" to "3"; row 0 and any other position
                // give "".
                gender = when (pos) {
                    1 -> "1"
                    2 -> "2"
                    3 -> "3"
                    else -> ""
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtNext.setOnClickListener {
            if (isValid()) {
                setProfileAPI()
            }
        }

        b.txtAdd.setOnClickListener {
            selectImage()
        }
        b.txtRemove.setOnClickListener {
            // With imageName cleared, the next profile request sends an empty image name.
            // fileImage is left as it is.
            imageName = ""
            b.userImg.setImageResource(R.drawable.user_placeholder)
        }

        b.txtDOB.setOnClickListener {
            datePickerDialog()
        }
    }

    private fun setProfileAPI() {

        // Without a network nothing is sent and no message is shown here.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val profileImg = imageName
            val dob = apiDate
            val type = "3"

            // The arguments are positional: token, role, image name, phone, birth date and gender
            // fill the early slots, most others are blank strings or empty lists, and "3" goes
            // last.
            val data: SetUserProfileRequest.Data = SetUserProfileRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                pref.getString(Const.role).toString(),
                profileImg, phoneNo, dob, gender, "", "", "", "",
                "", ArrayList(), "", "", "", ArrayList(), "", "", "", "", "", "", "", "", "", type
            )

            val setUserProfileRequest = SetUserProfileRequest(data)
            compositeDisposable.add(
                apiService.setUserProfile(setUserProfileRequest)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()
                        // On status "1" the returned user is stored as JSON under "userData"
                        // together with its profile status. This screen is not finished, so going
                        // back from AddressInfoActivity returns here.
                        if (response.status == "1") {
                            pref.setString("userData", Gson().toJson(response.data))
                            pref.setString(Const.profileStatus, response.data.profileStatus)
                            startActivity(
                                Intent(activity, AddressInfoActivity::class.java)
                            )
                        } else {
                            // Any other status is passed to checkStatus with the server message.
                            checkStatus(response.status, response.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun uploadMedia() {
        if (fileImage != null) {
            // The file is sent with a wildcard media type as a multipart part named "files", next
            // to a plain-text "type" field set to "1".
            val requestFile = fileImage!!.asRequestBody("*/*".toMediaTypeOrNull())
            Log.e("file name", "uploadMedia: ${fileImage}")
            val multipartBody =
                MultipartBody.Part.createFormData("files", fileImage!!.name, requestFile)
            val type = "1".toRequestBody("text/plain".toMediaTypeOrNull())

            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(type, multipartBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                            utils.dismissProgress()
                            if (response.status == "1") {
                                // Only the first returned item is used. Its mediaName is the value
                                // setProfileAPI later sends.
                                imageName = response.data[0].mediaName
                                Log.e("TAG", "onResponse: ${imageName}")
                                // The thumbnail is loaded with disk caching off, so a new upload
                                // is not masked by an earlier cached image.
                                Glide.with(activity)
                                    .load(response.data[0].medialThumUrl)
                                    .placeholder(R.drawable.user_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .centerCrop().into(b.userImg)
                            } else {
                                checkStatus(response.status, response.message)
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
        // Results with request code 0 are ignored.
        if (requestCode == 0) {
            return
        }

        if (requestCode == GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contentURI = data.data

                // The gallery URI is turned into a file path; the crop step then replaces
                // fileImage with the cropped file.
                fileImage = File(FileUtils.getPath(this, contentURI))
                beginCrop(contentURI, activity)
            }
        } else if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera writes to the shared path, which is turned into a file URI and cropped
            // like a gallery pick.
            val f = File(path)
            val options = BitmapFactory.Options()
            BitmapFactory.decodeFile(f.absolutePath, options)
            val contentUri: Uri
            contentUri = Uri.fromFile(File(path))
            fileImage = File(FileUtils.getPath(this, contentUri))
            beginCrop(contentUri, activity)

        }
        // A successful crop starts the upload at once, before Next is tapped. A crop error shows
        // its message, and a cancelled crop does nothing.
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
                    val cropError = UCrop.getError(data!!)
                    utils.showToast(cropError!!.message)
                }
                else -> {
                }
            }
        }
    }

    fun datePickerDialog() {
        // The calendar is moved back 18 years from today. That date becomes the picker's maximum,
        // so no later birth date can be chosen.
        val calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR) - 18,
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val maxDate = calendar.timeInMillis
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        // A date picked earlier reopens the picker on that date. Calendar months are zero-based,
        // so "03" becomes 2.
        if (apiDate.length > 0) {
            year = utils.convertToFormat(apiDate, "yyyy-MM-dd", "yyyy").toInt()
            month = utils.convertToFormat(apiDate, "yyyy-MM-dd", "MM").toInt() - 1
            day = utils.convertToFormat(apiDate, "yyyy-MM-dd", "dd").toInt()
        }
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                val selectedFormattedDate =
                    year.toString() + "-" + (month + 1) + "-" + dayOfMonth.toString()
                apiDate =
                    utils.convertToFormat(selectedFormattedDate, "yyyy-MM-dd", "yyyy-MM-dd")

                b.txtDOB.setText(
                    utils.convertToFormat(
                        selectedFormattedDate,
                        "yyyy-MM-dd",
                        "MM/dd/yyyy"
                    )
                )

            }, year, month, day
        )
        datePickerDialog.datePicker.maxDate = maxDate
        datePickerDialog.show()
    }

    private fun isValid(): Boolean {
        var msg = ""
        // Strips control characters at the ends, then plus signs, spaces, underscores, brackets
        // and dashes, so "(123) 456-7890" becomes "1234567890".
        phoneNo = b.etPhoneNumber.text.toString().trim { it <= ' ' }.replace("+", "")
            .replace(" ", "").replace("_", "").replace("(", "")
            .replace(")", "").replace("-", "")

        when {
            phoneNo.isEmpty() -> {
                b.etPhoneNumber.requestFocus()
                msg = "Please enter phone number"
            }
            // The number passes only if it is all digits and 9 to 13 long: "1234567890" passes,
            // "12345678" does not. The birth date is checked only after that.
            phoneNo.length >= 9 && "[0-9]+$".toRegex().matches(phoneNo) && phoneNo.length <= 13 -> {
                when {
                    apiDate.isEmpty() -> msg = "Please select date of birth"
                }
            }
            else -> {
                b.etPhoneNumber.requestFocus()
                msg = "Phone number must be 9 to 13 digits"
            }
        }


        // The first failing check is the only message shown. Gender and photo are not checked, so
        // either may be sent empty.
        if (msg.trim().isNotEmpty()) {
            warningToast(msg)
            utils.hideKeyBoardFromView()
        }
        return msg.trim().isEmpty()
    }


}
