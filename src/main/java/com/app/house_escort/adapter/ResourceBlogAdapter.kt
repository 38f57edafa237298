/*
 * Shows resource blog posts as cards with an image, a title and an HTML description rendered as
 * styled text, with backgrounds alternating by row. Each card is filled from blogList at its
 * position, and tapping it starts BlogDetailActivity with the post's id under the key blog_id.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.activity.BlogDetailActivity
import com.app.house_escort.databinding.AdapterResourceBlogBinding
import com.app.house_escort.response.ResourceData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class ResourceBlogAdapter(val context: Context, val blogList: ArrayList<ResourceData>) :
    RecyclerView.Adapter<ResourceBlogAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterResourceBlogBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterResourceBlogBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {  
        return blogList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions use right_top_post and odd ones left_top_post; position 4 gives 4 % 2 =
        // 0, so right_top_post. It is set on each bind so recycled cards do not keep the previous
        // one.
        when (position % 2) {
            0 -> {
                holder.b.ll.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.right_top_post
                )
            }

            1 -> {
                holder.b.ll.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.left_top_post
                )
            }
        }

        val model = blogList[position]
        // The image is tied to the context's lifecycle and skips Glide's disk cache, with the
        // placeholder shown while it loads.
        Glide.with(context)
            .load(model.imageUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.blogImg)

        holder.b.txtTitle.text = model.title
        // FROM_HTML_MODE_LEGACY turns the markup into styled text and separates block elements
        // such as paragraphs with blank lines, so raw tags are not shown.
        holder.b.txtDescription.text = HtmlCompat.fromHtml(model.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    BlogDetailActivity::class.java
                ).putExtra("blog_id", model.id)
            )
        }
    }
}
