package com.app.house_escort.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.house_escort.databinding.ActivityConnectStripeBinding
import com.app.house_escort.util.Const

/**
 * The payout-account onboarding page ("url" extra, from connectStripe). The page ends by opening
 * a URL whose last path segment is "return" (onboarding done: the account counts as connected and
 * the screen finishes with RESULT_OK) or "refresh" (the link is no longer valid: the screen
 * finishes with RESULT_CANCELED, and the caller asks for a new link next time).
 */
class ConnectStripeActivity : BaseActivity() {

    val b: ActivityConnectStripeBinding by lazy { ActivityConnectStripeBinding.inflate(layoutInflater) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.webView.settings.javaScriptEnabled = true
        b.webView.settings.domStorageEnabled = true
        b.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                isEndOfOnboarding(request.url)
        }
        b.webView.loadUrl(intent.getStringExtra("url").toString())
    }

    private fun isEndOfOnboarding(url: Uri): Boolean {
        when (url.lastPathSegment) {
            "return" -> {
                pref.setString(Const.isStripeConnect, "1")
                setResult(RESULT_OK)
            }
            "refresh" -> setResult(RESULT_CANCELED)
            else -> return false
        }
        finish()
        return true
    }
}
