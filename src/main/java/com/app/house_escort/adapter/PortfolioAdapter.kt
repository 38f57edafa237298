/*
 * Shows a user's portfolio entries from a profile response as rows with an image, a name and a
 * created date. Tapping a row opens PortfolioDetailActivity for that entry. Rows read directly
 * from the list passed in, so the caller keeps ownership of it and must notify the adapter after
 * changing it.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.PortfolioDetailActivity
import com.app.house_escort.databinding.AdapterPortfolioBinding
import com.app.house_escort.response.GetUserProfileResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PortfolioAdapter(
    val context: Context,
    val portfolioList: ArrayList<GetUserProfileResponse.Data.UserPortfolio>
) : RecyclerView.Adapter<PortfolioAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterPortfolioBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterPortfolioBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return portfolioList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = portfolioList[position]

        // Glide is tied to the row's root view, so the load follows that view's lifecycle. The
        // disk cache is skipped, and the placeholder shows until the image arrives.
        Glide.with(holder.b.root).load(data.mediaNameUrl)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.img)

        holder.b.txtTitle.text = data.name
        holder.b.txtTime.text = data.createdDate

        // Sends only userPortfolioId, under the key constant defined by PortfolioDetailActivity;
        // no other field of the row is passed.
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
