/*
 * Shows the services a user picked as a read-only list of thumbnails with names. The close icon of
 * the selected-service layout is hidden on every row, so nothing can be removed here. Each
 * thumbnail loads through Glide with a placeholder and no disk caching.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterSelectedServiceBinding
import com.app.house_escort.response.SelectedServiceModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ServiceReviewAdapter( val context: Context, val selectedServiceList: ArrayList<SelectedServiceModel>) :
    RecyclerView.Adapter<ServiceReviewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterSelectedServiceBinding.inflate( LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.b.closeImg.visibility= View.GONE
         val model= selectedServiceList[position]

        // Glide is tied to the adapter's context, and the placeholder stays visible until the
        // thumbnail arrives or if it never loads.
        Glide.with(context).load(model.thumbImage).placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.serviceImg)
        holder.b.txtServiceName.text=model.name
    }

    override fun getItemCount(): Int {
         return selectedServiceList.size
    }

    class ViewHolder(val b: AdapterSelectedServiceBinding) : RecyclerView.ViewHolder(b.root)
}
