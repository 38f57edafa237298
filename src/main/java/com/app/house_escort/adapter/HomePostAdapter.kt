/*
 * Shows the dashboard's ongoing jobs as alternating left and right cards, each with the other
 * party's thumbnail, name, start time and a Job or Appointment label. A tap on the card opens the
 * provider detail screen, and a tap on the chat icon opens a chat; both are keyed by the job's
 * userId. Each bind resets the background, image, texts, icon and both listeners, so a recycled
 * holder shows only its current job.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.databinding.AdapterHomePostBinding
import com.app.house_escort.response.UserDashboardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class HomePostAdapter(
    val context: Context,
    val postList: ArrayList<UserDashboardResponse.Data.OngoingJob>
) :
    RecyclerView.Adapter<HomePostAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterHomePostBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterHomePostBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Parity decides the card shape: position 4 gives 0 and the left background, and position
        // 5 gives 1 and the right one.
        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val job = postList[position]

        // Disk caching is off, so the avatar is reloaded from its URL whenever it is not held in
        // memory.
        Glide.with(holder.b.root)
            .load(job.profileImageThumbUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)
        holder.b.txtName.text = job.name
        holder.b.txtTime.text = job.startDateTime
        // The two intents use different extra keys for the same userId: "user_id" for the detail
        // screen, and "id" plus from_chat = false for the chat screen.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    ProviderDetailActivity::class.java
                ).putExtra("user_id", job.userId)
            )
        }
        holder.b.chatImg.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    ChatActivity::class.java
                ).putExtra("id", job.userId)
                    .putExtra("from_chat", false)
            )
        }
        // Only the exact string "1" counts as a job; null or any other value falls to Appointment.
        // The icon is set as the left compound drawable, and the zeros clear the other three
        // sides.
        if (job.type == "1") {
            holder.b.txtType.text = "Job \u2022"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_job, 0, 0, 0)
        } else {
            holder.b.txtType.text = "Appointment \u2022"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_appointment, 0, 0, 0)
        }
    }

    override fun getItemCount(): Int {

        return postList.size
    }
}
