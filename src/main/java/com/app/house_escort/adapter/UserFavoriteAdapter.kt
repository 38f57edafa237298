/*
 * Lists favourite service providers with a photo, name and average rating, alternating row
 * backgrounds by position as the payment history list does. Tapping a row opens
 * ProviderDetailActivity for that provider.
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
import com.app.house_escort.response.FavoriteServiceProviderList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class UserFavoriteAdapter(
    val context: Context,
    val favoriteList: ArrayList<FavoriteServiceProviderList.Data>,

    ) :
    RecyclerView.Adapter<UserFavoriteAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterUserFavoriteBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b =
            AdapterUserFavoriteBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even rows use left_top_post and odd rows use right_top_post, so position 2 gets the left
        // shape and position 3 the right.
        when (position % 2) {
            0 -> {
                //background of list item is left_top_post.xml this background
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }

            1 -> {
                //background of list item is right_top_post.xml this background
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.right_top_post)
            }
        }

        val item = favoriteList[position]

        // Disk caching is off for profile thumbnails, so Glide downloads them again whenever they
        // are no longer in its memory cache.
        Glide.with(holder.b.root).load(item.profileImageThumbUrl)
            .placeholder(R.drawable.user_placeholder).diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).into(holder.b.userImg)

        holder.b.txtName.text = item.serviceProviderFullName
        // averageReview is a string used both for the stars and for the text. It must parse as a
        // number: "4.5" sets the rating to 4.5, but a non-numeric value makes toFloat throw
        // NumberFormatException during binding.
        holder.b.ratingBar.rating = item.averageReview.toFloat()
        holder.b.txtRate.text = item.averageReview

        // The provider is identified to the detail screen by favouriteUserId, passed under the
        // "user_id" extra key.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context, ProviderDetailActivity::class.java
                ).putExtra("user_id", item.favouriteUserId)
            )
        }

    }

    override fun getItemCount(): Int {
        return favoriteList.size
    }
}
