package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityVerificationBinding
import com.app.house_escort.request.CheckForgetCodeRequest
import com.app.house_escort.request.ForgotPwdRequest
import com.app.house_escort.request.ResendVerificationRequest
import com.app.house_escort.request.VerifyRequest
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Screen for entering a four-box OTP sent to `email`. `isFrom` true means the forgot-password
 * flow; false means account verification.
 */
class VerificationActivity : BaseActivity() {

    val b: ActivityVerificationBinding by lazy {
        ActivityVerificationBinding.inflate(layoutInflater)
    }
    /**
     * Defaults to true, so a missing extra is treated as the forgot-password flow.
     */
    var isFrom = true
    var email = ""

    companion object {
        const val IS_FROM = "is_from"
        const val EMAIL = "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        isFrom = intent.getBooleanExtra(IS_FROM, true)
        // If the extra is absent, `toString()` on null gives the text "null", not an empty string,
        // and that text is sent as the email.
        email = intent.getStringExtra(EMAIL).toString()

        int_()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtNext.setOnClickListener {
            // All four boxes must be non-empty before any request is made; otherwise only a
            // warning is shown and the keyboard is hidden.
            if (b.otpView.otp1.isEmpty() || b.otpView.otp2.isEmpty() || b.otpView.otp3.isEmpty() || b.otpView.otp4.isEmpty()) {
                warningToast("Please enter a OTP")
                getUtils().hideKeyBoardFromView()
            } else {
                if (isFrom) {
                    checkForgetCodeAPI()
                } else {
                    verificationAPI()
                }
            }
        }

        // Resend uses the same flow split as Next: forgot-password asks for a new reset code,
        // verification asks for a new verification code.
        b.txtResend.setOnClickListener {

            if (isFrom) {
                forgetPwdAPI()
            } else {
                resendVerificationAPI()
            }
        }

    }

    private fun int_() {

    }

    fun verificationAPI() {
        // With no network nothing is sent and no message is shown here.
        if (getUtils().isNetworkAvailable()) {
            getUtils().showProgress()

            val data = VerifyRequest.Data(
                "1",
                email,
                "",
                getDeviceId_2(),
                getDeviceToken(),
                Const.deviceType,
                getPref().getString(Const.timezone).toString(),
                b.otpView.otp
            )

            val request = VerifyRequest(data)

            getCompositeDisposable().add(getApiService().verify(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getUtils().dismissProgress()

                    if (it.status == "1") {

                        // The whole user object is stored as JSON and its key fields are also
                        // stored separately under their own keys.
                        getPref().setString("userData", Gson().toJson(it.data))
                        getPref().setString(Const.token, it.data.token)
                        getPref().setString(Const.userId, it.data.id)
                        getPref().setString(Const.profileStatus, it.data.profileStatus)
                        getPref().setString(Const.role, it.data.role)
                        getPref().setString(
                            Const.allNotification, it.data.allNotification
                        )
                        getPref().setString(
                            Const.inAppNotification, it.data.inAppNotification
                        )
                        getPref().setString(
                            Const.eventNotification, it.data.eventNotification
                        )
                        getPref().setString(
                            Const.feedNotification, it.data.feedNotification
                        )
                        getPref().setString(
                            Const.promotionNotification, it.data.promotionNotification
                        )
                        getPref().setString(
                            Const.emailNotification, it.data.emailNotification
                        )
                        getPref().setString(
                            Const.addressIdNotification, it.data.addressId
                        )
                        getPref().setString(Const.isStripeConnect, it.data.isStripeConnect)
                        getPref().setString(Const.isBankDetail, it.data.isBankDetail)
                        // Any open socket is closed only after the new token and user id are
                        // stored.
                        WebSocketManager.close()

                        startActivity(Intent(activity, SelectAccountActivity::class.java))
                        // Finishing removes this screen, so Back from account selection does not
                        // return to OTP entry.
                        finish()
                    } else {
                        // Status "0" with no `otpCount` opens a dialog: "Yes" requests a new code
                        // for the current flow and "No" only closes it. Any other failure goes to
                        // `checkStatus`.
                        if (it.status == "0" && it.otpCount == null) {

                            MaterialAlertDialogBuilder(activity).setTitle("Error")
                                .setMessage(it.message).setPositiveButton("Yes") { dialog, which ->
                                    if (isFrom) {
                                        forgetPwdAPI()
                                    } else {
                                        resendVerificationAPI()
                                    }
                                }.setNegativeButton("No") { dialog, which ->

                                }.show()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }
                }, {
                    // A transport or parsing error always ends the progress indicator before the
                    // toast, so the screen is never left blocked.
                    getUtils().dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    fun resendVerificationAPI() {
        if (getUtils().isNetworkAvailable()) {
            getUtils().showProgress()

            val request = ResendVerificationRequest(ResendVerificationRequest.Data(
                "1", email
            )
            )

            getCompositeDisposable().add(getApiService().resendVerification(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getUtils().dismissProgress()

                    // A successful resend only shows the server message. Any OTP already typed
                    // stays in the boxes.
                    if (it.status == "1") {
                        successToast(it.message)
                    } else {
                        checkStatus(it.status, it.message)
                    }
                }, {
                    getUtils().dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    fun forgetPwdAPI() {
        if (getUtils().isNetworkAvailable()) {
            getUtils().showProgress()

            val request = ForgotPwdRequest(ForgotPwdRequest.Data(
                "1", email, Const.deviceType
            )
            )

            getCompositeDisposable().add(getApiService().forgotPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getUtils().dismissProgress()

                    if (it.status == "1") {
                        successToast(it.message)
                    } else {
                        checkStatus(it.status, it.message)
                    }
                }, {
                    getUtils().dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    fun checkForgetCodeAPI() {
        if (getUtils().isNetworkAvailable()) {
            getUtils().showProgress()

            // Verifies the reset code only; the password itself is changed on the next screen,
            // which receives the same email.
            val data = CheckForgetCodeRequest.Data(
                "1", email, b.otpView.otp
            )

            val request = CheckForgetCodeRequest(data)

            getCompositeDisposable().add(getApiService().checkForgotCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getUtils().dismissProgress()

                    if (it.status == "1") {

                        // This screen is not finished, so Back from the reset screen returns here.
                        startActivity(
                            Intent(
                                activity, ResetPwdActivity::class.java
                            ).putExtra(EMAIL, email)
                        )

                    } else {
                        // Same handling as verification: status "0" without `otpCount` offers a
                        // resend for the current flow.
                        if (it.status == "0" && it.otpCount == null) {

                            MaterialAlertDialogBuilder(activity).setTitle("Error")
                                .setMessage(it.message).setPositiveButton("Yes") { dialog, which ->
                                    if (isFrom) {
                                        forgetPwdAPI()
                                    } else {
                                        resendVerificationAPI()
                                    }
                                }.setNegativeButton("No") { dialog, which ->

                                }.show()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }
                }, {
                    getUtils().dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

}
