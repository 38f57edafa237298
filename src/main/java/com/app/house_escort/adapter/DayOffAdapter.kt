/*
 * Lists day-off dates, each formatted for display, with edit and delete icons on every row. The
 * adapter changes nothing itself: both icons report the row position to the OnDateClick callback,
 * and the owner edits or removes the item in dayOffList.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterDayoffDateBinding
import com.app.house_escort.response.AvailabilityResponse
import com.app.house_escort.util.Utils

class DayOffAdapter(val context: Context, val dayOffList: ArrayList<AvailabilityResponse>, val onDateClick: OnDateClick) : RecyclerView.Adapter<DayOffAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterDayoffDateBinding) : RecyclerView.ViewHolder(b.root)

    val utils = Utils(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterDayoffDateBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dayOffList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = dayOffList[position]
        // Re-formats a stored yyyy-MM-dd string into day, short month name and year, such as "dd
        // MMM, yyyy"; this relies on the stored value having that input pattern.
        holder.b.txtDate.text = utils.convertToFormat(response.date, "yyyy-MM-dd", "dd MMM, yyyy")

        holder.b.deleteImg.setOnClickListener {
            // Delete reports isEdit false and edit reports true, both with the position captured
            // at bind time.
            onDateClick.onClick(position, false)
        }

        holder.b.editImg.setOnClickListener {
            onDateClick.onClick(position, true)
        }
    }

    /**
     * Implemented by the owner, which decides what to do on edit or delete.
     */
    interface OnDateClick{
        fun onClick(pos: Int, isEdit: Boolean)
    }
}
