/*
 * Feeds a ViewPager one image page per entry of images. instantiateItem inflates a page, adds its
 * root to the container and returns that root as the page key; isViewFromObject matches by
 * identity against the key, and destroyItem removes the same view. The page count follows
 * images.size.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.app.house_escort.databinding.AdapterTutorialPagerBinding

/**
 * One page per drawable in images. Each page's image view is also its key object.
 */
class TutorialPagerAdapter(var context: Context, var images: IntArray) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val b = AdapterTutorialPagerBinding.inflate(LayoutInflater.from(context), container, false)
        b.img.setImageResource(images[position])
        // The pager does not attach the page itself, so it is added here before its root is
        // returned as the key.
        container.addView(b.root)
        return b.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
