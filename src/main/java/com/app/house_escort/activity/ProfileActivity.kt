/*
 * Shows another user's profile loaded from the server and lets the viewer favorite, follow or
 * unfollow, chat with, or open reviews for that user. The target id and a source tag arrive
 * through the intent, and the tag only changes the title or hides the chat button. onCreate sets
 * both fields before initView runs, so every request built later uses the same userId. Each of the
 * three requests checks connectivity, shows progress, runs on the IO scheduler, handles the result
 * on the main thread, and dismisses progress on both success and error.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityProfileBinding
import com.app.house_escort.request.FavoriteUserRequest
import com.app.house_escort.request.FollowUnfollowRequest
import com.app.house_escort.request.GetUserProfileRequest
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileActivity : BaseActivity() {
    /**
     * Inflated on first access, which happens in setContentView below, so views are ready before
     * any listener or request touches them.
     */
    val b by lazy { ActivityProfileBinding.inflate(layoutInflater) }
    var userId = ""
    var from = ""

    companion object {
        const val USER_ID = "user_id"
        const val FROM = "from"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", so these fields are never null but may hold "null".
        userId = intent.getStringExtra(USER_ID).toString()
        from = intent.getStringExtra(FROM).toString()
        // Any other value, including "null", keeps the layout's default title and chat button.
        when (from) {
            "event" -> {
                b.txtTitle.text = "Organizer profile"
            }

            "blog" -> {
                b.txtTitle.text = "Writer profile"
            }

            "chat" -> {
                b.chatImg.visibility = View.GONE
            }
        }
        initView()
        clickEvent()
    }

    private fun initView() {
        // On the viewer's own profile the action row is hidden, but the profile is still loaded.
        if (userId == pref.getString(Const.userId)) {
            b.llBtn.visibility = View.GONE
        }
        getProfileAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // A CheckBox flips its checked state before the click listener runs, so the request starts
        // from the new state and the failure paths revert it.
        b.checkFavorite.setOnClickListener {
            setFavoriteAPI()
        }
        b.txtFollow.setOnClickListener {
            setFollowAPI()
        }

        b.chatImg.setOnClickListener {
            startActivity(
                Intent(activity, ChatActivity::class.java).putExtra("id", userId)
                    .putExtra("from_chat", false)
            )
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

    fun getProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = GetUserProfileRequest.Data(
                "1", pref.getString(Const.token).toString(), userId
            )
            compositeDisposable.add(
                apiService.getUserProfile(GetUserProfileRequest(data))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            val data = it.data
                            // DiskCacheStrategy.NONE keeps Glide from writing or reading the disk
                            // cache, so a changed avatar is not served from an old disk copy.
                            Glide.with(b.root).load(data.thumbprofileimage)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.user_placeholder).into(b.userImg)
                            b.txtUserName.text = data.name
                            b.txtPhone.text = data.phone
                            // An empty phone hides its row and centers the email row; the email
                            // branch mirrors this, so if both are empty both rows are hidden.
                            if (data.phone.isEmpty()) {
                                b.llPhone.visibility = View.GONE
                                b.llEmail.gravity = Gravity.CENTER
                            } else {
                                b.txtPhone.visibility = View.VISIBLE
                            }
                            b.txtEmail.text = data.email
                            if (data.email.isEmpty()) {
                                b.llEmail.visibility = View.GONE
                                b.llPhone.gravity = Gravity.CENTER
                            } else {
                                b.txtEmail.visibility = View.VISIBLE
                            }

                            b.txtWeb.text = data.websiteLink
                            if (data.websiteLink.isEmpty()) {
                                b.txtWeb.visibility = View.GONE
                            } else {
                                b.txtWeb.visibility = View.VISIBLE
                            }
                            // Favorite and follow state is applied only for other users; otherwise
                            // the checkbox and follow label keep their layout defaults.
                            if (data.id != pref.getString(Const.userId)) {
                                if (data.isFavourite == "1") {
                                    b.checkFavorite.isChecked = true
                                }
                                if (data.isFollow == "1") {
                                    b.txtFollow.text = "Unfollow"
                                }
                            }
                            // Only when role is "3" is the favorite checkbox shown.
                            if (data.role == "3") {
                                b.checkFavorite.visibility = View.VISIBLE
                            } else {
                                b.checkFavorite.visibility = View.GONE
                            }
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

    fun setFavoriteAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = FavoriteUserRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                userId
            )

            compositeDisposable.add(
                apiService.setFavoriteUser(FavoriteUserRequest(data))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status != "1") {
                            // Undo the checkbox toggle when the server rejects the change
                            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // Network or parse errors revert the toggle the same way the rejection
                        // branch does.
                        b.checkFavorite.isChecked = !b.checkFavorite.isChecked
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        } else {
            // Offline, no request is sent, so the toggle from the click is undone at once.
            b.checkFavorite.isChecked = !b.checkFavorite.isChecked
        }
    }

    fun setFollowAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = FollowUnfollowRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                userId
            )

            compositeDisposable.add(
                apiService.setFollowUnfollow(FollowUnfollowRequest(data))
                    .subscribeOn(
                        Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Unlike favorite, the label changes only after the server confirms.
                            // Any text other than exactly "Follow" becomes "Follow", so the label
                            // alternates on each success.
                            if (b.txtFollow.text == "Follow") {
                                b.txtFollow.text = "Unfollow"
                            } else {
                                b.txtFollow.text = "Follow"
                            }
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
}
