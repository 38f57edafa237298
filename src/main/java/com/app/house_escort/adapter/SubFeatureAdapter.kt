/*
 * Displays a list of plain feature strings, one text row per entry, with no click handling. Row
 * count and text come straight from the caller's list on each call, so edits show after the owner
 * notifies the adapter.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterSubFeatureBinding

class SubFeatureAdapter(val context: Context, val featureList: ArrayList<String>) :
    RecyclerView.Adapter<SubFeatureAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterSubFeatureBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.b.txt.text= featureList[position]
    }

    override fun getItemCount(): Int {
        return featureList.size
    }

    class ViewHolder (val b : AdapterSubFeatureBinding) : RecyclerView.ViewHolder(b.root)
}
