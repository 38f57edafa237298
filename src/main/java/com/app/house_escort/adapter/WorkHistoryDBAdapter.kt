/*
 * Binds the provider's finished jobs to dashboard cards. Each row gets a background chosen by
 * position, the job thumbnail through Glide, the name, the start time and a type label. Tapping
 * the card opens ServiceJobDetailActivity and the chat icon opens ChatActivity; both are started
 * from the adapter's context.
 */
package com.app.house_escort.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.databinding.AdapterHomePostBinding
import com.app.house_escort.response.ServiceDashboardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Dashboard cards for the provider's finished work. A tap opens the job as completed (job_type
 * "4"); the chat icon opens a chat with the job's userId.
 */
class WorkHistoryDBAdapter(
    val context: Context,
    val userList: ArrayList<ServiceDashboardResponse.Data.JobData>
) : RecyclerView.Adapter<WorkHistoryDBAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterHomePostBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterHomePostBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Even rows get left_top_post, odd rows right_top_post.
        when (position % 2) {
            0 -> holder.b.ll.background =
                ContextCompat.getDrawable(context, R.drawable.left_top_post)

            1 -> holder.b.ll.background =
                ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        /**
         * Rows are read straight from the list passed in, so changes to that list need a notify
         * call to show.
         */
        val data = userList[position]

        /**
         * Glide is tied to the row view and disk caching is off, so the thumbnail is fetched again
         * unless it is still in memory; the placeholder shows while it loads.
         */
        Glide.with(holder.b.root)
            .load(data.jobMediaNameThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtName.text = data.name
        holder.b.txtTime.text = data.startDateTime

        /**
         * Listeners are set on every bind, replacing those of the row's earlier data, so a
         * recycled view opens the right job.
         */
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, ServiceJobDetailActivity::class.java).putExtra(
                    "job_id",
                    data.userJobId
                ).putExtra("job_type", "4")
            )
        }

        holder.b.chatImg.setOnClickListener {
            // The chat partner is the job's userId, and from_chat is false.
            context.startActivity(
                Intent(
                    context,
                    ChatActivity::class.java
                ).putExtra("id", data.userId).putExtra("from_chat", false)
            )
        }

        // Only type "1" is labelled Job; anything else is an appointment.
        if (data.type == "1") {
            // Both branches set the text and the icon, so a recycled row never keeps the other
            // type's label.
            holder.b.txtType.text = "Job •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.type_job,
                0,
                0,
                0
            )
        } else {
            holder.b.txtType.text = "Appointment •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.type_appointment,
                0,
                0,
                0
            )
        }
    }

    override fun getItemCount(): Int = userList.size
}
