/*
 * Shows a success screen once an application or profile is finished, with content chosen by role.
 * Role "2" gets a single "Profile Created" screen. Any other role gets two stages, "submitted for
 * review" and then "verified", tracked by firstTime. The button advances through the stages and
 * ends by opening SignUpFeedbackActivity, while back closes the task's activities.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityCreateSuccessfullyBinding

class CreateSuccessfullyActivity : BaseActivity() {

    val b: ActivityCreateSuccessfullyBinding by lazy {
        ActivityCreateSuccessfullyBinding.inflate(layoutInflater)
    }

    /**
     * True only while the first stage of the two-stage screen is showing.
     */
    var firstTime: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        setupView()
        clickEvent()

        setOnBackPressListener {
            handleBackPress()
        }
    }

    private fun setupView() {
        if (role == "2") {
            b.imgView.setImageResource(R.drawable.house_escort_icon)
            b.txtTitle1.text = "Profile Created"
            b.txtTitle2.text = "Successfully"
            b.txtSubTitle.text = "Thank you for joining our community!"
        } else {
            // Two-step screen: "submitted for review" first, then "verified"
            firstTime = true
            b.txtGet.text = "Next"
            b.imgView.setImageResource(R.drawable.splash_logo)

            b.txtTitle1.text = "Application Successfully"
            b.txtTitle2.text = "Submit For Review"
            b.txtSubTitle.visibility = View.GONE
        }
    }

    private fun clickEvent() {
        b.txtGet.setOnClickListener {
            // On the two-stage screen, the first tap swaps in the verified content and stays on
            // this activity. The next tap, or the first tap for role "2", moves on.
            if (firstTime) {
                firstTime = false
                b.txtGet.text = "Get Started"
                b.txtTitle1.text = "Application Successfully"
                b.txtTitle2.text = "Verified"
                b.txtSubTitle.visibility = View.VISIBLE
                b.txtSubTitle.text = "Congratulations! Your application has been successfully verified. We appreciate your interest and look forward to working with you."
                b.imgView.setImageResource(R.drawable.house_escort_icon)
            } else {
                startActivity(Intent(activity, SignUpFeedbackActivity::class.java))
                // Finishing here keeps this screen from reappearing when the user goes back from
                // the feedback screen.
                finish()
            }
        }
    }

    fun handleBackPress(): Boolean {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back leaves the app flow instead of returning to earlier sign-up screens.
        finishAffinity()
        return true
    }

}
