/*
 * Lists history entries as text rows and passes the tapped entry's text back through the OnClick
 * callback. The adapter does no filtering, ordering or selection of its own.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterHistoryBinding
import com.app.house_escort.response.HistoryListResponse
import java.util.ArrayList

class HistoryAdapter(
    val context: Context,
    val historyList: ArrayList<HistoryListResponse.Data>,
    val onClick: OnClick
) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Receives the entry's text itself, not an id or position, so two rows with equal text look
     * the same to the receiver.
     */
    interface OnClick {
        fun onClick(search: String)
    }

    class ViewHolder(val b: AdapterHistoryBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterHistoryBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = historyList[position]
        holder.b.txt.text = data.text

        // Set on itemView, so a tap anywhere in the row counts. It is rebound on every bind so a
        // recycled row reports its current entry.
        holder.itemView.setOnClickListener {

            onClick.onClick(data.text)
        }
    }
}
