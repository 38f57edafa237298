/*
 * Lists reviews as rows with the reviewer's thumbnail, name, date, feedback text and a star
 * rating, each filled in onBindViewHolder from reviewList at that position.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterReviewBinding
import com.app.house_escort.response.ReviewData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class ReviewAdapter(
    val context: Context,
    val reviewList: ArrayList<ReviewData>
) : RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterReviewBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterReviewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {  
        return reviewList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = reviewList[position]

        // The thumbnail comes from ReviewerProfileImageThumbUrl, loaded without disk caching, with
        // user_placeholder shown meanwhile.
        Glide.with(holder.itemView)
            .load(model.ReviewerProfileImageThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)

        holder.b.txtTitle.text = model.reviewerName
        holder.b.txtTime.text = model.createdDate
        // txtRating holds the written feedback; the numeric score goes to ratingBar below.
        holder.b.txtRating.text = model.feedback
        // The rating is converted to Float because the bar's rating takes a Float.
        holder.b.ratingBar.rating = model.rating.toFloat()
    }
}
