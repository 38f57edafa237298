/*
 * Shows the images picked for a blog post as a list of tiles: an upload tile, plus real images
 * that each have a remove button. The adapter does not handle taps itself. It reports the tile
 * position, and whether the tap was an add or a remove, through OnClick, and leaves any change to
 * mediaList to the listener.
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

class BlogGalleryAdapter(
    val context: Context,
    val mediaList: ArrayList<MediaModel>,
    val onClick: OnClick
) :
    RecyclerView.Adapter<BlogGalleryAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterBlogGalleryBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterBlogGalleryBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = mediaList[position]

        // "123" marks the upload placeholder item
        if (model.mediaName == "123") {
            holder.b.removeImg.visibility = View.GONE
            holder.b.addImg.setImageResource(R.drawable.upload_img)
        } else {
            holder.b.removeImg.visibility = View.VISIBLE
            // Real images are loaded from a fixed upload base address joined with the stored media
            // name, bypassing Glide's disk cache.
            Glide.with(context)
                .load("https://media.example/assets/uploads/" + model.mediaName)
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.b.addImg)
        }

        holder.itemView.setOnClickListener {
            // A tile tap only asks for a new image when it is the first tile and the list holds
            // fewer than six entries. For example, with five entries a tap on tile 0 reports (0,
            // false); with six entries it does nothing.
            if (position == 0 && mediaList.size < 6) {
                onClick.onImgClick(position, false)
            }
        }

        holder.b.removeImg.setOnClickListener {
            // Reports the position captured when this row was bound, with isRemove set to true.
            onClick.onImgClick(position, true)
        }
    }

    interface OnClick {
        fun onImgClick(pos: Int, isRemove: Boolean)
    }
}
