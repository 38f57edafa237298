/*
 * Shows another user's profile screen, filled from a single profile request that runs once when
 * the screen is created. onCreate hides the question, document and amount sections, then initView
 * connects each RecyclerView to an adapter over a list this activity owns, and ends by sending the
 * profile request. The success callback copies the response into text views, badge images and
 * those lists, hiding each section that comes back empty. The favourite and follow checkboxes each
 * send their own request and undo their toggle when that request is not sent or fails.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.AppointmentAdapter
import com.app.house_escort.adapter.DocumentAdapter
import com.app.house_escort.adapter.PortfolioAdapter
import com.app.house_escort.adapter.QuestionAdapter
import com.app.house_escort.adapter.ReviewAdapter
import com.app.house_escort.adapter.ServiceDetailAdapter
import com.app.house_escort.adapter.SkillDetailAdapter
import com.app.house_escort.adapter.WorkExperienceAdapter
import com.app.house_escort.databinding.ActivityDetailsBinding
import com.app.house_escort.request.FavoriteUserRequest
import com.app.house_escort.request.FollowUnfollowRequest
import com.app.house_escort.request.GetUserProfileRequest
import com.app.house_escort.response.GetUserProfileResponse
import com.app.house_escort.response.ReviewData
import com.app.house_escort.response.UserExperienceData
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProviderDetailActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use sees the same binding.
     */
    val b: ActivityDetailsBinding by lazy {
        ActivityDetailsBinding.inflate(layoutInflater)
    }
    /**
     * Key value taken from the launching intent and sent with every request and every child screen
     * opened from here.
     */
    var userId = ""

    /**
     * Each list below is passed to its adapter's constructor once and later refilled in place by
     * getProfileAPI, which then calls notifyDataSetChanged on that adapter.
     */
    val workExperienceList: ArrayList<UserExperienceData> = arrayListOf()
    lateinit var workExperienceAdapter: WorkExperienceAdapter
    val serviceList: ArrayList<GetUserProfileResponse.Data.Service> = arrayListOf()
    lateinit var serviceDetailAdapter: ServiceDetailAdapter
    val skillList: ArrayList<GetUserProfileResponse.Data.UserSkill> = arrayListOf()
    lateinit var skillDetailAdapter: SkillDetailAdapter

    /**
     * Like questionAdapter and documentAdapter, this adapter gets a fresh empty list in initView
     * that nothing in this class refills.
     */
    lateinit var appointmentAdapter: AppointmentAdapter

    val portfolioList: ArrayList<GetUserProfileResponse.Data.UserPortfolio> = arrayListOf()
    lateinit var portfolioAdapter: PortfolioAdapter
    val reviewList: ArrayList<ReviewData> = arrayListOf()
    lateinit var reviewAdapter: ReviewAdapter

    lateinit var questionAdapter: QuestionAdapter
    lateinit var documentAdapter: DocumentAdapter

    companion object {
        /**
         * Launchers put the profile id under this key; the child screens opened from here use the
         * same literal "user_id".
         */
        const val USER_ID = "user_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // getStringExtra returns null when the extra is missing, and Kotlin's toString on null
        // yields the text "null", so userId is never null but can be that literal.
        userId = intent.getStringExtra(USER_ID).toString()

        // These visibility changes run before initView, so the question and document sections stay
        // hidden while their adapters are attached.
        b.llQuestion.visibility = View.GONE
        b.llDocument.visibility = View.GONE
        b.llAmount.visibility = View.GONE
        b.llProfileDetailBtn.visibility = View.VISIBLE
        b.txtSelectProvider.visibility = View.GONE

        initView()
        clickEvent()
    }

    /**
     * Every lateinit adapter must be assigned here before getProfileAPI runs, because its success
     * callback reads them and an unassigned lateinit throws when read.
     */
    private fun initView() {
        // Work Experience
        workExperienceAdapter = WorkExperienceAdapter(activity, workExperienceList, false)
        b.workExperienceRecycle.adapter = workExperienceAdapter

        // Service
        serviceDetailAdapter = ServiceDetailAdapter(activity, serviceList)
        // A row-direction FlexboxLayoutManager lays service items left to right and wraps them
        // onto new lines instead of one scrolling column; skills use a second manager because a
        // layout manager serves only one RecyclerView.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.serviceRecycle.layoutManager = layoutManager
        b.serviceRecycle.adapter = serviceDetailAdapter

        // Skill
        skillDetailAdapter = SkillDetailAdapter(activity, skillList)
        val layoutManager2 = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.skillRecycle.layoutManager = layoutManager2
        b.skillRecycle.adapter = skillDetailAdapter

        // Appointment
        appointmentAdapter = AppointmentAdapter(activity, arrayListOf())
        b.appointmentRecycle.adapter = appointmentAdapter

        // Portfolio
        portfolioAdapter = PortfolioAdapter(activity, portfolioList)
        b.portfolioRecycle.adapter = portfolioAdapter

        // Rating
        reviewAdapter = ReviewAdapter(activity, reviewList)
        b.reviewRecycle.adapter = reviewAdapter

        // Question
        questionAdapter = QuestionAdapter(activity, arrayListOf())
        b.questionRecycle.adapter = questionAdapter

        // Document
        documentAdapter =
            DocumentAdapter(activity, arrayListOf(), object : DocumentAdapter.OnClick {
                // Hands the link and file name chosen in a document row to downloadFile.
                override fun onDownloadClick(link: String, name: String) {
                    downloadFile(link, name)
                }
            })
        b.docRecycle.adapter = documentAdapter

        // Called last so that all adapters and layout managers exist before any response can reach
        // the callback.
        getProfileAPI()
    }


    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtReviewAll.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ReviewsActivity::class.java
                ).putExtra("user_id", userId)
            )
        }

        b.rateImg.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ReviewsActivity::class.java
                ).putExtra("user_id", userId)
            )
        }

        // The phone, email and web handlers read the text the profile response wrote into each
        // view, so before the response arrives they pass whatever text the layout holds.
        b.txtPhone.setOnClickListener {
            utils.openPhone(b.txtPhone.text.toString().trim())
        }

        b.txtEmail.setOnClickListener {
            utils.openMail(b.txtEmail.text.toString().trim())
        }

        b.txtWeb.setOnClickListener {
            utils.openWeb(b.txtWeb.text.toString().trim())
        }

        b.txtInvite.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    SendJobActivity::class.java
                ).putExtra("user_id", userId)
            )
        }

        b.txtViewWorkExperience.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    WorkExperienceListActivity::class.java
                ).putExtra("user_id", userId)
            )
        }

        // A CheckBox flips its checked state before its click listener runs, so setFavoriteAPI and
        // setFollowAPI start with the box already showing the new state.
        b.checkFavorite.setOnClickListener {
            setFavoriteAPI()
        }

        b.checkFollow.setOnClickListener {
            setFollowAPI()
        }

        b.chatImg.setOnClickListener {
            // The chat screen takes the profile id under "id" plus a from_chat flag set to false,
            // unlike the other screens, which use "user_id".
            startActivity(
                Intent(
                    activity,
                    ChatActivity::class.java
                ).putExtra("id", userId).putExtra("from_chat", false)
            )
        }

        b.verifiedImg.setOnClickListener {
            // Each badge image passes itself as the anchor view and its own index, 1 to 4, to
            // badgeDetail.
            badgeDetail(it, 1)
        }

        b.blogImg.setOnClickListener {
            badgeDetail(it, 2)
        }

        b.favoriteImg.setOnClickListener {
            badgeDetail(it, 3)
        }

        b.jobImg.setOnClickListener {
            badgeDetail(it, 4)
        }

        b.txtUserActivity.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    UserActivitiesActivity::class.java
                ).putExtra("user_id", userId)
            )
        }
    }

    /**
     * With no network the method returns without a message or progress dialog and the screen keeps
     * its layout defaults. The request body carries the constant "1", the stored token and userId,
     * and the result is delivered on the main thread so views can be updated directly.
     */
    fun getProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = GetUserProfileRequest(
                GetUserProfileRequest.Data("1", pref.getString(Const.token).toString(), userId)
            )
            // Adding the subscription to compositeDisposable keeps it with the activity's other
            // subscriptions so they can be disposed together.
            compositeDisposable.add(
                apiService.getUserProfile(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            utils.dismissProgress()

                            // Any status other than "1" goes to checkStatus with the server's
                            // message and leaves every view untouched.
                            if (response.status == "1") {
                                val data = response.data

                                // DiskCacheStrategy.NONE stops Glide from writing this image to
                                // its disk cache, so a changed profile photo is fetched again
                                // instead of an older copy being reused; the placeholder shows
                                // until loading finishes.
                                Glide.with(b.root)
                                    .load(data.thumbprofileimage)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.user_placeholder)
                                    .into(b.userImg)

                                b.txtUserName.text = data.name

                                b.txtPhone.text = data.phone
                                if (data.phone.isEmpty()) {
                                    b.llPhone.visibility = View.GONE
                                    b.llEmail.setGravity(Gravity.CENTER)
                                } else {
                                    b.txtPhone.visibility = View.VISIBLE
                                }

                                b.txtEmail.text = data.email
                                if (data.email.isEmpty()) {
                                    b.llEmail.visibility = View.GONE
                                    b.llPhone.setGravity(Gravity.CENTER)
                                } else {
                                    b.txtEmail.visibility = View.VISIBLE
                                }

                                b.txtWeb.text = data.websiteLink
                                if (data.websiteLink.isEmpty()) {
                                    b.txtWeb.visibility = View.GONE
                                } else {
                                    b.txtWeb.visibility = View.VISIBLE
                                }

                                // Favourite and follow states are applied only when the profile
                                // belongs to someone other than the stored user, and only ever
                                // switched on, so a "0" leaves each box in its default state.
                                if (data.id != pref.getString(Const.userId)) {
                                    if (data.isFavourite == "1") {
                                        b.checkFavorite.isChecked = true
                                    }

                                    if (data.isFollow == "1") {
                                        b.checkFollow.isChecked = true
                                    }
                                }

                                // The achievement heading is hidden only when all four flags equal
                                // "0"; with isVerified "1" and the rest "0" the heading shows and
                                // only verifiedImg stays visible below.
                                if (data.isVerified == "0" && data.isBlogBadge == "0" && data.isFavouriteBadge == "0" && data.isJobBadge == "0") {
                                    b.txtAchievement.visibility = View.GONE
                                } else {
                                    b.txtAchievement.visibility = View.VISIBLE
                                }

                                b.verifiedImg.visibility =
                                    if (data.isVerified == "1") View.VISIBLE else View.GONE
                                b.blogImg.visibility =
                                    if (data.isBlogBadge == "1") View.VISIBLE else View.GONE
                                b.favoriteImg.visibility =
                                    if (data.isFavouriteBadge == "1") View.VISIBLE else View.GONE
                                b.jobImg.visibility =
                                    if (data.isJobBadge == "1") View.VISIBLE else View.GONE

                                b.txtBio.text = data.bio
                                if (data.bio.isEmpty()) {
                                    b.llBio.visibility = View.GONE
                                } else {
                                    b.llBio.visibility = View.VISIBLE
                                }

                                // Each list is cleared before addAll so values from a previous
                                // response cannot remain; when a list ends up empty its section is
                                // hidden and its adapter is not notified.
                                workExperienceList.clear()
                                workExperienceList.addAll(data.userWorkExperience)
                                if (workExperienceList.isEmpty()) {
                                    b.llExperience.visibility = View.GONE
                                } else {
                                    workExperienceAdapter.notifyDataSetChanged()
                                    b.llExperience.visibility = View.VISIBLE
                                }

                                skillList.clear()
                                skillList.addAll(data.userSkill)
                                if (skillList.isEmpty()) {
                                    b.llSkill.visibility = View.GONE
                                } else {
                                    skillDetailAdapter.notifyDataSetChanged()
                                    b.llSkill.visibility = View.VISIBLE
                                }

                                serviceList.clear()
                                serviceList.addAll(data.services)
                                if (serviceList.isEmpty()) {
                                    b.llService.visibility = View.GONE
                                } else {
                                    serviceDetailAdapter.notifyDataSetChanged()
                                    b.llService.visibility = View.VISIBLE
                                }

                                // Portfolio items are loaded only when role equals "3"; for any
                                // other role the section is hidden and portfolioList is left as it
                                // was.
                                if (data.role == "3") {
                                    portfolioList.clear()
                                    portfolioList.addAll(data.userPortfolio)
                                    if (portfolioList.isEmpty()) {
                                        b.llPortfolio.visibility = View.GONE
                                    } else {
                                        portfolioAdapter.notifyDataSetChanged()
                                        b.llPortfolio.visibility = View.VISIBLE
                                    }
                                } else {
                                    b.llPortfolio.visibility = View.GONE
                                }

                                reviewList.clear()
                                reviewList.addAll(data.review)
                                if (reviewList.isEmpty()) {
                                    b.llRating.visibility = View.GONE
                                } else {
                                    reviewAdapter.notifyDataSetChanged()
                                    b.llRating.visibility = View.VISIBLE
                                }
                            } else {
                                // Both callbacks dismiss the progress dialog first, so it never
                                // stays open after a reply or an error.
                                checkStatus(response.status, response.message)
                            }
                        }, { throwable ->
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /**
     * The request carries the constant "1", the token and userId but not the checkbox state, so
     * the server reply decides nothing on screen except whether the toggle is undone.
     */
    fun setFavoriteAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = FavoriteUserRequest(
                FavoriteUserRequest.Data("1", pref.getString(Const.token).toString(), userId)
            )
            compositeDisposable.add(
                apiService.setFavoriteUser(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            utils.dismissProgress()

                            // The box was already flipped by the click; a non-"1" status flips it
                            // back, for example checked becomes unchecked again, before
                            // checkStatus reports the message.
                            if (response.status != "1") {
                                b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                                checkStatus(response.status, response.message)
                            }
                        }, { throwable ->
                            utils.dismissProgress()
                            // A transport error also undoes the click's flip, so the box returns
                            // to the state it showed before the tap.
                            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        } else {
            // Offline, the flip is undone at once with no request and no message shown.
            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
        }
    }

    /**
     * Mirrors setFavoriteAPI for the follow checkbox: same request shape, and the click's flip is
     * undone on a non-"1" status, on an error, or with no network.
     */
    fun setFollowAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = FollowUnfollowRequest(
                FollowUnfollowRequest.Data("1", pref.getString(Const.token).toString(), userId)
            )
            compositeDisposable.add(
                apiService.setFollowUnfollow(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            utils.dismissProgress()

                            if (response.status != "1") {
                                // Reverts the click's flip so the checkbox keeps matching the
                                // state before the tap.
                                b.checkFollow.isChecked = !b.checkFollow.isChecked
                                checkStatus(response.status, response.message)
                            }
                        }, { throwable ->
                            utils.dismissProgress()
                            b.checkFollow.isChecked = !b.checkFollow.isChecked
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        } else {
            // Offline, the click's flip is undone at once and no request or message follows.
            b.checkFollow.isChecked = !b.checkFollow.isChecked
        }
    }
}
