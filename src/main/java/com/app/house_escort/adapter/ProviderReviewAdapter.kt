/*
 * Renders reviews: each row shows the reviewer's thumbnail, name, creation date, feedback text and
 * star rating from one ProviderReviewReponse.Data entry. The adapter attaches no listeners and
 * only reads reviewList.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterReviewBinding
import com.app.house_escort.response.ProviderReviewReponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class ProviderReviewAdapter(val context: Context, val reviewList: ArrayList<ProviderReviewReponse.Data>) :
    RecyclerView.Adapter<ProviderReviewAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterReviewBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = reviewList[position]
        // The placeholder shows until the thumbnail arrives, and DiskCacheStrategy.NONE means
        // nothing is written to Glide's disk cache.
        Glide.with(holder.itemView)
            .load(data.ReviewerProfileImageThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)
        holder.b.txtTitle.text = data.reviewerName
        holder.b.txtTime.text = data.createdDate
        // The feedback text goes into the view named txtRating, while the numeric rating drives
        // the RatingBar below.
        holder.b.txtRating.text = data.feedback
        // RatingBar takes a Float, so the rating is converted; a rating of 4 becomes 4.0f.
        holder.b.ratingBar.rating = data.rating.toFloat()
    }

    override fun getItemCount(): Int {
        return reviewList.size
    }

    class ViewHolder(val b : AdapterReviewBinding) : RecyclerView.ViewHolder(b.root)
}
