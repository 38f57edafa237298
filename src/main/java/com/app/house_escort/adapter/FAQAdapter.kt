/*
 * Shows FAQ entries as an accordion in which at most one answer is expanded, tracked by pos.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterFaqBinding
import com.app.house_escort.response.FaqListResponse

class FAQAdapter(val context: Context, val faqList: ArrayList<FaqListResponse.Data>): RecyclerView.Adapter<FAQAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterFaqBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * This holds the index of the expanded row; it starts at 0, so the first answer is open at
     * first, and -1 means every answer is collapsed.
     */
    var pos =0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = faqList[position]
        holder.b.txtQue.text = data.name
        holder.b.txtAns.text = data.description
        // Each bind first resets the row to collapsed so that a recycled view does not keep
        // another row's expanded state.
        holder.b.imgArrow.rotation = 0f
        holder.b.txtAns.visibility = View.GONE
        if (pos==position){
            holder.b.imgArrow.rotation = 270f
            holder.b.txtAns.visibility = View.VISIBLE
        }

        holder.b.llArrow.setOnClickListener {
            // Tapping the open row collapses it, and tapping another row moves the expansion
            // there: with pos 2, tapping row 2 sets pos to -1.
            pos = if(pos==position){
                -1
            }else{
                position
            }

            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int =faqList.size

    class ViewHolder(val b: AdapterFaqBinding): RecyclerView.ViewHolder(b.root)
}
