/*
 * Shows a paged list of FAQ entries from the API. It reloads from page one each time the screen
 * resumes and appends further pages as the user scrolls to the bottom. onResume resets pageNum,
 * totalPage and isClearList and then calls FaqListAPI. The scroll listener in init raises pageNum
 * and clears isClearList before calling the same method. faqList is shared with FAQAdapter, so the
 * response handler changes it in place and notifies the adapter, while isLoading blocks a second
 * page request while one is in flight.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.FAQAdapter
import com.app.house_escort.databinding.ActivityFaqBinding
import com.app.house_escort.request.FaqListRequest
import com.app.house_escort.response.FaqListResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FAQActivity : BaseActivity() {
    lateinit var faqAdapter: FAQAdapter
    val b by lazy { ActivityFaqBinding.inflate(layoutInflater) }
    /**
     * The same list object is handed to FAQAdapter, so it is changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    var faqList = ArrayList<FaqListResponse.Data>()
    var pageNum = 1
    var totalPage = 1
    /**
     * True means the next successful response replaces faqList; false means it is appended as a
     * further page.
     */
    var isClearList = true
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        isClearList = true
        pageNum = 1
        totalPage=1
        FaqListAPI()
    }

    private fun init() {
        faqAdapter = FAQAdapter(activity, faqList)
        b.faqRecycle.adapter = faqAdapter
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // diff is zero when the last child's bottom meets the visible bottom edge, e.g. bottom
            // 2000, height 1200, scrollY 800.
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)

            if (diff == 0) {
                // With totalPage 3 and pageNum 3 no further request is made.
                if (!isLoading && pageNum < totalPage) {
                    pageNum+=1
                    isClearList=false
                    FaqListAPI()
                }
            }
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.llTalk.setOnClickListener {
            startActivity(Intent(activity, CustomerSupportActivity::class.java))
        }
    }

    /**FAQApi*/
    fun FaqListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            val request = FaqListRequest(
                FaqListRequest.Data("1", "", pageNum)
            )
            compositeDisposable.add(
                apiService.faq(request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        if (it.status == "1") {
                            b.faqRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            if (isClearList){
                                faqList.clear()
                            }
                            totalPage=it.totalPages.toInt()
                            faqList.addAll(it.data)
                            faqAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            b.faqRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        // A failed page load rolls pageNum back so the next scroll to the bottom
                        // retries the same page; a first-page load stays at 1.
                        if (!isClearList) pageNum -= 1
                        errorToast(getString(R.string.serverNotResponding))
                    })

            )
        } else if (!isClearList) {
            // Without network no request is sent, so the page increment made by the scroll
            // listener is undone.
            pageNum -= 1
        }
    }
}
