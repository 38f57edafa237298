/*
 * Shows the user's wishlists as swipeable rows, one per wishlist entry. Tapping a row opens the
 * wishlist's detail, and the edit icon opens CreateWishlistActivity with is_edit set. The delete
 * icon hands the row's position to the host through OnClick. The adapter itself never removes
 * entries from wishlist.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.CreateWishlistActivity
import com.app.house_escort.activity.WishListDetailActivity
import com.app.house_escort.databinding.AdapterWishlistBinding
import com.app.house_escort.response.GetMyWishlistResponse
import java.util.ArrayList

class WishlistAdapter(
    val context: Context,
    val wishlist: ArrayList<GetMyWishlistResponse.Data>,
    val onClick: OnClick
) :
    RecyclerView.Adapter<WishlistAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterWishlistBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Implemented by the host, which receives the position of the row whose delete icon was
     * tapped. Any removal from wishlist and any adapter notification happen there.
     */
    interface OnClick {
        fun onDeleteClick(pos: Int)
    }

    override fun getItemCount(): Int {
        return wishlist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWishlistBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (position % 2) {
            0 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.left_top_post)
            }

            1 -> {
                holder.b.ll.background =
                    ContextCompat.getDrawable(context, R.drawable.right_top_post)
            }
        }

        // Calls the host first and then closes the swipe layout with animation. position is the
        // value captured when this row was bound.
        holder.b.deleteImg.setOnClickListener {
            onClick.onDeleteClick(position)
            holder.b.swipeLayout.close(true)
        }

        val item = wishlist[position]
        // Both the detail and edit intents pass userWishlistId under the same "wishlist_id" key;
        // only the edit intent adds is_edit true.
        holder.b.ll.setOnClickListener {
            context.startActivity(
                Intent(context, WishListDetailActivity::class.java)
                    .putExtra("wishlist_id", item.userWishlistId)
            )
        }
        holder.b.editImg.setOnClickListener {
            context.startActivity(
                Intent(context, CreateWishlistActivity::class.java)
                    .putExtra("wishlist_id", item.userWishlistId)
                    .putExtra("is_edit", true)
            )
        }

        holder.b.txtTitle.text = item.name
        holder.b.txtTime.text = item.startDateFormat
        // type "1" reads "Public", and anything else reads "Private".
        holder.b.txtType.text = if (item.type == "1") "Public" else "Private"
        // The escaped dollar sign is a literal, so price "50" shows as "Budget $50".
        holder.b.txtBudget.text = "Budget \$${item.price}"

    }
}
