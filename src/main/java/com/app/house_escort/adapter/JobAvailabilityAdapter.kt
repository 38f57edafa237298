/*
 * Lists availability slots as alternating cards, each showing a reformatted date plus a start and
 * end time, and reports taps back through the OnClick callback by row index. Styling alternates by
 * position parity, and all text conversion goes through the one Utils instance built from the
 * adapter's context.
 */
package com.app.house_escort.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterJobAvailabilityBinding
import com.app.house_escort.request.JobAvailabilityModel
import com.app.house_escort.util.Utils

import java.util.ArrayList

class JobAvailabilityAdapter(
    val context: Context,
    val availabilityList: ArrayList<JobAvailabilityModel>,
    val onClick: OnClick
) : RecyclerView.Adapter<JobAvailabilityAdapter.ViewHolder>() {
    val utils = Utils(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterJobAvailabilityBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val b: AdapterJobAvailabilityBinding) : RecyclerView.ViewHolder(b.root)

    @SuppressLint("SetTextI18n", "SimpleDateFormat", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * Even rows use the left card and calendar icon, and odd rows use the right ones. Both are
         * set on every bind, so a recycled holder never keeps the other side's images.
         */
        when (position % 2) {
            0 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.left_top_post)
                holder.b.calenderImg.setImageResource(R.drawable.left_calender)
            }

            1 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.right_top_post)
                holder.b.calenderImg.setImageResource(R.drawable.right_calender)
            }
        }

        val model = availabilityList[position]
        /**
         * The date is passed with dd-MM-yyyy as its input pattern and the times with 24-hour
         * HH:mm, each paired with the display pattern that Utils.convertToFormat receives.
         */
        holder.b.date.text = utils.convertToFormat(model.startDate, "dd-MM-yyyy", "dd MMM, yyyy")
        holder.b.txtStartTime.text = utils.convertToFormat(model.startTime, "HH:mm", "hh:mm a")
        holder.b.txtEndTime.text = utils.convertToFormat(model.endTime, "HH:mm", "hh:mm a")

        /**
         * The listener captures the position at bind time, so the receiver gets that index into
         * availabilityList rather than the model itself.
         */
        holder.itemView.setOnClickListener {
            onClick.onDayClick(position)
        }
    }

    override fun getItemCount(): Int {
        return availabilityList.size
    }

    interface OnClick {
        fun onDayClick(pos: Int)
    }
}
