/*
 * Shows the users booked on an event as rows with a thumbnail and a name. Tapping a row's chat
 * icon starts a chat with that user.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.databinding.AdapterEventAttenderBinding
import com.app.house_escort.response.EventBookedUserResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class EventAttenderAdapter (val context: Context, val userList:ArrayList<EventBookedUserResponse.Data>): RecyclerView.Adapter<EventAttenderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterEventAttenderBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int =userList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = userList[position]
        // Glide is scoped to the item view rather than the context, so the request follows that
        // view's lifecycle; disk caching is off, and user_placeholder shows until the thumbnail
        // loads.
        Glide.with(holder.itemView).load(data.thumbprofileimage).placeholder(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.userImg)
        holder.b.txtUserName.text = data.name

        holder.b.chatImg.setOnClickListener {
            // The user's id is passed under the "id" extra, with from_chat set to false.
            context.startActivity(Intent(context, ChatActivity::class.java).putExtra("id",data.id).putExtra("from_chat",false))
        }
    }

    class ViewHolder(val b: AdapterEventAttenderBinding): RecyclerView.ViewHolder(b.root)
}
