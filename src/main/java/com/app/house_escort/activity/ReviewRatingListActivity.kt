/*
 * Shows a paged list of the provider's reviews together with a star-rating summary, and reloads it
 * whenever the search text, the filters or the screen's visibility change. Every full reload sets
 * pageNum to 1 and isClearList to true before calling getReviewListAPI. Scrolling to the bottom
 * asks for the next page with isClearList false, so the results are appended. The fields pageNum,
 * totalPage, isClearList and isLoading are shared between the listeners and the response callback,
 * and they decide whether a response replaces or extends reviewList.
 */
package com.app.house_escort.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.app.house_escort.R
import com.app.house_escort.adapter.ProviderReviewAdapter
import com.app.house_escort.databinding.ActivityReviewRatingListBinding
import com.app.house_escort.request.ProviderReviewRequest
import com.app.house_escort.response.ProviderReviewReponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReviewRatingListActivity : BaseActivity() {

    val b : ActivityReviewRatingListBinding by lazy { ActivityReviewRatingListBinding.inflate(layoutInflater) }

    lateinit var reviewAdapter : ProviderReviewAdapter
    val reviewList = ArrayList<ProviderReviewReponse.Data>()
    /**
     * Starts at 1 and only grows from the scroll listener, up to totalPage.
     */
    var pageNum = 1
    /**
     * Taken from each successful response. While it is 0, before the first success, the scroll
     * listener never loads more.
     */
    var totalPage = 0
    /**
     * Read when a response arrives: true replaces reviewList, false appends to it.
     */
    var isClearList = true
    /**
     * Blocks further scroll-triggered requests while one is in flight.
     */
    var isLoading = false

    var search = ""
    var onTimeFilter = ""
    var rating = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list is rebuilt from the first page rather
        // than kept.
        pageNum = 1
        isClearList = true
        getReviewListAPI()
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initView()
    {
        reviewAdapter = ProviderReviewAdapter(activity,reviewList)
        b.reviewRecycle.adapter = reviewAdapter


        b.etSearch.setOnEditorActionListener { p0, p1, p2 ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH)
            {
                search = b.etSearch.text.toString().trim()
                pageNum = 1
                isClearList = true
                getReviewListAPI()
                return@setOnEditorActionListener true
            }
            false
        }

        b.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence,p1: Int,p2: Int,p3: Int) {
                // Empty
            }

            override fun onTextChanged(p0: CharSequence,p1: Int,p2: Int,p3: Int) {
                // Empty
            }

            override fun afterTextChanged(p0: Editable) {
                // Only reacts when the field becomes empty, which resets search to an empty string
                // and reloads the unsearched list. Typing alone waits for the search action.
                if(p0.toString().isEmpty())
                {
                    search = b.etSearch.text.toString().trim()
                    pageNum = 1
                    isClearList = true
                    getReviewListAPI()
                }
            }
        })

        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // The last child is the scrolled content. When diff is 0, its bottom lines up with the
            // bottom of the visible area, e.g. bottom 2000, height 800, scrollY 1200.
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)

            if (diff == 0) {
                // For example, with totalPage 3 and pageNum 3, nothing more is requested.
                if (!isLoading && pageNum < totalPage)
                {
                    pageNum += 1
                    isClearList = false
                    getReviewListAPI()
                }
            }
        }
    }

    private fun clickEvent()
    {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.filterImg.setOnClickListener {
            // The current filters are sent along so the filter screen can start from them. Request
            // code 529 must match the check in onActivityResult.
            startActivityForResult(Intent(activity,ReviewFilterActivity::class.java)
                .putExtra("on_time",onTimeFilter)
                .putStringArrayListExtra("rating",rating),529)
        }
    }

    private fun getReviewListAPI()
    {
        // When there is no network, nothing is sent and the list stays as it is.
        if(utils.isNetworkAvailable())
        {
            utils.showProgress()
            // Cleared again in both the success and the error callback.
            isLoading = true

            val data = ProviderReviewRequest(
                ProviderReviewRequest.Data(
                    "1",
                    "${pref.getString(Const.token)}",
                    pageNum,
                    "",
                    search,
                    rating,
                    onTimeFilter,
                )
            )

            // The call runs on an IO thread and is delivered on the main thread so views can be
            // updated. Adding it to compositeDisposable ties it to that container's disposal.
            compositeDisposable.add(apiService.getServiceProviderReviewList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {

                    utils.dismissProgress()
                    isLoading = false

                    when(val status = it.status)
                    {
                        "1" -> {
                            b.reviewRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE

                            val extraData = it.extraData

                            b.txtRating.text = extraData.avrageRatingStar
                            b.txtRatingReview.text = "${extraData.totalUserRating} Ratings & Reviews"
                            b.txt1.text = extraData.totalOneRating
                            b.txt2.text = extraData.totalTwoRating
                            b.txt3.text = extraData.totalThreeRating
                            b.txt4.text = extraData.totalFourRating
                            b.txt5.text = extraData.totalFiveRating

                            // Every bar shares the total as its maximum, so each one shows its
                            // star count's share. For example, with total 10 and four-star 4, bar
                            // four is 40% full.
                            val total = extraData.totalUserRating.toInt()
                            b.progress1.max = total
                            b.progress2.max = total
                            b.progress3.max = total
                            b.progress4.max = total
                            b.progress5.max = total

                            b.progress1.progress = extraData.totalOneRating.toInt()
                            b.progress2.progress = extraData.totalTwoRating.toInt()
                            b.progress3.progress = extraData.totalThreeRating.toInt()
                            b.progress4.progress = extraData.totalFourRating.toInt()
                            b.progress5.progress = extraData.totalFiveRating.toInt()

                            // Stored here for the scroll listener's next-page check.
                            totalPage = it.totalPages.toInt()

                            if (isClearList)
                            {
                                reviewList.clear()
                            }

                            // Pages arrive in request order and are added at the end, so the list
                            // keeps the server's ordering across pages.
                            reviewList.addAll(it.data)
                            reviewAdapter.notifyDataSetChanged()

                        }

                        "6" -> {
                            // The empty state writes zero texts and zero bar maxima but leaves
                            // reviewList and the bars' progress values untouched.
                            b.reviewRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message

                            b.txtRating.text = "0.0"
                            b.txtRatingReview.text = "0 Ratings & Reviews"
                            b.txt1.text = "0"
                            b.txt2.text = "0"
                            b.txt3.text = "0"
                            b.txt4.text = "0"
                            b.txt5.text = "0"

                            val total = 0
                            b.progress1.max = total
                            b.progress2.max = total
                            b.progress3.max = total
                            b.progress4.max = total
                            b.progress5.max = total
                        }

                        else -> {
                            // Any status other than "1" and "6" is passed to checkStatus.
                            checkStatus(it.status, it.message)
                        }
                    }

                },{

                    utils.dismissProgress()
                    // Cleared here too so that a later scroll can try the same page again.
                    isLoading = false

                    errorToast(getString(R.string.serverNotResponding))
                }))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == 529 && resultCode == RESULT_OK)
        {
            // Throws a NullPointerException if the result carries no intent or no rating list.
            rating = data?.getStringArrayListExtra("rating")!!
            // The string template turns a missing on_time extra into the text "null".
            onTimeFilter = "${data.getStringExtra("on_time")}"

            Log.e(TAG, "onCreate: $onTimeFilter \n $rating", )

            pageNum = 1
            isClearList = true
            getReviewListAPI()
        }
    }
}
