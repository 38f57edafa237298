/*
 * Shows dashboard jobs in a RecyclerView, one AdapterHomePostBinding row per item of userList,
 * read by position. Each bind picks an alternating card shape, loads the job thumbnail with Glide,
 * and fills in the name, created date and a Job or Appointment label. It also wires two taps: the
 * row opens ServiceJobDetailActivity for that job, and the chat icon opens ChatActivity for the
 * job's user.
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
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.databinding.AdapterHomePostBinding
import com.app.house_escort.response.ServiceDashboardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ScheduleAppointmentDBAdapter(
    val context: Context,
    val userList: ArrayList<ServiceDashboardResponse.Data.JobData>
) : RecyclerView.Adapter<ScheduleAppointmentDBAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterHomePostBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get left_top_post and odd ones get right_top_post. For example, position
        // 5 gives 5 % 2 = 1, the right-hand shape. Adapter positions are never negative, so one of
        // the two branches always runs.
        when (position % 2) {
            0 -> {
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }

            1 -> {
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
            }
        }
        val list = userList[position]

        // With the disk cache off, each thumbnail is fetched again instead of being read from
        // disk, and the placeholder shows until the image arrives.
        Glide.with(holder.b.root).load(list.jobMediaNameThumbUrl).placeholder(R.drawable.user_placeholder).diskCacheStrategy(
            DiskCacheStrategy.NONE).into(holder.b.userImg)

        holder.b.txtName.text = list.name
        holder.b.txtTime.text = list.createdDateFormat

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, ServiceJobDetailActivity::class.java).putExtra("job_id", list.userJobId)
                    .putExtra("job_type", "2")
            )
        }

        holder.b.chatImg.setOnClickListener {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("id", list.userId)
                    .putExtra("from_chat", false)
            )
        }

        // Only the exact string "1" is labelled Job, and every other value, null included, falls
        // to Appointment.
        if(list.type == "1"){
            holder.b.txtType.text = "Job •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_job,0,0,0)
        }else{
            holder.b.txtType.text = "Appointment •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_appointment,0,0,0)
        }
    }

    override fun getItemCount(): Int = userList.size
    class ViewHolder(val b: AdapterHomePostBinding) : RecyclerView.ViewHolder(b.root)
}
