/*
 * Shows a grid of documents attached to a job, reusing the blog gallery row layout, with one
 * special entry acting as an upload button. Real entries show a document icon with a remove
 * control. Both the upload tap and the remove tap go to the OnClick callback with the row
 * position, and the owner changes documentList and refreshes the list.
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

class DocumentJobAdapter(val context: Context, val documentList: ArrayList<AdditionalDocModel>, val onClick: OnClick) : RecyclerView.Adapter<DocumentJobAdapter.ViewHolder>() {

    /**
     * Reuses the blog gallery binding, so addImg shows the row's icon and removeImg is the remove
     * control.
     */
    class ViewHolder(val b : AdapterBlogGalleryBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterBlogGalleryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = documentList[position]

        // "123" marks the upload placeholder entry
        if (model.mediaName == "123") {
            // The placeholder hides its remove control, so only real documents can be removed.
            holder.b.removeImg.visibility = View.GONE
            holder.b.addImg.setImageResource(R.drawable.upload_img)
        } else {
            holder.b.removeImg.visibility = View.VISIBLE
            holder.b.addImg.setImageResource(R.drawable.pdf_bg_img)
        }

        // Only the placeholder reacts to a row tap, reporting isRemove false to start an upload;
        // taps on real documents are ignored.
        holder.itemView.setOnClickListener {
            if (model.mediaName == "123")
                onClick.onImgClick(position, false)
        }

        // Remove reports isRemove true with the position bound at this time; the owner must drop
        // that item and notify the adapter.
        holder.b.removeImg.setOnClickListener {
            onClick.onImgClick(position, true)
        }
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    interface OnClick{
        fun onImgClick(pos: Int, isRemove: Boolean)
    }
}
