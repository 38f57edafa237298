/*
 * Lists the services tied to a job detail response as read-only centred chips, built from the same
 * chip layout the preference screens use. It keeps a reference to the caller's list, so the item
 * count and text follow that list whenever the adapter is notified.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterCustomPreferenceBinding
import com.app.house_escort.response.UserJobDetailResponse

class ServiceJobAdapter(
    val context: Context,
    val serviceList: ArrayList<UserJobDetailResponse.Data.JobRelatedService>
    ) :
    RecyclerView.Adapter<ServiceJobAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterCustomPreferenceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

        /**
         * Every bound chip gets the blue border and a hidden close icon, so the chip cannot be
         * dismissed. Its text is the servicesName of the entry at this position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.b.constraint.background = ContextCompat.getDrawable(context, R.drawable.blue_border_12)
        holder.b.closeImg.visibility = View.GONE
        holder.b.txtPreference.text = serviceList[position].servicesName
        holder.b.txtPreference.gravity = Gravity.CENTER
    }

        override fun getItemCount(): Int {
        return serviceList.size
    }

        class ViewHolder(val b: AdapterCustomPreferenceBinding) : RecyclerView.ViewHolder(b.root)
}
