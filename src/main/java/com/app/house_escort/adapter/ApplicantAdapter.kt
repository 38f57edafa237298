/*
 * Shows a job's applicants with photo, name and date, and opens other screens from each row.
 * Tapping a row opens the bidder detail screen for a result under request code 4444, so the
 * hosting Activity gets the outcome in onActivityResult. The chat icon opens a chat with the
 * applicant's user id. The context has to be an Activity, because the row tap casts it to one.
 */
package com.app.house_escort.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.BidderDetailActivity
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.databinding.AdapterApplicantBinding
import com.app.house_escort.response.UserJobDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ApplicantAdapter(
    val context: Context,
    val applicantList: ArrayList<UserJobDetailResponse.Data.JobApplicantsList>
) :
    RecyclerView.Adapter<ApplicantAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterApplicantBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterApplicantBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Same alternation as the other list adapters: even positions use the left-top background
        // and odd ones the right-top one.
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
        val list = applicantList[position]
        // Disk caching is off, and the user placeholder shows while the thumbnail loads.
        Glide.with(holder.b.root)
            .load(list.serviceProviderProfileImageThumb)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)
        holder.b.txtName.text = list.serviceProviderFullName
        holder.b.txtTime.text = list.createdDate
        // The cast throws ClassCastException if the adapter was built with a context that is not
        // an Activity. The applicant's id goes under the "job_apply_id" key.
        holder.itemView.setOnClickListener {
            (context as Activity).startActivityForResult(
                Intent(
                    context,
                    BidderDetailActivity::class.java
                ).putExtra("job_apply_id", list.id), 4444
            )
        }
        // Starts chat without waiting for a result, passing the applicant's userId as "id" and
        // false for "from_chat".
        holder.b.chatImg.setOnClickListener {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("id", list.userId)
                    .putExtra("from_chat", false)
            )
        }

    }

    override fun getItemCount(): Int {
        return applicantList.size
    }
}
