/*
 * Lists the skills from a user profile response as read-only centred chips, using the preference
 * chip layout with its close icon hidden. Only each skill's name is shown; no other field of the
 * skill objects is read here.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.databinding.AdapterCustomPreferenceBinding
import com.app.house_escort.response.GetUserProfileResponse

class SkillDetailAdapter(
    val context: Context,
    val skillList: ArrayList<GetUserProfileResponse.Data.UserSkill>
) :
    RecyclerView.Adapter<SkillDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterCustomPreferenceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Each bind gives the chip a blue bordered background and hides its close icon, so, unlike the
     * editable skill list, nothing here can be removed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.b.constraint.background = ContextCompat.getDrawable(context, R.drawable.blue_border_12)
        holder.b.closeImg.visibility = View.GONE
        holder.b.txtPreference.text = skillList[position].name
        holder.b.txtPreference.gravity = Gravity.CENTER
    }

    override fun getItemCount(): Int {
        return skillList.size
    }

    class ViewHolder(val b: AdapterCustomPreferenceBinding) : RecyclerView.ViewHolder(b.root)
}
