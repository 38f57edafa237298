/*
 * Sizes an appointment list by appointmentList but fills in nothing on bind, so every row shows
 * the layout as inflated.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterAppointmentBinding

/**
 * The entries are plain strings, and only their count is used.
 */
class AppointmentAdapter(val context: Context, val appointmentList: ArrayList<String>) : RecyclerView.Adapter<AppointmentAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterAppointmentBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterAppointmentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return appointmentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
