/*
 * Shows an editable list of skill strings as chips. Tapping a chip's close icon removes that skill
 * from the caller's own list. Because the list is shared, the removal is visible to whoever owns
 * it.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterCustomPreferenceBinding

class SkillAdapter(val context: Context, val skillList: ArrayList<String>) :
    RecyclerView.Adapter<SkillAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterCustomPreferenceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.b.txtPreference.text = skillList[position]

        Log.e("TAG", "onBindViewHolder: ${skillList[position]}")

        // The click removes the entry at the position captured when this row was bound. It then
        // redraws every row, which also rebinds each listener with fresh positions.
        holder.b.closeImg.setOnClickListener {
            skillList.removeAt(position)
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return skillList.size
    }

    class ViewHolder(val b: AdapterCustomPreferenceBinding) : RecyclerView.ViewHolder(b.root)
}
