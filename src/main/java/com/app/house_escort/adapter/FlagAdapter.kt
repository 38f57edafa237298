/*
 * Shows each report-text entry as one tappable text row and hands the tapped entry's id back to
 * the owner through the OnClick callback. The adapter keeps no selection state, and the row count
 * is the list's size at each layout pass.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterFlagBinding
import com.app.house_escort.response.BlogReportTextListResponse
import java.util.ArrayList

class FlagAdapter(
    val context: Context,
    val flagList: ArrayList<BlogReportTextListResponse.Data>,
    val onClick: OnClick
) :
    RecyclerView.Adapter<FlagAdapter.ViewHolder>() {

    /**
     * Implemented by the screen that owns the list. It receives the row's blogReportTextId rather
     * than its text or position.
     */
    interface OnClick {
        fun onFlagClick(id: String)
    }

    class ViewHolder(val b: AdapterFlagBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterFlagBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = flagList[position]
        holder.b.txt.setText(data.text)
        // The listener is bound to the text view only, not the whole row, and is replaced on every
        // bind so a recycled holder reports its current entry.
        holder.b.txt.setOnClickListener {
            onClick.onFlagClick(data.blogReportTextId)
        }
    }

    override fun getItemCount(): Int {

        return flagList.size
    }
}
