package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ApplyJobActivity
import com.app.house_escort.databinding.AdapterServiceWorkBinding
import com.app.house_escort.response.ServiceDashboardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class NearbyWorkDBAdapter(
    val context: Context,
    val userList: ArrayList<ServiceDashboardResponse.Data.JobData>
) : RecyclerView.Adapter<NearbyWorkDBAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterServiceWorkBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = AdapterServiceWorkBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Parity picks the ll background: even positions such as 0 or 2 get left_top_post, and odd
        // positions such as 1 or 3 get right_top_post.
        when (position % 2) {
            0 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }
            1 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.right_top_post)

            }
        }

        val datm = userList[position]

        // user_placeholder shows until the job thumbnail loads. DiskCacheStrategy.NONE keeps the
        // thumbnail off the disk cache.
        Glide.with(holder.b.root)
            .load(datm.jobMediaNameThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtName.text = datm.name
        holder.b.txtTime.text = datm.createdDateFormat
        // The listener is replaced on each bind, so a recycled card opens the job of its current
        // item and not an earlier one.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, ApplyJobActivity::class.java).putExtra("job_id", datm.userJobId))
        }

    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
