/*
 * Shows a JobAdapter list and returns to the previous screen from either the back image or the
 * select button.
 */
package com.app.house_escort.activity

import android.os.Bundle

import com.app.house_escort.adapter.JobAdapter
import com.app.house_escort.databinding.ActivitySelectWorkPostBinding

import java.util.ArrayList

class SelectWorkPostActivity : BaseActivity() {
    lateinit var jobAdapter: JobAdapter

    val b by lazy { ActivitySelectWorkPostBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun init() {
        // The adapter starts with a new empty list that this activity never fills, and Select only
        // navigates back without returning a result.
        jobAdapter = JobAdapter(activity, ArrayList())
        b.workPostRecycle.adapter = jobAdapter
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtSelect.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
