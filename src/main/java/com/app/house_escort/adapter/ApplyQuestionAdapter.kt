/*
 * Lists the questions for a job application with an answer field under each one, and writes what
 * the user types back into that item's answer, so the screen can read every answer from
 * questionList afterwards. Each bind detaches the watcher kept in the field's tag, refills the
 * text, then attaches a fresh watcher for the item now shown.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.databinding.AdapterApplyQuestionBinding
import com.app.house_escort.response.ServiceJobDetailResponse

class ApplyQuestionAdapter(
    val context: Context,
    val questionList: ArrayList<ServiceJobDetailResponse.Data.Questions>
) : RecyclerView.Adapter<ApplyQuestionAdapter.ViewHolder>() {
    class ViewHolder(val b: AdapterApplyQuestionBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterApplyQuestionBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val questions = questionList[position]
        // Numbering is 1-based, so position 0 shows "1".
        holder.b.txtNo.text = (position + 1).toString()
        holder.b.txtQuestion.text = questions.question
        (holder.b.etAnswer.tag as? TextWatcher)?.let { holder.b.etAnswer.removeTextChangedListener(it) }
        // Every bind refills the field with the stored answer, so it survives the row being
        // rebound.
        holder.b.etAnswer.setText(questions.answer)
        // The watcher holds this bind's questions object, so typing updates only the item the row
        // currently shows.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Answers are stored trimmed, so a typed "  yes " is saved as "yes" while the
                // field keeps the spaces.
                questions.answer = s.toString().trim()
            }

        }
        // This is attached only after setText, so the refill does not fire it. The earlier watcher
        // was removed before setText, so it cannot copy this row's text into the item the row
        // showed before.
        holder.b.etAnswer.addTextChangedListener(watcher)
        // The tag keeps the watcher so the next bind of this view can find and remove it.
        holder.b.etAnswer.tag = watcher


    }


}
