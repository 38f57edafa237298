package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.databinding.AdapterMessageBinding
import com.app.house_escort.response.ChatListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList
import org.apache.commons.text.StringEscapeUtils

class MessageAdapter(val context: Context, val messageList: ArrayList<ChatListResponse.Data>) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterMessageBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = AdapterMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val messageData = messageList[position]
        val itemVB = holder.b

        // Glide is bound to the row view. DiskCacheStrategy.NONE keeps these thumbnails off the
        // disk cache.
        Glide.with(holder.itemView)
            .load(messageData.thumbImage)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(itemVB.userImg)

        // unescapeJava turns sequences such as a backslash followed by n into a real line break.
        // If a sequence is malformed, it throws IllegalArgumentException and the raw name is shown
        // unchanged.
        itemVB.txtName.text = try {
            StringEscapeUtils.unescapeJava(messageData.name)
        } catch (e: IllegalArgumentException) {
            messageData.name
        }
        itemVB.txtTime.text = messageData.time
        // The same fallback applies to the last message, so bad escapes never stop the row from
        // binding.
        itemVB.txtLastMsg.text = try {
            StringEscapeUtils.unescapeJava(messageData.message)
        } catch (e: IllegalArgumentException) {
            messageData.message
        }

        holder.itemView.setOnClickListener {
            // The extras are read by their string keys, so renaming "id" or "from_chat" here needs
            // the same change where they are read.
            context.startActivity(Intent(context, ChatActivity::class.java).putExtra("id", messageData.id).putExtra("from_chat", true))
        }

    }

    override fun getItemCount(): Int {
        return messageList.size
    }

}
