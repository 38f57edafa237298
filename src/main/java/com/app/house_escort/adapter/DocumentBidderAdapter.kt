/*
 * Shows the documents attached to a bidder's application, by name only. It reuses the same row
 * binding as DocumentAdapter but attaches no listener, so the row's download icon does nothing
 * here.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterDocumentBinding
import com.app.house_escort.response.BidderDetailResponse

/**
 * Holds UserApplyDocument entries from a bidder detail response, whose mediaName is the only field
 * read.
 */
class DocumentBidderAdapter(val context: Context, val docList: ArrayList<BidderDetailResponse.Data.UserApplyDocument>) : RecyclerView.Adapter<DocumentBidderAdapter.ViewHolder>() {

    class ViewHolder(val b : AdapterDocumentBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterDocumentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = docList[position]
        holder.b.txtDocName.text = data.mediaName
    }

    override fun getItemCount(): Int {
        return docList.size
    }
}
