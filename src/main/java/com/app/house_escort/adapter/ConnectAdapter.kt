/*
 * Shows connected users as rows with an avatar, full name and a connect count. Tapping the row
 * opens the user's provider detail screen, and tapping the chat icon opens a chat with that user.
 * Both screens get data.id, but under different extra keys.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.databinding.AdapterConnectBinding
import com.app.house_escort.response.ConnectResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ConnectAdapter(val context: Context, val userList: ArrayList<ConnectResponse.Data>) : RecyclerView.Adapter<ConnectAdapter.ViewHolder>() {

    class ViewHolder(val b : AdapterConnectBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterConnectBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = userList[position]

       // The load is tied to the row view, so Glide can cancel it when the view is recycled or
       // detached; nothing is cached on disk.
       Glide.with(holder.itemView)
            .load(data.thumbprofileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.imgView)

        holder.b.txtUserName.text = data.fullname

        // The comparison is on strings: "0" gives "0 Connect", "1" gives "1 Connect", and "2"
        // gives "2 Connects"; a value such as "01" does not match and so takes the plural.
        holder.b.txtConnect.text = if (data.totalConnect == "0" || data.totalConnect == "1") "${data.totalConnect} Connect" else "${data.totalConnect} Connects"

        // The detail screen gets the id under "user_id", while the chat screen below gets it under
        // "id".
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, ProviderDetailActivity::class.java)
                    .putExtra("user_id", data.id)
            )
        }

        // from_chat is false here, which tells ChatActivity the chat was opened from this list and
        // not from a chat list.
        holder.b.chatImg.setOnClickListener {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("id", data.id)
                    .putExtra("from_chat", false)
            )
        }
    }
}
