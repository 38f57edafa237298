/*
 * Shows a list of blog entries, each with a thumbnail, a title and an HTML-formatted description,
 * and opens the detail screen for the tapped entry. The adapter reads the caller's list directly,
 * so the rows and the count follow whatever that list holds when RecyclerView asks.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.BlogDetailActivity
import com.app.house_escort.databinding.AdapterBlogBinding
import com.app.house_escort.response.BlogListReponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class BlogAdapter(val context: Context, val blogList: ArrayList<BlogListReponse.Data>) : RecyclerView.Adapter<BlogAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterBlogBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterBlogBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = blogList[position]

        // Thumbnails skip Glide's disk cache, so each bind fetches the image again unless it is
        // still held in memory; the placeholder shows until it arrives.
        Glide.with(context)
            .load(model.thumbImageUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.blogImg)

        holder.b.txtTitle.text = model.title
        // The description holds HTML, which is parsed into styled text in legacy mode instead of
        // being shown as raw tags.
        holder.b.txtDescription.text = HtmlCompat.fromHtml(
            model.description,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The detail screen learns which entry to show only through its id, passed under the key
        // blog_id.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    BlogDetailActivity::class.java
                ).putExtra("blog_id", model.id)
            )
        }

    }

    override fun getItemCount(): Int {
        return blogList.size
    }
}
