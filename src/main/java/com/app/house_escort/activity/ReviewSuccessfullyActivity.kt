package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.databinding.ActivityReviewSuccessfullyBinding

class ReviewSuccessfullyActivity : BaseActivity() {

    val b : ActivityReviewSuccessfullyBinding by lazy { ActivityReviewSuccessfullyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        clickEvent()
    }

    private fun clickEvent()
    {
        b.txtDone.setOnClickListener {
            // Reports success to a caller that started this screen for a result, opens the
            // dashboard and closes, so the result is delivered.
            setResult(RESULT_OK)

            startActivity(Intent(activity,DashboardActivity::class.java))
            finish()
        }
    }

}
