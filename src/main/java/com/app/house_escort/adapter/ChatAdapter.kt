/*
 * Renders a chat thread in a RecyclerView, picking one of four row layouts by comparing the stored
 * user id with each message's sender and by checking the message type. The current user's messages
 * appear on the right and everyone else's on the left. Type "1" messages show unescaped text;
 * every other type loads the message as an image URL. Tapping an image opens a full-size popup,
 * and tapping another sender's avatar opens their profile. The caller adds to chatList itself and
 * then calls addMessage to show the new row.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.ProfileActivity
import com.app.house_escort.custom_class.PhotoFullPopupWindow
import com.app.house_escort.databinding.AdapterChatBinding
import com.app.house_escort.response.MessageListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.apache.commons.text.StringEscapeUtils

class ChatAdapter(
    val context: Context,
    val chatList: ArrayList<MessageListResponse.Data>
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * One binding holds all four containers (right text, right image, left text, left image), so
     * each bind must hide the three that do not apply.
     */
    class ViewHolder(val b: AdapterChatBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Read on every bind to get the current user's id, so a change to the stored id shows up in
     * rows bound after it.
     */
    val pref = PreferenceManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterChatBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = chatList[position]

        // A row counts as the user's own only when the stored id equals sender exactly as a
        // string; any mismatch puts it on the left side.
        if (pref.getString(Const.userId) == data.sender) {
            // Only the exact string "1" is treated as text; any other value, including null, makes
            // message be loaded as an image URL.
            if (data.type == "1") {
                // All four visibilities are set on every bind because holders are recycled;
                // otherwise a holder that last showed a left image row could keep that container
                // visible here.
                holder.b.llRight.visibility = View.VISIBLE
                holder.b.llRightImg.visibility = View.GONE
                holder.b.llLeft.visibility = View.GONE
                holder.b.llLeftImg.visibility = View.GONE

                holder.b.txtRightMsg.text = try {
                    StringEscapeUtils.unescapeJava(data.message)
                } catch (e: IllegalArgumentException) {
                    data.message
                }
                holder.b.txtRightTime.text = data.time
            } else {
                holder.b.llRightImg.visibility = View.VISIBLE
                holder.b.llRight.visibility = View.GONE
                holder.b.llLeft.visibility = View.GONE
                holder.b.llLeftImg.visibility = View.GONE

                holder.b.txtRightTimeImg.text = data.time

                // DiskCacheStrategy.NONE keeps nothing on disk, so the image is fetched again
                // whenever it is rebound after leaving memory; the placeholder shows until the
                // load ends.
                Glide.with(context)
                    .load(data.message)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.b.rightImg)
            }
        } else {
            if (data.type == "1") {
                holder.b.llLeft.visibility = View.VISIBLE
                holder.b.llLeftImg.visibility = View.GONE
                holder.b.llRight.visibility = View.GONE
                holder.b.llRightImg.visibility = View.GONE

                holder.b.txtLeftMsg.text = try {
                    StringEscapeUtils.unescapeJava(data.message)
                } catch (e: IllegalArgumentException) {
                    data.message
                }
                holder.b.txtLeftTime.text = data.time

                // Left text rows also show the sender's avatar in leftMsgImg, while right rows
                // show no avatar.
                Glide.with(context)
                    .load(data.senderImage)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.b.leftMsgImg)

            } else {
                holder.b.llLeftImg.visibility = View.VISIBLE
                holder.b.llLeft.visibility = View.GONE
                holder.b.llRight.visibility = View.GONE
                holder.b.llRightImg.visibility = View.GONE

                holder.b.txtLeftTimeImg.text = data.time

                Glide.with(context)
                    .load(data.message)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.b.leftImg)

                // Left image rows use a separate avatar view, leftImgUser, so it is loaded on its
                // own.
                Glide.with(context)
                    .load(data.senderImage)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.b.leftImgUser)
            }
        }

        // These listeners are set on every bind whatever the branch, but only views in the visible
        // container can be tapped; each one passes the tapped view and message to the popup as the
        // image source.
        holder.b.leftImg.setOnClickListener {
            PhotoFullPopupWindow(
                context,
                it,
                data.message, null
            )
        }

        holder.b.rightImg.setOnClickListener {
            PhotoFullPopupWindow(
                context,
                it,
                data.message, null
            )
        }

        // Both avatar views open the sender's profile, one for text rows and one for image rows.
        holder.b.leftMsgImg.setOnClickListener {
            startProfileActivity(data.sender)
        }

        holder.b.leftImgUser.setOnClickListener {
            startProfileActivity(data.sender)
        }

    }

    /**
     * Launches ProfileActivity from the adapter's context with "from" set to "chat" and "user_id"
     * set to the given id; those keys must match what the profile screen reads.
     */
    fun startProfileActivity(id: String) {
        context.startActivity(
            Intent(context, ProfileActivity::class.java)
                .putExtra("from", "chat")
                .putExtra("user_id", id)
        )
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    /**
     * Reports the item at index size - 1 as inserted, so chatList must already hold the new
     * message when this is called.
     */
    fun addMessage() {
        notifyItemInserted(chatList.size - 1)
    }
}
