/*
 * Shows advertisement transactions in a RecyclerView, one row per entry in the list passed in.
 * Each row copies its time, title and description straight from the entry, and the type code picks
 * the sign and arrow icon for the amount. The adapter only reads the list, so whoever changes it
 * must notify the adapter.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterTransactionBinding
import com.app.house_escort.response.AdvertisementTransactionResponse

class AdvertisementTransactionAdapter(
    val context: Context,
    val transactionList: ArrayList<AdvertisementTransactionResponse.Data>
) : RecyclerView.Adapter<AdvertisementTransactionAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterTransactionBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            AdapterTransactionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = transactionList[position]
        holder.b.txtTime.text = transaction.createdDate
        holder.b.txtTitle.text = transaction.title
        holder.b.txtDesc.text = transaction.description
        /**
         * The payment-type label is hidden on every bind, so a recycled row never shows it.
         */
        holder.b.txtPaymentType.visibility = View.GONE
        /**
         * Only type "1" counts as money in and gets "+" and the up arrow; any other code, null
         * included, falls to the else branch. For example, type "2" with amountFormat "5.00" shows
         * "-5.00" and the down arrow.
         */
        when (transaction.type) {
            "1" -> {
                holder.b.txtAmount.text = "+" + transaction.amountFormat
                holder.b.img.setImageResource(R.drawable.transaction_up)
            }

            else -> {
                holder.b.txtAmount.text = "-" + transaction.amountFormat
                holder.b.img.setImageResource(R.drawable.transaction_down)
            }
        }


    }

    override fun getItemCount(): Int {
        return transactionList.size
    }


}
