/*
 * Feeds a ViewPager with one page per blog image. Each page is an inflated layout whose image view
 * Glide fills from the item's thumbnail URL. The inflater is fetched once from the context's
 * system service. Each page view is also the key object returned to the pager, and
 * isViewFromObject checks it by identity.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.house_escort.R
import com.app.house_escort.response.BlogDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import java.util.ArrayList

class BlogPagerAdapter(
    var context: Context,
    var imgList: ArrayList<BlogDetailResponse.Data.BlogMedia>
) : PagerAdapter() {

    var layoutInflater: LayoutInflater? =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated without attaching, then added to the container explicitly below, as
        // PagerAdapter expects instantiateItem to do.
        val view: View? = layoutInflater?.inflate(R.layout.adapter_blog_pager, container, false)

        val img = view?.findViewById<View>(R.id.blogImg) as ShapeableImageView

        Glide.with(context)
            .load(imgList[position].thumbBlogImage)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(img)

        container.addView(view)
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ShapeableImageView)
    }
}
