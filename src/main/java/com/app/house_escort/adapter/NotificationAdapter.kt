/*
 * Shows a list of notifications and, on tap, opens the screen that matches each notification's
 * model code. onBindViewHolder fills one row from the item at that position: a background tint
 * from status, an avatar from image, text from desc after Java-style unescaping, and the time. The
 * tap handler compares model against Const codes and launches an activity, passing model_id as the
 * key extra. For several job codes the target screen also depends on the role string stored in
 * PreferenceManager. The list is a public var that can be swapped, but the RecyclerView redraws
 * only after the caller notifies the adapter.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.activity.AllRequestActivity
import com.app.house_escort.activity.BidderDetailActivity
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.EventDetailActivity
import com.app.house_escort.activity.PaymentBillingActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.activity.UserJobDetailActivity
import com.app.house_escort.databinding.AdapterNotificationBinding
import com.app.house_escort.response.GetNotificationListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.apache.commons.text.StringEscapeUtils

/**
 * The list defaults to empty, so getItemCount returns 0 and nothing is drawn until items are added
 * or the list is replaced.
 */
class NotificationAdapter(
    val context: Context,
    var notificationArrayList: ArrayList<GetNotificationListResponse.Data> = ArrayList()
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Built once per adapter from the same context. It is read on each tap of a shared job code to
     * choose between UserJobDetailActivity and ServiceJobDetailActivity.
     */
    val pref = PreferenceManager(context)

    class ViewHolder(val b: AdapterNotificationBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterNotificationBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return notificationArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = notificationArrayList[position]

        // Rows with status "1" get the lightBlue8 tint, and any other value takes the else branch.
        // Both branches set a color because rows are recycled, so a tinted row reused for another
        // item would otherwise keep its tint.
        if (data.status == "1") {
            holder.b.constraint.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.lightBlue8
                )
            )
        } else {
            holder.b.constraint.setBackgroundColor(Color.TRANSPARENT)
        }

        // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so a rebind loads
        // data.image again unless Glide still holds it in memory. The placeholder shows until the
        // load finishes.
        Glide.with(context).load(data.image)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.b.userImg)

        holder.b.txtTitle.text = try {
            StringEscapeUtils.unescapeJava(data.desc)
        } catch (e: IllegalArgumentException) {
            data.desc
        }
        holder.b.txtTime.text = data.time

        // The listener captures the data item bound to this row, so a tap acts on that
        // notification's model and model_id.
        holder.itemView.setOnClickListener {
            Log.e("TAG", "onBindViewHolder: " + data.model)
            // A code that matches no branch here does nothing on tap beyond the log line above.
            when (data.model) {
                Const.userFollow -> {
                    context.startActivity(
                        Intent(context, ProviderDetailActivity::class.java).putExtra(
                            "user_id",
                            data.model_id
                        )
                    )
                }

                Const.inviteServiceProviderForNewJob -> {
                    context.startActivity(
                        Intent(context, ServiceJobDetailActivity::class.java)
                            .putExtra("job_id", data.model_id)
                            .putExtra("job_type", "1")
                    )
                }

                // These five job codes share one rule based on role: role "2" opens
                // UserJobDetailActivity, and any other stored role opens ServiceJobDetailActivity.
                // Both paths pass job_type "2".
                Const.userAcceptServiceProviderJobApplyRequest, Const.userJobInvitationAcceptFromServiceProvider, Const.jobRescheduleTimeRequestSend, Const.acceptJobRescheduleDateTimeRequest, Const.declineJobRescheduleDateTimeRequest -> {
                    if (pref.getString(Const.role) == "2") {
                        context.startActivity(
                            Intent(context, UserJobDetailActivity::class.java)
                                .putExtra("job_id", data.model_id)
                                .putExtra("job_type", "2")
                        )
                    } else {
                        context.startActivity(
                            Intent(context, ServiceJobDetailActivity::class.java)
                                .putExtra("job_id", data.model_id)
                                .putExtra("job_type", "2")
                        )
                    }
                }

                Const.userJobInvitationDeclineFromServiceProvider -> {
                    context.startActivity(
                        Intent(context, UserJobDetailActivity::class.java)
                            .putExtra("job_id", data.model_id)
                            .putExtra("job_type", "1")
                    )
                }

                // Opens the request list with no extras, so model_id is not used for this code.
                Const.adminCreateGroupSendRequestToUser -> {
                    context.startActivity(Intent(context, AllRequestActivity::class.java))
                }

                Const.eventBookingSuccess, Const.bookEventForHost -> {
                    context.startActivity(
                        Intent(context, EventDetailActivity::class.java)
                            .putExtra("event_id", data.model_id)
                    )
                }

                // Here model_id is sent as job_apply_id rather than job_id.
                Const.serviceProviderApplyOnUserJob -> {
                    context.startActivity(
                        Intent(context, BidderDetailActivity::class.java)
                            .putExtra("job_apply_id", data.model_id)
                    )
                }

                // Passes model_id as id, with from_chat set to false.
                Const.chatMessage -> {
                    context.startActivity(
                        Intent(context, ChatActivity::class.java)
                            .putExtra("id", data.model_id)
                            .putExtra("from_chat", false)
                    )
                }

                // Passes no extras, so the billing screen opens without any id from the
                // notification.
                Const.userPayJobAmountToServiceProvider -> {
                    context.startActivity(Intent(context, PaymentBillingActivity::class.java))
                }

                // Both end-time request codes open UserJobDetailActivity with job_type "3".
                Const.jobEnddatetimeChangeRequest, Const.cancelJobEnddatetimeChangeRequest -> {
                    context.startActivity(
                        Intent(context, UserJobDetailActivity::class.java)
                            .putExtra("job_id", data.model_id)
                            .putExtra("job_type", "3")
                    )
                }

                Const.serviceProviderFinishActiveJob, Const.serviceProviderCheckInOutActiveJob -> {
                    context.startActivity(
                        Intent(context, UserJobDetailActivity::class.java)
                            .putExtra("job_id", data.model_id)
                            .putExtra("job_type", "4")
                    )
                }

                // Uses the same job_type "3" as the end-time request codes above, but opens
                // ServiceJobDetailActivity instead.
                Const.jobEnddatetimeChangeRequestAccept, Const.jobEnddatetimeChangeRequestDecline, Const.jobCheckInAlertBefore15Minutes, Const.jobCheckInAlertAfter5Minutes -> {
                    context.startActivity(
                        Intent(context, ServiceJobDetailActivity::class.java)
                            .putExtra("job_id", data.model_id)
                            .putExtra("job_type", "3")
                    )
                }

                // Opens the same event screen as the booking codes above, again with model_id as
                // event_id.
                Const.transactionSuccessForEventCreateByUser -> {
                    context.startActivity(
                        Intent(context, EventDetailActivity::class.java)
                            .putExtra("event_id", data.model_id)
                    )
                }
            }
        }
    }

}
