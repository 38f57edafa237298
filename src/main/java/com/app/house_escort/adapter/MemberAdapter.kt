/*
 * Shows group members in a list with alternating row backgrounds, each with a Glide-loaded
 * thumbnail and an admin badge where the member is an admin. When the viewer is an admin, every
 * non-admin row gets a remove control, and binding that row also adds its userId to the shared
 * static list GroupMemberActivity.groupMemberId. Tapping remove hands the member to the
 * GroupMemberRemove callback and then drops its id from that shared list. setGroupMembersRemove
 * must be called before any remove tap.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.GroupMemberActivity
import com.app.house_escort.databinding.AdapterMemberBinding
import com.app.house_escort.interface_class.GroupMemberRemove
import com.app.house_escort.response.GetGroupMemberListResponse
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class MemberAdapter(
    val context: Context,
    var groupMemberArrayList: ArrayList<GetGroupMemberListResponse.Data> = ArrayList(),
    val isAdmin: Boolean
) :
    RecyclerView.Adapter<MemberAdapter.ViewHolder>() {
    /**
     * Lateinit: a remove tap before setGroupMembersRemove has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupMemberRemove: GroupMemberRemove
    val pref = PreferenceManager(context)

    fun setGroupMembersRemove(groupMemberRemove: GroupMemberRemove) {
        this.groupMemberRemove = groupMemberRemove
    }

    class ViewHolder(val b: AdapterMemberBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterMemberBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Row parity picks the ll background: even positions get left_top_post and odd ones get
        // right_top_post, so position 3 gives 3 % 2 = 1, which is right_top_post.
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

        val data = groupMemberArrayList[position]
        holder.b.lblName.text = data.name
        val imageUrl = data.thumbImage
        // DiskCacheStrategy.NONE keeps thumbnails out of Glide's disk cache. The placeholder shows
        // until the load finishes.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)
        // Both labels are reset to GONE first because a recycled holder keeps the visibility left
        // by the row it showed before.
        holder.b.txtRemove.visibility = View.GONE
        holder.b.txtAdmin.visibility = View.GONE
        if (data.isAdmin == "1"){
            holder.b.txtAdmin.visibility = View.VISIBLE
        }
        // Non-admin members shown to an admin are removable and tracked in the shared id list
        if (isAdmin && data.isAdmin == "0"){
            holder.b.txtRemove.visibility = View.VISIBLE
            // The contains check stops duplicate ids when the same row is bound again while
            // scrolling.
            if (!GroupMemberActivity.groupMemberId.contains(data.userId)){
                GroupMemberActivity.groupMemberId.add(data.userId)
            }
        }


        // The listener is set on every bind, so it always captures the current item. The id leaves
        // the shared list only after the callback returns.
        holder.b.txtRemove.setOnClickListener {
            groupMemberRemove.groupMemberRemove(data)
            if (GroupMemberActivity.groupMemberId.contains(data.userId)){
                GroupMemberActivity.groupMemberId.remove(data.userId)
            }
        }
    }

    override fun getItemCount(): Int {
        return groupMemberArrayList.size
    }

}
