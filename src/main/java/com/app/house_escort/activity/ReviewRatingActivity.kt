/*
 * Collects a star rating and written review for a job and submits it to the server. onCreate reads
 * the job, user and review-type values from the intent, and initView sets up the rating bar and
 * loads the reviewed user's name and picture through getProfileAPI. Submit sends the rating and
 * trimmed text through setReviewAPI, and on success opens ReviewSuccessfullyActivity with request
 * code 55. When that screen returns RESULT_OK, this activity also reports RESULT_OK and finishes,
 * so the outcome reaches the screen that launched it. Both calls are added to compositeDisposable
 * and do nothing when utils reports no network.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityReviewRatingBinding
import com.app.house_escort.request.GetUserProfileRequest
import com.app.house_escort.request.JobReviewRequest
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReviewRatingActivity : BaseActivity() {

    val b by lazy { ActivityReviewRatingBinding.inflate(layoutInflater) }

    var jobId = ""
    var userId = ""
    var reviewType = ""

    companion object {
        const val JOB_ID = "job_id"
        const val USER_ID = "user_id"
        const val REVIEW_TYPE = "review_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        jobId = intent.getStringExtra(JOB_ID).toString()
        userId = intent.getStringExtra(USER_ID).toString()
        reviewType = intent.getStringExtra(REVIEW_TYPE).toString()

        initView()
        clickEvent()
    }

    private fun initView() {
        // Starts at five stars; it is set before the listener is attached, so this value does not
        // pass through the listener.
        b.ratingBar.rating = 5f
        // The label follows the bar value: 5 shows Excellent, 3 up to just under 5 shows Good, and
        // anything below 3 shows Bad, e.g. 2.5 shows Bad.
        b.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            // Keep at least one star selected
            if (rating < 1.0f && ratingBar != null) {
                // Setting the bar here fires this listener again with 1, which then shows the Bad
                // label.
                ratingBar.rating = 1f
            }

            if (rating >= 5f) {
                b.txtExperience.text = "“ Excellent ”"
            } else if (rating >= 3f) {
                b.txtExperience.text = "“ Good ”"
            } else {
                b.txtExperience.text = "“ Bad ”"
            }
        }

        getProfileAPI()
    }

    private fun clickEvent() {
        // Finishes without calling setResult, so the launching screen receives RESULT_CANCELED.
        b.backImg.setOnClickListener {
            finish()
        }

        b.txtSubmit.setOnClickListener {
            setReviewAPI()
        }
    }

    fun getProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // Requests the profile of userId, the person being reviewed, authenticated with the
            // stored token.
            val requestBody = GetUserProfileRequest(
                GetUserProfileRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    userId
                )
            )

            compositeDisposable.add(
                apiService.getUserProfile(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Disk caching is turned off, so a changed profile picture is fetched
                            // again instead of being read from disk.
                            Glide.with(b.root)
                                .load(it.data.thumbprofileimage)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.user_placeholder)
                                .into(b.userImg)

                            b.txtUserName.text = it.data.name
                            b.txtExperienceWithName.text = "How was your experience with “" +
                                    it.data.name + "“ Please provice your review"

                        } else {
                            // Any status other than "1" is passed to checkStatus together with the
                            // server's message.
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // Network or parsing errors end up here: the progress indicator is
                        // dismissed and a generic server error toast is shown.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun setReviewAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // The rating is sent as the float's text, e.g. 4 stars becomes "4.0", and the
            // description is trimmed of surrounding whitespace.
            val requestBody = JobReviewRequest(
                JobReviewRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    jobId, reviewType, b.ratingBar.rating.toString(),
                    b.etDescription.text.toString().trim(), "1"
                )
            )

            compositeDisposable.add(
                apiService.setCompleteJobReview(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Request code 55 links this launch to the check in onActivityResult.
                            startActivityForResult(Intent(activity, ReviewSuccessfullyActivity::class.java), 55)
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
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the success screen closing without RESULT_OK, leaves this
        // screen open.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
