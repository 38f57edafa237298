/*
 * Shows one wishlist entry, looked up by the id passed in the launching intent, and lets the user
 * mark it fulfilled or open it in the job editor. onCreate reads the id, then initView attaches
 * the media adapter before it starts the detail request, so the response can fill mediaList and
 * refresh the list. Both network calls send the same request body: the literal "1", the stored
 * token and the wishlist id. They run on the io scheduler, deliver results on the main thread and
 * are kept in compositeDisposable. The loaded detail is kept in data for the convert button.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.WishlistMediaAdapter
import com.app.house_escort.databinding.ActivityWishListDetailBinding
import com.app.house_escort.request.WishlistDetailRequest
import com.app.house_escort.response.WishlistDetailResponse
import com.app.house_escort.util.Const
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WishListDetailActivity : BaseActivity() {
    val b by lazy { ActivityWishListDetailBinding.inflate(layoutInflater) }
    lateinit var wishlistMediaAdapter: WishlistMediaAdapter
    /**
     * The adapter holds this same list object, so it is filled in place and then
     * notifyDataSetChanged shows the new items.
     */
    var mediaList = arrayListOf<WishlistDetailResponse.Data.Media>()
    var wishlistId = ""
    lateinit var data: WishlistDetailResponse.Data
    companion object {
        const val WISHLIST_ID = "wishlist_id"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // toString turns a missing extra into the text "null", so wishlistId is never null.
        wishlistId = intent.getStringExtra(WISHLIST_ID).toString()

        initView()
        clickEvent()
    }

    private fun initView() {
        // The adapter must exist before getWishlistDetailAPI runs, because its success callback
        // calls notifyDataSetChanged on this lateinit field.
        wishlistMediaAdapter = WishlistMediaAdapter(activity, mediaList)
        b.mediaRecycle.adapter = wishlistMediaAdapter

        getWishlistDetailAPI()

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtConvert.setOnClickListener {
            // data is set only after a successful detail response, so the tap does nothing before
            // then.
            if (::data.isInitialized) startActivity(Intent(activity, CreateJobActivity::class.java).putExtra("is_edit",true).putExtra("data",Gson().toJson(data)))

        }
        b.txtMarkFulfill.setOnClickListener {
            markAsFulfillAPI()
        }
    }

    private fun getWishlistDetailAPI() {
        // With no network this returns at once, with no progress dialog, no request and no
        // message.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val mWishlistDetailRequest =
                WishlistDetailRequest(
                    WishlistDetailRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        wishlistId
                    )
                )
            compositeDisposable.add(
                apiService.getMyWishlistDetail(mWishlistDetailRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // Status "1" means success; any other status is passed, with the server
                        // message, to checkStatus.
                        if (it.status == "1") {
                            data = it.data
                            b.txtTitle.text = it.data.name
                            // scheduleDate fills both the time view and the date view.
                            b.txtTime.text = it.data.scheduleDate
                            b.txtDate.text = it.data.scheduleDate
                            b.txtLocation.text = it.data.address
                            b.txtPrice.text = it.data.price
                            // Only type "1" shows as Public; every other value, including an empty
                            // one, shows as Private, and the label goes to both type views.
                            val type = if(it.data.type == "1") "Public" else "Private"
                            b.txtType.text = type
                            b.txtType2.text = type
                            // addAll appends to whatever mediaList already holds; this request is
                            // started only from initView.
                            mediaList.addAll(it.data.media)
                            wishlistMediaAdapter.notifyDataSetChanged()

                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // Any error from the request or the response ends the progress dialog and
                        // shows one generic toast.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun markAsFulfillAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request =
                WishlistDetailRequest(
                    WishlistDetailRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        wishlistId
                    )
                )
            // This call reuses WishlistDetailRequest, so its body matches the detail request
            // exactly.
            compositeDisposable.add(
                apiService.setMarkAsFullfilledMyWishlist(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            successToast(it.message)
                            // The button is hidden only on success, so on failure the user can tap
                            // it again.
                            b.txtMarkFulfill.visibility = View.GONE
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
