/*
 * Shows a list of posted jobs as alternating cards. Each row gets a left- or right-styled
 * background by position parity, a thumbnail loaded through Glide, the name, the start time and a
 * type label. Tapping a row opens ApplyJobActivity with the row's userJobId passed under the
 * "job_id" extra. Rows are read from jobList by index only, so the list must not change size
 * unless the adapter is notified.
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
import com.app.house_escort.activity.ApplyJobActivity
import com.app.house_escort.databinding.AdapterWorkPostBinding
import com.app.house_escort.response.MyPostedJobResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class JobAdapter(
    val context: Context, val jobList: List<MyPostedJobResponse.Data>
) :
    RecyclerView.Adapter<JobAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterWorkPostBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val b: AdapterWorkPostBinding) : RecyclerView.ViewHolder(b.root)

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Parity picks the card shape: even rows (0, 2, ...) get left_top_post and odd rows get
         * right_top_post. Position is never negative, so these two branches cover every row.
         */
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

        val data = jobList[position]

        /**
         * Disk caching is off, so a recycled or rebound row fetches the thumbnail again, and the
         * placeholder shows until the load finishes.
         */
        Glide.with(holder.b.root)
            .load(data.jobMediaNameThumbUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.imageView)
        holder.b.txtName.text = data.name
        holder.b.txtTime.text = data.startDateTime

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, ApplyJobActivity::class.java)
                    .putExtra("job_id", data.userJobId)
            )
        }

        /**
         * Only the exact string "1" gives the Job label and icon; any other value, including null,
         * falls through to Appointment.
         */
        if (data.type == "1") {
            holder.b.txtType.text = "Job •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_job, 0, 0, 0)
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

    override fun getItemCount(): Int {
        return jobList.size
    }

}
