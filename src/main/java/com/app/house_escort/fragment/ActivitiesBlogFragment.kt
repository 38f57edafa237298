/*
 * Shows one user's events in a paged list that reloads from the first page on every resume and
 * adds later pages as the scroll view reaches its bottom. onResume and the scroll listener set
 * pageNum and isClearList, then call getBlogAPI. getBlogAPI sends the page and user id and, on the
 * main thread, replaces or extends blogList, the list the adapter was built on. totalPage, taken
 * from each successful reply, limits how far scrolling goes. isLoading blocks a second request
 * until the current one answers or fails.
 */
package com.app.house_escort.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

import com.app.house_escort.R
import com.app.house_escort.adapter.BlogAdapter
import com.app.house_escort.databinding.FragmentActivitiesBlogBinding
import com.app.house_escort.request.BlogListRequest
import com.app.house_escort.response.BlogListReponse
import com.app.house_escort.util.Const

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

/**
 * Lists the blogs of the user whose id is passed in, one page at a time. It shows more pages as
 * the scroll view reaches its bottom.
 */
// The defaults give the no-argument constructor that the system uses to rebuild it; the host
// then replaces that copy with its own.
class ActivitiesBlogFragment(private var userId: String = "") : BaseFragment() {
    lateinit var blogAdapter: BlogAdapter
    /**
     * Inflated once per fragment instance, so onCreateView hands back the same view tree each time
     * it is called.
     */
    val b by lazy { FragmentActivitiesBlogBinding.inflate(layoutInflater) }
    /**
     * The adapter holds this same list object, so replies change it in place and then notify the
     * adapter.
     */
    val blogList: ArrayList<BlogListReponse.Data> = arrayListOf()
    /**
     * True makes the next successful reply replace the list; false makes it append after the rows
     * already shown.
     */
    var isClearList = true
    /**
     * Starts at 1, so scrolling requests nothing until a reply reports the real page count.
     */
    var totalPage = 1
    var pageNum = 1
    var isLoading = false

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return b.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts over at page 1 and replaces the rows, so returning to the screen
        // shows a fresh first page.
        isClearList = true
        pageNum = 1
        getBlogAPI()
    }

    private fun init() {
        blogAdapter = BlogAdapter(activity!!, blogList)
        b.blogRecycle.adapter = blogAdapter
        val scrollChangedListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // A child bottom of 2000, height 800 and scrollY 1200 gives 2000 - (800 + 1200) = 0,
            // the bottom case.
            val diff: Int = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) { // scrolled to the bottom: load the next page
                // With totalPage 3, pages 2 and 3 are requested, then scrolling stops loading.
                // Nothing is requested while a page is still loading.
                if (!isLoading && pageNum < totalPage) {
                    pageNum += 1
                    isClearList = false
                    getBlogAPI()
                }
            }
        }
        b.nestedScrollView.setOnScrollChangeListener(scrollChangedListener)
    }

    private fun clickEvent() {
    }

    fun getBlogAPI() {
        // Offline, the call does nothing: no progress, no request, and isLoading stays false.
        if (utils!!.isNetworkAvailable()) {
            utils!!.showProgress()
            isLoading = true
            val request = BlogListRequest(
                BlogListRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    "0", "1", "",
                    pageNum, "", "", userId
                )
            )
            compositeDisposable.add(
                apiService.getUserBlog(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ it ->
                        utils!!.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.blogRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                // Only a reset from onResume clears the list; a scrolled-in page
                                // is appended.
                                if (isClearList) {
                                    blogList.clear()
                                }
                                totalPage = it.totalPages!!.toInt()
                                blogList.addAll(it.data)
                                blogAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status 6 hides the list and shows the server's message in its
                                // place; blogList itself keeps its rows.
                                b.blogRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        // isLoading is cleared on failure too, so the next scroll to the bottom
                        // can try again.
                        utils!!.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
