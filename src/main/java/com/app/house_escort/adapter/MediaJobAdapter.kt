/*
 * Shows a grid of media thumbnails for a job, where an item whose mediaName is "123" acts as an
 * upload tile rather than a real file. Real items load from the uploads base URL with the file
 * name appended and show a remove button. Taps go back through OnClick with the row index and
 * whether the tap was a removal.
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

class MediaJobAdapter(
    val context: Context,
    val mediaList: ArrayList<MediaModel>,
    val onClick: OnClick
) : RecyclerView.Adapter<MediaJobAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterBlogGalleryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val b: AdapterBlogGalleryBinding) : RecyclerView.ViewHolder(b.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mediaList[position]
        /**
         * For the upload tile the remove button is hidden and the upload icon is set directly, so
         * no Glide request is made.
         */
        if (model.mediaName == "123") {
            holder.b.removeImg.visibility = View.GONE
            holder.b.addImg.setImageResource(R.drawable.upload_img)
        } else {
            holder.b.removeImg.visibility = View.VISIBLE
            Glide.with(context)
                .load("https://media.example/assets/uploads/" + model.mediaName)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder)
                .into(holder.b.addImg)
        }

        /**
         * A tap on a row reports an add, with isRemove set to false, only when the row is the
         * upload tile; taps on real items do nothing.
         */
        holder.itemView.setOnClickListener {
            if (model.mediaName == "123") {
                onClick.onImgClick(position, false)
            }
        }

        holder.b.removeImg.setOnClickListener {
            onClick.onImgClick(position, true)
        }
    }


    override fun getItemCount(): Int {
        return mediaList.size
    }

    interface OnClick {
        fun onImgClick(pos: Int, isRemove: Boolean)

    }
}
