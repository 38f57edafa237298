/*
 * Lets the user rate the app from 1 to 5 and write a comment, prefilling both from feedback
 * already saved on the server. init selects rating 1 and starts getFeedbackAPI; if a stored entry
 * of type "0" comes back, it overwrites the rating and the text field. rate keeps the rating field
 * and the five highlighted boxes in step. setFeedbackAPI sends that rating with the description
 * text and closes the screen on success. Both calls run only when the network is available and are
 * held in compositeDisposable.
 */
package com.app.house_escort.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityFeedbackBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SetFeedbackRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FeedbackActivity : BaseActivity() {
    val b by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    /**
     * Written only by rate, which init first calls with 1.
     */
    var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun init() {
        // Sets a default so a rating is sent even if the user taps no box; the server value may
        // replace it once getFeedbackAPI returns.
        rate(1)
        getFeedbackAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        b.txtSubmit.setOnClickListener {
            // Whitespace-only input counts as empty, though the text that is actually sent is not
            // trimmed.
            if (b.etDesc.text.toString().trim().isEmpty()) {

                utils.hideKeyBoardFromView()
                warningToast("Please enter your feedback about app")
            } else {
                setFeedbackAPI()
            }
        }

        b.ll1.setOnClickListener {
            rate(1)
        }

        b.ll2.setOnClickListener {
            rate(2)
        }

        b.ll3.setOnClickListener {
            rate(3)
        }

        b.ll4.setOnClickListener {
            rate(4)
        }

        b.ll5.setOnClickListener {
            rate(5)
        }
    }

    /**SetFeedbackApi*/
    fun setFeedbackAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The third argument "0" is the same string that getFeedbackAPI compares data.type
            // with when deciding whether to prefill.
            val otpRequest = SetFeedbackRequest(
                SetFeedbackRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "0",
                    b.etDesc.text.toString(),
                    rating.toString(),
                    ""
                )
            )
            compositeDisposable.add(
                apiService.setAppFeedback(otpRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // On success the screen closes through the back dispatcher, the same
                            // path the back button takes.
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // A failure only shows a toast; the screen stays open with the entered
                        // text so the user can submit again.
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**GetFeedbackApi*/
    fun getFeedbackAPI() {
        // No progress dialog is shown here, so the prefill happens quietly; without network the
        // form keeps rating 1 and an empty description.
        if (utils.isNetworkAvailable()) {
            val otpRequest = LangTokenRequest(
                LangTokenRequest.Data(
                    "1",
                    pref.getString(Const.token).toString()
                )
            )
            compositeDisposable.add(
                apiService.getAppFeedback(otpRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only entries of type "0" are loaded into the form; any other type leaves
                        // the defaults in place.
                        if (it.status == "1") {
                            if (it.data.type == "0") {
                                // The rating arrives as a string; for example "4" stores 4 and
                                // highlights the fourth box.
                                rate(it.data.rating.toInt())
                                b.etDesc.setText(it.data.feedback)
                            }
                        } else if (it.status != "6") {
                            checkStatus(it.status, it.message)
                        }

                    }, {
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Resets all five boxes to the unselected look first, then highlights only the one matching
     * pos; a pos outside 1 to 5 highlights none but is still stored in rating.
     */
    private fun rate(pos: Int) {
        rating = pos
        b.llRate1.background =
            ContextCompat.getDrawable(activity, R.drawable.feedback_border_unselect)
        b.rateTxt1.setTextColor(ContextCompat.getColor(activity, R.color.black30))
        b.llRate2.background =
            ContextCompat.getDrawable(activity, R.drawable.feedback_border_unselect)
        b.rateTxt2.setTextColor(ContextCompat.getColor(activity, R.color.black30))
        b.llRate3.background =
            ContextCompat.getDrawable(activity, R.drawable.feedback_border_unselect)
        b.rateTxt3.setTextColor(ContextCompat.getColor(activity, R.color.black30))
        b.llRate4.background =
            ContextCompat.getDrawable(activity, R.drawable.feedback_border_unselect)
        b.rateTxt4.setTextColor(ContextCompat.getColor(activity, R.color.black30))
        b.llRate5.background =
            ContextCompat.getDrawable(activity, R.drawable.feedback_border_unselect)
        b.rateTxt5.setTextColor(ContextCompat.getColor(activity, R.color.black30))

        when (pos) {
            1 -> {
                b.llRate1.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt1.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
            }

            2 -> {
                b.llRate2.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt2.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
            }

            3 -> {
                b.llRate3.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt3.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
            }

            4 -> {
                b.llRate4.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt4.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
            }

            5 -> {
                b.llRate5.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt5.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
            }
        }
    }
}
