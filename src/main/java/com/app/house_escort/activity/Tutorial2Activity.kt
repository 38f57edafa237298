/*
 * Shows a full-screen tutorial screen whose only action opens sign-in and finishes itself, so
 * pressing back from sign-in does not come back here.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.databinding.ActivityTutorial2Binding

class Tutorial2Activity : BaseActivity() {

    val b by lazy { ActivityTutorial2Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        fullScreen()
        init()
        clickEvent()
    }

    private fun clickEvent() {
        b.txtGet.setOnClickListener {
            startActivity(Intent(activity, SignInActivity::class.java))
            finish()
        }
    }

    private fun init() {

    }
}
