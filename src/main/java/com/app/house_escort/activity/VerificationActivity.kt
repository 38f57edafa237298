/*
 * Runs a one-time-code screen that serves two flows, chosen by the boolean IS_FROM extra. When it
 * is true, which is also the default when the extra is absent, the screen checks a password-reset
 * code and resends codes through the forgot-password call. Otherwise it verifies an account and
 * resends the verification code instead. Every server call follows one pattern: do nothing when
 * offline, show progress, run the request on the io scheduler, handle the reply on the main
 * thread, and dismiss progress on both success and error. A reply with status "1" is success;
 * other replies go to a resend dialog or to checkStatus.
 */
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

class VerificationActivity : BaseActivity() {

    val b: ActivityVerificationBinding by lazy {
        ActivityVerificationBinding.inflate(layoutInflater)
    }
    /**
     * True selects the forgot-password flow and false the account verification flow; the next
     * button, the resend button and both resend dialogs all branch on it.
     */
    var isFrom = true
    /**
     * Taken from the launching intent and sent in every request, so each call on this screen is
     * made for this address.
     */
    var email = ""

    companion object {
        const val IS_FROM = "is_from"
        const val EMAIL = "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Read before init and clickEvent, so that every handler sees the chosen flow.
        isFrom = intent.getBooleanExtra(IS_FROM, true)
        email = intent.getStringExtra(EMAIL).toString()

        init()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtNext.setOnClickListener {
            // All four OTP fields must be filled before any request goes out; if one is empty, a
            // warning is shown, the keyboard is hidden and no call is made.
            if (b.otpView.otp1.isEmpty() || b.otpView.otp2.isEmpty() || b.otpView.otp3.isEmpty() || b.otpView.otp4.isEmpty()) {
                warningToast("Please enter a OTP")
                utils.hideKeyBoardFromView()
            } else {
                if (isFrom) {
                    checkForgetCodeAPI()
                } else {
                    verificationAPI()
                }
            }
        }

        b.txtResend.setOnClickListener {

            // Resend asks for a new code by the same route as the current flow, so a reset code is
            // never sent during account verification.
            if (isFrom) {
                forgetPwdAPI()
            } else {
                resendVerificationAPI()
            }
        }

    }

    private fun init() {

    }

    /**
     * Sends the entered code to verify the account; on success it stores the session and moves on,
     * and on failure it may offer to resend the code.
     */
    fun verificationAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // The OTP is read as b.otpView.otp at call time, after the check in the next button's
            // handler has confirmed all four fields are filled.
            val data = VerifyRequest.Data(
                "1",
                email,
                "",
                deviceId,
                deviceToken,
                Const.deviceType,
                pref.getString(Const.timezone).toString(),
                b.otpView.otp
            )

            val request = VerifyRequest(data)

            compositeDisposable.add(apiService.verify(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    if (it.status == "1") {

                        // The whole reply data is saved as JSON under "userData", and the token,
                        // id, role, profile status, notification settings and payout flags are
                        // also stored under their own keys.
                        pref.setString("userData", Gson().toJson(it.data))
                        pref.setString(Const.token, it.data.token)
                        pref.setString(Const.userId, it.data.id)
                        pref.setString(Const.profileStatus, it.data.profileStatus)
                        pref.setString(Const.role, it.data.role)
                        pref.setString(
                            Const.allNotification, it.data.allNotification
                        )
                        pref.setString(
                            Const.inAppNotification, it.data.inAppNotification
                        )
                        pref.setString(
                            Const.eventNotification, it.data.eventNotification
                        )
                        pref.setString(
                            Const.feedNotification, it.data.feedNotification
                        )
                        pref.setString(
                            Const.promotionNotification, it.data.promotionNotification
                        )
                        pref.setString(
                            Const.emailNotification, it.data.emailNotification
                        )
                        pref.setString(
                            Const.addressIdNotification, it.data.addressId
                        )
                        pref.setString(Const.isStripeConnect, it.data.isStripeConnect)
                        pref.setString(Const.isBankDetail, it.data.isBankDetail)
                        // The web socket is closed after the new session values are stored.
                        WebSocketManager.close()

                        startActivity(Intent(activity, SelectAccountActivity::class.java))
                        // Finishing here removes this screen from the back stack, so back does not
                        // return to code entry.
                        finish()
                    } else {
                        // Status "0" with no otpCount opens a dialog whose Yes button resends a
                        // code by the flow's route; No only closes it. Any other failure goes to
                        // checkStatus.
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
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    /**
     * Asks the server to send a new verification code to the email; success shows the server's
     * message as a toast.
     */
    fun resendVerificationAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = ResendVerificationRequest(ResendVerificationRequest.Data(
                "1", email
            )
            )

            compositeDisposable.add(apiService.resendVerification(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    if (it.status == "1") {
                        successToast(it.message)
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
     * Asks for a new reset code for the email through the forgot-password request, which also
     * carries the device type.
     */
    fun forgetPwdAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = ForgotPwdRequest(ForgotPwdRequest.Data(
                "1", email, Const.deviceType
            )
            )

            compositeDisposable.add(apiService.forgotPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    if (it.status == "1") {
                        successToast(it.message)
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
     * Checks the entered reset code for the email and, when it is accepted, opens the password
     * reset screen.
     */
    fun checkForgetCodeAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val data = CheckForgetCodeRequest.Data(
                "1", email, b.otpView.otp
            )

            val request = CheckForgetCodeRequest(data)

            compositeDisposable.add(apiService.checkForgotCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    if (it.status == "1") {

                        // The email is passed on under the same EMAIL key; this screen stays open,
                        // so back returns to code entry.
                        startActivity(
                            Intent(
                                activity, ResetPwdActivity::class.java
                            ).putExtra(EMAIL, email)
                        )

                    } else {
                        // The same failure handling as in verificationAPI: status "0" without
                        // otpCount offers a resend, and other statuses go to checkStatus.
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
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

}
