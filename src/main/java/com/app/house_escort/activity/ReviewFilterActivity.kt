/*
 * Edits a review filter made of one time period and any set of star ratings, then hands the choice
 * back to the caller. onCreate copies the ON_TIME code and RATING list from the launching intent,
 * initView ticks the matching checkboxes, and the click listeners then change onTimeFilter and
 * rating in place. The period boxes behave as a single choice through selectCheck, while the
 * rating boxes toggle their values independently through checkData. Apply returns both values in a
 * RESULT_OK intent under the same keys; going back sets no result.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatCheckBox
import com.app.house_escort.databinding.ActivityReviewFilterBinding

class ReviewFilterActivity : BaseActivity() {

    val b by lazy { ActivityReviewFilterBinding.inflate(layoutInflater) }

    /**
     * Period code "1" to "5", one per period checkbox in the order last week, last month, last2,
     * last3, last6; empty when no period is chosen.
     */
    var onTimeFilter = ""
    /**
     * Star values as strings "1" to "5", in the order they were toggled on.
     */
    var rating = ArrayList<String>()

    companion object {
        const val RATING = "rating"
        const val ON_TIME = "on_time"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        onTimeFilter = intent.getStringExtra(ON_TIME).toString()
        // The caller must always pass a RATING list, even an empty one, because the !! throws when
        // the extra is absent.
        rating = intent.getStringArrayListExtra(RATING)!!
        Log.e(TAG, "onCreate: $onTimeFilter \n $rating")

        initView()
        clickEvent()
    }

    private fun initView() {
        // Passes onClick false so a period restored from the intent is always checked and never
        // toggled off.
        when(onTimeFilter) {
            "1" -> selectCheck(b.checkLastWeek, onTimeFilter, false)
            "2" -> selectCheck(b.checkLastMonth, onTimeFilter, false)
            "3" -> selectCheck(b.checkLast2, onTimeFilter, false)
            "4" -> selectCheck(b.checkLast3, onTimeFilter, false)
            "5" -> selectCheck(b.checkLast6, onTimeFilter, false)
        }

        if (rating.contains("1")) {
            b.check1.isChecked = true
        }

        if (rating.contains("2")) {
            b.check2.isChecked = true
        }

        if (rating.contains("3")) {
            b.check3.isChecked = true
        }

        if (rating.contains("4")) {
            b.check4.isChecked = true
        }

        if (rating.contains("5")) {
            b.check5.isChecked = true
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Each rating box toggles its value in rating on every click, so the list follows the
        // clicks rather than being read back from the box state.
        b.check1.setOnClickListener {
            checkData("1")
        }

        b.check2.setOnClickListener {
            checkData("2")
        }

        b.check3.setOnClickListener {
            checkData("3")
        }

        b.check4.setOnClickListener {
            checkData("4")
        }

        b.check5.setOnClickListener {
            checkData("5")
        }

        b.checkLastWeek.setOnClickListener {
            selectCheck(b.checkLastWeek, "1", true)
        }

        b.checkLastMonth.setOnClickListener {
            selectCheck(b.checkLastMonth, "2", true)
        }

        b.checkLast2.setOnClickListener {
            selectCheck(b.checkLast2, "3", true)
        }

        b.checkLast3.setOnClickListener {
            selectCheck(b.checkLast3, "4", true)
        }

        b.checkLast6.setOnClickListener {
            selectCheck(b.checkLast6, "5", true)
        }

        b.txtApply.setOnClickListener {
            // The caller reads the result back under the same RATING and ON_TIME keys it used to
            // launch this screen.
            val returnIntent = Intent()
            returnIntent.putStringArrayListExtra(RATING, rating)
            returnIntent.putExtra(ON_TIME, onTimeFilter)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * For example, rating ["1","4"] with value "4" becomes ["1"], and value "2" then gives
     * ["1","2"].
     */
    fun checkData(value: String) {
        if (rating.contains(value)) {
            rating.remove(value)
        } else {
            rating.add(value)
        }
    }

    fun selectCheck(checkBox: AppCompatCheckBox, value: String, onClick: Boolean) {
        // Clears all five period boxes first, so at most one is left checked afterwards.
        unselectCheck(b.checkLastWeek)
        unselectCheck(b.checkLastMonth)
        unselectCheck(b.checkLast2)
        unselectCheck(b.checkLast3)
        unselectCheck(b.checkLast6)

        // Clicking the already selected period clears the filter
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
