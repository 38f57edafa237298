/*
 * Collects a star rating, a description and suggested changes and posts them as app feedback,
 * opening the dashboard on success. The rating starts at 5, and its change listener keeps it at
 * least 1 and shows a label for the current value. Submit reads all field values at the moment of
 * sending, and non-success statuses go to checkStatus.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivitySignUpFeedbackBinding
import com.app.house_escort.request.SetFeedbackRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SignUpFeedbackActivity : BaseActivity() {
    val b : ActivitySignUpFeedbackBinding by lazy {
        ActivitySignUpFeedbackBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    private fun initView() {
        b.ratingBar.rating = 5F
        b.ratingBar.onRatingBarChangeListener = object :  RatingBar.OnRatingBarChangeListener{
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                // Dragging to 0 snaps back to 1; setting the rating calls this listener again with
                // 1, which then shows the "Bad" label.
                if (rating < 1F){
                    ratingBar?.rating = 1F
                }
                // Bands: 5 gives Excellent, 3 up to 4.5 gives Good, anything lower gives Bad, so
                // 2.5 shows Bad; llChange is hidden in every band.
                if (rating >= 5F){
                    b.txtExperience.text = "\u201C Excellent \u201D"
                    b.llChange.visibility = View.GONE
                }else if (rating >= 3F){
                    b.txtExperience.text = "\u201C Good \u201D"
                    b.llChange.visibility = View.GONE
                }else{
                    b.txtExperience.text = "\u201C Bad \u201D"
                    b.llChange.visibility = View.GONE
                }
            }
        }

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtSubmit.setOnClickListener {
            setFeedbackAPI()
        }
    }

   fun setFeedbackAPI(){
       if (utils.isNetworkAvailable()){
           utils.showProgress()
           // The rating is sent as the Float's text, so 4 stars goes out as "4.0".
           val data = SetFeedbackRequest.Data("1", pref.getString(Const.token).toString(), "1", b.etDescription.text.toString().trim(), b.ratingBar.rating.toString(), b.etChanges.text.toString().trim())
            compositeDisposable.add(
                apiService.setAppFeedback(SetFeedbackRequest(data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status.equals("1")){
                            successToast(it.message)
                            startActivity(Intent(activity, DashboardActivity::class.java))
                        }else{
                            checkStatus(it.status, it.message)
                        }
                    },{
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
       }
   }
}
