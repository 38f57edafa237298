/*
 * Shows reviews from the bidder detail response in the same review row layout used for ReviewData,
 * filling the thumbnail, reviewer name, date, feedback and star rating for each position.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterReviewBinding
import com.app.house_escort.response.BidderDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class ReviewBidderAdapter(
    val context: Context,
    val reviewList: ArrayList<BidderDetailResponse.Data.Review>
) : RecyclerView.Adapter<ReviewBidderAdapter.ViewHolder>() {

    /**
     * Reuses AdapterReviewBinding, so any change to that layout also changes the other review
     * lists that inflate it.
     */
    class ViewHolder(val b: AdapterReviewBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterReviewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {  
        return reviewList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = reviewList[position]

        // Glide.with(itemView) ties the load to the row view's lifecycle, and the image skips the
        // disk cache.
        Glide.with(holder.itemView)
            .load(model.ReviewerProfileImageThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)

        holder.b.txtTitle.text = model.reviewerName
        holder.b.txtTime.text = model.createdDate
        holder.b.txtRating.text = model.feedback
        // The score is converted to Float for the bar, while the text feedback went into txtRating
        // above.
        holder.b.ratingBar.rating = model.rating.toFloat()
    }
}
