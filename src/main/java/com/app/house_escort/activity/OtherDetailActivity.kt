/*
 * Collects two answers for a profile step, namely how the user plans to hire and where they found
 * the app, and sends them with setUserProfile. Tapping the "find us" field opens a dropdown
 * PopupWindow with four checkboxes. Each toggle adds or removes a key in findUSList, and checkName
 * rebuilds the comma-separated text in txtFindUs, which is the value submitted. isShown tracks
 * whether the popup is open, so the same tap closes it. On a "1" reply the returned profile is
 * saved to preferences and the app opens CreateSuccessfullyActivity, clearing the earlier
 * activities of the task.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityOtherDetailBinding
import com.app.house_escort.databinding.DialogFindUsBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class OtherDetailActivity : BaseActivity() {

    val b: ActivityOtherDetailBinding by lazy {
        ActivityOtherDetailBinding.inflate(layoutInflater)
    }

    /**
     * Selected sources in tap order; the list is kept between popup openings, so reopening the
     * popup restores the checkboxes.
     */
    var findUSList : ArrayList<String> = arrayListOf()
    /**
     * Assigned only in findUsPopup; the llFindUs handler dismisses it only when isShown is true,
     * and isShown is set only after the popup exists.
     */
    lateinit var popupFindUS : PopupWindow
    /**
     * True while the popup is open; the popup's dismiss listener resets it however the popup
     * closes.
     */
    var isShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun init(){
    }

    private fun clickEvent() {

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtNext.setOnClickListener {
            // Only the hire field is validated, so the find-us text may be empty when it is sent.
            if (isValid()) {
                setOtherAPI()
            }
        }

        b.llFindUs.setOnClickListener { view ->
            if (isShown) {
                popupFindUS.dismiss()
            } else {
                utils.hideKeyBoardFromView()
                findUsPopup(view)
            }
        }
    }

    private fun setOtherAPI() {

        if (utils.isNetworkAvailable()) {

            utils.showProgress()

            // Sends the token and role from preferences plus the two answers; the other fields go
            // as empty strings or empty lists.
            var request : SetUserProfileRequest = SetUserProfileRequest(
                SetUserProfileRequest.Data(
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
                    b.etHire.text.toString().trim(),
                    b.txtFindUs.text.toString().trim(),
                    arrayListOf(),
                    "",
                    "",
                    "",
                    arrayListOf(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "5"
                    )
                )

            compositeDisposable.add(
                apiService.setUserProfile(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        if (it.status == "1") {

                            // Caches the returned profile as JSON under "userData", along with its
                            // profileStatus, before moving on.
                            pref.setString("userData", Gson().toJson(it.data))
                            pref.setString(Const.profileStatus, it.data.profileStatus)
                            startActivity(Intent(activity, CreateSuccessfullyActivity::class.java))
                            // finishAffinity removes this activity and the earlier ones in the
                            // task, so pressing back does not return to the profile steps.
                            finishAffinity()

                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Builds a new popup and binding each time it opens; checkbox state is restored from
     * findUSList, not from any earlier popup.
     */
    fun findUsPopup(view: View) {

        val dialogBinding: DialogFindUsBinding by lazy {
            DialogFindUsBinding.inflate(
                layoutInflater
            )
        }

        // Focusable, full width and anchored below the tapped view.
        popupFindUS = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams. WRAP_CONTENT, true)
        popupFindUS.contentView = dialogBinding.root
        popupFindUS.showAsDropDown(view)

        if(findUSList.contains("google")){
            dialogBinding.chkGoogle.isChecked = true
        }
        if(findUSList.contains("facebook")){
            dialogBinding.chkFb.isChecked = true
        }
        if(findUSList.contains("linkedin")){
            dialogBinding.chkLink.isChecked = true
        }
        if(findUSList.contains("other")){
            dialogBinding.chkOther.isChecked = true
        }

        dialogBinding.chkGoogle.setOnClickListener {

            if (dialogBinding.chkGoogle.isChecked()) {
                findUSList.add("google")
            } else {
                findUSList.remove("google")
            }
            checkName()
        }

        dialogBinding.chkFb.setOnClickListener {
            if (dialogBinding.chkFb.isChecked()) {
                findUSList.add("facebook")
            } else {
                findUSList.remove("facebook")
            }
            checkName()
        }

        dialogBinding.chkLink.setOnClickListener {
            if (dialogBinding.chkLink.isChecked()) {
                findUSList.add("linkedin")
            } else {
                findUSList.remove("linkedin")
            }
            checkName()
        }

        // Checking "other" also shows the llOther section on this screen, and unchecking it hides
        // that section.
        dialogBinding.chkOther.setOnClickListener {
            if (dialogBinding.chkOther.isChecked()) {
                findUSList.add("other")
                b.llOther.visibility = View.VISIBLE
            } else {
                findUSList.remove("other")
                b.llOther.visibility = View.GONE
            }
            checkName()
        }

        isShown = true
        popupFindUS.setOnDismissListener {
            isShown = false
        }
    }

    /**
     * Joins findUSList with ", " and drops the last separator. For example, ["google","other"]
     * builds "google, other, ", deleteCharAt at length-2 removes the final comma to give "google,
     * other ", and trim returns "google, other". An empty list gives "".
     */
    fun checkName(){
        var stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        for (i in findUSList){
            stringBuilder.append(i).append(", ")
        }

        var text : Int = stringBuilder.length
        if(stringBuilder.isNotEmpty()){
            text = stringBuilder.length -2
            stringBuilder.deleteCharAt(text)
        }
        b.txtFindUs.text= (stringBuilder.toString().trim())
        Log.e(TAG, "checkName: ${b.txtFindUs.text.toString().trim()}", )
    }

    /*EDIT TEXT VALIDATION METHOD*/
    private fun isValid(): Boolean {
        // Returns true when etHire has non-blank text; otherwise it focuses that field, shows a
        // warning toast and hides the keyboard.
        var msg = ""

        if (b.etHire.text.toString().trim().isEmpty()) {
            msg = "Please enter how are you planning to hire"
            b.etHire.requestFocus()
        }

        if (msg.trim().isNotEmpty()) {
            warningToast(msg);utils.hideKeyBoardFromView()
        }
        return msg.trim().isEmpty()
    }
}
