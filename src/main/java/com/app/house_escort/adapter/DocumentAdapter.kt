/*
 * Lists documents by name and hands each one's URL and name to the OnClick callback when its
 * download icon is tapped. The adapter does no downloading itself; the owner does that in
 * onDownloadClick.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterDocumentBinding
import com.app.house_escort.response.DocumentData

class DocumentAdapter(val context: Context, val docList: ArrayList<DocumentData>, val onClick: OnClick) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {

    class ViewHolder(val b : AdapterDocumentBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterDocumentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = docList[position]
        holder.b.txtDocName.text = data.mediaName

        holder.b.downloadImg.setOnClickListener {
            // mediaNameUrl is passed as the link and mediaName as the file name.
            onClick.onDownloadClick(data.mediaNameUrl, data.mediaName)
        }
    }

    override fun getItemCount(): Int {
        return docList.size
    }

    interface OnClick {
        fun onDownloadClick(link: String, name: String)
    }
}
