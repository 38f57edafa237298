/*
 * Shows a list of portfolio tags, binding each tag's text into one text view per row. The adapter
 * reads tagList directly, so the caller must notify it after changing that list.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterTagsBinding
import com.app.house_escort.response.PortfolioDetailResponse

import java.util.ArrayList

class TagsAdapter(
    val context: Context,
    val tagList: ArrayList<PortfolioDetailResponse.Data.Tag>,
) :
    RecyclerView.Adapter<TagsAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterTagsBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b =
            AdapterTagsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    /**
     * Nothing else in the row changes, so a recycled holder just has its text replaced.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.b.txt.text = tagList[position].text
    }
}
