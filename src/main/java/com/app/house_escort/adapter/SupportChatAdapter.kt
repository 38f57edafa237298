/*
 * Renders a chat thread as a list, showing each entry in one of four layouts chosen by two string
 * flags. A forReply of "1" puts the entry on the left side and any other value puts it on the
 * right. A replyType of "1" shows description as text; any other value treats description as an
 * image address loaded by Glide. Callers own chatList: they append to it, then call addMessage so
 * the view learns of the new last row. Tapping a shown image opens it in a full-screen popup.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.custom_class.PhotoFullPopupWindow
import com.app.house_escort.databinding.AdapterSupportChatBinding
import com.app.house_escort.response.TicketChatListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

import org.apache.commons.text.StringEscapeUtils

class SupportChatAdapter(
    val context: Context,
    val chatList: ArrayList<TicketChatListResponse.Data>,
) :
    RecyclerView.Adapter<SupportChatAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterSupportChatBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b =
            AdapterSupportChatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    /**
     * Every branch below sets the visibility of all four containers, not just the one it shows,
     * because a recycled holder keeps whatever visibility the row it last bound left behind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: TicketChatListResponse.Data = chatList[position]
        if (item.forReply == "1") {
            if (item.replyType == "1") {
                holder.b.llLeftMsg.visibility = View.VISIBLE
                holder.b.llLeftImg.visibility = View.GONE
                holder.b.llRightMsg.visibility = View.GONE
                holder.b.llRightImg.visibility = View.GONE
                // unescapeJava turns escape sequences in the server text, such as a literal
                // backslash-n, into real characters. If the text holds a malformed escape, the
                // library throws IllegalArgumentException and the raw description is shown
                // instead.
                holder.b.txtLeftMsg.text = try {
                    StringEscapeUtils.unescapeJava(item.description)
                } catch (e: IllegalArgumentException) {
                    item.description
                }
                holder.b.txtLeftTime.text = item.createdDateOrigin
            } else {
                holder.b.llLeftImg.visibility = View.VISIBLE
                holder.b.llLeftMsg.visibility = View.GONE
                holder.b.llRightMsg.visibility = View.GONE
                holder.b.llRightImg.visibility = View.GONE
                // Disk caching is turned off, so the image is fetched again on each bind unless it
                // is still in Glide's memory cache; the placeholder shows while it loads.
                Glide.with(context).load(item.description).placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ).into(holder.b.leftImg)
                holder.b.txtLeftTimeImg.text = item.createdDateOrigin
            }
        } else {
            if (item.replyType == "1") {
                holder.b.llRightMsg.visibility = View.VISIBLE
                holder.b.llRightImg.visibility = View.GONE
                holder.b.llLeftMsg.visibility = View.GONE
                holder.b.llLeftImg.visibility = View.GONE
                holder.b.txtRightMsg.text = try {
                    StringEscapeUtils.unescapeJava(item.description)
                } catch (e: IllegalArgumentException) {
                    item.description
                }
                holder.b.txtRightTime.text = item.createdDateOrigin
            } else {
                holder.b.llRightImg.visibility = View.VISIBLE
                holder.b.llRightMsg.visibility = View.GONE
                holder.b.llLeftMsg.visibility = View.GONE
                holder.b.llLeftImg.visibility = View.GONE
                Glide.with(context).load(item.description).placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ).into(holder.b.rightImg)
                holder.b.txtRightTimeImg.text = item.createdDateOrigin
            }
        }

        // Both listeners are set on every bind whatever the row type, and each captures this row's
        // description. The image whose container is GONE for this row cannot be tapped, so only
        // the visible one takes effect.
        holder.b.leftImg.setOnClickListener {
            PhotoFullPopupWindow(context, it, item.description, null)
        }

        holder.b.rightImg.setOnClickListener {
            PhotoFullPopupWindow(context, it, item.description, null)
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    /**
     * This reports the last row as inserted, so the new message must already be appended to
     * chatList before it is called.
     */
    fun addMessage() {
        notifyItemInserted(chatList.size - 1)
    }
}
