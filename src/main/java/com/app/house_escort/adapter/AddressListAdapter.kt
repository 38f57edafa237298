/*
 * Shows saved addresses as swipeable rows and lets several screens pick one of them as their
 * current address. The pick lives in static addressId fields on five activities. onBindViewHolder
 * reads these fields to decide which checkbox is ticked, and when no pick has been made yet it
 * seeds them from the default address. The type string chooses which field a row consults; for any
 * other type the checkbox only marks the default. A tap writes the choice to every field and
 * rebinds all rows, deletion goes through OnClick, and tapping a row opens it for editing.
 */
package com.app.house_escort.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.activity.AddressActivity
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.CreateWishlistActivity
import com.app.house_escort.activity.LocationFilterActivity
import com.app.house_escort.activity.NotificationActivity
import com.app.house_escort.activity.SearchFilterActivity
import com.app.house_escort.databinding.AdapterAddressListBinding
import com.app.house_escort.response.AddressListResponse
import com.daimajia.swipe.SwipeLayout
import com.google.gson.Gson

class AddressListAdapter(
    val context: Context, val addressList: List<AddressListResponse.Data>,
    val type: String,
    val onClick: OnClick
) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    /**
     * The owner implements this and receives the bound position of the row whose delete button was
     * tapped.
     */
    interface OnClick {
        fun onDeleteClick(pos: Int)
    }

    class ViewHolder(val b: AdapterAddressListBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterAddressListBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (position % 2) {
            0 -> holder.b.ll.background =
                ContextCompat.getDrawable(context, R.drawable.left_top_post)

            1 -> holder.b.ll.background =
                ContextCompat.getDrawable(context, R.drawable.right_top_post)
        }

        val data = addressList[position]

        holder.b.txtTitle.text = data.title
        holder.b.txtAddress.text = data.address

        /**
         * This is the baseline for every type: only the default address (isDefault "1") shows a
         * ticked box. Other rows hide the box but keep its space in the layout.
         */
        if (data.isDefault == "1") {
            holder.b.checkDefault.isChecked = true
            holder.b.checkDefault.visibility = View.VISIBLE
        } else {
            holder.b.checkDefault.isChecked = false
            holder.b.checkDefault.visibility = View.INVISIBLE
        }

        /**
         * The box is disabled unless one of the picker types below enables it again.
         */
        holder.b.checkDefault.isEnabled = false

        /**
         * Example for this branch: take addresses "5" (the default) and "7" with an empty
         * addressId. Binding "5" stores "5" and its data as the job's address. Binding "7" then
         * finds a non-empty id and leaves its box unchecked. Once an id is set, every bind also
         * stores the matching row's data in addressData.
         */
        if (type == "isFromJob") {
            holder.b.checkDefault.isEnabled = true
            holder.b.checkDefault.visibility = View.VISIBLE
            if (CreateJobActivity.addressId.isNotEmpty()) {
                holder.b.checkDefault.isChecked =
                    data.id == CreateJobActivity.addressId
                if (data.id == CreateJobActivity.addressId) {
                    CreateJobActivity.addressData = data
                }
            } else {
                if (data.isDefault == "1") {
                    holder.b.checkDefault.isChecked = true
                    CreateJobActivity.addressId = data.id
                    CreateJobActivity.addressData = data
                }
            }

        } else if (type == "isFromWish") {
            holder.b.checkDefault.isEnabled = true
            holder.b.checkDefault.visibility = View.VISIBLE
            // Unlike the job branch, this branch stores only the id. The default row's box was
            // already ticked by the baseline above.
            if (CreateWishlistActivity.addressId.isNotEmpty()) {
                holder.b.checkDefault.isChecked =
                    data.id == CreateWishlistActivity.addressId
            } else {
                if (data.isDefault == "1") {
                    CreateWishlistActivity.addressId = data.id
                }
            }

        } else if (type == "isFromNotification") {
            holder.b.checkDefault.isEnabled = true
            holder.b.checkDefault.visibility = View.VISIBLE
            // In this branch "0" counts as no selection, just like an empty string.
            if (NotificationActivity.addressId.isNotEmpty() && NotificationActivity.addressId != "0") {
                holder.b.checkDefault.isChecked =
                    data.id == NotificationActivity.addressId
            } else {
                if (data.isDefault == "1") {
                    NotificationActivity.addressId = data.id
                }
            }
        } else if (type == "isFromSearch") {
            holder.b.checkDefault.isEnabled = true
            holder.b.checkDefault.visibility = View.VISIBLE
            // The stored choice is shown only when both filter screens hold an id that is neither
            // empty nor "0". Otherwise the default address seeds both fields.
            if (LocationFilterActivity.addressId.isNotEmpty() && LocationFilterActivity.addressId != "0" && SearchFilterActivity.addressId.isNotEmpty() && SearchFilterActivity.addressId != "0") {
                holder.b.checkDefault.isChecked =
                    data.id == LocationFilterActivity.addressId
                holder.b.checkDefault.isChecked =
                    data.id == SearchFilterActivity.addressId
            } else {
                if (data.isDefault == "1") {
                    LocationFilterActivity.addressId = data.id
                    SearchFilterActivity.addressId = data.id
                }
            }
        }

        // The selected address is shared by every screen that can pick one
        holder.b.checkDefault.setOnClickListener {
            // All five fields get the same id whatever this adapter's type is, so each picking
            // screen sees the latest choice.
            CreateJobActivity.addressId = data.id
            CreateWishlistActivity.addressId = data.id
            NotificationActivity.addressId = data.id
            LocationFilterActivity.addressId = data.id
            SearchFilterActivity.addressId = data.id
            // A full rebind is needed so the row that was ticked before checks its box against the
            // new id and unticks.
            notifyDataSetChanged()
        }

        holder.b.deleteImg.setOnClickListener {
            // The swipe is closed before the callback runs. The position passed is the one
            // captured when this row was bound.
            holder.b.swipeLayout.close(true)
            onClick.onDeleteClick(position)
        }

        /**
         * In LayDown mode the delete view stays fixed beneath the row, and the row slides away to
         * reveal it.
         */
        holder.b.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown

        /**
         * The whole address is passed as Gson JSON under address_data, and is_edit marks it as an
         * existing address to edit.
         */
        holder.b.ll.setOnClickListener {
            context.startActivity(
                Intent(context, AddressActivity::class.java).putExtra(
                    "address_data",
                    Gson().toJson(data)
                ).putExtra("is_edit", true)
            )
        }

    }

    override fun getItemCount(): Int = addressList.size


}
