/*
 * Shows a payment history list in which each row has a thumbnail, title, creation date and
 * formatted amount. Row backgrounds alternate between two drawables by position.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterTrackBinding
import com.app.house_escort.response.UserJobPaymentHistoryReponse
import com.bumptech.glide.Glide

class TrackAdapter(
    val context: Context,
    val trackList: List<UserJobPaymentHistoryReponse.Data>,
) :
    RecyclerView.Adapter<TrackAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterTrackBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterTrackBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get left_top_post and odd ones get right_top_post; for example, position
        // 5 gives 5 % 2 = 1 and the right-hand shape. Positions are never negative, so the two
        // branches cover every row and a recycled row's background is always reset.
        when (position % 2) {
            0 -> {
                //background of list item is left_top_post.xml this background
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }

            1 -> {
                //background of list item is right_top_post.xml this background
                holder.b.ll.background = ContextCompat.getDrawable(context, R.drawable.right_top_post)
            }
        }

        val item = trackList[position]
        // Glide is scoped to the row view here rather than to the context, and it keeps its
        // default disk caching, unlike the chat and favourites lists. user_placeholder shows until
        // the thumbnail loads.
        Glide.with(holder.b.root).load(item.jobMediaNameThumbUrl)
            .placeholder(R.drawable.user_placeholder).into(holder.b.img)
        holder.b.txtTitle.text = item.title
        holder.b.txtDateTime.text = item.createdDate
        holder.b.txtAmount.text = item.amountFormat
    }

    override fun getItemCount(): Int {
        return trackList.size
    }
}
