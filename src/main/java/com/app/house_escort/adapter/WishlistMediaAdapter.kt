/*
 * Shows thumbnails for a wishlist's media in a RecyclerView, picking the image URL by media type
 * and loading it with Glide. The last row's constraint view has all four margins set to zero
 * through setMargins, while other rows keep the margins from their layout.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterWishlistMediaBinding
import com.app.house_escort.response.WishlistDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class WishlistMediaAdapter(
    val context: Context,
    val mediaList: ArrayList<WishlistDetailResponse.Data.Media>
) :
    RecyclerView.Adapter<WishlistMediaAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterWishlistMediaBinding) : RecyclerView.ViewHolder(b.root)

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWishlistMediaBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mediaList[position]

        // type "1" uses the media's own thumbnail. Any other type uses the video preview image's
        // thumbnail.
        val imgUrl = if (item.type == "1") item.mediaNameThumbUrl else item.videoImageThumbUrl

        // Disk caching is off, so the image is loaded from the URL again whenever it is not in
        // memory, with the placeholder shown meanwhile.
        Glide.with(holder.b.root).load(imgUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)

        // Only the final position, size - 1, gets zero margins.
        if (position == mediaList.size - 1) {
            setMargins(holder.b.constraint, 0, 0, 0, 0)
        }
    }

    /**
     * Does nothing unless the view's layout params are margin params. Otherwise it sets the four
     * margins in pixels and requests a layout so they take effect.
     */
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }
}
