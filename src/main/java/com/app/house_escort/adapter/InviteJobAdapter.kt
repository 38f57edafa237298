/*
 * Lists the user's posted jobs as invitation cards, each with a media thumbnail, name, start time,
 * type label, and Accept and Reject buttons. Tapping a card opens the job detail screen for that
 * job's userJobId. Tapping Accept or Reject reports the choice and the row position to the OnClick
 * owner, which decides what happens to the list. Card shape alternates with position parity, and
 * each bind rewrites all views and listeners.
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
import com.app.house_escort.response.MyPostedJobResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class InviteJobAdapter(
    val context: Context,
    val jobList: ArrayList<MyPostedJobResponse.Data>,
    val onClick: OnClick
) :
    RecyclerView.Adapter<InviteJobAdapter.ViewHolder>() {

    interface OnClick {

        /**
         * isAccept is true from the Accept button and false from Reject. pos is the adapter
         * position captured when the row was bound.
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
        // Even rows get the left card background and odd rows the right one; for example, row 2
        // gives 2 % 2 = 0 and the left shape.
        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val data = jobList[position]
        // The thumbnail bypasses Glide's disk cache and shows the generic placeholder until the
        // load completes.
        Glide.with(holder.b.root)
            .load(data.jobMediaNameThumbUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.imgView)

        holder.b.txtName.text = data.name
        holder.b.txtTimeBottom.text = data.startDateTime

        // job_type is sent as the constant "1" whatever data.type holds, with the job's userJobId
        // as job_id.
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
        // Only type "1" shows the Job label and icon; every other value, including null, shows
        // Appointment.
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
