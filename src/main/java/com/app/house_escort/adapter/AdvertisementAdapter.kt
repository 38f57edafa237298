/*
 * Shows a fixed set of three advertising plans (Basic, Gold and Premium) with hardcoded names,
 * prices and feature lines. getItemCount is always 3 and no data list is used. Tapping a card
 * resolves the plan id string resource for its position and passes it to the OnClick listener.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterAdvertisementBinding

class AdvertisementAdapter(
    val context: Context,
    val onClick: OnClick
) : RecyclerView.Adapter<AdvertisementAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterAdvertisementBinding) : RecyclerView.ViewHolder(b.root)

    interface OnClick {
        fun onAdClick(id: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterAdvertisementBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This is reset on every bind because Gold hides the row. Without the reset, a recycled
        // holder would keep it hidden for another plan.
        holder.b.ll2.isVisible = true

        when (position) {
            0 -> {
                holder.b.txtPlanName.text = "Basic"
                holder.b.txtPlanPrice.text = "$9.99"
                holder.b.tv1.text =
                    "Improve your search engine visibility by securing a spot in the top 20 search results."
                holder.b.tv2.text =
                    "Reach potential customers who are actively searching for your products or services."
            }

            1 -> {
                holder.b.txtPlanName.text = "Gold"
                holder.b.txtPlanPrice.text = "$24.99"
                holder.b.tv1.text =
                    "Enhance your search engine ranking by being featured in the top 10 search results."

                // Gold has only one feature line, so the container for the second line is hidden
                // instead of filled.
                holder.b.ll2.isVisible = false
            }

            2 -> {
                holder.b.txtPlanName.text = "Premium"
                holder.b.txtPlanPrice.text = "$49.99"
                holder.b.tv1.text =
                    "Gain prime visibility by appearing in the top 5 search results."
                holder.b.tv2.text =
                    "Maximize your online presence and attract more qualified leads."

            }
        }

        holder.itemView.setOnClickListener {
            // Positions map to the basicPlan, goldPlan and premiumPlan resources. getItemCount
            // keeps positions between 0 and 2.
            val id = when (position) {
                0 -> {
                    context.getString(R.string.basicPlan)
                }

                1 -> {
                    context.getString(R.string.goldPlan)
                }

                2 -> {
                    context.getString(R.string.premiumPlan)
                }

                else -> {
                    ""
                }
            }
            // The listener receives the resolved id string, not the position.
            onClick.onAdClick(id)
        }

    }

    override fun getItemCount(): Int = 3

}
