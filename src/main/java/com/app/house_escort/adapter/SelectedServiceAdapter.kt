/*
 * Lists the services a user has picked, each row showing a Glide-loaded thumbnail, the name and a
 * close icon. The adapter never changes selectedServiceList itself. A close tap only reports the
 * row position through OnServiceClick, so the owner has to remove the item and refresh the
 * adapter.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterSelectedServiceBinding
import com.app.house_escort.response.SelectedServiceModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SelectedServiceAdapter(
    val context: Context,
    val selectedServiceList: ArrayList<SelectedServiceModel>,
    val onServiceClick: OnServiceClick
) : RecyclerView.Adapter<SelectedServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterSelectedServiceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val list = selectedServiceList[position]
            Glide.with(context).load(list.thumbImage).placeholder(R.drawable.placeholder).diskCacheStrategy(
                DiskCacheStrategy.NONE).into(holder.b.serviceImg)
            holder.b.txtServiceName.text = list.name
            // The position passed is the one this row was bound at; it is not read again at tap
            // time.
            holder.b.closeImg.setOnClickListener {
                onServiceClick.OnClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return selectedServiceList.size
    }

    class ViewHolder(val b: AdapterSelectedServiceBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Implemented by the owner of selectedServiceList so it can react to a close tap on a given
     * position.
     */
    interface OnServiceClick {
        fun OnClick(pos: Int)
    }

}
