/*
 * Lets the user build a list of skill names and either return it to the caller or save it to the
 * profile. onCreate takes the starting list from the SKILL_LIST extra and the FROM_PROFILE flag.
 * The adapter shares skillList, so each name added by the add button appears after
 * notifyDataSetChanged. With fromProfile set, the add button sends the list through setUserProfile
 * and closes on status "1"; otherwise it returns the list in a result intent under "skillList".
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.adapter.SkillAdapter
import com.app.house_escort.databinding.ActivityAddSkillBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
class AddSkillActivity : BaseActivity() {

    var fromProfile = false
    lateinit var skillAdapter: SkillAdapter
    var skillList = ArrayList<String>()

    val b by lazy {
        ActivityAddSkillBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // The caller must supply SKILL_LIST; if the extra is missing, the non-null assertion
        // throws here.
        skillList = intent.getStringArrayListExtra(SKILL_LIST)!!
        fromProfile = intent.getBooleanExtra(FROM_PROFILE, false)

        if (fromProfile) {
            // Only the label changes; what the button does is decided by fromProfile in
            // clickEvent.
            b.txtAdd.text = "Save"
        }

        initView()
        clickEvent()
    }

    private fun initView() {
        skillAdapter = SkillAdapter(activity, skillList)
        // Row direction lets skill chips wrap onto further lines as they fill the width.
        val flexboxLayoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.manualSkillRecycle.layoutManager = flexboxLayoutManager
        b.manualSkillRecycle.adapter = skillAdapter
    }

    private fun clickEvent() {

        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtAdd.setOnClickListener {
            if (fromProfile) {
                addSkillAPI()
            } else {
                val intent = Intent()
                // The result key "skillList" differs from the input key "skill_list", so callers
                // read the result under this exact name.
                intent.putStringArrayListExtra("skillList", skillList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        b.txtAddSkill.setOnClickListener {
            // The trimmed text is used for the empty check, the duplicate check and the add, so "
            // Java " and "Java" count as the same skill.
            if (b.etSkill.text.toString().trim().isEmpty()) {
                warningToast("Please enter a skill name")
            } else {
                // Ticked for every non-empty entry, including one then rejected as a duplicate.
                b.chkManually.isChecked = true
                if (containSkill(skillList, b.etSkill.text.toString().trim())) {
                    warningToast("This skill is already added")
                } else {
                    skillList.add(b.etSkill.text.toString().trim())
                    skillAdapter.notifyDataSetChanged()
                    b.etSkill.setText("")
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match, so "java" is accepted when "Java" is already listed.
     */
    fun containSkill(list: List<String>, name: String): Boolean {
        for (item in list) {
            if (item == name) {
                return true
            }
        }
        return false
    }

    fun addSkillAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Apart from the token, role and skillList, every field is sent as an empty string or
            // an empty list.
            val request = SetUserProfileRequest(
                SetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    role,
                    "", "", "", "", "", "", "", "",
                    "", ArrayList(),
                    "",
                    "", "",
                    skillList,
                    "", "", "", "", "", "", "",
                    "", "", ""
                )
            )

            compositeDisposable.add(apiService.setUserProfile(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                    utils.dismissProgress()
                    when (it.status) {
                        "1" -> {
                            // Closes without setting a result, so the caller gets no list back on
                            // this path.
                            finish()
                        }

                        else -> {
                            checkStatus(it.status, it.message)
                        }
                    }
                }, Consumer {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        val SKILL_LIST = "skill_list"
        val FROM_PROFILE = "from_profile"
    }
}
