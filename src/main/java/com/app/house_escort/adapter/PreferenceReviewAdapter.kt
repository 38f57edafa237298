/*
 * Shows preference strings in the same row layout as PreferenceAdapter, but read-only: the close
 * icon is hidden, so there is no click handling and no listener to supply.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterCustomPreferenceBinding

import java.util.ArrayList

class PreferenceReviewAdapter(val context: Context, val preferenceList: ArrayList<String>) :
    RecyclerView.Adapter<PreferenceReviewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterCustomPreferenceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = preferenceList[position]
        holder.b.txtPreference.text = data
        // GONE rather than INVISIBLE, so the icon takes no space in the row; since every bind sets
        // it, a recycled holder never shows it.
        holder.b.closeImg.visibility=View.GONE
    }

    override fun getItemCount(): Int {
        return preferenceList.size
    }

    class ViewHolder(val b : AdapterCustomPreferenceBinding) : RecyclerView.ViewHolder(b.root)
}
