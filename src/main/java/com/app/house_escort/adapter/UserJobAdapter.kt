/*
 * Fills a RecyclerView with job rows from jobList, one row per entry, styled by one adapter-wide
 * jobType string and by the role read through PreferenceManager. onBindViewHolder first resets the
 * views that jobType toggles, then applies the jobType layout, copies the item's fields and wires
 * the row and chat taps. A row tap opens a detail screen chosen by role and passes the job id and
 * jobType. A chat tap opens ChatActivity with a user id chosen by role and jobType. jobType is a
 * var, so rows already bound keep their old look until they are rebound.
 */
package com.app.house_escort.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.activity.UserJobDetailActivity
import com.app.house_escort.databinding.AdapterUserJobBinding
import com.app.house_escort.response.MyPostedJobResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class UserJobAdapter(
    val context: Context,
    val jobList: ArrayList<MyPostedJobResponse.Data>,
    var jobType: String
) :
    RecyclerView.Adapter<UserJobAdapter.ViewHolder>() {
    /**
     * Created once, but the role is read through it on each tap, not at bind time.
     */
    val pref = PreferenceManager(context)

    class ViewHolder(val b: AdapterUserJobBinding) : RecyclerView.ViewHolder(b.root)

    override fun getItemCount(): Int {
        return jobList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterUserJobBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Picks the row background by index parity: positions 0, 2, 4 get left_top_post and 1, 3,
        // 5 get right_top_post.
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
        // Views are recycled, so both start hidden here and are shown only for a matching jobType;
        // otherwise a reused row could keep a stale chat icon or top time.
        holder.b.chatImg.visibility = View.GONE
        holder.b.txtTimeTop.visibility = View.GONE


        // Only jobType "2" or "3" shows the chat icon. "4" swaps the bottom time for the top one,
        // and the review and rating views it sets here are decided again per item further down.
        if (jobType == "2" || jobType == "3") {
            holder.b.chatImg.visibility = View.VISIBLE
        } else if (jobType == "4") {
            holder.b.txtTimeBottom.visibility = View.GONE
            holder.b.txtReviewPending.visibility = View.VISIBLE
            holder.b.llRate.visibility = View.GONE
            holder.b.txtTimeTop.visibility = View.VISIBLE
        }
        val item = jobList[position]
        // Disk caching is off, so the thumbnail is fetched again whenever Glide's memory cache
        // lacks it, and the placeholder shows until it loads.
        Glide.with(holder.b.root)
            .load(item.jobMediaNameThumbUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.imgView)
        holder.b.txtName.text = item.name
        holder.b.txtTimeBottom.text = item.startDateTime
        holder.b.txtTimeTop.text = item.startDateFormat
        holder.b.txtAddress.text = item.address

        // For jobType "4" exactly one of the rating block or the review-pending label ends up
        // visible. isJobRated "1" shows the rating, and any other value shows pending.
        if (jobType == "4") {
            holder.b.txtReviewPending.visibility = View.GONE
            holder.b.llRate.visibility = View.GONE
            if (item.isJobRated == "1") {
                holder.b.llRate.visibility = View.VISIBLE
                // toFloat throws NumberFormatException on non-numeric text; "4.5" gives 4.5 stars
                // and the label "4.5".
                holder.b.ratingBar.rating = item.jobRating.toFloat()
                holder.b.txtRate.text = item.jobRating
            } else {
                holder.b.txtReviewPending.visibility = View.VISIBLE
            }
        }

        holder.itemView.setOnClickListener {
            // Role "2" starts UserJobDetailActivity for a result under request code 4444, which
            // needs context to be an Activity or the cast throws ClassCastException. Other roles
            // start ServiceJobDetailActivity with no result.
            if (pref.getString(Const.role) == "2") {
                val intent = Intent(context, UserJobDetailActivity::class.java)
                    .putExtra("job_id", item.userJobId)
                    .putExtra("job_type", jobType)
                (context as Activity).startActivityForResult(intent, 4444)
            } else {
                context.startActivity(
                    Intent(context, ServiceJobDetailActivity::class.java)
                        .putExtra("job_id", item.userJobId)
                        .putExtra("job_type", jobType)
                )
            }
        }
        holder.b.chatImg.setOnClickListener {
            // Defaults to userId. Only role "2" with jobType "2" or "3" switches to
            // serviceProviderId, and those are the same jobTypes that show the icon.
            var id = item.userId //ChattingUserId
            if (pref.getString(Const.role) == "2") {
                if (jobType == "2" || jobType == "3")
                    id = item.serviceProviderId
            }
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("from_chat", false)
            )
        }

        // Only type "1" is labelled a job; every other value, including empty, falls to
        // appointment.
        if (item.type == "1") {
            holder.b.txtType.text = "Job \u2022"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_job, 0, 0, 0)
        } else {
            holder.b.txtType.text = "Appointment \u2022"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.type_appointment,
                0,
                0,
                0
            )
        }
    }
}
