/*
 * Collects a user's work details on one screen: transportation mode, travel limit in miles, years
 * of experience, skills, website and a yes/no background-check choice. On create it reads a
 * preference flag, wires the adapters and listeners, and requests the transportation list. Every
 * resume reloads the user's work experience list. Skills come back from AddSkillActivity through
 * onActivityResult under request code 4732. Next runs isValid, then sends setUserProfile with
 * profileStatus "7"; on status "1" it stores the returned user data and opens
 * AvailabilityActivity.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.house_escort.R
import com.app.house_escort.adapter.SkillAdapter
import com.app.house_escort.adapter.WorkExperienceAdapter
import com.app.house_escort.databinding.ActivityWorkDetailBinding
import com.app.house_escort.request.LangRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.request.UserExperienceRequest
import com.app.house_escort.response.NormalListResponse
import com.app.house_escort.response.UserExperienceData
import com.app.house_escort.util.Const
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WorkDetailActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use of b refers to that same inflated layout.
     */
    val b: ActivityWorkDetailBinding by lazy { ActivityWorkDetailBinding.inflate(layoutInflater) }
    lateinit var transportationAdapter: ArrayAdapter<String>
    /**
     * After a successful load, index 0 is a "Select here" placeholder followed by the server
     * items; transportationNameList is rebuilt from it in the same order, so spinner positions
     * line up with this list.
     */
    var transportationList = ArrayList<NormalListResponse.Data>()
    var transportationNameList = ArrayList<String>()
    /**
     * Stays "" until a spinner selection is matched by name in onItemSelected; it is sent as-is in
     * setWorkDetailAPI.
     */
    var transportationId = ""
    lateinit var workExperienceAdapter: WorkExperienceAdapter
    lateinit var skillAdapter: SkillAdapter
    var skillList = ArrayList<String>()
    val workList = ArrayList<UserExperienceData>()
    var isFromSwitch = false
    /**
     * "1" means Yes and "2" means No; txtYes and txtNo set it and restyle both buttons through
     * bgCheck().
     */
    var bgCheck = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // The back-to-general link shows only when the stored "isFromSwitch" value is exactly "1".
        isFromSwitch = pref.getString("isFromSwitch") == "1"
        if (isFromSwitch)
            b.lblBackToGeneral.visibility = View.VISIBLE
        init()
        clickEvent()
    }

    private fun init() {
        workExperienceAdapter = WorkExperienceAdapter(activity, workList, true)
        b.workExperienceRecycle.adapter = workExperienceAdapter
        skillAdapter = SkillAdapter(activity, skillList)
        // A ROW Flexbox layout lets skill items sit side by side and wrap onto new lines as the
        // list grows.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.skillRecycle.layoutManager = layoutManager
        b.skillRecycle.adapter = skillAdapter

        // The response comes back through the main-thread scheduler, so its callback runs after
        // init returns and transportationAdapter has been assigned below.
        getTransportationAPI()
        transportationAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, transportationNameList)
        transportationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        b.transportationSpinner.adapter = transportationAdapter

        b.transportationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                (view as? TextView)?.setTextColor(Color.BLACK)
                // Finds the id by matching the selected name, and the first match wins if names
                // repeat. Position 0 matches the "Select here" placeholder entry.
                for (i in 0 until transportationList.size) {
                    if (transportationList[i].name == transportationNameList[pos]) {
                        transportationId = transportationList[i].id
                        Log.e("TAG", "onItemSelected: " + transportationId)
                        break
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Starts the thumb at "0mi" before the user moves it.
        b.seekbar.thumb = getThumb(0)
        b.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Update thumb appearance based on progress
                seekBar.thumb = getThumb(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so experience added in WorkExperienceActivity
        // appears when the user returns.
        getWorkExperienceAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtAddWork.setOnClickListener {
            startActivity(Intent(activity, WorkExperienceActivity::class.java))
        }
        b.txtAddSkill.setOnClickListener {
            val intent = Intent(activity, AddSkillActivity::class.java)
            intent.putStringArrayListExtra(AddSkillActivity.SKILL_LIST, skillList)
            // 4732 is the request code that onActivityResult checks for before reading the
            // returned skills.
            startActivityForResult(intent, 4732)
        }
        b.txtNext.setOnClickListener {
            if (isValid()) {
                setWorkDetailAPI()
            }
        }
        b.lblBackToGeneral.setOnClickListener {
            backToUserRoleAPI()
        }
        b.txtYes.setOnClickListener {
            bgCheck = "1"
            bgCheck(bgCheck)
        }
        b.txtNo.setOnClickListener {
            bgCheck = "2"
            bgCheck(bgCheck)
        }
    }

    private fun getWorkExperienceAPI() {
        // Without a network, nothing happens and the current list stays on screen.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = UserExperienceRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString()
            )
            val request = UserExperienceRequest(data = data)

            compositeDisposable.add(
                apiService.getUserExperience(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        // Status "1" replaces the list, "6" hides the list, and any other status
                        // goes to checkStatus.
                        when (it.status) {
                            "1" -> {
                                b.workExperienceRecycle.visibility = View.VISIBLE
                                // Clearing before addAll keeps repeated resumes from duplicating
                                // entries; the adapter holds this same list instance.
                                workList.clear()
                                workList.addAll(it.data)
                                workExperienceAdapter.notifyDataSetChanged()
                            }
                            "6" -> b.workExperienceRecycle.visibility = View.GONE
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun getTransportationAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = LangRequest(LangRequest.Data("1"))
            compositeDisposable.add(
                apiService.getTransportationList(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            transportationList.clear()
                            transportationNameList.clear()
                            // Adds the placeholder first so the spinner opens on "Select here";
                            // both lists are cleared just before this so a reload doesn't stack
                            // entries.
                            transportationList.add(
                                NormalListResponse.Data(
                                    "", "", "Select here", "", ""
                                )
                            )
                            transportationList.addAll(it.data)
                            for (i in 0 until transportationList.size) {
                                transportationNameList.add(transportationList[i].name)
                            }
                            transportationAdapter.notifyDataSetChanged()
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun setWorkDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The only fields filled in are token, role, transportationId, travelLimit,
            // totalExperience, skills and websiteLink; the rest are sent as empty strings or an
            // empty list.
            val data = SetUserProfileRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                role = pref.getString(Const.role).toString(),
                image = "",
                phone = "",
                dob = "",
                gender = "",
                latitude = "",
                longitude = "",
                address = "",
                hirePlan = "",
                findUs = "",
                serviceId = ArrayList(),
                transportationId = transportationId,
                travelLimit = "${b.seekbar.progress}",
                totalExperience = b.etYears.text.toString(),
                skills = skillList,
                rateType = "",
                rate = "",
                bio = "",
                email = "",
                name = "",
                websiteLink = b.etWebsite.text.toString().trim(),
                city = "",
                state = "",
                zipcode = "",
                profileStatus = "7"
            )
            val request = SetUserProfileRequest(data)
            compositeDisposable.add(
                apiService.setUserProfile(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Stores the whole returned profile as JSON under "userData" and its
                            // profileStatus separately, before moving on to the availability step.
                            pref.setString("userData", Gson().toJson(it.data))
                            pref.setString(Const.profileStatus, it.data.profileStatus)
                            startActivity(Intent(activity, AvailabilityActivity::class.java))
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Builds the seekbar thumb as an image. It inflates the thumb layout, writes the label,
     * measures it at its natural size, lays it out at that size and draws it into an ARGB bitmap
     * of the same size. Progress 12 gives a bitmap showing "12mi". Each progress change builds a
     * new bitmap.
     */
    fun getThumb(progress: Int): Drawable {
        val thumb: View = LayoutInflater.from(this).inflate(R.layout.layout_seekbar_thumb, null, false)
        val txtProgress = thumb.findViewById<TextView>(R.id.tvProgress)!!
        txtProgress.text = "${progress}mi" // Update text based on progress
        thumb.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val bmp: Bitmap = Bitmap.createBitmap(
            thumb.measuredWidth, thumb.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        thumb.layout(0, 0, thumb.measuredWidth, thumb.measuredHeight)
        thumb.draw(canvas)
        return BitmapDrawable(resources, bmp)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 4732 with RESULT_OK are handled; others, including a
        // cancelled AddSkillActivity, leave the skills unchanged.
        if (requestCode == 4732) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned list is read under the "skillList" key. If that extra is missing,
                // the current skills are kept.
                val skillList = data!!.getStringArrayListExtra("skillList")
                if (skillList != null) {
                    // The list is updated in place rather than reassigned, because skillAdapter
                    // and the next AddSkillActivity intent use this same list object.
                    this.skillList.clear()
                    this.skillList.addAll(skillList)
                    skillAdapter.notifyDataSetChanged()
                    Log.e(TAG, "onActivityResult: " + this.skillList)
                }
            }
        }
    }

    /**
     * For "1" it removes Yes's tint and tints No with buttonShadow. Any other value does the
     * reverse. Removing a tint lets the view's own background show, which marks the chosen option.
     */
    fun bgCheck(bg: String) {
        bgCheck = bg
        if (bg == "1") {
            b.txtYes.backgroundTintList = null
            b.txtNo.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(activity, R.color.buttonShadow)
            )
        } else {
            b.txtYes.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(activity, R.color.buttonShadow)
            )
            b.txtNo.backgroundTintList = null
        }
    }

    /**
     * Only years of experience is required. A blank or whitespace-only entry hides the keyboard,
     * shows a warning toast and returns false; any other text passes.
     */
    private fun isValid(): Boolean {
        var errorMsg = ""
        when {
            b.etYears.text.toString().trim().isEmpty() -> errorMsg = "Please enter your experience"
        }
        if (errorMsg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(errorMsg)
        }
        return errorMsg.trim().isEmpty()
    }
}
