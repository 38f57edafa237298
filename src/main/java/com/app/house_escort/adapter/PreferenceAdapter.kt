/*
 * Shows a list of preference strings, one row each, with a close icon on every row. The adapter
 * only reads preferenceList; removing an entry is up to the OnClick listener, which receives the
 * row position and must change the list and notify the adapter for the row to disappear.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterCustomPreferenceBinding

import java.util.ArrayList

class PreferenceAdapter(val context: Context, val preferenceList: ArrayList<String>, val onClick: OnClick) :
    RecyclerView.Adapter<PreferenceAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterCustomPreferenceBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = preferenceList[position]
        holder.b.txtPreference.text = data
        holder.b.closeImg.setOnClickListener {
            onClick.onPrefClick(position)
        }
    }

    override fun getItemCount(): Int {
        return preferenceList.size
    }

    class ViewHolder(val b: AdapterCustomPreferenceBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Callback the hosting screen implements to react to a row's close icon, identified by its
     * position.
     */
    interface OnClick{
        fun onPrefClick(pos: Int)
    }
}
