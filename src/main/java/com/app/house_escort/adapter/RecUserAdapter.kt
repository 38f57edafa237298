/*
 * Shows service providers recommended for a job as cards with profile image, name, date and a chat
 * icon. Each card has two actions: tapping the card opens ProviderDetailActivity with the provider
 * id as "user_id", and tapping the chat icon opens ChatActivity with the same id as "id" plus
 * "from_chat" set to false. Card backgrounds alternate by position.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.databinding.AdapterRecUserBinding
import com.app.house_escort.response.UserJobDetailResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class RecUserAdapter(
    val context: Context,
    val userList: ArrayList<UserJobDetailResponse.Data.RecommendedServiceProviders>
) : RecyclerView.Adapter<RecUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterRecUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions use left_top_post and odd ones right_top_post, so positions 0 and 2 share
        // one shape and 1 and 3 the other; every bind sets one of them.
        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val data = userList[position]

        // Loads profileimage with the placeholder shown until it arrives and nothing written to
        // Glide's disk cache.
        Glide.with(holder.b.root)
            .load(data.profileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtName.text = data.name
        holder.b.txtTime.text = data.createdDate

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, ProviderDetailActivity::class.java)
                    .putExtra("user_id", data.id)
            )
        }

        // The chat icon has its own listener, so a tap on it opens the chat instead of firing the
        // card's detail-screen listener.
        holder.b.chatImg.setOnClickListener {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra("id", data.id)
                    .putExtra("from_chat", false)
            )
        }
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    class ViewHolder(val b: AdapterRecUserBinding) : RecyclerView.ViewHolder(b.root)
}
