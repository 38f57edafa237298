/*
 * Appointment screen whose only behaviour here is inflating its layout and returning through the
 * back dispatcher when the back image is tapped; initView is empty, so nothing else is set up.
 */
package com.app.house_escort.activity

import android.os.Bundle
import com.app.house_escort.databinding.ActivityCreateAppointmentBinding

class CreateAppointmentActivity : BaseActivity() {

    val b: ActivityCreateAppointmentBinding by lazy {
        ActivityCreateAppointmentBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun initView() {

    }
}
