/*
 * Lists additional questions, numbered by position, in swipeable rows that reveal a delete icon.
 * Tapping the icon closes the swipe and reports the row position through OnClick; removing the
 * entry from questionList and refreshing the adapter are up to the listener.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterQuestionPreferenceBinding
import com.app.house_escort.request.AdditionalQuestionModel

import java.util.ArrayList

class QuestionPreferenceAdapter(val context: Context, val questionList: ArrayList<AdditionalQuestionModel>, val isAdd: Boolean, val onClick : OnClick) :
    RecyclerView.Adapter<QuestionPreferenceAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b=AdapterQuestionPreferenceBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data=questionList[position]
        // Same zero-based numbering as the other question list: position 2 is shown as "Q3.".
        holder.b.txtQNo.text="Q${position.plus(1)}."
        holder.b.txtQuestion.text=data.question


        holder.b.deleteImg.setOnClickListener {
            // Closing first resets the open row before the listener runs, so a recycled holder is
            // not left showing the delete icon.
            holder.b.swipeLayout.close(true)
            onClick.onQueClick(position)
        }
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    class ViewHolder(val b: AdapterQuestionPreferenceBinding) : RecyclerView.ViewHolder(b.root)

    interface OnClick{
        fun onQueClick(position: Int)
    }
}
