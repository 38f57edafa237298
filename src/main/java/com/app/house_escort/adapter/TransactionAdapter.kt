/*
 * Lists transactions, showing the time, title, description, a payment method label and a signed
 * amount with a matching up or down icon.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterTransactionBinding
import com.app.house_escort.response.TransactionListResponse

import java.util.ArrayList

class TransactionAdapter(
    val context: Context,
    val transactionList: ArrayList<TransactionListResponse.Data>,
) :
    RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterTransactionBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b =
            AdapterTransactionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = transactionList[position]
        holder.b.txtTime.text = item.createdDate
        holder.b.txtTitle.text = item.title
        holder.b.txtDesc.text = item.description
        // Only a tranType of "3" reads "By Cash"; every other value, including null, falls through
        // to "By Online".
        holder.b.txtPaymentType.text = if (item.tranType == "3") "By Cash" else "By Online"
        // A type of "1" gets a plus sign and the up icon; any other type gets a minus sign and the
        // down icon, so an amountFormat of "25.00" with type "2" displays "-25.00". Both branches
        // set the text and the icon, which overwrites what a recycled holder showed.
        if (item.type == "1") {
            holder.b.txtAmount.text = "+" + item.amountFormat
            holder.b.img.setImageResource(R.drawable.transaction_up)
        } else {
            holder.b.txtAmount.text = "-" + item.amountFormat
            holder.b.img.setImageResource(R.drawable.transaction_down)
        }
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }
}
