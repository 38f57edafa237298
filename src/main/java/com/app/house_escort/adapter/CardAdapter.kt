/*
 * Lists saved payment cards with their image, holder name, last four digits and expiry, and in pay
 * mode lets the user pick one. selPos tracks the picked row. Each bind first paints the row in the
 * unselected style, then repaints it if it is the picked one, so recycled views never carry an old
 * highlight. Deletion and selection both reach OnCardClick as a position plus a flag.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterCardBinding
import com.app.house_escort.response.CardListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class CardAdapter(
    val context: Context,
    val cardList: ArrayList<CardListResponse.Data>,
    val isFromPay: Boolean,
    val onCardClick: OnCardClick
) :
    RecyclerView.Adapter<CardAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterCardBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterCardBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Position of the highlighted card, or -1 while none is picked; it changes only through taps
     * in pay mode.
     */
    var selPos = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.b.constraintCard.setBackgroundResource(R.drawable.card_bg2)
        holder.b.txtName.setTextColor(ContextCompat.getColor(context, R.color.black))
        holder.b.txtCardNumber.setTextColor(ContextCompat.getColor(context, R.color.black))
        holder.b.txtCardDate.setTextColor(ContextCompat.getColor(context, R.color.black))
        holder.b.dotImg.setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        )

        val model = cardList[position]

        Glide.with(context)
            .load(model.cardImage)
            .placeholder(R.drawable.card)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.cardImg)

        holder.b.txtName.text = model.holderName
        holder.b.txtCardNumber.text = model.last4
        // Month and year are joined with a slash exactly as given, with no padding or
        // reformatting.
        holder.b.txtCardDate.text = "${model.month}/${model.year}"

        if (selPos == position) {
            holder.b.constraintCard.setBackgroundResource(R.drawable.card_bg1)
            holder.b.txtName.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.b.txtCardNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.b.txtCardDate.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.b.dotImg.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            )
        }

        // Delete is reported in every mode, with isDelete set to true; removing the card from
        // cardList is left to the listener.
        holder.b.deleteImg.setOnClickListener {
            onCardClick.onClick(position, true)
        }

        // Outside pay mode a tap does nothing. In pay mode the listener hears of the tap first,
        // then the highlight moves and every row is rebound, so the previous pick loses its
        // colours.
        holder.itemView.setOnClickListener {
            if (isFromPay) {
                onCardClick.onClick(position, false)
                selPos = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    interface OnCardClick {
        fun onClick(pos: Int, isDelete: Boolean)
    }
}
