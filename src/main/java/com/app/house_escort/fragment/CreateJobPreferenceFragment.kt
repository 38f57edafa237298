/*
 * Restores the job's bid type, bid amount, transport and smoking flags, custom preferences and
 * extra questions from static fields on CreateJobActivity, then writes each change back there.
 * Radio and checkbox clicks update those fields at once, the preference and question lists are
 * changed in place, and the bid text is stored only when Next is tapped. While the commission
 * option is selected, a text watcher reverts any entry above 100 to the last accepted value.
 * initView must run before clickEvent because the click handlers use the adapters that initView
 * creates.
 */
package com.app.house_escort.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.adapter.PreferenceAdapter
import com.app.house_escort.adapter.QuestionPreferenceAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.DialogAddQuestionBinding
import com.app.house_escort.databinding.FragmentCreateJobPreferenceBinding
import com.app.house_escort.request.AdditionalQuestionModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CreateJobPreferenceFragment : BaseFragment() {
    /**
     * Inflated on first access, so every onCreateView call on this instance returns the same
     * binding root.
     */
    val b by lazy { FragmentCreateJobPreferenceBinding.inflate(layoutInflater) }
    lateinit var preferenceAdapter: PreferenceAdapter
    lateinit var questionPreferenceAdapter: QuestionPreferenceAdapter
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Last commission text that passed the limit check, used to revert an entry that is too large.
     */
    var comission = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    private fun initView() {
        (activity as CreateJobActivity).checkTitle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val poppinsRegular=resources.getFont(R.font.poppins_regular)
            val poppinsBold=resources.getFont(R.font.poppins_bold)
            val text="Service Provider  Preferences"
            val spannableString:SpannableStringBuilder= SpannableStringBuilder(text)
            // The text is 29 characters long with two spaces after "Provider", so 0..17 covers
            // "Service Provider " in the regular font and 17..29 covers " Preferences" in bold.
            spannableString.setSpan(CustomTypefaceSpan("",poppinsRegular),0,17,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(CustomTypefaceSpan("",poppinsBold),17,29,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            b.txtTitle.text=spannableString
        } else {
            // Resources.getFont needs API 26, so older devices get the bold word through HTML
            // instead.
            b.txtTitle.text=HtmlCompat.fromHtml("Service Provider <b>Preferences</b>",0)
        }
        // Codes match the click handlers: "1" selects fixed, "2" hourly, and any other value,
        // including an empty one, falls back to commission.
        if (CreateJobActivity.bidType=="1"){
            b.rbFix.isChecked=true
        } else if (CreateJobActivity.bidType=="2"){
            b.rbHour.isChecked=true
        } else {
            b.rbCommission.isChecked=true
        }
        b.etBid.setText(CreateJobActivity.price)
        // Seeds the revert value from the saved price, so an over-limit first edit restores the
        // saved commission rather than an empty field.
        if (b.rbCommission.isChecked) comission = CreateJobActivity.price
        b.chkOwn.isChecked=CreateJobActivity.ownTransportation=="1"
        b.chkNonSmoke.isChecked=CreateJobActivity.nonSmoker=="1"
        // The custom section is shown only when saved preferences exist, keeping the checkbox in
        // step with the list.
        if (CreateJobActivity.preferenceList.isNotEmpty()){
            b.chkCustom.isChecked=true
            b.llPreference.visibility=View.VISIBLE
        }
        preferenceAdapter= PreferenceAdapter(activity,CreateJobActivity.preferenceList,object:PreferenceAdapter.OnClick{
            override fun onPrefClick(pos: Int) {
                // Removes the item from the activity-level list, so the deletion persists when
                // this fragment is left and rebuilt.
                CreateJobActivity.preferenceList.removeAt(pos)
                preferenceAdapter.notifyDataSetChanged()
            }

        })
        b.preferenceRecycle.adapter=preferenceAdapter

        questionPreferenceAdapter= QuestionPreferenceAdapter(activity,CreateJobActivity.questionList,true,object:QuestionPreferenceAdapter.OnClick{
            override fun onQueClick(position: Int) {
                CreateJobActivity.questionList.removeAt(position)
                questionPreferenceAdapter.notifyDataSetChanged()
            }
        })
        b.questionRecycle.adapter=questionPreferenceAdapter
        b.etBid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (b.rbCommission.isChecked && b.etBid.text.toString().trim().length > 0) {
                    // Text that does not parse as a number counts as 0.0 and is accepted. For
                    // example, with "50" accepted, typing "500" restores "50", and that setText
                    // runs this watcher again with a valid value.
                    if ((b.etBid.text.toString().trim().toDoubleOrNull() ?: 0.0) > 100) {
                        utils.hideKeyBoardFromView()
                        b.etBid.setText(comission)
                        warningToast("Commission should be less than 100")
                    } else {
                        comission = b.etBid.text.toString()
                        // Moves the cursor to the end after a value is accepted, which also covers
                        // the reverted text.
                        b.etBid.setSelection(b.etBid.text.length)
                    }
                }
            }

        })
    }

    private fun clickEvent() {
        b.rbFix.setOnClickListener {
            CreateJobActivity.bidType="1"
            b.etBid.hint="Enter Bid Price"
        }
        b.rbHour.setOnClickListener {
            CreateJobActivity.bidType="2"
            b.etBid.hint="Enter Bid Price"
        }
        b.rbCommission.setOnClickListener {
            CreateJobActivity.bidType="3"
            b.etBid.hint="Enter Bid Commission"
            // Clearing runs the watcher with empty text, which it skips, so comission keeps its
            // previous value.
            b.etBid.setText("")
        }
        b.chkOwn.setOnClickListener {
            CreateJobActivity.ownTransportation=if (b.chkOwn.isChecked) "1"
            else "0"
        }
        b.chkNonSmoke.setOnClickListener {
            CreateJobActivity.nonSmoker=if (b.chkNonSmoke.isChecked) "1"
            else "0"
        }
        b.chkDistance.setOnClickListener {
        }
        b.chkCustom.setOnClickListener {
            if (b.chkCustom.isChecked){
                b.llPreference.visibility=View.VISIBLE
            } else {
                // Unchecking discards every custom preference, not just the visibility of the
                // section.
                CreateJobActivity.preferenceList.clear()
                preferenceAdapter.notifyDataSetChanged()
                b.llPreference.visibility=View.GONE
            }
        }
        b.txtAddPreference.setOnClickListener {
            if (b.etPreference.text.toString().trim().isNullOrEmpty()){
                warningToast("Please enter a preference")
            } else {
                // Setting isChecked in code does not fire the checkbox click listener, so this
                // line does not change llPreference visibility.
                b.chkCustom.isChecked=true
                // Matches only exact text after trimming, so entries that differ in letter case
                // both get added.
                if (containPreference(CreateJobActivity.preferenceList,b.etPreference.text.toString().trim())){
                    warningToast("This preference is already added")
                } else {
                    CreateJobActivity.preferenceList.add(b.etPreference.text.toString().trim())
                    preferenceAdapter.notifyDataSetChanged()
                    b.etPreference.setText("")
                }

            }
        }
        b.txtAddQuestion.setOnClickListener {
            questionDialog()
        }
        b.txtNext.setOnClickListener {
            if (isValid()){
                // The bid is saved only here, after validation, while the other choices were saved
                // when clicked.
                CreateJobActivity.price=b.etBid.text.toString().trim()
                (activity as CreateJobActivity).replaceFragment(CreateJobHiringFragment())
            }
        }
    }

    /**
     * Linear scan with string equality, returning on the first match and false for an empty list.
     */
    fun containPreference(list: List<String>, name: String):Boolean{
        for (i in list){
            if (i==name){
                return true
            }
        }
        return false
    }
    private fun questionDialog() {
        val dialogBinding by lazy { DialogAddQuestionBinding.inflate(layoutInflater) }
        // Creates a fresh dialog and binding on each tap and overwrites the field with the latest
        // dialog.
        bottomSheetDialog = BottomSheetDialog(activity, R.style.MyDialog)
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.txtSave.setOnClickListener {
            if (dialogBinding.etQuestion.text.toString().trim().isNullOrEmpty()){
                warningToast("Please enter a question")
            } else {
                // The dialog closes before the limit check, so a question rejected at the limit is
                // not kept anywhere.
                bottomSheetDialog.dismiss()
                // Only exactly 10 is treated as full. Adding happens only in this handler, one
                // question at a time, so the list cannot grow past 10 here.
                if (CreateJobActivity.questionList.size==10){
                    warningToast("You can add maximum 10 question")
                } else {
                    val model=AdditionalQuestionModel("",dialogBinding.etQuestion.text.toString().trim())
                    CreateJobActivity.questionList.add(model)
                    questionPreferenceAdapter.notifyDataSetChanged()
                }

            }

        }
        bottomSheetDialog.show()
    }

    // Checks only an empty value, so this always passes
    private fun isValid(): Boolean {
        var boolean = true
        val value = ""
        if (value.trim().isNotEmpty()) {
            boolean = false
            utils.hideKeyBoardFromView()
            warningToast("")

        }
        return boolean
    }
}
