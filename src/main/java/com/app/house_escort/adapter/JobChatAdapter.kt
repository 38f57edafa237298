/*
 * Renders chat messages in one shared row layout that has a left and a right half. A message whose
 * sender matches the user id stored in PreferenceManager shows on the right, and any other message
 * shows on the left. Each bind unescapes the message text, loads the sender's avatar through Glide
 * and fills in the name and time on the visible side. The caller appends new messages to chatList
 * and then announces them through addMessage.
 */
package com.app.house_escort.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterBlogCommentBinding
import com.app.house_escort.response.MessageListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

import org.apache.commons.text.StringEscapeUtils

class JobChatAdapter(
    val context: Context,
    val chatList: ArrayList<MessageListResponse.Data>
) : RecyclerView.Adapter<JobChatAdapter.ViewHolder>() {
    val pref = PreferenceManager(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterBlogCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val b: AdapterBlogCommentBinding) : RecyclerView.ViewHolder(b.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = chatList[position]
        /**
         * Message text may hold Java-style escape sequences, and unescapeJava turns them back into
         * characters. If it rejects a malformed escape with IllegalArgumentException, the raw
         * message is shown instead.
         */
        holder.b.txtComment.text = try {
            StringEscapeUtils.unescapeJava(data.message)
        } catch (e: IllegalArgumentException) {
            data.message
        }

        /**
         * The own-message check is an exact string comparison between the stored user id and the
         * message's sender field.
         */
        if (pref.getString(Const.userId) == data.sender) {
            holder.b.llRight.visibility = View.VISIBLE
            holder.b.llLeft.visibility = View.GONE

            Glide.with(context)
                .load(data.senderImage)
                .placeholder(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.b.rUserImg)
            holder.b.txtRUserName.text = data.senderName
            holder.b.txtRTime.text = data.time
            holder.b.txtComment.gravity = View.TEXT_ALIGNMENT_GRAVITY or Gravity.END
            holder.b.lMoreImg.visibility = View.GONE
            holder.b.rMoreImg.visibility = View.GONE

        } else {
            holder.b.llRight.visibility = View.GONE
            holder.b.llLeft.visibility = View.VISIBLE

            Glide.with(context)
                .load(data.senderImage)
                .placeholder(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.b.lUserImg)
            holder.b.txtLUserName.text = data.senderName
            holder.b.txtLTime.text = data.time
            // This branch fills in only the left half and sets the gravity. llRight is hidden so
            // that the right-side avatar and name from a recycled row do not show.
            holder.b.txtComment.gravity = Gravity.START
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    /**
     * Reports the last row as inserted, so chatList must already hold the new message before this
     * is called.
     */
    @SuppressLint("NotifyDataSetChanged")
    public fun addMessage() {
        notifyItemInserted(chatList.size - 1)

    }

}
