/*
 * Lists contacts as rows that show either an invite or a remove button, depending on whether each
 * contact's id appears in groupMemberId. The adapter never changes membership itself. Both buttons
 * report the contact id to the GroupMemberAddRemove listener, with true for add and false for
 * remove, and the caller decides what happens next. The listener must be set through
 * setUserGroupMemberAddRemove before any button is tapped.
 */
package com.app.house_escort.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterNewFriendBinding
import com.app.house_escort.interface_class.GroupMemberAddRemove
import com.app.house_escort.response.ConnectResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AddMemberAdapter(
    val context: Context,
    val memberList: ArrayList<ConnectResponse.Data>,
    val groupMemberId: ArrayList<String> = arrayListOf()
) : RecyclerView.Adapter<AddMemberAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterNewFriendBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * This is lateinit, so a tap that happens before the setter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupMemberAddRemove: GroupMemberAddRemove

    fun setUserGroupMemberAddRemove(groupMemberAddRemove: GroupMemberAddRemove) {
        this.groupMemberAddRemove = groupMemberAddRemove
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterNewFriendBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (position % 2) {
            0 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            1 -> holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val data = memberList[position]

        Glide.with(holder.itemView)
            .load(data.thumbprofileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtUserName.text = data.fullname

        // Both buttons are reset on every bind because holders are recycled. Without this reset, a
        // row that once showed remove would keep showing it for a contact who is not a member.
        holder.b.txtInvite.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,
            R.color.lightBlue
        ))
        holder.b.txtInvite.isVisible = true
        holder.b.txtRemove.isVisible = false

        // Members already in the group get the remove action instead of invite
        for (i in groupMemberId.indices) {
            // This is a linear scan per row, and a duplicate id just applies the same state twice.
            // For example, with groupMemberId ["4", "9"], the contact whose id is "9" shows
            // remove.
            if (groupMemberId[i] == data.id) {
                holder.b.txtInvite.isVisible = false
                holder.b.txtRemove.isVisible = true
            }
        }

        // The contact id and true ask the listener to add this person. The remove button below
        // sends false for the same id.
        holder.b.txtInvite.setOnClickListener {
            groupMemberAddRemove.groupMemberAddRemove(data.id, true)
        }

        holder.b.txtRemove.setOnClickListener {
            groupMemberAddRemove.groupMemberAddRemove(data.id, false)
        }

    }

    override fun getItemCount(): Int = memberList.size


}
