/*
 * Lists wallet transactions in a RecyclerView, one row per transactionList entry, with backgrounds
 * alternating by position. onBindViewHolder copies each entry's text fields and derives two things
 * from the entry's codes: the payment label, and the signed amount together with its arrow icon.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterWalletTransactionBinding
import com.app.house_escort.response.TransactionListResponse
import java.util.ArrayList

class WalletTransactionAdapter(
    val context: Context,
    val transactionList: ArrayList<TransactionListResponse.Data>
) : RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterWalletTransactionBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWalletTransactionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get left_top_post and odd ones right_top_post, so neighbouring rows
        // differ.
        if (position % 2 == 0) {
            holder.b.clBg.background =
                ContextCompat.getDrawable(context, R.drawable.left_top_post)
        } else {
            holder.b.clBg.background =
                ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val item = transactionList[position]
        holder.b.txtTime.text = item.createdDate
        holder.b.txtTitle.text = item.title
        holder.b.txtDesc.text = item.description
        // Only tranType "3" reads "By Cash"; every other value, including an unknown or empty one,
        // shows "By Online".
        holder.b.txtPaymentType.text = if (item.tranType == "3") "By Cash" else "By Online"

        // type "1" prefixes "+" and shows the up arrow. Any other type prefixes "-" and shows the
        // down arrow, so amountFormat "10.00" becomes "-10.00".
        if (item.type == "1") {
            holder.b.txtAmount.text = "+${item.amountFormat}"
            holder.b.arrowImg.setImageResource(R.drawable.wallet_tr_up)
        } else {
            holder.b.txtAmount.text = "-${item.amountFormat}"
            holder.b.arrowImg.setImageResource(R.drawable.wallet_tr_down)
        }
    }
}
