/*
 * Shows a provider's jobs as selectable cards, where jobId holds the ids the caller currently
 * treats as chosen. Each bind draws the alternating left or right card shape, switching to its
 * _select variant when the job's userJobId is in jobId. It then loads the thumbnail and fills in
 * the name, start time and a Job or Appointment label. A row tap asks the caller through
 * OnJobClick to add or remove that id. The adapter never edits jobId, so the caller must update it
 * and rebind before the highlight changes.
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
import com.app.house_escort.databinding.AdapterHomePostBinding
import com.app.house_escort.response.JobListProviderResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SendJobAdapter(
    val context: Context,
    val jobList: ArrayList<JobListProviderResponse.Data>,
    val jobId: ArrayList<String>,
    val onJobClick: OnJobClick
) : RecyclerView.Adapter<SendJobAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterHomePostBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The plain shape is set first on every bind so that a recycled row that was selected
        // earlier does not keep the highlighted drawable.
        when (position % 2) {
            0 -> {
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }

            1 -> {
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
            }
        }

        val list = jobList[position]

        // For example, position 2 with its userJobId in jobId gives 2 % 2 = 0 and so
        // left_top_post_select. A duplicate id in jobId only sets the same drawable again.
        for (i in jobId.indices) {
            if (jobId[i] == list.userJobId) {
                when (position % 2) {
                    0 -> {
                        holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post_select)
                    }

                    1 -> {
                        holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post_select)
                    }
                }
            }
        }

        Glide.with(holder.b.root).load(list.jobMediaNameThumbUrl).placeholder(R.drawable.user_placeholder).diskCacheStrategy(
            DiskCacheStrategy.NONE).into(holder.b.userImg)

        holder.b.txtName.text = list.name
        holder.b.txtTime.text = list.startDateTime

        // isAdd is true when the id is not yet in jobId and false when it is, so each tap toggles
        // the caller's selection.
        holder.itemView.setOnClickListener {
            if (jobId.contains(list.userJobId))
                onJobClick.onClick(list.userJobId, false)
            else onJobClick.onClick(list.userJobId, true)
        }

        holder.b.chatImg.setOnClickListener {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("id", list.userId)
                    .putExtra("from_chat", false)
            )
        }

        if(list.type == "1"){
            holder.b.txtType.text = "Job •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_job,0,0,0)
        }else{
            holder.b.txtType.text = "Appointment •"
            holder.b.txtType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.type_appointment,0,0,0)
        }

    }

    override fun getItemCount(): Int = jobList.size
    class ViewHolder(val b: AdapterHomePostBinding) : RecyclerView.ViewHolder(b.root)

    interface OnJobClick {
        fun onClick(id: String, isAdd: Boolean)
    }
}
