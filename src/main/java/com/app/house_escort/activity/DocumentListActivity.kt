/*
 * Shows a paged list of one job's documents, loading page one on every resume and adding later
 * pages as the user scrolls. The job id comes from the JOB_ID intent extra. The scroll listener
 * and the response handler share pageNum, totalPage, isClearList and isLoading. documentList is
 * owned here, handed to DocumentAdapter, and refreshed after each successful response.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.DocumentAdapter
import com.app.house_escort.databinding.ActivityDocumentListBinding
import com.app.house_escort.request.DocumentListRequest
import com.app.house_escort.response.DocumentData
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DocumentListActivity : BaseActivity() {

    val b by lazy { ActivityDocumentListBinding.inflate(layoutInflater) }
    lateinit var documentAdapter: DocumentAdapter
    /**
     * Page count from the last successful response. While it stays at 0, the scroll listener
     * requests no page beyond the first.
     */
    var totalPage = 0
    val documentList = ArrayList<DocumentData>()
    var pageNum = 1
    /**
     * When true, the next successful response replaces the list instead of appending to it.
     * onResume sets it for page one and the scroll listener clears it for later pages.
     */
    var isClearList = true
    /**
     * True while a request is in flight, so repeated scroll events at the list end start only one
     * request.
     */
    var isLoading = false
    var jobId = ""

    companion object {
        const val JOB_ID = "job_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        jobId = intent.getStringExtra(JOB_ID).toString()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // init runs before the reload, so documentAdapter is set by the time the response calls
        // notifyDataSetChanged.
        init()
        pageNum = 1
        isClearList = true
        getDocListAPI()
    }

    private fun init() {
        documentAdapter = DocumentAdapter(activity,
            documentList, object : DocumentAdapter.OnClick {
                override fun onDownloadClick(link: String, name: String) {
                    downloadFile(link, name)
                }
            })

        b.documentRecycle.adapter = documentAdapter
        val manager = b.documentRecycle.layoutManager as LinearLayoutManager
        // Load the next page once the last item becomes visible
        b.documentRecycle.clearOnScrollListeners()
        // init runs on every resume, so the clear above leaves a single listener attached rather
        // than one per resume.
        b.documentRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 items, position 19 visible, pageNum 1 and totalPage 3, pageNum
                // becomes 2 and that page is appended. Once pageNum reaches 3, no further request
                // is made.
                if (manager.findLastVisibleItemPosition() == documentList.size - 1) {
                    if (!isLoading && pageNum < totalPage) {
                        pageNum += 1
                        isClearList = false
                        getDocListAPI()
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

    fun getDocListAPI() {
        // With no network, nothing is requested and the list keeps its current content.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            val model = DocumentListRequest(
                DocumentListRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(), jobId, pageNum, ""
                )
            )
            compositeDisposable.add(
                apiService.getJobDocumentList(model).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        // Status 6 hides the list and shows the server message in its place,
                        // leaving documentList as it was. Other statuses go to checkStatus.
                        when (it.status) {
                            "1" -> {
                                b.documentRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                totalPage = it.totalPages.toInt()
                                if (isClearList) {
                                    documentList.clear()
                                }
                                documentList.addAll(it.data)
                                documentAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                b.documentRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        // Clearing isLoading here lets a later scroll try again.
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
