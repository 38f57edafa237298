/*
 * Lists question-and-answer entries from BidderDetailResponse, numbering each question by its
 * place in the list. Rows are display-only: the adapter reads qaList and sets no listeners.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.databinding.AdapterQuestionBinding
import com.app.house_escort.response.BidderDetailResponse

import java.util.ArrayList

class QuestionAdapter(
    val context: Context,
    val qaList: ArrayList<BidderDetailResponse.Data.UserApplyJobQuestionAnswer>
) : RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = AdapterQuestionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = qaList[position]
        // Positions are zero-based, so position 0 is labelled "Q1." and position 4 "Q5.";
        // numbering follows list order, not any id in the data.
        holder.b.txtQNO.text = "Q${position.plus(1)}."
        holder.b.txtQuestion.text = data.question
        holder.b.txtAnswer.text = data.answer
    }

    override fun getItemCount(): Int {
        return qaList.size
    }

    class ViewHolder(val b: AdapterQuestionBinding) : RecyclerView.ViewHolder(b.root)
}
