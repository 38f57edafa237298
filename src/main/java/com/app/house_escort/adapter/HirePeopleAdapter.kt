/*
 * Renders service-provider applicants as cards that alternate between left and right styles, each
 * showing an avatar, name and apply date. A tap on a card opens the job scheduling screen. Each
 * bind rewrites the background, image, texts and click listener, so recycled holders keep no stale
 * content.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ScheduleJobActivity
import com.app.house_escort.databinding.AdapterHirePeopleBinding
import com.app.house_escort.response.HireServiceProviderListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HirePeopleAdapter(val context: Context, val hireList: List<HireServiceProviderListResponse.Data>) :
    RecyclerView.Adapter<HirePeopleAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterHirePeopleBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterHirePeopleBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position parity picks the card shape. For example, position 3 gives 3 % 2 = 1 and the
        // right background, and position 4 gives 0 and the left one. Positions are never negative,
        // so only 0 and 1 occur.
        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }
        val data = hireList[position]
        // The thumbnail is never stored in Glide's disk cache, so it is fetched from its URL again
        // once evicted from memory. The user placeholder shows while it loads.
        Glide.with(holder.b.root)
            .load(data.profileImageThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)
        holder.b.txtName.text = data.userFullName
        holder.b.txtDate.text = data.applyDate

        // Starts the scheduling screen with a bare intent, so no applicant data is passed along.
        holder.itemView.setOnClickListener { context.startActivity(Intent(context, ScheduleJobActivity::class.java)) }
    }

    override fun getItemCount(): Int {
        return hireList.size
    }
}
