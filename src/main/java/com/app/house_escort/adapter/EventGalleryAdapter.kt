/*
 * Shows an event's gallery as tiles: a marker entry is drawn as an upload tile, and every other
 * entry is a file name loaded from a fixed uploads path. Taps go to the OnClick callback with the
 * tile position and whether the remove control was pressed. The caller makes any change to the
 * list.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterBlogGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class EventGalleryAdapter(val context: Context, val mediaList: ArrayList<String>, val onClick: OnClick): RecyclerView.Adapter<EventGalleryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterBlogGalleryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int =mediaList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mediaList[position]
        // "123" marks the upload tile rather than an uploaded image
        if ( data == "123"){
            holder.b.removeImg.visibility = View.GONE
            holder.b.addImg.setImageResource(R.drawable.upload_img)
        }else{
            holder.b.removeImg.visibility = View.VISIBLE
            // Each entry is appended to the uploads base path, so it must be a bare file name
            // rather than a full URL.
            Glide.with(context).load("https://uploads.example/assets/uploads/"+data).diskCacheStrategy(
                DiskCacheStrategy.NONE).placeholder( R.drawable.placeholder).into(holder.b.addImg)
        }

        holder.itemView.setOnClickListener {
                // A tap counts as an add request only on the first tile while the list has fewer
                // than six entries: with five entries position 0 reports, and with six nothing
                // happens.
                if (position == 0 && mediaList.size<6){
                    onClick.onImgClick(position,false)
                }
        }
        holder.b.removeImg.setOnClickListener {
            onClick.onImgClick(position,true)
        }
    }

    interface OnClick{
        fun onImgClick(pos: Int, isRemove: Boolean)
    }

    class ViewHolder(val b: AdapterBlogGalleryBinding): RecyclerView.ViewHolder(b.root)
}
