/*
 * Supplies the pages for a feed row's pager when a post has two or more media items.
 * instantiateItem inflates a page, loads its thumbnail, wires the tap, adds the page to the
 * container and returns the page view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes it. Because getItemPosition always returns POSITION_NONE, a
 * data-set change makes the pager drop and rebuild every page.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.app.house_escort.R
import com.app.house_escort.custom_class.PhotoFullPopupWindow
import com.app.house_escort.custom_class.VideoPopupView
import com.app.house_escort.response.FeedListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView

class FeedPostPagerAdapter(var context: Context, var imgList: List<FeedListResponse.Data.Media>): PagerAdapter() {
    /**
     * Nullable because of the safe cast; instantiateItem dereferences it with !!, so a null
     * service throws there.
     */
    var layoutInflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?


    override fun getCount(): Int = imgList.size


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater!!.inflate(R.layout.adapter_feed_post_pager,container,false)
        val img = view.findViewById<ShapeableImageView>(R.id.img)!!
        val playImg = view.findViewById<ImageView>(R.id.playImg)!!
        // For a video the page shows videoImageUrl with the play icon; any isVideo value other
        // than "1" loads mediaNameUrl as a photo.
        val url = if (imgList[position].isVideo == "1") {
            playImg.visibility = View.VISIBLE
            imgList[position].videoImageUrl
        } else {
            playImg.visibility = View.GONE
            imgList[position].mediaNameUrl
        }
        Glide.with(context).load(url).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(img)


        // A video tap plays mediaNameUrl, not the thumbnail; for a photo, url already equals
        // mediaNameUrl.
        view.setOnClickListener {
            if(imgList[position].isVideo == "1"){
                VideoPopupView(context, it, imgList[position].mediaNameUrl)
            }
            else{
                PhotoFullPopupWindow(context, it, url, null)
            }
        }

        container.addView(view)

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The cast requires the root of adapter_feed_post_pager to be a ConstraintLayout, or removal
     * throws ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ConstraintLayout)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
