/*
 * Shows one bidder's application for a job and lets the user pick that bidder as the provider.
 * onCreate reads the job-apply id from the launching intent, hides the parts of the shared details
 * layout that do not apply here, binds four lists to their adapters and requests the detail. A
 * successful response fills the header, badges, bid type and budget. It refills the four lists,
 * showing each section only when its list has rows, and stores the bidder's userId, which the
 * favourite, follow, chat, review and work-experience actions send. Choosing the provider asks for
 * confirmation, posts the job-apply id, and on success returns RESULT_OK and closes.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.DocumentBidderAdapter
import com.app.house_escort.adapter.QuestionAdapter
import com.app.house_escort.adapter.ReviewBidderAdapter
import com.app.house_escort.adapter.ServiceBidderAdapter
import com.app.house_escort.databinding.ActivityDetailsBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.request.BidderDetailRequest
import com.app.house_escort.request.FavoriteUserRequest
import com.app.house_escort.request.FollowUnfollowRequest
import com.app.house_escort.request.UserAcceptProviderRequest
import com.app.house_escort.response.BidderDetailResponse
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BidderDetailActivity : BaseActivity() {
    lateinit var serviceDetailAdapter: ServiceBidderAdapter
    lateinit var questionAdapter: QuestionAdapter
    lateinit var documentAdapter: DocumentBidderAdapter
    lateinit var reviewAdapter: ReviewBidderAdapter

    /**
     * Inflated on first use, which is the setContentView call in onCreate. Every later b access
     * reuses that same binding, so the views filled by the response are the ones on screen.
     */
    val b by lazy { ActivityDetailsBinding.inflate(layoutInflater) }
    /**
     * Set once in onCreate and sent by both the detail request and the accept-provider request.
     * The favourite and follow requests send userId instead.
     */
    var jobApplyId = ""
    /**
     * Keeps its initial value until a detail response with status "1" arrives. Every action that
     * targets the bidder as a user reads it, not jobApplyId.
     */
    var userId = ""
    /**
     * These four lists are handed to their adapters by reference, so the response updates them in
     * place with clear and addAll and then notifies. Because they are val, an adapter can never
     * end up holding a stale copy.
     */
    val serviceList = ArrayList<BidderDetailResponse.Data.Service>()
    val qaList =
        ArrayList<BidderDetailResponse.Data.UserApplyJobQuestionAnswer>()
    val docList = ArrayList<BidderDetailResponse.Data.UserApplyDocument>()
    val reviewList = ArrayList<BidderDetailResponse.Data.Review>()

    companion object {
        // Callers must put the job-apply id under this key. onCreate reads nothing else from the
        // intent.
        const val JOB_APPLY_ID = "job_apply_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Read once here, before initView fires the detail request that needs it.
        jobApplyId = intent.getStringExtra(JOB_APPLY_ID).toString()

        // The same layout serves other detail screens. These sections and the profile button are
        // hidden before any data loads, and the response handler never shows them again.
        b.llExperience.visibility = View.GONE
        b.llSkill.visibility = View.GONE
        b.llCalendar.visibility = View.GONE
        b.llPortfolio.visibility = View.GONE
        b.txtUserActivity.visibility = View.GONE
        b.txtTitle.text = "Bidder Detail"


        b.llProfileDetailBtn.visibility = View.GONE
        // Starts visible. It is only changed when the response reports the bidder as already
        // hired.
        b.txtSelectProvider.visibility = View.VISIBLE
        // initView must run first: it attaches the adapters and starts the request. Both response
        // callbacks run on the main thread, so the listeners set up in clickEvent are in place
        // before any result is drawn.
        initView()
        clickEvent()

    }

    private fun initView() {

        serviceDetailAdapter = ServiceBidderAdapter(activity, serviceList)
        // A row-direction flexbox lays the service items side by side and wraps them onto new
        // lines instead of giving one item per row.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.serviceRecycle.layoutManager = layoutManager
        b.serviceRecycle.adapter = serviceDetailAdapter


        questionAdapter = QuestionAdapter(activity, qaList)
        b.questionRecycle.adapter = questionAdapter

        documentAdapter = DocumentBidderAdapter(activity, docList)
        b.docRecycle.adapter = documentAdapter

        reviewAdapter = ReviewBidderAdapter(activity, reviewList)
        b.reviewRecycle.adapter = reviewAdapter

        // The request is issued only after all four adapters exist, because the success callback
        // calls notifyDataSetChanged on them.
        bidderDetailAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtReviewAll.setOnClickListener {
            startActivity(
                Intent(activity, ReviewsActivity::class.java).putExtra(
                    "user_id",
                    userId
                )
            )
        }
        // These handlers read the text the response put in the view, trimmed. Rows whose value
        // came back empty are hidden, so they cannot be tapped.
        b.txtPhone.setOnClickListener {
            utils.openPhone(
                b.txtPhone.text.toString().trim()
            )
        }
        b.txtEmail.setOnClickListener {
            utils.openMail(
                b.txtEmail.text.toString().trim()
            )
        }
        b.txtWeb.setOnClickListener { utils.openWeb(b.txtWeb.text.toString().trim()) }

        b.txtViewWorkExperience.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    WorkExperienceListActivity::class.java
                ).putExtra("user_id", userId)
            )
        }

        // A CheckBox flips its own checked state before this listener runs. The request carries
        // only the user id; the box is flipped back if the server refuses, the request fails or
        // there is no network.
        b.checkFavorite.setOnClickListener { setFavoriteAPI() }
        b.checkFollow.setOnClickListener { setFollowAPI() }

        b.chatImg.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ChatActivity::class.java
                ).putExtra("id", userId).putExtra("from_chat", false)
            )
        }

        // Each badge passes its own view and a fixed index from 1 to 4 to badgeDetail.
        b.verifiedImg.setOnClickListener { badgeDetail(b.verifiedImg, 1) }
        b.blogImg.setOnClickListener { badgeDetail(b.blogImg, 2) }
        b.favoriteImg.setOnClickListener { badgeDetail(b.favoriteImg, 3) }
        b.jobImg.setOnClickListener { badgeDetail(b.jobImg, 4) }

        b.txtSelectProvider.setOnClickListener {
            providerDialog()
        }

        b.rateImg.setOnClickListener {
            startActivity(
                Intent(activity, ReviewsActivity::class.java).putExtra(
                    "user_id",
                    userId
                )
            )
        }
    }

    /**
     * Without a network this does nothing at all: no progress and no message. Otherwise progress
     * is shown, and both callbacks dismiss it before doing anything else. The subscription is kept
     * in compositeDisposable alongside the other requests.
     */
    fun bidderDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = BidderDetailRequest(
                BidderDetailRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    jobApplyId
                )
            )
            compositeDisposable.add(
                apiService.getJobBidderDetail(
                    request
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        utils.dismissProgress()
                        if (response.status == "1") {
                            // Shadows the outer response with its data payload, so every
                            // response.x below reads the bidder fields, not the status wrapper.
                            val response = response.data
                            userId = response.id

                            // DiskCacheStrategy.NONE skips Glide's disk cache, so the thumbnail is
                            // fetched again on each load; the placeholder shows until it arrives.
                            Glide.with(b.root).load(response.thumbprofileimage)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.user_placeholder).into(b.userImg)
                            b.txtUserName.text = response.name
                            b.txtPhone.text = response.phone
                            // The phone, email and web rows each follow the same rule: an empty
                            // string hides the row, and any other value shows it with that text.
                            if (response.phone.isEmpty()) {
                                b.txtPhone.visibility = View.GONE
                            } else {
                                b.txtPhone.visibility = View.VISIBLE
                            }
                            b.txtEmail.text = response.email
                            if (response.email.isEmpty()) {
                                b.txtEmail.visibility = View.GONE
                            } else {
                                b.txtEmail.visibility = View.VISIBLE
                            }
                            b.txtWeb.text = response.websiteLink
                            if (response.websiteLink.isEmpty()) {
                                b.txtWeb.visibility = View.GONE
                            } else {
                                b.txtWeb.visibility = View.VISIBLE
                            }

                            // Favourite and follow states are applied only when the bidder is not
                            // the logged-in user. They are only ever set to true; any other value
                            // leaves the checkbox as the layout defines it.
                            if (response.id != pref.getString(Const.userId)) {
                                if (response.isFavourite == "1") {
                                    b.checkFavorite.isChecked = true
                                }

                                if (response.isFollow == "1") {
                                    b.checkFollow.isChecked = true
                                }
                            }

                            // The achievements header hides only when all four flags equal "0",
                            // while each icon below shows only for "1". For example, isVerified
                            // "1" with the rest "0" shows the header and just the verified icon.
                            if (response.isVerified == "0" && response.isBlogBadge == "0" && response.isFavouriteBadge == "0" && response.isJobBadge == "0") {
                                b.txtAchievement.visibility = View.GONE
                            } else {
                                b.txtAchievement.visibility = View.VISIBLE
                            }

                            b.verifiedImg.visibility =
                                if (response.isVerified == "1") View.VISIBLE else View.GONE
                            b.blogImg.visibility =
                                if (response.isBlogBadge == "1") View.VISIBLE else View.GONE
                            b.favoriteImg.visibility =
                                if (response.isFavouriteBadge == "1") View.VISIBLE else View.GONE
                            b.jobImg.visibility =
                                if (response.isJobBadge == "1") View.VISIBLE else View.GONE

                            // jobBidType picks both the label and the budget format. For "1",
                            // formatedPrice is shown as is. For "2" it becomes "50/Hour" when
                            // formatedPrice is "50", and for "3" jobBidAmount "10" becomes "10%".
                            // Any other type gives an empty label and the plain formatted price.
                            b.txtBidType.text =
                                if (response.jobBidType == "1") "Fix" else if (response.jobBidType == "2") "Hourly Rate" else if (response.jobBidType == "3") "Commission" else ""

                            b.txtJobBudget.text =
                                if (response.jobBidType == "1") response.formatedPrice else if (response.jobBidType == "2") response.formatedPrice + "/Hour" else if (response.jobBidType == "3") response.jobBidAmount + "%" else response.formatedPrice

                            // The same pattern repeats for all four lists: replace the contents,
                            // then either hide the section when empty or notify the adapter and
                            // show it. An empty result therefore hides the section rather than
                            // redrawing old rows.
                            serviceList.clear()
                            serviceList.addAll(response.services)
                            if (serviceList.isEmpty()) {
                                b.llService.visibility = View.GONE
                            } else {
                                serviceDetailAdapter.notifyDataSetChanged()
                                b.llService.visibility = View.VISIBLE
                            }

                            qaList.clear()
                            qaList.addAll(response.userApplyJobQuestionAnswer)
                            if (qaList.isEmpty()) {
                                b.llQuestion.visibility = View.GONE
                            } else {
                                questionAdapter.notifyDataSetChanged()
                                b.llQuestion.visibility = View.VISIBLE
                            }

                            docList.clear()
                            docList.addAll(response.userApplyDocument)
                            if (docList.isEmpty()) {
                                b.llDocument.visibility = View.GONE
                            } else {
                                documentAdapter.notifyDataSetChanged()
                                b.llDocument.visibility = View.VISIBLE
                            }

                            reviewList.clear()
                            reviewList.addAll(response.review)
                            if (reviewList.isEmpty()) {
                                b.llRating.visibility = View.GONE
                            } else {
                                reviewAdapter.notifyDataSetChanged()
                                b.llRating.visibility = View.VISIBLE
                            }

                            // When the bidder is already hired, the select button is disabled,
                            // tinted with the disabled colour and relabelled. There is no else
                            // branch, so the button otherwise keeps the state onCreate gave it.
                            if (response.isAlreadyHired == "1") {
                                b.txtSelectProvider.isEnabled = false
                                b.txtSelectProvider.backgroundTintList =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.cIDisable
                                        )
                                    )
                                b.txtSelectProvider.text = "Already Selected"
                            }

                        } else {
                            // Any status other than "1" goes with the server message to
                            // checkStatus, and no view is updated.
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        // Reached on any failure of the call, including network or response
                        // errors, and it shows only a generic toast.
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )

        }
    }

    /**
     * Sends the token and the bidder's userId; the checkbox's new state is not part of the
     * request. A status of "1" changes nothing, because the checkbox already shows the new state.
     * The other paths each invert it once to undo the click.
     */
    fun setFavoriteAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = FavoriteUserRequest(
                FavoriteUserRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userId
                )
            )
            compositeDisposable.add(
                apiService.setFavoriteUser(
                    request
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        utils.dismissProgress()
                        if (response.status != "1") {
                            // Revert the checkbox when the server rejects the change
                            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        // A transport or parsing failure reverts the checkbox just as a rejected
                        // status does, then shows the generic server error.
                        b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )

        } else {
            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
        }
    }

    /**
     * Works the same way as setFavoriteAPI, but for the follow checkbox and the follow endpoint.
     */
    fun setFollowAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = FollowUnfollowRequest(
                FollowUnfollowRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userId
                )
            )
            compositeDisposable.add(
                apiService.setFollowUnfollow(
                    request
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        utils.dismissProgress()
                        if (response.status != "1") {
                            // Revert the checkbox when the server rejects the change
                            b.checkFollow.isChecked = !b.checkFollow.isChecked
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        b.checkFollow.isChecked = !b.checkFollow.isChecked
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )

        } else {
            b.checkFollow.isChecked = !b.checkFollow.isChecked
        }
    }

    /**
     * Reuses the logout dialog layout with a new title and its subtitle hidden. The dialog cannot
     * be dismissed by back or an outside tap, so the user must choose Yes or No.
     */
    private fun providerDialog() {
        val bindingDialog by lazy { DialogLogoutBinding.inflate(layoutInflater) }
        val dialog = Dialog(this)
        dialog.setContentView(bindingDialog.root)
        // Full width and wrapped height, with a transparent window background so only the layout's
        // own drawn shape is visible.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindingDialog.txtTitle.text = "Are you sure you want to\nSelect Service Provider?"
        bindingDialog.txtSubTitle.visibility = View.GONE
        bindingDialog.txtYes.setOnClickListener {
            // The dialog is dismissed before the request starts, so the progress indicator is not
            // covered by it.
            dialog.dismiss()
            acceptProviderAPI()
        }
        bindingDialog.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Posts the job-apply id, not the user id. Without a network nothing happens. On status "1" it
     * reports RESULT_OK to the launching activity and finishes. Otherwise the screen stays open
     * and the status goes to checkStatus.
     */
    private fun acceptProviderAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = UserAcceptProviderRequest(
                UserAcceptProviderRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    jobApplyId
                )
            )
            compositeDisposable.add(
                apiService.userAcceptServiceProviderJobApplyRequest(
                    request
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        utils.dismissProgress()
                        if (response.status == "1") {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )

        }
    }
}
