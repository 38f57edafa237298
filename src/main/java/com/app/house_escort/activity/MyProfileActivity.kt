/*
 * Shows the signed-in user's own profile. Each time the screen resumes, it fetches the profile
 * from the server and fills in the text fields, badges and several lists, and it lets the user
 * edit the bio in a dialog. initView binds each adapter once to a list field of the activity.
 * getProfileAPI then clears and refills those same list objects and notifies the adapters, so the
 * fields must never be reassigned. clickEvent opens other editing screens and passes them values
 * cached by the last successful fetch, such as skill names, service ids, rate and user id. Saving
 * the bio sends an update that holds the token, the role and the bio, with the other fields left
 * blank, and redraws the bio from the server's reply.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.app.house_escort.R
import com.app.house_escort.adapter.AppointmentAdapter
import com.app.house_escort.adapter.PortfolioAdapter
import com.app.house_escort.adapter.ServiceDetailAdapter
import com.app.house_escort.adapter.SkillDetailAdapter
import com.app.house_escort.adapter.WorkExperienceAdapter
import com.app.house_escort.databinding.ActivityMyProfileBinding
import com.app.house_escort.databinding.DialogEditBioBinding
import com.app.house_escort.request.GetUserProfileRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.response.GetUserProfileResponse
import com.app.house_escort.response.UserExperienceData
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MyProfileActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * view lookup goes through this one binding.
     */
    val b: ActivityMyProfileBinding by lazy { ActivityMyProfileBinding.inflate(layoutInflater) }
    /**
     * ServiceDetailAdapter holds this same list object, so getProfileAPI changes its contents in
     * place rather than replacing it.
     */
    val serviceList = ArrayList<GetUserProfileResponse.Data.Service>()
    lateinit var serviceDetailAdapter: ServiceDetailAdapter
    /**
     * Service ids in the same order as serviceList, rebuilt on every fetch and handed to
     * SelectServicesActivity under "service_id".
     */
    val serviceId = ArrayList<String>()
    val skillList = ArrayList<GetUserProfileResponse.Data.UserSkill>()
    /**
     * Skill names in the same order as skillList, rebuilt on every fetch and sent to
     * AddSkillActivity.
     */
    val skillListName = ArrayList<String>()
    lateinit var skillDetailAdapter: SkillDetailAdapter
    val workExperienceList = ArrayList<UserExperienceData>()
    lateinit var workExperienceAdapter: WorkExperienceAdapter
    val appointmentList = ArrayList<GetUserProfileResponse.Data.UserPortfolio>()
    lateinit var appointmentAdapter: AppointmentAdapter
    val portfolioList = ArrayList<GetUserProfileResponse.Data.UserPortfolio>()
    lateinit var portfolioAdapter: PortfolioAdapter
    /**
     * Text that seeds the bio dialog and that editBioAPI sends; each fetch overwrites it,
     * resetting it to empty when the server bio is empty.
     */
    var bioTxt = ""
    /**
     * userId, rateType and rate stay empty until the first successful fetch, so taps before that
     * pass empty strings to the next screen.
     */
    var userId=""
    var rateType=""
    var rate=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()

    }

    /**
     * Refetching here means changes made in any screen launched from this one appear on return; it
     * also runs right after onCreate on first start.
     */
    override fun onResume() {
        super.onResume()
        getProfileAPI()
    }

    /**
     * Must run before any fetch, because getProfileAPI calls notifyDataSetChanged on these
     * lateinit adapters; onCreate always runs before onResume, which keeps that order.
     */
    private fun initView() {
        //service detail
        serviceDetailAdapter = ServiceDetailAdapter(activity, serviceList)
        // A row-direction flexbox layout lays service items out in rows instead of a single
        // scrolling line; the skill list below does the same.
        var filterData = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.serviceRecycle.layoutManager = filterData
        b.serviceRecycle.adapter = serviceDetailAdapter

        //skill detail
        skillDetailAdapter = SkillDetailAdapter(activity, skillList)
        var filterData2 = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.skillRecycle.layoutManager = filterData2
        b.skillRecycle.adapter = skillDetailAdapter

        //work experience list
        workExperienceAdapter= WorkExperienceAdapter(activity,workExperienceList,true)
        b.workExperienceRecycle.adapter = workExperienceAdapter

        //appointment list
        appointmentAdapter = AppointmentAdapter(activity, ArrayList())
        b.appointmentRecycle.adapter = appointmentAdapter

        //portfolio list
        portfolioAdapter = PortfolioAdapter(activity, portfolioList)
        b.portfolioRecycle.adapter = portfolioAdapter
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtEdit.setOnClickListener { startActivity(Intent(activity, EditProfileActivity::class.java)) }
        // Phone, email and web taps use whatever text is shown at that moment, trimmed, which is
        // filled in by the last fetch.
        b.txtPhone.setOnClickListener { utils.openPhone(b.txtPhone.text.toString().trim()) }
        b.txtEmail.setOnClickListener { utils.openMail(b.txtEmail.text.toString().trim()) }
        b.txtWeb.setOnClickListener { utils.openWeb(b.txtWeb.text.toString().trim()) }
        b.txtAddPortfolio.setOnClickListener {
            startActivity(
                Intent( activity,AddPortfolioActivity::class.java)
            )
        }
        b.txtViewPortfolio.setOnClickListener {
            startActivity(
                Intent( activity,PortfolioListActivity::class.java)
            )
        }
        // Each badge passes the tapped view and a number from 1 to 4, in the same verified, blog,
        // favourite, job order that getProfileAPI uses for visibility.
        b.verifiedImg.setOnClickListener { badgeDetail(it,1) }
        b.blogImg.setOnClickListener { badgeDetail(it,2) }
        b.favoriteImg.setOnClickListener { badgeDetail(it,3) }
        b.jobImg.setOnClickListener { badgeDetail(it,4) }

        b.editBioImg.setOnClickListener { bioDialog() }
        b.editSkillImg.setOnClickListener {
            val intent = Intent(activity, AddSkillActivity::class.java)
            intent.putStringArrayListExtra(AddSkillActivity.SKILL_LIST,skillListName)
            intent.putExtra(AddSkillActivity.FROM_PROFILE,true)
            // The skill and work-info screens share request code 4732; whatever they change is
            // shown anyway, because onResume reloads the profile.
            startActivityForResult(intent, 4732)
        }

        b.editWorkInfo.setOnClickListener {
            val intent = Intent(activity, WorkInformationActivity::class.java)
            intent.putExtra(WorkInformationActivity.FROM_PROFILE,true)
            intent.putExtra(WorkInformationActivity.RATE_TYPE,rateType)
            intent.putExtra(WorkInformationActivity.RATE,rate)
            startActivityForResult(intent, 4732)
        }
        // Clears the "isFromSwitch" preference before opening service selection with the current
        // service ids.
        b.editServiceImg.setOnClickListener { pref.setString("isFromSwitch", "")
            val intent = Intent(activity, SelectServicesActivity::class.java)
            intent.putStringArrayListExtra("service_id", serviceId)
            intent.putExtra("from_profile", true)
            startActivity(intent)
        }
        b.txtAddWorkExperience.setOnClickListener {
            startActivity(
                Intent( activity,WorkExperienceActivity::class.java)
            )
        }
        b.rateImg.setOnClickListener { startActivity(
            Intent(activity, ReviewsActivity::class.java)
                .putExtra("user_id",userId)
        ) }

    }

    /**
     * Does nothing at all when offline: no request and no message. Otherwise the progress
     * indicator is dismissed on both the success path and the error path.
     */
    fun getProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = GetUserProfileRequest(
                GetUserProfileRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    pref.getString(Const.userId).toString()
                )
            )
            compositeDisposable.add(apiService.getUserProfile(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    utils.dismissProgress()
                    // Only status "1" updates the screen; any other status goes to checkStatus and
                    // leaves the previous values shown.
                    if (it.status == "1") {
                        val data = it.data
                        userId=it.data.id
                        //profile image
                        Glide.with(b.root).load(data.thumbprofileimage).placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(b.userImg)

                        //name,phone,email,website
                        b.txtUserName.text=data.name
                        b.txtPhone.text=data.phone
                        // An empty phone hides its row and centres the email row; the email branch
                        // mirrors this. For example, an empty phone with a present email leaves
                        // only the email, centred.
                        if (data.phone.isEmpty()){
                            b.llPhone.visibility=View.GONE
                            b.llEmail.gravity=Gravity.CENTER
                        }else {
                            b.llPhone.visibility=View.VISIBLE
                            b.txtPhone.visibility=View.VISIBLE
                        }
                        b.txtEmail.text=data.email
                        if (data.email.isEmpty()){
                            b.llEmail.visibility=View.GONE
                            b.llPhone.gravity=Gravity.CENTER
                        }else {
                            b.llEmail.visibility=View.VISIBLE
                            b.txtEmail.visibility=View.VISIBLE
                        }
                        b.txtWeb.text=data.websiteLink
                        if (data.websiteLink.isEmpty()){
                            b.txtWeb.visibility=View.GONE
                        }else b.txtWeb.visibility=View.VISIBLE

                        //achievement
                        if (data.isVerified=="0"&&data.isBlogBadge=="0"&&data.isFavouriteBadge=="0"
                            &&data.isJobBadge=="0") b.txtAchievement.visibility=View.GONE
                        else b.txtAchievement.visibility=View.VISIBLE
                        b.verifiedImg.visibility= if (data.isVerified=="1") View.VISIBLE else View.GONE
                        b.blogImg.visibility= if (data.isBlogBadge=="1") View.VISIBLE else View.GONE
                        b.favoriteImg.visibility= if (data.isFavouriteBadge=="1") View.VISIBLE else View.GONE
                        b.jobImg.visibility= if (data.isJobBadge=="1") View.VISIBLE else View.GONE

                        //bio
                        if (data.bio.isEmpty()){
                            b.txtBio.visibility=View.GONE
                            bioTxt=""
                        }else{
                            b.txtBio.visibility=View.VISIBLE
                            bioTxt=data.bio
                            b.txtBio.text= bioTxt
                        }

                        //skill
                        skillList.clear()
                        skillListName.clear()
                        skillList.addAll(data.userSkill)
                        for (i in skillList.indices){
                            skillListName.add(skillList[i].name)
                        }
                        if (skillList.isEmpty()) b.llSkill.visibility = View.GONE
                        else {
                            skillDetailAdapter.notifyDataSetChanged()
                            b.llSkill.visibility = View.VISIBLE
                        }

                        //service
                        serviceList.clear()
                        serviceId.clear()
                        serviceList.addAll(data.services)
                        for (i in serviceList.indices){
                            serviceId.add(serviceList[i].serviceId)
                        }
                        if (serviceList.isEmpty()) b.llService.visibility = View.GONE
                        else {
                            serviceDetailAdapter.notifyDataSetChanged()
                            b.llService.visibility = View.VISIBLE
                        }

                        //work experience
                        workExperienceList.clear()
                        workExperienceList.addAll(data.userWorkExperience)
                        if (workExperienceList.isEmpty()) b.llExperience.visibility = View.GONE
                        else {
                            workExperienceAdapter.notifyDataSetChanged()
                            b.llExperience.visibility = View.VISIBLE
                        }

                        //portfolio
                        portfolioList.clear()
                        portfolioList.addAll(data.userPortfolio)
                        portfolioAdapter.notifyDataSetChanged()

                        //rate
                        if (data.rateType=="1") b.tvInfoType.text="Your Hourly Rate"
                        else b.tvInfoType.text="Your Commission Rate(%)"
                        b.tvHourly.text=data.rate
                        // Cached so the work-info screen opens with the current rate type and
                        // rate.
                        rateType=data.rateType
                        rate=data.rate


                    } else {
                        checkStatus(it.status, it.message)
                    }
                }, {
                    utils.dismissProgress()
                    // Any network or parsing error ends in the same generic toast, and the screen
                    // keeps its previous contents.
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    private fun bioDialog(){
        // A new binding and a new dialog are built on every open, so no state carries over between
        // openings.
        val dialogB by lazy { DialogEditBioBinding.inflate(layoutInflater) }
        val dialog = Dialog(this)
        dialog.setContentView(dialogB.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        // A transparent window background lets the dialog layout's own background show; the size
        // set above stretches the dialog to full width.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogB.txtBio.setText(bioTxt)
        // bioTxt is set before editBioAPI is called because that method reads the field. If the
        // device is offline, the field still changes but nothing is sent, and txtBio keeps its old
        // text.
        dialogB.txtUpdate.setOnClickListener {
            bioTxt = dialogB.txtBio.text.toString().trim()
            editBioAPI()
            // The dialog closes straight away, without waiting for the server's reply.
            dialog.dismiss()
        }
        dialog.show()
    }
    fun editBioAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The arguments are positional: bioTxt is the 20th of 27, after the "1" marker, token
            // and role. Inserting or reordering any argument would move the bio into a different
            // request field.
            val data = SetUserProfileRequest.Data(
                "1", pref.getString(Const.token).toString(), role, "", "", "",
                "", "", "", "", "", "",ArrayList(), "","", "",
                ArrayList(), "", "", bioTxt, "", "", "", "", "", "",""
            )
            val request = SetUserProfileRequest(data)
            compositeDisposable.add(apiService.setUserProfile(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    utils.dismissProgress()
                    if (it.status == "1") {
                        // The visible bio is taken from the server's returned data, not from the
                        // local bioTxt, so it shows what the server stored.
                        if (it.data.bio.isEmpty()) b.txtBio.visibility = View.GONE
                        else b.txtBio.visibility = View.VISIBLE
                        b.txtBio.text = it.data.bio
                    } else {
                        // On a status other than "1", bioTxt keeps the edited text even though the
                        // screen is not updated; the next fetch overwrites it.
                        checkStatus(it.status, it.message)
                    }
                }, {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }
}
