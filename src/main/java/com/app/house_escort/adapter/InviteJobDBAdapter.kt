/*
 * Shows the service dashboard's job invitations in the same card layout as the posted-job list:
 * media thumbnail, name, start time, type label, and Accept and Reject buttons. A card tap opens
 * the job detail screen for userJobId, while the two buttons report accept or reject, plus the
 * bound position, to the OnClick owner. Backgrounds alternate by parity, and every bind resets all
 * views and listeners so recycled holders carry nothing over.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.databinding.AdapterInviteJobBinding
import com.app.house_escort.response.ServiceDashboardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class InviteJobDBAdapter(
    val context: Context,
    val jobList: ArrayList<ServiceDashboardResponse.Data.JobData>,
    val onClick: OnClick
) :
    RecyclerView.Adapter<InviteJobDBAdapter.ViewHolder>() {

    interface OnClick {

        /**
         * Called with true from Accept and false from Reject, together with the position the row
         * had when it was bound.
         */
        fun onJobClick(isAccept: Boolean, pos: Int)
    }

    class ViewHolder(val b: AdapterInviteJobBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterInviteJobBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Parity chooses the card shape: position 7 gives 7 % 2 = 1 and the right background, and
        // position 6 gives the left one.
        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val data = jobList[position]
        // Disk caching is off, so the thumbnail is reloaded from its URL whenever it is not in
        // Glide's memory cache. The generic placeholder shows meanwhile.
        Glide.with(holder.b.root)
            .load(data.jobMediaNameThumbUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.imgView)

        holder.b.txtName.text = data.name
        holder.b.txtTimeBottom.text = data.startDateTime

        // The detail intent always carries job_type "1", independent of data.type, with the job's
        // userJobId as job_id.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context, ServiceJobDetailActivity::class.java
                ).putExtra("job_id", data.userJobId)
                    .putExtra("job_type", "1")
            )
        }

        holder.b.txtAccept.setOnClickListener {
            onClick.onJobClick(true, position)
        }

        holder.b.txtReject.setOnClickListener {
            onClick.onJobClick(false, position)
        }
        // Only the exact string "1" selects the Job label and icon; null or any other value yields
        // Appointment, with the matching left compound drawable.
        if (data.type == "1") {
            holder.b.txtType.text = "Job \u2022"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_job, 0, 0, 0)
        } else {
            holder.b.txtType.text = "Appointment \u2022"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_appointment, 0, 0, 0)
        }
    }

    override fun getItemCount(): Int {
        return jobList.size
    }
}
