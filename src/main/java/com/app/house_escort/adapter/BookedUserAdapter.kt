/*
 * Draws an event's attendee avatars as an overlapping strip: up to five profile pictures, then one
 * slot showing how many more people booked, and nothing for the rest. The overlap comes from
 * negative left margins that binding sets on each row's layout params. The position alone
 * therefore decides both visibility and spacing.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterBookedUserBinding
import com.app.house_escort.response.EventBookedUserResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class BookedUserAdapter(
    val context: Context,
    val userList: ArrayList<EventBookedUserResponse.Data>
) : RecyclerView.Adapter<BookedUserAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterBookedUserBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterBookedUserBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = userList[position]

        val params = holder.itemView.layoutParams as MarginLayoutParams

        // The first five attenders show an image, the sixth shows the remaining count
        if (position < 5) {

            holder.b.txtAttender.visibility = View.GONE
            holder.b.userImg.visibility = View.VISIBLE

        } else if (position == 5) {

            // The count slot overlaps more, by 45 pixels. The margin rule below skips position 5,
            // so this value stays.
            params.setMargins(-45, 0, 0, 0)

            holder.b.txtAttender.visibility = View.VISIBLE
            holder.b.userImg.visibility = View.INVISIBLE

        } else {

            holder.b.txtAttender.visibility = View.GONE
            // Rows past the sixth are GONE, so they take no space even though they are still
            // bound.
            holder.b.userImg.visibility = View.GONE

        }

        if (position == 0) {
            params.setMargins(0, 0, 0, 0)
        } else if (position != 5) {
            // Every row but the first and the sixth gets a negative left margin in pixels, so it
            // overlaps the previous slot.
            params.setMargins(-30, 0, 0, 0)
        }

        // This text is set on every row but is visible only on the sixth, which exists only when
        // there are at least six attendees. For example, nine attendees give "4+ Event Attender".
        val texts = "${userList.size - 5}+ Event Attender"
        holder.b.txtAttender.text = texts

        val userImg = model.thumbprofileimage

        Glide.with(holder.itemView)
            .load(userImg)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)


    }
}
