/*
 * Shows the add-payment screen: the back arrow and Add both leave through the back dispatcher, and
 * the select-job control opens SelectWorkPostActivity.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.databinding.ActivityAddPaymentBinding

class AddPaymentActivity : BaseActivity() {


    val b by lazy {
        ActivityAddPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        init()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtAdd.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtSelectJob.setOnClickListener {
            // Started with startActivity rather than for a result, so nothing picked there comes
            // back to this screen.
            startActivity(Intent(activity, SelectWorkPostActivity::class.java))
        }
    }

    private fun init() {

    }
}
