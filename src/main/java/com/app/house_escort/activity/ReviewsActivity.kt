/*
 * Shows a paged list of reviews for the user whose id comes in the launching intent, with optional
 * rating and on-time filters. Page one is requested on every resume and after the filter screen
 * returns, and it replaces the list. Scrolling to the last row requests the next page and appends
 * it. The scroll listener, getReviewListAPI and its callback share pageNum, totalPage, isClearList
 * and isLoading, so a caller must set pageNum and isClearList before each request.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.ReviewAdapter
import com.app.house_escort.databinding.ActivityReviewsBinding
import com.app.house_escort.request.ReviewListRequest
import com.app.house_escort.response.ReviewData
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReviewsActivity : BaseActivity() {
    val b by lazy { ActivityReviewsBinding.inflate(layoutInflater) }

    lateinit var reviewAdapter : ReviewAdapter
    /**
     * Starts at 1. totalPage stays 0 until the first successful response, so the check pageNum <
     * totalPage blocks paging until then.
     */
    var pageNum = 1
    var totalPage = 0
    @get:JvmName("getUserId_2")
    var userId =""
    val reviewList = ArrayList<ReviewData>()
    var isClearList = true
    /**
     * Set while a request is in flight so more scrolling cannot start a second request for the
     * next page. Both callbacks reset it.
     */
    var isLoading = false

    var rating = ArrayList<String>()
    var onTimeFilter = ""

    companion object{
        const val USER_ID = "user_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // If the extra is missing, toString on the null result gives the text null, and that text
        // is then sent as the user id.
        userId = intent.getStringExtra(USER_ID).toString()
        initView()
        clickEvent()
    }

   override fun onResume() {
        super.onResume()
        // This also covers the first load, since onResume follows onCreate.
        pageNum = 1
        isClearList = true
        getReviewListAPI()
    }

    private fun initView(){
        reviewAdapter = ReviewAdapter(activity,reviewList)
        b.reviewRecycle.adapter = reviewAdapter

        val manager = b.reviewRecycle.layoutManager as LinearLayoutManager

        b.reviewRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with totalPage 3 and page one shown, reaching the last row moves to
                // page 2 and appends it. Once pageNum is 3 the check fails and no more requests go
                // out.
                if (!isLoading && manager.findLastVisibleItemPosition() == reviewList.size-1 && pageNum < totalPage){
                    pageNum++
                    isClearList = false
                    getReviewListAPI()
                }
            }
        })
    }

    private fun clickEvent(){
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.filterImg.setOnClickListener {
            // The current filters are passed in so the filter screen can show them. Its result
            // comes back through onActivityResult under the same request code.
            startActivityForResult(Intent(activity,ReviewFilterActivity::class.java)
                .putExtra("on_time",onTimeFilter)
                .putStringArrayListExtra("rating",rating), 529)
        }
    }

    fun getReviewListAPI(){
        if (utils.isNetworkAvailable()){
            utils.showProgress()
            // This is set only when the network check passes. With no network, no request is made
            // and pageNum and the flags stay as the caller left them.
            isLoading = true
            val request = ReviewListRequest(ReviewListRequest.Data(
                "1", pref.getString(Const.token).toString(),userId,pageNum,"",rating,onTimeFilter))

            compositeDisposable.add(apiService.getUserReviewList(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    isLoading = false
                    if (it.status == "1"){
                        b.reviewRecycle.visibility = View.VISIBLE
                        b.txtNotFound.visibility = View.GONE
                        totalPage = it.totalPages.toInt()
                        if (isClearList){
                            reviewList.clear()
                        }
                        reviewList.addAll(it.data)
                        reviewAdapter.notifyDataSetChanged()
                    }else if (it.status == "6"){
                        // Status 6 shows the server message in place of the list. reviewList
                        // itself is not cleared.
                        b.reviewRecycle.visibility = View.GONE
                        b.txtNotFound.visibility = View.VISIBLE
                        b.txtNotFound.text = it.message

                    }else{
                        checkStatus(it.status,it.message)
                    }

                },{
                    utils.dismissProgress()
                    isLoading = false
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 529){
            if (resultCode == RESULT_OK){
                // Both extras must be present on RESULT_OK. The non-null assertions throw if the
                // result has no data or no rating list.
                rating = data!!.getStringArrayListExtra("rating")!!
                onTimeFilter = data.getStringExtra("on_time").toString()

                Log.e(TAG, "onCreate: $onTimeFilter \n $rating" )

                pageNum = 1
                isClearList = true
                getReviewListAPI()
            }
        }
    }

}
