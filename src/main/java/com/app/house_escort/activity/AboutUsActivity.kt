/*
 * Shows the about-us text fetched from the server in a WebView, with links to the terms and
 * privacy pages. onCreate sets the binding's root as content, then starts the fetch and wires the
 * click listeners. The request runs on an IO thread and comes back to the main thread to render or
 * report, and its subscription is kept in the inherited composite disposable.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityAboutUsBinding
import com.app.house_escort.request.CMSRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AboutUsActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so the views exist before
     * init or clickEvent reach them.
     */
    val b: ActivityAboutUsBinding by lazy {
        ActivityAboutUsBinding.inflate(
            layoutInflater
        )
    }


    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init ()
        clickEvent ()
    }

    private fun init () {
        getCMSAPI()
    }
    private fun clickEvent () {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtTerms.setOnClickListener {
            // Both links open WebViewActivity and differ only in the page_id extra.
            startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("page_id","termscondition"))
        }
        b.txtPrivacy.setOnClickListener {
            startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("page_id","privacypolicy"))
        }
    }

    fun getCMSAPI() {
        // With no network nothing happens: no progress, request or message.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = CMSRequest(
                CMSRequest.Data("1", "aboutus")
            )

            compositeDisposable.add(
                apiService.getCMS(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()
                        // Only status "1" renders the description as styled HTML; any other value
                        // goes, with the server message, to checkStatus.
                        if (response.status == "1") {
                            b.webView.loadDataWithBaseURL(
                                null,
                                utils.getStyledFontBlack(response.data.description),
                                "text/html",
                                "utf-8",
                                null
                            )
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        // Both callbacks dismiss the progress first, so it does not stay up after
                        // a failed request.
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
