/*
 * Lists a service provider's login time entries, each row showing its start date-time and working
 * time. Row taps are reported to the OnClick callback supplied by the owner.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterTimeLogBinding
import com.app.house_escort.response.ServiceProviderLoginTime

import java.util.ArrayList

class TimeLogAdapter(
    val context: Context,
    val timeLogList: ArrayList<ServiceProviderLoginTime>,
    val onClick: OnClick,
) :
    RecyclerView.Adapter<TimeLogAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterTimeLogBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b =
            AdapterTimeLogBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = timeLogList[position]
        holder.b.txtDateTime.text = item.startDateTime
        holder.b.txtHour.text = item.workingTime
        // The index passed is the position this holder was bound at; the callback receives only
        // that index and looks the entry up in timeLogList itself.
        holder.itemView.setOnClickListener {
            onClick.onLogClick(position)
        }
    }

    override fun getItemCount(): Int {
        return timeLogList.size
    }

    /**
     * Implemented by the owning screen; it gets the row index, not the log entry.
     */
    interface OnClick {
        fun onLogClick(pos: Int)
    }
}
