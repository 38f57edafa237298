/*
 * Shows a user's feeds, events and blogs as three tabs, each backed by a fragment built for the
 * user id passed in the intent. Each tab tap restyles the tab labels and swaps a new fragment into
 * the frame with fade and shared-element transitions. Feeds is the tab shown first.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.transition.Fade
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.house_escort.R
import com.app.house_escort.custom_class.SharedFragTransition
import com.app.house_escort.databinding.ActivityUserActivitiesBinding
import com.app.house_escort.fragment.ActivitiesBlogFragment
import com.app.house_escort.fragment.ActivitiesEventFragment
import com.app.house_escort.fragment.ActivitiesFeedFragment

class UserActivitiesActivity : BaseActivity() {

    companion object {

        /**
         * This is the intent extra key callers use to pass the user id to this screen.
         */
        const val USER_ID = "user_id"
    }

    val b by lazy { ActivityUserActivitiesBinding.inflate(layoutInflater) }
    private var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Calling toString on a missing extra gives the text "null" rather than a null value, so
        // userId is never null.
        userId = intent.getStringExtra(USER_ID).toString()

        init()
        clickEvent()
    }

    private fun init() {
        setSelectedTab(b.txtFeeds)
        replaceFragment(ActivitiesFeedFragment(userId))
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtFeeds.setOnClickListener {
            setSelectedTab(b.txtFeeds)
            // A new fragment instance is created on every tap, even when the already selected tab
            // is tapped again.
            replaceFragment(ActivitiesFeedFragment(userId))
        }

        b.txtEvents.setOnClickListener {
            setSelectedTab(b.txtEvents)
            replaceFragment(ActivitiesEventFragment(userId))
        }

        b.txtBlogs.setOnClickListener {
            setSelectedTab(b.txtBlogs)
            replaceFragment(ActivitiesBlogFragment(userId))
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Transitions are set on the incoming fragment before commit so that they apply to this
        // change.
        fragment.sharedElementEnterTransition = SharedFragTransition()
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        fragment.sharedElementReturnTransition = SharedFragTransition()
        transaction.add(R.id.activityFrameLayout, fragment)
        transaction.replace(R.id.activityFrameLayout, fragment)
        // commit schedules the transaction to run later on the main thread rather than running it
        // at once.
        transaction.commit()
    }

    /**
     * Resets all three labels to regular 13sp in blue35, then enlarges the chosen one to 19sp
     * semibold in blueTab, so exactly one tab looks selected.
     */
    private fun setSelectedTab(txtSelected: TextView) {
        val fontRegular = ResourcesCompat.getFont(activity, R.font.poppins_regular)
        val fontSemiBold = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold)

        b.txtFeeds.typeface = fontRegular
        b.txtFeeds.textSize = 13F
        b.txtFeeds.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtEvents.typeface = fontRegular
        b.txtEvents.textSize = 13F
        b.txtEvents.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtBlogs.typeface = fontRegular
        b.txtBlogs.textSize = 13F
        b.txtBlogs.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        txtSelected.textSize = 19F
        txtSelected.typeface = fontSemiBold
        txtSelected.setTextColor(ContextCompat.getColor(activity, R.color.blueTab))
    }
}
