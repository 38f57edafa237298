/*
 * Shows PermissionAdapter's rows in a RecyclerView. The screen closes from either the back icon or
 * the select text.
 */
package com.app.house_escort.activity

import android.os.Bundle
import com.app.house_escort.adapter.PermissionAdapter
import com.app.house_escort.databinding.ActivityScheduleJobBinding

class ScheduleJobActivity : BaseActivity() {
    val b by lazy { ActivityScheduleJobBinding.inflate(layoutInflater) }

    lateinit var permissionAdapter: PermissionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun init(){
        permissionAdapter = PermissionAdapter(activity)
        b.permissionRecycle.adapter = permissionAdapter
    }

    private fun clickEvent(){
        // Neither button sets a result, so leaving through the select text looks the same to the
        // caller as pressing back.
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtSelect.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
