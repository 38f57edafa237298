/*
 * Lists work experience entries with place, dates and description, one row per workList entry. An
 * edit icon appears only when isOwn is true. Tapping it serializes the whole entry to JSON with
 * Gson and passes it with is_edit to WorkExperienceActivity.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.activity.WorkExperienceActivity
import com.app.house_escort.databinding.AdapterWorkExperienceBinding
import com.app.house_escort.response.UserExperienceData
import com.google.gson.Gson
import java.util.ArrayList
import org.apache.commons.text.StringEscapeUtils

class WorkExperienceAdapter(
    val context: Context,
    val workList: ArrayList<UserExperienceData>,
    val isOwn: Boolean
) :
    RecyclerView.Adapter<WorkExperienceAdapter.ViewHolder>() {

    class ViewHolder(val b: AdapterWorkExperienceBinding) : RecyclerView.ViewHolder(b.root)

    override fun getItemCount(): Int {
        return workList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWorkExperienceBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = workList[position]
        // Hidden by default and shown only when isOwn is true. Because isOwn is fixed for the
        // adapter, every row matches.
        holder.b.editImg.visibility = View.GONE

        if (isOwn) {
            holder.b.editImg.visibility = View.VISIBLE
        }

        holder.b.txtWorkPlace.text = item.place
        // An empty date shows "-" rather than a blank field, for start and end alike.
        holder.b.txtStartDate.text =
            if (item.startDate.isEmpty()) "-" else item.startDate
        holder.b.txtEndDate.text = if (item.endDate.isEmpty()) "-" else item.endDate
        // unescapeJava turns escape sequences such as a literal backslash-n into a real newline.
        // If it throws IllegalArgumentException on a malformed escape, the raw description is
        // shown instead.
        holder.b.txtDescription.text = try {
            StringEscapeUtils.unescapeJava(item.description)
        } catch (e: IllegalArgumentException) {
            item.description
        }

        // Gson writes every serializable field of the entry, so the edit screen receives the full
        // entry as JSON under "experience_data".
        holder.b.editImg.setOnClickListener {
            context.startActivity(
                Intent(context, WorkExperienceActivity::class.java)
                    .putExtra("experience_data", Gson().toJson(item))
                    .putExtra("is_edit", true)
            )
        }
    }
}
