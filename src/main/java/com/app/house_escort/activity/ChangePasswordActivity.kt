/*
 * Change-password screen: the update button runs isValid over the old, new and confirm fields, and
 * only when it passes does changePwdAPI send the token and both passwords. The request is added to
 * compositeDisposable and answered on the main thread. Success closes the screen through the back
 * dispatcher; other statuses go to checkStatus.
 */
package com.app.house_escort.activity

import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityChangePasswordBinding
import com.app.house_escort.request.ChangePwdRequest
import com.app.house_escort.response.CommonResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangePasswordActivity : BaseActivity() {

    val b: ActivityChangePasswordBinding by lazy {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtUpdate.setOnClickListener {
            if (isValid())
                changePwdAPI()
        }
    }

    private fun init() {

    }

    /**
     * The checks run in a fixed order and stop at the first failure, which focuses that field and
     * shows one warning toast. The method returns true only when no check set an error.
     */
    private fun isValid(): Boolean {
        var error = ""
        if (b.etOldPwd.text.toString().trim().isEmpty())
        {
            b.etOldPwd.requestFocus()
            error = "Please enter old password"
        }
        else if (b.etNewPwd.text.toString().trim().isEmpty())
        {
            b.etNewPwd.requestFocus()
            error = "Please enter new password"
        }
        else if (b.etNewPwd.text.toString().trim().length < 8 || b.etNewPwd.text.toString().trim().length > 15)
        {
            b.etNewPwd.requestFocus()
            error = "Password must be 8 to 15 characters"
        }
        else if (!utils.isValidPassword(b.etNewPwd.text.toString().trim()))
        {
            b.etNewPwd.requestFocus()
            error = "New password must be contain 1 uppercase letter, 1 lowercase letter, 1 number and 1 special character"
        }
        else if (b.etCPwd.text.toString().trim().isEmpty())
        {
            b.etCPwd.requestFocus()
            error = "Please enter confirm password"
        }
        else if (b.etCPwd.text.toString().length < 8 || b.etCPwd.text.toString().length > 15)
        {
            b.etCPwd.requestFocus()
            error = "Password must be 8 to 15 characters"
        }
        else if (b.etNewPwd.text.toString().trim()!= b.etCPwd.text.toString().trim())
        {
            b.etCPwd.requestFocus()
            error = "New and confirm password do not match"
        }
        if (error.trim().isNotEmpty())
        {
            utils.hideKeyBoardFromView()
            warningToast(error)
        }
        return error.trim().isEmpty()
    }

    fun changePwdAPI() {
        // When no network is reported, this method shows no progress and sends nothing.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The passwords are sent trimmed, as the new password's length check measured it.
            val request = ChangePwdRequest(ChangePwdRequest.Data("1",pref.getString(Const.token).toString(),b.etOldPwd.text.toString().trim(),b.etNewPwd.text.toString().trim()))
            compositeDisposable.add(apiService.changePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: CommonResponse ->
                    utils.dismissProgress()
                    // Status "1" means success, and the screen closes. Any other status, together
                    // with the server's message, is handed to checkStatus.
                    if (response.status == "1") {
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }) { error: Throwable ->
                    utils.dismissProgress()
                    // Every failure, whatever its cause, shows the same server-not-responding
                    // string, and the Throwable is not shown.
                    errorToast(getString(R.string.serverNotResponding))
                })
        }

    }
}
