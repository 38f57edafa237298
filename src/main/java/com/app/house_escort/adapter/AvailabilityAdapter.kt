/*
 * Lists the user's unavailability periods with their date, time range and a delete icon. Deleting
 * asks for confirmation first, and on "Yes" it passes the entry's userAvailabilityId to
 * OnRemoveClick. The adapter leaves the list unchanged, so the receiver must remove the entry and
 * notify the adapter.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterAvailabilityBinding
import com.app.house_escort.response.AvailabilityResponse
import com.app.house_escort.util.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AvailabilityAdapter(
    val context: Context,
    val availabilityList: ArrayList<AvailabilityResponse>,
    val onRemoveClick: OnRemoveClick
) : RecyclerView.Adapter<AvailabilityAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterAvailabilityBinding) : RecyclerView.ViewHolder(b.root)
    /**
     * One Utils is built per adapter from the same context and reused for date formatting on every
     * bind.
     */
    val utils = Utils(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterAvailabilityBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = availabilityList[position]
        // Reformats the stored year-month-day date into day, short month name and year, using the
        // two patterns given.
        holder.b.txtDate.text = utils.convertToFormat(response.date, "yyyy-MM-dd", "dd MMM, yyyy")
        // Times are shown as stored, joined with " to ", so startTime "10:00" and endTime "12:00"
        // give "10:00 to 12:00".
        holder.b.txtTime.text = "${response.startTime} to ${response.endTime}"
        // "No" only closes the dialog. The id sent on "Yes" comes from the entry bound to this
        // row.
        holder.b.deleteImg.setOnClickListener {
            MaterialAlertDialogBuilder(context).setTitle("Remove Unavailability!")
                .setMessage("Are you sure you want to remove unavailability ?")
                .setPositiveButton("Yes") { d, w ->
                    onRemoveClick.onClick(response.userAvailabilityId)
                }.setNegativeButton("No") { d, w ->
                }.show()
        }

    }

    override fun getItemCount(): Int {
        return availabilityList.size
    }

    interface OnRemoveClick {
        fun onClick(id: String)
    }

}
