/*
 * Shows a strip of portfolio media thumbnails, marks one as selected and reports taps to the host
 * through OnImageClick. pos holds the selected index, and each bind draws a border only on that
 * index. A tap moves pos, hands the row's thumbnail url and type to the callback, and then rebinds
 * every row so the border moves to the tapped item.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterPortfolioImgBinding
import com.app.house_escort.response.PortfolioDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PortfolioImgAdapter(
    val context: Context,
    val imgList: ArrayList<PortfolioDetailResponse.Data.Media>,
    val onImageClick: OnImageClick
) : RecyclerView.Adapter<PortfolioImgAdapter.ViewHolder>() {

    /**
     * Index of the selected row. It starts at 0, so the first item is marked before any tap.
     */
    var pos = 0

    interface OnImageClick {
        fun onClick(url: String, type: String)
    }

    class ViewHolder(val b: AdapterPortfolioImgBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterPortfolioImgBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset first because a recycled view may still carry the 6f border from the row that was
        // selected before.
        holder.b.img.strokeWidth = 0f
        if (position == pos) {
            holder.b.img.strokeWidth = 6f
        }

        val m = imgList[position]
        // Type "1" uses the media thumbnail and hides the play icon; any other type uses the video
        // thumbnail and shows it. The chosen url is also what the click callback receives.
        var url = if (m.type == "1") {
            holder.b.playImg.visibility = View.GONE
            m.mediaNameThumbUrl
        } else {
            holder.b.playImg.visibility = View.VISIBLE
            m.videoImageThumbUrl
        }

        Glide.with(holder.itemView).load(url)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)

        holder.itemView.setOnClickListener {
            pos = position
            onImageClick.onClick(url, m.type)
            // Rebinding all rows both clears the old border and draws the new one.
            notifyDataSetChanged()
        }
    }
}
