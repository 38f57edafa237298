/*
 * Runs LinkedIn's OAuth authorization-code login in a WebView dialog and reports each step through
 * LinkedinManagerInterface. showAuthenticateView builds the authorization URL with a fresh random
 * state and watches redirects. When a redirect carries a code with the matching state,
 * getAccessToken exchanges the code on a background task. A token response then leads to
 * getUserData, which parses the profile and closes the dialog. The dialog field is assigned only
 * by showAuthenticateView, so that call must come first for dismissal to close anything.
 */
package com.app.house_escort.linkedInLogin

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.app.house_escort.R
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject
import java.security.SecureRandom

/**
 * clientId is stored directly in clientID, while the other three arguments are assigned in the
 * init block.
 */
class LinkedinLoginManager (val activity : Activity, linkedinManagerResponse : LinkedinManagerInterface,  clientId : String, clientSecret : String, redirectionURL : String ) {

    val TAG = "LinkedinRequestManager"

    private val linkedInManagerResponse: LinkedinManagerInterface

    val URL_FOR_AUTHORIZATION_CODE =
        "https://www.linkedin.com/oauth/v2/authorization"

    private val SCOPE = "openid,profile,email"
    private val clientID: String = clientId
    val URL_FOR_ACCESS_TOKEN = "https://www.linkedin.com/oauth/v2/accessToken"
    val clientSecret: String
    val redirectionURL: String
    val URL_FOR_PROFILE_DATA =
        "https://api.linkedin.com/v2/userinfo"//for getting name and other info
    /**
     * Until showAuthenticateView assigns it, dismissAuthenticateView hits an uninitialized
     * lateinit and only logs the exception.
     */
    lateinit var dialog: Dialog

    init {
        this.redirectionURL = redirectionURL
        this.linkedInManagerResponse = linkedinManagerResponse
        this.clientSecret = clientSecret
    }

    fun showAuthenticateView() {
        // A new state is made per call and kept in the WebView client's closure to check the
        // redirect against.
        val strSafe = generateState()
        val linkedinURL = "$URL_FOR_AUTHORIZATION_CODE?response_type=code&client_id=$clientID&redirect_uri=$redirectionURL&state=$strSafe&scope=$SCOPE"
        dialog = Dialog(this.activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.linkedin_popup_layout)
        // The !! calls make a missing window or view in the layout fail at once with a
        // NullPointerException.
        dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        val mWebView = dialog.findViewById<WebView>(R.id.webView)!!
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)!!
        // File access is turned off for the login page, and any exception from the setting is
        // ignored.
        try {
            mWebView.settings.allowFileAccess = false
        } catch (e: Exception) {
        }
        mWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        try {
            mWebView.settings.allowFileAccess = false
        } catch (e: Exception) {
        }
        mWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView loading that URL; only the code redirect is
            // intercepted, and every other URL loads normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var result = false
                if (url.contains("$redirectionURL?code")) {
                    val strCode = url.replace("$redirectionURL?code=", "").trim()
                    // cut the state parameter off the authorization code
                    val stateIndex = strCode.indexOf("&state=$strSafe")
                    // A missing state, or one different from strSafe, reports failure without
                    // requesting a token.
                    if (stateIndex < 0) {
                        linkedInManagerResponse!!.getCodeFailed()
                    } else {
                        val authorizationCode = strCode.substring(0, stateIndex)
                        // execute returns at once and the reply arrives later on the main thread,
                        // so getCodeSuccess is reported before any token callback.
                        getAccessToken(authorizationCode)
                        linkedInManagerResponse!!.getCodeSuccess(authorizationCode)
                    }
                    result = true
                } else {
                    // This cancellation URL with the current state closes the dialog without
                    // reporting a failure.
                    if (url.contains("https://www.sample-host.example/?error=user_cancelled_login&error_description=The+user+cancelled+LinkedIn+login&state=$strSafe")) {
                        dismissAuthenticateView()
                    } else if (url.startsWith(redirectionURL)) {
                        linkedInManagerResponse!!.getCodeFailed()
                    }
                }
                return result
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the spinner once a page has finished loading.
                progressBar.visibility = View.GONE
            }
        }
        mWebView.loadUrl(linkedinURL)
        dialog.show()
    }

    private fun generateState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // "%02x" pads each byte to two hex digits, so 16 bytes give a 32-character state.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun dismissAuthenticateView() {
        try {
            dialog.dismiss()
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "dismissAuthenticateView: $e")
        }
    }

    fun getAccessToken(code: String) {
        // The code is exchanged through a GET with every parameter in the query string, since the
        // task only issues GET requests.
        val url = "$URL_FOR_ACCESS_TOKEN?client_id=$clientID&client_secret=$clientSecret&grant_type=authorization_code&redirect_uri=$redirectionURL&code=$code"
        val asyncTask =
            LinkedinAccessTokenAsyncTask(object : LinkedinAccessTokenAsyncTask.ApiCallback {
                override fun onApiCallComplete(result: String?) {
                    // A null result from a failed request becomes "", which JSONObject rejects, so
                    // it falls to the failure branch.
                    val `object` = try { JSONObject(result ?: "") } catch (e: JSONException) { null }
                    // A reply that parses but has no access_token, such as an error body, also
                    // counts as failure.
                    if (`object` != null && `object`.has("access_token")) {
                        val access_token = `object`.getString("access_token")
                        val token_type = `object`.getString("token_type")
                        val expires_in = `object`.getInt("expires_in")
                        Log.e(
                            TAG,
                            "onApiCallComplete: token_type-->$token_type  expires_in-->$expires_in"
                        )
                        // The token is reported before the profile fetch starts.
                        linkedInManagerResponse.getAccessTokenSuccess(access_token)
                        getUserData(access_token)
                    } else {
                        Log.e(TAG, "onApiCallComplete: result--->$result")
                        linkedInManagerResponse.getAccessTokenFailed()
                    }
                }
            })
        asyncTask.execute(url)
    }

    fun getUserData(accessToken: String) {
        val asyncTask = LinkedinProfileDataAsyncTask(object : LinkedinProfileDataAsyncTask.OnApiCallListener {
            override fun onApiCallResult(result: String) {
                Log.e(TAG, "onApiCallResult: $result")
                // The body is mapped by Gson onto LinkedinProfileResponse; the dialog is closed
                // only after the listener has received it.
                val linkedinProfileResponse = Gson().fromJson(result, LinkedinProfileResponse::class.java)
                linkedInManagerResponse.getProfileDataSuccess(linkedinProfileResponse)
                dismissAuthenticateView()
            }
        })
        val apiUrlPairs = Pair(URL_FOR_PROFILE_DATA, "")
        // The token is attached before execute starts the task.
        asyncTask.setAuthToken(accessToken)
        asyncTask.execute(apiUrlPairs)
    }
}
