/*
 * Shows a paged list of service-provider entries and loads the next page when the user scrolls to
 * the last item. pageNum, totalPage, isClearList and isLoading are shared by the scroll listener
 * and getHirePeopleListAPI. The listener moves to the next page and marks the load as an append,
 * and the API call then replaces or extends hireList. Every onResume starts again from page 1 with
 * a replace, so coming back to the screen reloads the first page.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.HirePeopleAdapter
import com.app.house_escort.databinding.ActivityHirePeopleBinding
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.HireServiceProviderListResponse.Data
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HirePeopleActivity : BaseActivity() {
    val b by lazy { ActivityHirePeopleBinding.inflate(layoutInflater) }
    lateinit var hirePeopleAdapter: HirePeopleAdapter
    var totalPage = 0
    val hireList = arrayListOf<Data>()
    var pageNum = 1
    /**
     * True means the next successful load replaces hireList; false means it adds to the end.
     */
    var isClearList: Boolean = true
    /**
     * Set while a request is running, so the scroll listener does not start a second load for the
     * same position.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()

        pageNum = 1
        isClearList = true
        isLoading = false
        getHirePeopleListAPI()
    }

    private fun init() {
        hirePeopleAdapter = HirePeopleAdapter(activity, hireList)
        b.hirePeopleRecycle.adapter = hirePeopleAdapter

        val manager = b.hirePeopleRecycle.layoutManager as LinearLayoutManager

        b.hirePeopleRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastItem = manager.findLastVisibleItemPosition()
                // Fires only while the last loaded row is visible; for example, with totalPage 3
                // and pageNum 1, reaching the end loads page 2, and at page 3 no further request
                // is made.
                if (lastItem == hireList.size - 1) {
                    if (!isLoading && pageNum < totalPage) {
                        pageNum++
                        isClearList = false
                        getHirePeopleListAPI()
                    }
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getHirePeopleListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before the call so scroll events that arrive while it runs are ignored; both
            // result handlers clear it again.
            isLoading = true
            val request = PageNoRequest(
                PageNoRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "",
                    pageNum
                )
            )

            compositeDisposable.add(
                apiService.getUserHireServiceProviderList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.hirePeopleRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                // totalPages is read from every successful page, so the scroll
                                // limit follows what the server last reported.
                                totalPage = it.totalPages.toInt()
                                // On a scroll load the list is kept and the new page is appended;
                                // on a resume load the list is cleared and refilled.
                                if (isClearList) hireList.clear()
                                hireList.addAll(it.data)
                                hirePeopleAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status "6" replaces the list with the server message only on a
                                // first-page load; on a later page it leaves the rows already
                                // shown.
                                if (isClearList) {
                                    b.hirePeopleRecycle.visibility = View.GONE
                                    b.txtNotFound.visibility = View.VISIBLE
                                    b.txtNotFound.text = it.message
                                }
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        // A failed scroll load undoes its increment; for example, after page 3
                        // fails pageNum goes back to 2, so the next scroll to the end asks for
                        // page 3 again.
                        if (!isClearList) pageNum--
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
