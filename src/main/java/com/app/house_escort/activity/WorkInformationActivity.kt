/*
 * Collects a pay rate, either hourly or commission, plus a bio, and sends them to the profile
 * update endpoint. The two switches exclude each other: turning one on unchecks the other and
 * calls the other's handler so its field is hidden. ratetype tracks which one was last turned on.
 * With FROM_PROFILE set, the bio is hidden and skipped, the existing rate is prefilled by
 * setEditWork, and success finishes the screen instead of opening CalenderActivity. isValid must
 * pass before workInfoAPI runs, and a text watcher keeps commission entries at or below 100.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivityWorkInformationBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WorkInformationActivity: BaseActivity() {

    val b by lazy {
        ActivityWorkInformationBinding.inflate(layoutInflater)
    }
    /**
     * Read from a preference whose value is "1" or not; its only shown effect is revealing the
     * back-to-general label.
     */
    var isFromSwitch = false
    var fromProfile = false
    /**
     * "1" means hourly and "2" means commission. workInfoAPI uses it to choose which field's text
     * is sent as the rate.
     */
    var ratetype = "1"
    var rate = ""
    /**
     * Last accepted commission text, restored into the field when a new entry exceeds 100.
     */
    var comission = ""

    companion object{
        val FROM_PROFILE = "from_profile"
        val RATE_TYPE = "rate_type"
        val RATE = "rate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        isFromSwitch = pref.getString("isFromSwitch") == "1"
        if (isFromSwitch){
            b.lblBackToGeneral.visibility = View.VISIBLE
        }

        fromProfile = intent.getBooleanExtra(FROM_PROFILE,false)

        // Edit mode runs setEditWork before initTitle adds the commission watcher, so the
        // prefilled rate is not checked against 100 and comission stays empty until the user
        // types.
        if (fromProfile){
            b.etBio.visibility = View.GONE
            b.tvBio.visibility = View.GONE
            ratetype = intent.getStringExtra(RATE_TYPE).toString()
            rate = intent.getStringExtra(RATE).toString()
            setEditWork()
        }

        initTitle()
        clickEvent()
    }

    private fun initTitle(){
        // The span offsets are hardcoded to this exact text: 0 to 16 is "Enter your work " in
        // regular, and 16 to 28 is the second space plus "Information" in bold. The string is 28
        // characters long, so changing the text means recomputing these offsets. Older APIs use
        // HTML bold instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fontRegular = resources.getFont(R.font.poppins_regular)
            val fontBold = resources.getFont(R.font.poppins_bold)
            val spannable = SpannableStringBuilder("Enter your work  Information")
            spannable.setSpan(CustomTypefaceSpan("", fontRegular), 0, 16,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(CustomTypefaceSpan("", fontBold), 16,
                28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            b.txtTitle.text = spannable
        } else {
            b.txtTitle.text =
                HtmlCompat.fromHtml("Enter your work <b>Information</b>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        b.etCommission.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (b.etCommission.text.toString().trim().length > 0) {
                    // Unparsable text such as "." counts as 0.0 and is accepted. For example, with
                    // comission at "45", typing "450" gives 450 > 100, so "45" is restored. That
                    // setText fires this watcher again with "45", which takes the else branch.
                    if(((b.etCommission.text.toString()).toDoubleOrNull() ?: 0.0) > 100){
                        utils.hideKeyBoardFromView()
                        b.etCommission.setText(comission)
                        warningToast("Commission should be less than 100")
                    }else {
                        comission = b.etCommission.text.toString()
                        // Moves the cursor to the end, which also covers the case after a
                        // restoring setText.
                        b.etCommission.setSelection(b.etCommission.text.length)
                    }

                }
            }
        })
    }

    private fun clickEvent(){

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtNext.setOnClickListener {
            if (isValid()){
                workInfoAPI()
            }
        }

        b.lblBackToGeneral.setOnClickListener {
            backToUserRoleAPI()
        }

        b.switchHour.setOnClickListener {
            hour()
        }

        b.switchCommission.setOnClickListener {
            commission()
        }
    }

    private fun workInfoAPI(){
        if (utils.isNetworkAvailable()){
            utils.showProgress()

            // The rate field is chosen by ratetype, not by reading the switches directly.
            val r = if (ratetype == "1"){
                b.etHourRate.text.toString().trim()
            }else{
                b.etCommission.text.toString().trim()
            }

            // Arguments are positional and must follow the constructor's parameter order. Fields
            // this screen does not edit are sent as empty strings or empty lists.
            val data = SetUserProfileRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                pref.getString(Const.role).toString(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ArrayList(),
                "",
                "",
                "",
                ArrayList(),
                ratetype,
                r,
                b.etBio.text.toString().trim(),
                "",
                "",
                "",
                "",
                "",
                "",
                "9",
            )

            val request = SetUserProfileRequest(data)
            compositeDisposable.add(apiService.setUserProfile(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    utils.dismissProgress()
                    when(response.status){
                        "1" -> {
                            // profileStatus is stored before navigating, so the next screen can
                            // read the updated value.
                            pref.setString(Const.profileStatus,response.data.profileStatus)

                            if (fromProfile){
                                finish()
                            }else{
                                startActivity(Intent(activity, CalenderActivity::class.java))
                            }
                        }
                        else -> {
                            checkStatus(status = response.status, msg = response.message)
                        }
                    }
                }, { error ->
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    private fun hour(){
        if(b.switchHour.isChecked){
            ratetype = "1"
            b.llHour.visibility = View.VISIBLE
            // Turning hourly on always clears the previously typed rate.
            b.etHourRate.setText("")
            b.etHourRate.requestFocus()
            // Setting isChecked does not trigger the click listener, so commission() is called
            // explicitly. It then sees its switch off, takes the else branch, and hides the
            // commission field. Because that branch does not call back, the handlers do not
            // recurse.
            b.switchCommission.isChecked = false
            commission()
        }else{
            b.llHour.visibility = View.GONE
        }
    }

    /**
     * In the hourly branch the commission field is hidden directly instead of through
     * commission(), and the label text stays as laid out.
     */
    private fun setEditWork(){
        if(ratetype == "1"){
            b.switchHour.isChecked = true
            b.llHour.visibility = View.VISIBLE
            b.etCommission.visibility = View.GONE
            b.etHourRate.setText(rate)
            b.etHourRate.requestFocus()
            b.switchCommission.isChecked = false
        }else {
            b.switchCommission.isChecked = true
            b.switchHour.isChecked = false
            b.llHour.visibility = View.GONE
            b.etCommission.visibility = View.VISIBLE
            b.txtCommission.text = "Payment will be Commission Based"
            b.etCommission.setText(rate)
            b.etCommission.requestFocus()
        }
        b.txtNext.text = "Save"
    }

    private fun commission(){
        if(b.switchCommission.isChecked){
            ratetype = "2"
            b.etCommission.visibility = View.VISIBLE
            b.txtCommission.text = "Payment will be Commission Based"
            // Clearing fires the watcher with empty text, which skips its length check and leaves
            // comission unchanged.
            b.etCommission.setText("")
            b.etCommission.requestFocus()
            b.switchHour.isChecked = false
            hour()
        }else{
            b.etCommission.visibility = View.GONE
            b.txtCommission.text = "Want to add commission Rate"
        }
    }

    /**
     * The checks run in order and only the first failure is reported. For example, with hourly on
     * and its field blank, only "Please add hourly rate" is shown, even if the bio is also empty.
     */
    private fun isValid(): Boolean {
        var msg = ""
        if (!b.switchHour.isChecked && !b.switchCommission.isChecked){
            msg = "Please select at least Hourly or Commission"
        }else if (b.switchHour.isChecked && b.etHourRate.text.toString().trim().isEmpty()){
            b.etHourRate.requestFocus()
            msg = "Please add hourly rate"
        }else if (b.switchCommission.isChecked && b.etCommission.text.toString().trim().isEmpty()){
            b.etCommission.requestFocus()
            msg = "Please add commission"
        }else if (b.etBio.text.toString().trim().isEmpty() && !fromProfile){
            b.etBio.requestFocus()
            msg = "Please add bio"
        }

        if (msg.trim().isNotEmpty()){
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        // The input is valid exactly when no message was set.
        return msg.trim().isEmpty()
    }
}
