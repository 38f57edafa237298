/*
 * Shows service providers as cards with a photo, name and average rating, and opens the provider
 * detail screen when a card is tapped. Cards alternate between two corner backgrounds by position.
 * The provider id travels to the next screen as the user_id extra. Images load through Glide with
 * disk caching turned off.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.databinding.AdapterUserFavoriteBinding
import com.app.house_escort.response.ServiceProviderResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ServiceProviderAdapter( val context: Context, val favoriteList: ArrayList<ServiceProviderResponse.Data>) :
    RecyclerView.Adapter<ServiceProviderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterUserFavoriteBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Even positions get the left-top background and odd positions the right-top one. For example,
     * position 3 gives 3 % 2 = 1 and the right-top shape. Positions are never negative, so only 0
     * and 1 occur.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (position % 2) {
            0 -> {
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }
            1 -> {
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
            }
        }
        val data=favoriteList[position]
        // With disk caching off, the profile image is not read from Glide's disk cache. The
        // placeholder shows until the load finishes.
        Glide.with(holder.b.root).load(data.profileimage).placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.userImg)

        holder.b.txtName.text=data.name
        // ratingAverage is a string that is parsed for the stars and shown unchanged in the label,
        // so "4.5" gives 4.5 stars and the text 4.5.
        holder.b.ratingBar.rating= data.ratingAverage.toFloat()
        holder.b.txtRate.text= data.ratingAverage

        // The listener captures this row's data, so a tap opens the detail screen for the provider
        // bound here.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, ProviderDetailActivity::class.java).putExtra("user_id",data.id))
        }
    }

    override fun getItemCount(): Int {
        return favoriteList.size
    }

    class ViewHolder(val b: AdapterUserFavoriteBinding) : RecyclerView.ViewHolder(b.root)
}
