/*
 * Runs a two-page image tutorial in a ViewPager and changes the title, subtitle and dot images as
 * each page is selected. pos tracks the selected page, so Next either advances to page 1 or, from
 * the last page, moves on to Tutorial2Activity. Skip goes to Tutorial2Activity directly, and back
 * closes the whole task.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.house_escort.R
import com.app.house_escort.adapter.TutorialPagerAdapter
import com.app.house_escort.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity() {

    val b by lazy { ActivityTutorialBinding.inflate(layoutInflater) }
    /**
     * Holds the index last reported by onPageSelected and starts at 0 to match the first page
     * shown.
     */
    var pos = 0
    /**
     * Drawables are listed in page order, and the texts set in onPageSelected assume indexes 0 and
     * 1 match these two images.
     */
    val images = intArrayOf(R.drawable.tut1_img, R.drawable.tut2_img)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        fullScreen()
        init()
        clickEvent()
    }

    private fun init() {
        b.viewPager.adapter = TutorialPagerAdapter(
            activity, images
        )
        b.dotIndicator.setViewPager(b.viewPager)
        b.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                pos = position

                // Only positions 0 and 1 are handled, matching the two images. ViewPager does not
                // report the first page at start, so these texts apply only after a selection.
                when (pos) {
                    0 -> {
                        b.txtTitle.text = "Welcome to House Escort, your premier house escort app!"
                        b.txtSubTitle.text =
                            "We're here to revolutionize the way you find trusted professionals for all your household needs. Our mission is to connect you with experienced and reliable house escorts who are committed to providing exceptional service and ensuring your home is in perfect order."

                        b.dotImg1.visibility = View.VISIBLE
                        b.dotImg2.visibility = View.GONE
                    }

                    1 -> {
                        b.txtTitle.text =
                            "House Escort is your ultimate solution for all your household needs"
                        b.txtSubTitle.text =
                            "Our user-friendly app offers a wide range of services including housekeeping, plumbing, electrical work, gardening, and more."

                        b.dotImg1.visibility = View.GONE
                        b.dotImg2.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        setOnBackPressListener {
            return@setOnBackPressListener handleBackPress()
        }
    }

    /**
     * finishAffinity closes this activity and every activity below it in the task. The method then
     * returns true to the listener registered in init.
     */
    fun handleBackPress(): Boolean {
        finishAffinity()
        return true
    }

    private fun clickEvent() {

        b.txtSkip.setOnClickListener {
            startActivity(Intent(activity, Tutorial2Activity::class.java))
            finish()
        }

        b.txtNext.setOnClickListener {
            // On page 0, Next only moves the pager. The change comes back through onPageSelected,
            // which updates pos and the texts.
            if (pos == 0) {
                b.viewPager.currentItem = pos + 1
            } else {
                startActivity(Intent(activity, Tutorial2Activity::class.java))
                finish()
            }
        }
    }
}
