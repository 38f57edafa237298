/*
 * Shows recommended service providers from the user dashboard response as cards with a photo, a
 * name and a background that alternates by row. Each card is filled from recUserList at its
 * position, and tapping it opens ProviderDetailActivity for that provider.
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
import com.app.house_escort.databinding.AdapterProviderBinding
import com.app.house_escort.response.UserDashboardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class RecommendedUserAdapter(
    val context: Context,
    val recUserList: ArrayList<UserDashboardResponse.Data.RecommendedServiceProvider>
) :
    RecyclerView.Adapter<RecommendedUserAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterProviderBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterProviderBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {  
        return recUserList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even rows get provider_left_top_bg and odd rows provider_left_bottom_bg; for position 3,
        // 3 % 2 is 1, so the bottom one is used. It is set on every bind because a recycled holder
        // keeps its last background.
        when (position % 2) {
            0 -> {
                holder.b.ll.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.provider_left_top_bg
                )
            }

            1 -> {
                holder.b.ll.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.provider_left_bottom_bg
                )
            }
        }

        val model = recUserList[position]
        // DiskCacheStrategy.NONE keeps the photo out of Glide's disk cache, so a later bind may
        // load it again.
        Glide.with(holder.b.root)
            .load(model.profileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtName.text = model.name

        // The provider id goes under the key user_id, which the opened screen has to read with
        // that same key.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    ProviderDetailActivity::class.java
                ).putExtra("user_id", model.id)
            )
        }
    }
}
