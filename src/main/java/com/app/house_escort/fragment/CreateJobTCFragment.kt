/*
 * Shows the terms and conditions step of job creation and moves on to the review step.
 * onViewCreated updates the host title and requests the CMS page with pageId termscondition; a
 * successful reply loads its HTML into the WebView. The Next button replaces this fragment with
 * CreateJobReviewDetailFragment whether or not the page has loaded.
 */
package com.app.house_escort.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.databinding.FragmentCreateJobTcBinding
import com.app.house_escort.request.CMSRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateJobTCFragment : BaseFragment() {

    val b by lazy { FragmentCreateJobTcBinding.inflate(layoutInflater) }
    /**
     * Holds the page name from the latest successful response and stays empty until then.
     */
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    private fun initView() {
        (activity as CreateJobActivity).checkTitle()
        getCMSAPI()
    }

    private fun clickEvent() {
        b.txtNext.setOnClickListener {
            (activity as CreateJobActivity).replaceFragment(CreateJobReviewDetailFragment())
        }
    }

    fun getCMSAPI() {
        // Skipped silently when there is no network; otherwise progress stays shown until either
        // callback dismisses it.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = CMSRequest(
                CMSRequest.Data(
                    langType = "1",
                    pageId = "termscondition",
                )
            )

            compositeDisposable.add(
                apiService.getCMS(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            title = it.data.name
                            // The description is passed through utils.getStyledFontBlack and
                            // loaded as HTML with a null base URL and UTF-8 encoding.
                            b.webView.loadDataWithBaseURL(
                                null,
                                utils.getStyledFontBlack(it.data.description),
                                "text/html",
                                "utf-8",
                                null
                            )
                        } else {
                            // Any status other than "1" goes to checkStatus, while a stream error
                            // shows the generic server message.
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
