/*
 * Shows services with their thumbnail and name, and marks each one whose id appears in serviceId
 * as selected through a different background, text colour, checkbox state and tint. The checkbox
 * is visible only when the constructor's type is 1. A checkbox tap and a row tap both build a
 * SelectedServiceModel from the item and report it to the listener set through onServiceClick.
 * That listener owns the changes to serviceId and must refresh the adapter after changing it.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterServiceBinding
import com.app.house_escort.response.SelectedServiceModel
import com.app.house_escort.response.ServiceListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ServiceAdapter(
    val context: Context, val serviceList: ArrayList<ServiceListResponse.Data>,
    val serviceId: ArrayList<String>, val type:Int
) : RecyclerView.Adapter<ServiceAdapter.ViewHolder>() {

    /**
     * Must be set with onServiceClick before any row is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onServiceClickListener: OnServiceClick

    fun onServiceClick(onServiceClick: OnServiceClick) {
        onServiceClickListener = onServiceClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterServiceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val list = serviceList[position]
            holder.b.favoriteCheck.visibility = View.GONE
            if(type == 1){
                holder.b.favoriteCheck.visibility = View.VISIBLE
            }

            Glide.with(context).load(list.thumbImage).placeholder(R.drawable.placeholder).diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).into(holder.b.serviceImg)

            holder.b.txtServiceName.text = list.name
            // The unselected look is applied first on every bind so that recycled rows lose any
            // earlier selected look. The loop below then overrides it only for an id found in
            // serviceId.
            holder.b.constraint.background=ContextCompat.getDrawable(context,R.drawable.service_bg_unselect)
            holder.b.txtServiceName.setTextColor(ContextCompat.getColor(context, R.color.blue25))
            holder.b.favoriteCheck.setChecked(false)
            holder.b.favoriteCheck.buttonTintList= ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue25))
            for (i in serviceId.indices) {
                if (serviceId[i] == list.id) {
                    holder.b.constraint.background=ContextCompat.getDrawable(context,R.drawable.service_bg_select)
                    holder.b.txtServiceName.setTextColor(ContextCompat.getColor(context, R.color.lightBlue))
                    holder.b.favoriteCheck.setChecked(true)
                    holder.b.favoriteCheck.buttonTintList= ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBlue))
                }
            }

            // The checkbox is clickable and takes its own tap, so it needs a listener as well as
            // the row. It reports the same toggle: isAdd is true when list.id is absent from
            // serviceId and false when it is present.
            holder.b.favoriteCheck.setOnClickListener {
                val model = SelectedServiceModel(list.id, list.name,list.image,list.thumbImage)
                if (serviceId.contains(list.id))
                    onServiceClickListener.onClick(list.id, false,model)
                else onServiceClickListener.onClick(list.id, true,model)
            }

            holder.itemView.setOnClickListener {
                val model = SelectedServiceModel(list.id, list.name,list.image,list.thumbImage)
                if (serviceId.contains(list.id))
                    onServiceClickListener.onClick(list.id, false, model)
                else onServiceClickListener.onClick(list.id, true,model)
            }
        }
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    class ViewHolder(val b: AdapterServiceBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * data carries id, name, image and thumbImage, so the receiver can add the service to a
     * selected list without looking it up again.
     */
    interface OnServiceClick {
        fun onClick(id: String, isAdd: Boolean, data: SelectedServiceModel)
    }

}
