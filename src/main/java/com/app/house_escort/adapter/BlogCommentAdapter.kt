/*
 * Lays out a comment thread like a chat: comments by the signed-in user sit on the right, and all
 * others sit on the left. Each row has a left and a right header block. Binding shows one block,
 * hides the other, fills in the name, avatar and relative time, and aligns the shared comment text
 * to match. The stored user id, read through PreferenceManager on every bind, decides the side.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterBlogCommentBinding
import com.app.house_escort.response.CommentListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList
import org.apache.commons.text.StringEscapeUtils

class BlogCommentAdapter(val context: Context, val commentList: ArrayList<CommentListResponse.Data>) : RecyclerView.Adapter<BlogCommentAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterBlogCommentBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Created once with the adapter and reused for every row it binds.
     */
    val pref = PreferenceManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterBlogCommentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = commentList[position]

        // Stored comments may carry Java-style escape sequences, such as a backslash followed by
        // n. unescapeJava turns these into real characters, and if the text holds a malformed
        // sequence, the raw comment is shown instead.
        holder.b.txtComment.text = try {
            StringEscapeUtils.unescapeJava(model.comment)
        } catch (e: IllegalArgumentException) {
            model.comment
        }

        // Comments written by the signed-in user are shown on the right side
        if (pref.getString(Const.userId) == model.userId) {
            holder.b.llRight.visibility = View.VISIBLE
            holder.b.llLeft.visibility = View.GONE
            Glide.with(context)
                .load(model.profileImageThumbUrl)
                .placeholder(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.b.rUserImg)

            holder.b.txtRUserName.text = model.userFullName
            holder.b.txtRTime.text = model.time_ago

            // Both layouts share the comment text view, so each branch sets its gravity; otherwise
            // a recycled row would keep the other side's alignment.
            holder.b.txtComment.gravity = Gravity.END
            holder.b.lMoreImg.visibility = View.GONE
            holder.b.rMoreImg.visibility = View.GONE

        } else {
            holder.b.llRight.visibility = View.GONE
            holder.b.llLeft.visibility = View.VISIBLE
            Glide.with(context)
                .load(model.profileImageThumbUrl)
                .placeholder(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.b.lUserImg)

            holder.b.txtLUserName.text = model.userFullName
            holder.b.txtLTime.text = model.time_ago

            holder.b.txtComment.gravity = Gravity.START
        }
    }

    override fun getItemCount(): Int {
        return commentList.size
    }
}
