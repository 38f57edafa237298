/*
 * Lets the user choose online or offline payment for a job identified by ids passed in the
 * launching Intent. Online opens JobPaymentActivity. Offline calls the finish-job API and, on
 * success, opens ReviewRatingActivity. Both child screens are started with request code 55, and
 * onActivityResult passes an OK result back to this screen's caller and closes it, so the chain of
 * screens unwinds together.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityPaymentTypeBinding
import com.app.house_escort.request.FinishJobUserRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PaymentTypeActivity : BaseActivity() {

    /**
     * These extra keys are read in onCreate and reused when starting JobPaymentActivity.
     */
    companion object {
        const val USER_JOB_ID = "user_job_id"
        const val USER_ID = "user_id"
        const val PRICE = "price"
    }

    val b: ActivityPaymentTypeBinding by lazy {
        ActivityPaymentTypeBinding.inflate(layoutInflater)
    }
    var userJobId: String = ""
    var userId: String = ""
    var price: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // A missing extra becomes the text "null" through toString rather than staying empty.
        userJobId = intent.getStringExtra(USER_JOB_ID).toString()
        userId = intent.getStringExtra(USER_ID).toString()
        price = intent.getStringExtra(PRICE).toString()
        // Online payment is hidden only for the exact texts "0" and "0.00"; other ways of writing
        // zero keep it visible.
        if (price == "0" || price == "0.00") {
            b.llOnline.visibility = View.GONE
        }

        initView()
        clickEvent()
    }

    private fun initView() {

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.llOnline.setOnClickListener {
            startActivityForResult(
                Intent(activity, JobPaymentActivity::class.java)
                    .putExtra(USER_JOB_ID, userJobId)
                    .putExtra(USER_ID, userId),
                55
            )
        }

        b.llOffline.setOnClickListener {
            offlineJobAPI()
        }
    }

    private fun offlineJobAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val body = FinishJobUserRequest(
                FinishJobUserRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    userJobId, "1", ""
                )
            )
            compositeDisposable.add(
                apiService.finishActiveJobFromUser(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The review screen receives its own literal extra keys, not the
                            // companion constants, with review_type set to "1".
                            startActivityForResult(
                                Intent(activity, ReviewRatingActivity::class.java)
                                    .putExtra("job_id", userJobId)
                                    .putExtra("user_id", userId)
                                    .putExtra("review_type", "1"),
                                55
                            )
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

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from a child started with code 55 closes this screen; a cancelled
        // child leaves it open for another choice.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

}
