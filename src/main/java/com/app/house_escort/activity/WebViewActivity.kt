/*
 * Shows a content page picked by the PAGE_ID extra. The page is fetched once from onCreate through
 * init. On status "1" the returned name becomes the title, and the description, styled by utils,
 * is shown in the WebView as HTML.
 */
package com.app.house_escort.activity

import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityWebViewBinding
import com.app.house_escort.request.CMSRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WebViewActivity : BaseActivity() {

    val b: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    var pageId = ""

    companion object {
        const val PAGE_ID = "page_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Sent as the page identifier in the CMS request.
        pageId = intent.getStringExtra(PAGE_ID).toString()

        init()
        clickEvent()
    }

    private fun init() {
        getCMSAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Offline, nothing is requested and the page stays empty; a server error shows a toast and
     * dismisses progress.
     */
    fun getCMSAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = CMSRequest(CMSRequest.Data(
                "1", pageId
            )
            )

            compositeDisposable.add(apiService.getCMS(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    if (it.status == "1") {

                        b.txtTitle.text = it.data.name
                        // Loading HTML with a null base URL renders the text as given; it is
                        // styled first by utils.getStyledFontBlack.
                        b.webView.loadDataWithBaseURL(
                            null, utils.getStyledFontBlack(it.data.description), "text/html", "utf-8", null
                        )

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
