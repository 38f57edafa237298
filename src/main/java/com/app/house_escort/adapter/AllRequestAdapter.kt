/*
 * Lists chat requests with Accept, Decline and Remove buttons, and sends each tap back to the
 * hosting screen through OnClick as a type code plus the row position. The adapter never edits
 * requestList itself, so the callback owner decides what happens and must notify the adapter of
 * any change. Rows alternate between two card backgrounds by position.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterAllRequestBinding
import com.app.house_escort.response.ChatListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AllRequestAdapter(
    val context: Context,
    val requestList: ArrayList<ChatListResponse.Data>,
    val onClick: OnClick
) : RecyclerView.Adapter<AllRequestAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterAllRequestBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterAllRequestBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get the left-top background and odd ones the right-top one, so rows 0, 1
        // and 2 read left, right, left.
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
        val data = requestList[position]
        // Disk caching is off, so each thumbnail is loaded again rather than read from a disk
        // copy, and the placeholder shows while it loads.
        Glide.with(holder.itemView)
            .load(data.thumbImage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)
        holder.b.txtUserName.text = data.name
        // The member count is hidden first because views are recycled, and only group type "2"
        // shows it; for example, totalMembers "5" reads "5 Members".
        holder.b.txtTotalMembers.visibility = View.GONE
        if (data.groupType == "2") {
            holder.b.txtTotalMembers.visibility = View.VISIBLE
            holder.b.txtTotalMembers.text = data.totalMembers + " Members"
        }
        // Both branches set both views, so a recycled row never keeps the previous row's buttons:
        // admin rows get only Remove, and the rest get Accept and Decline.
        if (data.isAdmin == "1") {
            holder.b.txtRemove.visibility = View.VISIBLE
            holder.b.llAcceptReject.visibility = View.GONE
        } else {
            holder.b.txtRemove.visibility = View.GONE
            holder.b.llAcceptReject.visibility = View.VISIBLE
        }
        // The codes sent are 1 for accept, 2 for decline and 3 for remove, paired with the
        // position this row had when it was bound.
        holder.b.txtAccept.setOnClickListener {
            onClick.onBtnClick(1, position)
        }
        holder.b.txtDecline.setOnClickListener {
            onClick.onBtnClick(2, position)
        }
        holder.b.txtRemove.setOnClickListener {
            onClick.onBtnClick(3, position)
        }
    }

    override fun getItemCount(): Int {
        return requestList.size
    }

    /**
     * Implemented by the hosting screen; type is 1, 2 or 3 as set in onBindViewHolder, and pos
     * indexes requestList.
     */
    interface OnClick {
        fun onBtnClick(type: Int, pos: Int)
    }
}
