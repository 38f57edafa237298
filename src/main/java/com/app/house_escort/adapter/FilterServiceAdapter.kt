/*
 * Shows services as toggle chips, with the selected ids held in the serviceId list supplied by the
 * caller. Each bind first applies the unselected style, then switches to the selected style if the
 * row's id appears in serviceId. A tap reports the id and whether it should be added, but the
 * adapter never edits serviceId, so a chip changes only after the caller updates the list and the
 * row is rebound.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterFilterServiceBinding
import com.app.house_escort.response.ServiceListResponse

class FilterServiceAdapter(
    val context: Context,
    val serviceList: ArrayList<ServiceListResponse.Data>,
    val serviceId: ArrayList<String>,
    val onClick: OnClick
) : RecyclerView.Adapter<FilterServiceAdapter.ViewHolder>() {


    interface OnClick {
        fun onClick(id : String, isAdd : Boolean)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterFilterServiceBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun getItemCount(): Int = serviceList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = serviceList[position]

        holder.b.txtServiceName.text = data.name

        // All style properties are reset here because recycled rows may carry the selected tint
        // from another service.
        holder.b.constraint.backgroundTintList = null
        holder.b.constraint.background = ContextCompat.getDrawable(context, R.drawable.round_bg_20)
        holder.b.txtServiceName.setTextColor(ContextCompat.getColor(context, R.color.lightBlue))
        holder.b.iv.setImageResource(R.drawable.skill_close)
        // The unselected icon is rotated 45 degrees and untinted; the selected style below sets 0
        // degrees and a white tint.
        holder.b.iv.rotation = 45F
        holder.b.iv.imageTintList = null
        // A duplicate id in serviceId just applies the same selected style again.
        for(i in 0 until serviceId.size){
            if(data.id == serviceId[i]){
                holder.b.constraint.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBlue))
                holder.b.txtServiceName.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.b.iv.rotation = 0F
                holder.b.iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            }
        }



        holder.itemView.setOnClickListener {
            // isAdd is true when the id is not yet selected; for example, with serviceId ["3"],
            // tapping "3" sends ("3", false) and tapping "5" sends ("5", true).
            onClick.onClick(data.id, !serviceId.contains(data.id))

        }
    }

    class ViewHolder(val b: AdapterFilterServiceBinding) : RecyclerView.ViewHolder(b.root)
}
