/*
 * Sync-and-continue screen: tapping the sync button flips a local flag and relabels the button,
 * with no network call made here, while the next button opens SubscriptionActivity. A preference
 * read in onCreate decides whether the back-to-general label is shown; that label calls
 * backToUserRoleAPI.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityCalenderBinding

class CalenderActivity : BaseActivity() {

    val b: ActivityCalenderBinding by lazy {
        ActivityCalenderBinding.inflate(layoutInflater)
    }
    var isSync=false
    var isFromSwitch=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Only the exact string "1" shows the label; any other stored value leaves the layout's
        // own visibility.
        isFromSwitch=pref.getString("isFromSwitch")=="1"
        if (isFromSwitch)
        {
            b.lblBackToGeneral.visibility= View.VISIBLE
        }
        init()
        clickEvent()
    }

    private fun init() {

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtGoogleSync.setOnClickListener {
            // Each tap flips the flag, and syncText must follow so the label and background match
            // it.
            isSync=!isSync
            syncText()
        }
        b.lblBackToGeneral.setOnClickListener {
            backToUserRoleAPI()
        }
        b.txtNext.setOnClickListener {
            startActivity(Intent(activity,SubscriptionActivity::class.java))
        }
    }

    private fun syncText() {
        if (isSync) {
            b.txtGoogleSync.text="Connected"
            b.txtGoogleSync.setBackgroundResource(R.drawable.round_btn_unselect)
        }
        else{
            b.txtGoogleSync.text="Sync"
            b.txtGoogleSync.setBackgroundResource(R.drawable.round_btn)
        }

    }
}
