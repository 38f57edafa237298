/*
 * Shows eight rows, each inflated from the permission layout, with no data source behind them.
 * Every row looks the same because onBindViewHolder sets nothing and the count is fixed.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterPermissionBinding

class PermissionAdapter(
    val context: Context,
) : RecyclerView.Adapter<PermissionAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterPermissionBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterPermissionBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Always 8, whatever the screen holds.
        return 8
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

}
