/*
 * Lists additional documents in a RecyclerView, reusing the blog gallery item layout so that each
 * entry appears as a fixed PDF tile.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterBlogGalleryBinding
import com.app.house_escort.request.AdditionalDocModel

class DocumentReviewAdapter(val context: Context, val documentList: ArrayList<AdditionalDocModel>): RecyclerView.Adapter<DocumentReviewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterBlogGalleryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Nothing is read from documentList[position], so every row looks the same and only the list's
     * size matters; the remove control is hidden, so the list is read-only.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.b.addImg.setImageResource(R.drawable.pdf_bg_img)
        holder.b.removeImg.visibility = View.GONE
    }

    override fun getItemCount(): Int =documentList.size

    class ViewHolder(val b: AdapterBlogGalleryBinding): RecyclerView.ViewHolder(b.root)

}
