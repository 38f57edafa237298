/*
 * Lets the user set a new password for the account whose email came in the intent, then sends them
 * to sign-in. The set button runs isValid first and calls resetPwdAPI only when it returns true.
 * resetPwdAPI checks connectivity, sends the email and the trimmed new password, and on status "1"
 * shows the server message and opens SignInActivity.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityResetPwdBinding
import com.app.house_escort.request.ResetPwdRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ResetPwdActivity : BaseActivity() {
    val b by lazy { ActivityResetPwdBinding.inflate(layoutInflater) }
    var email = ""

    companion object {
        const val EMAIL = "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // A missing extra yields the text "null" rather than null, which is then sent as the
        // email.
        email = intent.getStringExtra(EMAIL).toString()
        init()
        clickEvent()
    }

    private fun init() {
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtSetPwd.setOnClickListener {
            if (isValid()) {
                resetPwdAPI()
            }
        }
    }

    fun resetPwdAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Only the trimmed new password is sent; the confirm field serves validation alone.
            val data = ResetPwdRequest.Data(
                "1",
                email,
                b.etNPwd.text.toString().trim(),
            )

            compositeDisposable.add(
                apiService.resetPassword(ResetPwdRequest(data))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            successToast(it.message)
                            startActivity(Intent(activity, SignInActivity::class.java))
                            // finishAffinity closes this activity and those below it in the task
                            // with the same affinity, so back from sign-in does not return to the
                            // reset flow.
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

    private fun isValid(): Boolean {
        var msg = ""
        // Branches are tested in order and the first failing one wins, so only one warning appears
        // and focus moves to the field it concerns.
        when {
            b.etNPwd.text.toString().trim().isEmpty() -> {
                msg = "Please enter new password"
                b.etNPwd.requestFocus()
            }

            // Length is measured after trimming, so surrounding spaces do not count toward the 8 to
            // 15 range. For example, "Abc1!xy " has 8 characters but fails, since its trimmed form
            // has only 7.
            b.etNPwd.text.toString().trim().length < 8 || b.etNPwd.text.toString().trim().length > 15 -> {
                msg = "Password must be 8 to 15 characters"
                b.etNPwd.requestFocus()
            }

            // Runs only once the trimmed length is within 8 to 15.
            !utils.isValidPassword(b.etNPwd.text.toString().trim()) -> {
                msg =
                    "Your password must be contain 1 uppercase letter, 1 lowercase letter, 1 number and 1 special character"
                b.etNPwd.requestFocus()
            }

            b.etCPwd.text.toString().trim().isEmpty() -> {
                msg = "Please enter confirm password"
                b.etCPwd.requestFocus()
            }

            // The confirm length uses the raw text, so spaces count here: "Abc1!xy " is 8 and
            // passes, yet its trimmed form then fails the match check below against any valid new
            // password.
            b.etCPwd.text.toString().length < 8 || b.etCPwd.text.toString().length > 15 -> {
                msg = "Password must be 8 to 15 characters"
                b.etCPwd.requestFocus()
            }

            b.etNPwd.text.toString().trim() != b.etCPwd.text.toString().trim() -> {
                msg = "New and confirm password do not match"
                b.etCPwd.requestFocus()
            }
        }

        // A non-empty message means a check failed, so the user is warned and the keyboard hidden;
        // the method returns true only when no branch matched.
        if (msg.trim().isNotEmpty()) {
            warningToast(msg)
            utils.hideKeyBoardFromView()
        }
        return msg.trim().isEmpty()
    }
}
