/*
 * Collects an email address, checks it on the device, and sends a forgot-password request; on a
 * success status it opens the verification screen with that email. The Next tap runs isValid first
 * and calls forgetPwdAPI only when it returns true, so the request holds a non-empty,
 * format-checked, trimmed email. The request runs on the IO scheduler, its result is handled on
 * the main thread, and the subscription is kept in compositeDisposable.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityForgetPwdBinding
import com.app.house_escort.request.ForgotPwdRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ForgetPwdActivity : BaseActivity() {

    val b by lazy { ActivityForgetPwdBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        init()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtNext.setOnClickListener {
            if (isValid()) {
                forgetPwdAPI()
            }
        }
    }

    /**
     * When no network is available this returns without showing anything, so the tap has no
     * visible effect.
     */
    fun forgetPwdAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = ForgotPwdRequest(ForgotPwdRequest.Data("1",b.etEmail.text.toString().trim(),Const.deviceType))

            compositeDisposable.add(apiService.forgotPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if (it.status == "1"){
                        // The same trimmed email is passed on, so the next screen gets the value
                        // that was sent in the request.
                        startActivity(Intent(activity,VerificationActivity::class.java)
                            .putExtra("is_from",true)
                            .putExtra("email",b.etEmail.text.toString().trim()))
                    }else{
                        checkStatus(it.status,it.message)
                    }
                },{
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    private fun isValid(): Boolean {

        var msg = ""

        // Each branch only sets msg and returns a result; the also block shows the toast once, so
        // a valid email shows nothing. For example, "   " trims to empty and gives "Please enter
        // email".
        return when{

            b.etEmail.text.toString().trim().isEmpty() -> {
                b.etEmail.requestFocus()
                msg = "Please enter email"

                false
            }

            !utils.isValidEmail(b.etEmail.text.toString().trim()) -> {
                b.etEmail.requestFocus()
                msg = "Please enter valid email"

                false
            }

            else -> {
                msg = ""

                true
            }
        }.also {
            if (msg.trim().isNotEmpty()) {
                warningToast(msg)
                utils.hideKeyBoardFromView()
            }
        }
    }

    private fun init() {

    }
}
