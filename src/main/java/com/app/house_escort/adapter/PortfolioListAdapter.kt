/*
 * Renders portfolio entries from a portfolio list response. Each row shows an image, a name and a
 * created date, and a tap opens PortfolioDetailActivity with the entry's id. It binds the same
 * fields as PortfolioAdapter, but from PortfolioListResponse.Data and its own layout binding.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.PortfolioDetailActivity
import com.app.house_escort.databinding.AdapterPortfolioListBinding
import com.app.house_escort.response.PortfolioListResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PortfolioListAdapter(
    val context: Context,
    val portfolioList: ArrayList<PortfolioListResponse.Data>
) : RecyclerView.Adapter<PortfolioListAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterPortfolioListBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterPortfolioListBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return portfolioList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = portfolioList[position]

        // Loading through the root view ties the request to that row's lifecycle. The disk cache
        // is skipped, so a rebind fetches mediaNameUrl again unless it is still held in memory.
        Glide.with(holder.b.root).load(data.mediaNameUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)

        holder.b.txtTitle.text = data.name
        holder.b.txtTime.text = data.createdDate

        // Only userPortfolioId crosses to the detail screen, under
        // PortfolioDetailActivity.PORTFOLIO_ID.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, PortfolioDetailActivity::class.java)
                    .putExtra(
                        PortfolioDetailActivity.PORTFOLIO_ID,
                        data.userPortfolioId
                    )
            )
        }
    }

}
