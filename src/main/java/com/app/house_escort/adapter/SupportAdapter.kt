/*
 * Lists support tickets with title, description, creation date and an open or closed label.
 * Tapping a row opens the support chat for that ticket, passing its id as ticket_id. Tapping the
 * label of a closed ticket hands the row position back to the screen through OnTicketClick.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.activity.SupportChatActivity
import com.app.house_escort.databinding.AdapterSupportBinding
import com.app.house_escort.response.TicketData
import org.apache.commons.text.StringEscapeUtils

class SupportAdapter(
    val context: Context,
    val ticketList: ArrayList<TicketData>,
    val onTicketClick: OnTicketClick
) :
    RecyclerView.Adapter<SupportAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterSupportBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = ticketList[position]

        // Title and description may hold Java-style escapes. unescapeJava turns, for example, a
        // backslash followed by n into a line break. On a malformed escape it throws
        // IllegalArgumentException, and the raw text is shown instead.
        holder.b.txtTitle.text = try {
            StringEscapeUtils.unescapeJava(data.title)
        } catch (e: IllegalArgumentException) {
            data.title
        }
        holder.b.txtDesc.text = try {
            StringEscapeUtils.unescapeJava(data.description)
        } catch (e: IllegalArgumentException) {
            data.description
        }
        holder.b.txtDateTime.text = data.createdDateSimple

        // Status "0" means closed; any other value is shown as open.
        if (data.status == "0") {
            holder.b.txtStatus.text = "(Closed)"
        } else {
            holder.b.txtStatus.text = "(Open)"

        }

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, SupportChatActivity::class.java).putExtra(
                    "ticket_id",
                    data.id
                )
            )
        }

        // Only closed tickets react to this tap. Because the label has its own listener, tapping
        // it does not open the chat as a row tap would.
        holder.b.txtStatus.setOnClickListener {
            if (data.status == "0") {
                onTicketClick.clickListener(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return ticketList.size
    }

    /**
     * Implemented by the owning screen to receive the adapter position of a closed ticket whose
     * status label was tapped.
     */
    interface OnTicketClick {
        fun clickListener(pos: Int)
    }

    class ViewHolder(val b: AdapterSupportBinding) : RecyclerView.ViewHolder(b.root)
}
