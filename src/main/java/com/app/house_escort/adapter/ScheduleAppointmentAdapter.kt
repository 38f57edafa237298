/*
 * Shows the dashboard's ongoing jobs as post cards whose background alternates by row and whose
 * label and icon mark each entry as a job or an appointment. Each card is filled in
 * onBindViewHolder from appointmentList at that position.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterHomePostBinding
import com.app.house_escort.response.UserDashboardResponse

import java.util.ArrayList

class ScheduleAppointmentAdapter(
    val context: Context,
    val appointmentList: ArrayList<UserDashboardResponse.Data.OngoingJob>
) : RecyclerView.Adapter<ScheduleAppointmentAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterHomePostBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHomePostBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {  
        return appointmentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = appointmentList[position]

        // Even rows take left_top_post and odd rows right_top_post, the reverse of
        // ResourceBlogAdapter's order. Setting it on each bind stops a recycled card from keeping
        // the wrong one.
        when (position % 2) {
            0 -> {
                holder.b.ll.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.left_top_post
                )
            }

            1 -> {
                holder.b.ll.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.right_top_post
                )
            }
        }

        holder.itemView.setOnClickListener {

        }

        // Only the exact string "1" counts as a job; any other type, such as "2", gets the
        // appointment label.
        if (model.type == "1") {
            holder.b.txtType.text = "Job •"
            // The zeros clear the top, right and bottom drawables, leaving only the type icon at
            // the left of the label.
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
}
