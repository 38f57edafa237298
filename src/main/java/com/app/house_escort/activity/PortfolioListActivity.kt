/*
 * Lists the user's portfolios page by page inside a NestedScrollView and requests the next page
 * when the view is scrolled to its bottom. Every onResume rebuilds the adapter, resets pageNum to
 * 1 and isClearList to true, and refetches, so the list restarts from page one after returning
 * from another screen. The scroll listener sets isClearList to false before asking for the next
 * page. getPortfolioListAPI reads that flag to replace or append results and stores totalPage,
 * which stops further paging.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.PortfolioListAdapter
import com.app.house_escort.databinding.ActivityPortfolioListBinding
import com.app.house_escort.request.PageSearchRequest
import com.app.house_escort.response.PortfolioListResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PortfolioListActivity : BaseActivity() {
    val b by lazy { ActivityPortfolioListBinding.inflate(layoutInflater) }
    lateinit var portfolioListAdapter: PortfolioListAdapter
    val portfolioList=ArrayList<PortfolioListResponse.Data>()
    /**
     * Page currently requested, starting at 1.
     */
    var pageNum = 1
    var totalPage = 0
    /**
     * True replaces the list with the next response; false appends to it.
     */
    var isClearList = true
    /**
     * init runs on every resume, so this flag keeps the scroll listener from being registered more
     * than once.
     */
    private var scrollListenerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        init()
        pageNum = 1
        isClearList = true
        getPortfolioListAPI()
    }

    private fun init() {
        // A fresh adapter each resume, over the same backing list.
        portfolioListAdapter = PortfolioListAdapter(activity, portfolioList)
        b.portfolioRecycle.adapter = portfolioListAdapter
        if (scrollListenerAdded) return
        scrollListenerAdded = true

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // diff is the gap between the last child's bottom and the visible bottom; for example,
            // a bottom of 2000, a height of 800 and scrollY 1200 give 0, which triggers loading.
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // Paging stops once pageNum reaches totalPage; with totalPage 3, the view requests
                // pages 2 and 3, then nothing more.
                if (pageNum != totalPage) {
                    pageNum++
                    isClearList = false
                    getPortfolioListAPI()
                }
            }
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtAddPortfolio.setOnClickListener {
            startActivity(Intent(activity, AddPortfolioActivity::class.java))
        }
    }

    private fun getPortfolioListAPI(){
        if(utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(apiService.getUserPortfolioList(
                PageSearchRequest(
                    PageSearchRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        "",
                        pageNum,""
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    utils.dismissProgress()
                    when (response.status) {
                        "1" -> {
                            b.portfolioRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE

                            // Updated on every successful page, so the scroll listener always
                            // compares against the latest count.
                            totalPage = response.totalPages.toInt()

                            // Cleared only on a fresh load, so a scrolled page adds to what is
                            // already shown.
                            if (isClearList) {
                                portfolioList.clear()
                            }
                            portfolioList.addAll(response.data)
                            portfolioListAdapter.notifyDataSetChanged()
                        }
                        "6" -> {
                            // Status "6" hides the list and shows the server's message as the
                            // empty-state text.
                            b.portfolioRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text=response.message
                        }
                        else -> {
                            checkStatus(response.status, response.message)
                        }
                    }
                }, {
                    utils.dismissProgress()
                    errorToast(this.getString(R.string.serverNotResponding))
                }))
        }
    }

}
