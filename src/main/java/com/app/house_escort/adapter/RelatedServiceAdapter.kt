/*
 * Lists the services related to a job from the job detail response, one row per service showing
 * only its name.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterRelatedServiceBinding
import com.app.house_escort.response.ServiceJobDetailResponse

import java.util.ArrayList

/**
 * The constructor takes plain parameters, not properties, so init copies them into the fields
 * below.
 */
class RelatedServiceAdapter(context: Context, serviceList: ArrayList<ServiceJobDetailResponse.Data.JobRelatedService>) :
    RecyclerView.Adapter<RelatedServiceAdapter.ViewHolder>() {
    val serviceList: ArrayList<ServiceJobDetailResponse.Data.JobRelatedService>
    val context: Context

    class ViewHolder(val b: AdapterRelatedServiceBinding) : RecyclerView.ViewHolder(b.getRoot())

    init {
        this.context = context
        this.serviceList = serviceList
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterRelatedServiceBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = serviceList.get(position)
        // The image view is hidden on every bind, so each row shows only the service name whatever
        // the layout holds.
        holder.b.serviceImg.setVisibility(View.GONE)
        holder.b.txtServiceName.setText(model.servicesName)
    }

    /**
     * The count follows the live size of serviceList, the same list object the caller passed in.
     */
    override fun getItemCount(): Int {
        return serviceList.size
    }
}
