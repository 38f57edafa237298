/*
 * Shows a success message whose title, button text and description depend on which of four boolean
 * extras the caller set. The checks run in a fixed order (job, event, event update, event
 * publish), and only the first true flag is applied. If none is set, the layout's own texts stay.
 * Both the button and the back press set RESULT_OK and finish, so the caller sees the same result
 * either way.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.app.house_escort.databinding.ActivityJobSuccessBinding

class JobSuccessActivity : BaseActivity() {
    val b by lazy { ActivityJobSuccessBinding.inflate(layoutInflater) }
    var isJob = false
    var isEvent = false
    var isEventUpdate = false
    var isEventPublish = false

    companion object {
        const val IS_JOB = "is_job"
        const val IS_EVENT = "is_event"
        const val IS_EVENT_UPDATE = "is_event_update"
        const val IS_EVENT_PUBLISH = "is_event_publish"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        isJob = intent.getBooleanExtra(IS_JOB, false)
        isEvent = intent.getBooleanExtra(IS_EVENT, false)
        isEventUpdate = intent.getBooleanExtra(IS_EVENT_UPDATE, false)
        isEventPublish = intent.getBooleanExtra(IS_EVENT_PUBLISH, false)
        initView()
        clickEvent()
    }

    private fun initView() {
        // For a job, the button keeps its layout text. New-event and job success hide the
        // description, while update and publish replace its text.
        if (isJob) {
            b.txtTitle1.text = "Job Created"
            b.txtDescription.visibility = View.GONE
        } else if (isEvent) {
            b.txtTitle1.text = "Event Created"
            b.txtGet.text = "Go to Events"
            b.txtDescription.visibility = View.GONE
        } else if (isEventUpdate) {
            b.txtTitle1.text = "Event Updated"
            b.txtGet.text = "Go to Events"
            b.txtDescription.text = "Your event has been updated successfully."
        } else if (isEventPublish) {
            b.txtTitle1.text = "Event Published"
            b.txtGet.text = "Go to Events"
            b.txtDescription.text = "Your event has been published successfully."
        }

        // Back press is routed to handleBackPress, so leaving that way also reports RESULT_OK
        // rather than a cancel.
        setOnBackPressListener { handleBackPress() }
    }

    private fun clickEvent() {
        b.txtGet.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Mirrors the txtGet click and returns true.
     */
    fun handleBackPress(): Boolean {
        setResult(Activity.RESULT_OK)
        finish()
        return true
    }
}
