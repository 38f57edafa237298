package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterNewFriendBinding
import com.app.house_escort.interface_class.GroupMemberAddRemove
import com.app.house_escort.response.ConnectResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class NewFriendAdapter(
    val context: Context,
    val memberList: ArrayList<ConnectResponse.Data>,
    val groupMemberId: ArrayList<String> = ArrayList()
) : RecyclerView.Adapter<NewFriendAdapter.ViewHolder>() {

    /**
     * Lateinit: tapping Invite or Remove before setUserGroupMemberAddRemove has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupMemberAddRemove: GroupMemberAddRemove

    fun setUserGroupMemberAddRemove(groupMemberAddRemove: GroupMemberAddRemove) {
        this.groupMemberAddRemove = groupMemberAddRemove
    }


    class ViewHolder(val b: AdapterNewFriendBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = AdapterNewFriendBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get left_top_post and odd positions get right_top_post. For example,
        // position 4 gives 4 % 2 = 0, which is left_top_post.
        when (position % 2) {
            0 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }
            1 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.right_top_post)

            }
        }

        val data = memberList[position]
        val imageUrl = data.thumbprofileimage
        Glide.with(holder.itemView)
            .load(imageUrl)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtUserName.text = data.fullname

        // The default state is set on every bind because recycled holders keep the visibility from
        // the previous row.
        holder.b.txtRemove.visibility = View.GONE
        holder.b.txtInvite.visibility = View.VISIBLE
        holder.b.txtAdded.visibility = View.GONE

        // This is a linear scan with exact string matching against data.id. A match swaps Invite
        // for Remove, and duplicate ids just set the same state again.
        for (i in 0 until groupMemberId.size) {
            if (groupMemberId[i] == data.id) {
                holder.b.txtInvite.visibility = View.GONE
                holder.b.txtRemove.visibility = View.VISIBLE
            }
        }
        // This check runs after the scan, so an existing member shows only Added even when its id
        // is also in groupMemberId.
        if (data.isAlreadyMember == "1") {
            holder.b.txtInvite.visibility = View.GONE
            holder.b.txtRemove.visibility = View.GONE
            holder.b.txtAdded.visibility = View.VISIBLE

        }

        // true asks the callback to add this id to the group selection.
        holder.b.txtInvite.setOnClickListener {
            groupMemberAddRemove.groupMemberAddRemove(data.id, true)
        }

        // false asks for removal. Since only visible buttons receive taps, it fires only for rows
        // whose id matched groupMemberId.
        holder.b.txtRemove.setOnClickListener {
            groupMemberAddRemove.groupMemberAddRemove(data.id, false)
        }

    }

    override fun getItemCount(): Int {
        return memberList.size
    }
}
