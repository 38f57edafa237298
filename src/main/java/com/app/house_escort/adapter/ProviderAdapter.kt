/*
 * Lists top service providers in the area as cards, each with a thumbnail, a name and a background
 * that alternates by position. Tapping a card opens ProviderDetailActivity for that provider,
 * passing its id under the "user_id" extra.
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

class ProviderAdapter(
    val context: Context,
    val providerList: ArrayList<UserDashboardResponse.Data.TopServiceProviderInArea>
) : RecyclerView.Adapter<ProviderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterProviderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get provider_left_top_bg and odd ones provider_left_bottom_bg; for
        // example, position 3 gives 3 % 2 = 1, the bottom variant. One branch runs on every bind,
        // so a recycled card never keeps the previous card's background.
        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.provider_left_top_bg)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.provider_left_bottom_bg)
        }
        val data = providerList[position]

        // Loads the thumbnail version of the profile image, showing the placeholder while it
        // loads; DiskCacheStrategy.NONE keeps it out of Glide's disk cache, so a later bind
        // fetches it again unless it is still held in memory.
        Glide.with(holder.b.root)
            .load(data.thumbprofileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtName.text = data.name

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, ProviderDetailActivity::class.java)
                    .putExtra("user_id", data.id)
            )
        }
    }

    override fun getItemCount(): Int {
        return providerList.size
    }

    class ViewHolder(val b: AdapterProviderBinding) : RecyclerView.ViewHolder(b.root)
}
