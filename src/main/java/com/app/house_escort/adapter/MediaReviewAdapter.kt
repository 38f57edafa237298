/*
 * Read-only form of the media grid: it uses the same row layout and "123" upload-tile rule as
 * MediaJobAdapter, but has no click handling and hides the remove button in every case. Items
 * other than the upload tile load through Glide from the uploads base URL plus mediaName, without
 * disk caching.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterBlogGalleryBinding
import com.app.house_escort.request.MediaModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class MediaReviewAdapter(
    val context: Context,
    val mediaList: ArrayList<MediaModel>
) : RecyclerView.Adapter<MediaReviewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterBlogGalleryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val b: AdapterBlogGalleryBinding) : RecyclerView.ViewHolder(b.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mediaList[position]
        if (model.mediaName == "123") {
            holder.b.removeImg.visibility = View.GONE
            holder.b.addImg.setImageResource(R.drawable.upload_img)
        } else {
            // Remove is hidden on this branch as well, because a recycled holder would otherwise
            // keep whatever visibility the layout or an earlier bind left.
            holder.b.removeImg.visibility = View.GONE
            Glide.with(context)
                .load("https://media.example/assets/uploads/" + model.mediaName)
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.b.addImg)
        }

    }


    override fun getItemCount(): Int {
        return mediaList.size
    }
}
