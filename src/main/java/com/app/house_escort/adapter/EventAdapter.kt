/*
 * Binds event list entries to cards in a RecyclerView and opens the detail screen when a card is
 * tapped. Each bind picks a card background by row parity, loads the cover image with Glide and
 * fills the text fields. It shows a formatted fee only for events whose type is "1". The event id
 * goes to EventDetailActivity under the "event_id" extra.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.EventDetailActivity
import com.app.house_escort.databinding.AdapterEventBinding
import com.app.house_escort.response.EventListResponse
import com.app.house_escort.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class EventAdapter(val context: Context, val eventList: ArrayList<EventListResponse.Data>): RecyclerView.Adapter<EventAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterEventBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    lateinit var utils: Utils

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get the left-top background and odd positions the right-top one, so the
        // cards alternate: position 4 gives left and position 5 gives right.
        when(position%2){
            0->{
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_event)
            }

            1->{
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_event)
            }
        }

        utils = Utils(context)

        val data = eventList[position]
        // Disk caching is turned off for the cover image, and the placeholder shows until the
        // image loads.
        Glide.with(context).load(data.eventCoverImage).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.eventimg)
        holder.b.txtEventName.text = data.name
        holder.b.txtDateTime.text = data.startDateFormet
        holder.b.txtCategoryName.text = data.eventCategoryName
        holder.b.txtLocation.text = data.address
        // The price row is reset to GONE before the type check because a recycled holder may still
        // show the price of a paid event it showed before.
        holder.b.llPrice.visibility = View.GONE
        if (data.type=="1"){
            holder.b.llPrice.visibility=View.VISIBLE
            holder.b.txtEventFee.text = utils.addDecimal(data.price)
        }
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, EventDetailActivity::class.java).putExtra("event_id",data.id))
        }
    }

    override fun getItemCount(): Int = eventList.size

    class ViewHolder(val b: AdapterEventBinding): RecyclerView.ViewHolder(b.root)
}
