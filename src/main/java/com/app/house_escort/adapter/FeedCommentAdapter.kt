/*
 * Fills the list of people who liked or commented on a post, one row per entry with avatar, name
 * and relative time. When the adapter is built with isLike true, each row's comment text view is
 * hidden, so the same row layout serves both lists.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterFeedCommentBinding
import com.app.house_escort.response.FeedLikeCommentResponse
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import org.apache.commons.text.StringEscapeUtils

class FeedCommentAdapter(
    val context: Context,
    val commentList: ArrayList<FeedLikeCommentResponse.Data>,
    val isLike : Boolean
) : RecyclerView.Adapter<FeedCommentAdapter.ViewHolder>() {
    val pref = PreferenceManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterFeedCommentBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun getItemCount(): Int = commentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = commentList[position]
        // Only hides; nothing in this adapter sets the view back to VISIBLE, and isLike is fixed
        // per adapter instance.
        if(isLike){
            holder.b.txtComment.visibility = View.GONE
        }
        // The comment is decoded like the feed description: escape sequences become characters,
        // and on a malformed escape the stored text is used as is.
        holder.b.txtComment.text = try {
            StringEscapeUtils.unescapeJava(data.comment)
        } catch (e: IllegalArgumentException) {
            data.comment
        }

        Glide.with(context).load(data.profileImageThumbUrl).placeholder(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.userImg)
        holder.b.txtUserName.text = data.userFullName
        // time_ago is shown as received, with no formatting applied here.
        holder.b.txtTime.text = data.time_ago
    }

    class ViewHolder(val b : AdapterFeedCommentBinding) : RecyclerView.ViewHolder(b.root)
}
