/*
 * Lets the user pick at most one time filter, "1", "2" or "3", from three checkboxes and returns
 * it to the caller as the ON_TIME extra. onCreate reads the incoming value and initView checks the
 * matching box. Each tap goes through selectCheck, which clears all boxes and then checks one, or
 * clears the filter to an empty string when the same box is tapped again. Apply sends the current
 * onTimeFilter back with RESULT_OK.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import com.app.house_escort.databinding.ActivityFeedFilterBinding

class FeedFilterActivity : BaseActivity() {
    val b by lazy { ActivityFeedFilterBinding.inflate(layoutInflater) }
    var onTimeFilter = ""

    companion object {
        const val ON_TIME = "on_time"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // When the extra is absent, toString on null gives "null", which matches no case in
        // initView, so no box starts checked.
        onTimeFilter = intent.getStringExtra(ON_TIME).toString()

        initView()
        clickEvent()
    }

    private fun initView() {
        when (onTimeFilter) {
            "1" -> {
                selectCheck(b.checkNewest, onTimeFilter, false)
            }

            "2" -> {
                selectCheck(b.checkWeek, onTimeFilter, false)
            }

            "3" -> {
                selectCheck(b.checkMonth, onTimeFilter, false)
            }
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.checkNewest.setOnClickListener {
            selectCheck(b.checkNewest, "1", true)
        }

        b.checkWeek.setOnClickListener {
            selectCheck(b.checkWeek, "2", true)
        }

        b.checkMonth.setOnClickListener {
            selectCheck(b.checkMonth, "3", true)
        }

        b.txtApply.setOnClickListener {
            val intent = Intent()
            intent.putExtra(ON_TIME, onTimeFilter)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun selectCheck(checkBox: AppCompatCheckBox, value: String, onClick: Boolean) {
        unselectCheck(b.checkNewest)
        unselectCheck(b.checkWeek)
        unselectCheck(b.checkMonth)

        // initView passes onClick false so restoring a value never toggles it off; a tap on
        // checkWeek while the filter is "2" leaves "" with no box checked.
        if (onTimeFilter == value && onClick) {
            checkBox.isChecked = false
            onTimeFilter = ""
        } else {
            checkBox.isChecked = true
            onTimeFilter = value
        }
    }

    fun unselectCheck(checkBox: AppCompatCheckBox) {
        checkBox.isChecked = false
    }
}
