/*
 * Collects an email address to finish a social sign-in whose name, auth id and provider were
 * already saved in preferences. The Next button calls socialLoginAPI only when the trimmed field
 * is non-empty and passes utils.isValidEmail. A status of 1 stores the returned user fields,
 * closes WebSocketManager and hands over to checkProfileStatus. Statuses 3 and 4 open
 * VerificationActivity or a new EmailActivity, and anything else goes to checkStatus.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivityEmailBinding
import com.app.house_escort.request.SocialLoginRequest
import com.app.house_escort.util.Const
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EmailActivity : BaseActivity() {

    val b by lazy { ActivityEmailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtNext.setOnClickListener {
            // Both checks use the trimmed text, so an entry of only spaces counts as empty. Each
            // failure hides the keyboard and puts focus back on the field.
            if (b.etEmail.text.toString().trim().isEmpty()) {
                utils.hideKeyBoardFromView()
                b.etEmail.requestFocus()
                warningToast("Please enter email")
            } else if (!utils.isValidEmail(b.etEmail.text.toString().trim())) {
                utils.hideKeyBoardFromView()
                b.etEmail.requestFocus()
                warningToast("Please enter valid email")
            } else {
                socialLoginAPI()
            }
        }
    }

    private fun initView() {

    }

    /**
     * Does nothing when no network is available. The progress shown here is dismissed in both the
     * success and the error callback.
     */
    fun socialLoginAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The request sends the trimmed email together with the social name, auth id and
            // provider read back from preferences, plus the device id, device token, device type
            // and stored timezone.
            val model = SocialLoginRequest(
                SocialLoginRequest.Data(
                    "1",
                    b.etEmail.text.toString().trim(),
                    pref.getString(Const.socialName).toString(),
                    "",
                    pref.getString(Const.socialAuthID).toString(),
                    pref.getString(Const.socialAuthProvider).toString(),
                    deviceId,
                    deviceToken,
                    Const.deviceType,
                    "1",
                    pref.getString(Const.timezone).toString()
                )
            )
            compositeDisposable.add(
                apiService.socialLogin(model).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // The whole user object is saved as JSON under the userData key.
                                // The listed fields are also saved one by one under their own
                                // Const keys.
                                pref.setString("userData", Gson().toJson(it.data))
                                pref.setString(Const.token, it.data.token)
                                pref.setString(Const.userId, it.data.id)
                                pref.setString(Const.profileStatus, it.data.profileStatus)
                                pref.setString(Const.role, it.data.role)
                                pref.setString(Const.allNotification, it.data.allNotification)
                                pref.setString(Const.inAppNotification, it.data.inAppNotification)
                                pref.setString(Const.eventNotification, it.data.eventNotification)
                                pref.setString(Const.feedNotification, it.data.feedNotification)
                                pref.setString(Const.promotionNotification, it.data.promotionNotification)
                                pref.setString(Const.emailNotification, it.data.emailNotification)
                                pref.setString(Const.addressIdNotification, it.data.addressId)
                                pref.setString(Const.isStripeConnect, it.data.isStripeConnect)
                                pref.setString(Const.isBankDetail, it.data.isBankDetail)
                                // The socket is closed only after the new token and user id are
                                // saved, and before checkProfileStatus picks the next screen.
                                WebSocketManager.close()
                                checkProfileStatus()
                            }
                            "3" ->{
                                // The verification screen gets the trimmed email and is_from set
                                // to false. This screen is not finished, so it stays on the back
                                // stack.
                                startActivity(
                                    Intent(activity, VerificationActivity::class.java)
                                        .putExtra("is_from",false)
                                        .putExtra("email",b.etEmail.text.toString().trim()))
                            }
                            "4" -> {
                                // Opens another EmailActivity on top of this one, which stays in
                                // place.
                                startActivity(Intent(activity, EmailActivity::class.java))
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        // A failed call only dismisses the progress and shows the server error.
                        // The entered email stays in the field for another attempt.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
