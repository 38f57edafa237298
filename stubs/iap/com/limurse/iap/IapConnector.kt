// Stand-in for the Google Play Billing wrapper com.limurse.iap (akshaaatt/Google-IAP), which no
// registry here serves. Own code written from the app's callers (SubscriptionActivity,
// AdvertisementActivity, AdvertisementTransactionActivity). It answers UNPAID: no purchase ever
// completes and no subscription is ever found.
package com.limurse.iap

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * The connection to the store for the given product keys. There is no store here: nothing is
 * restored, and every subscribe() ends in onPurchaseFailed with BILLING_UNAVAILABLE on the main
 * thread. Listeners are kept in [subscriptionListeners] in the order they were added.
 */
open class IapConnector(
    context: Context,
    nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>,
    key: String?,
    enableLogging: Boolean,
) {

    val subscriptionListeners: MutableList<SubscriptionServiceListener> = mutableListOf()

    private val packageName = context.packageName
    private val subscriptionKeys = subscriptionKeys.filter { it.isNotEmpty() }
    private val logging = enableLogging
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        log("connector for subscriptions $subscriptionKeys; no store here, nothing is restored")
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /** Starts buying sku: with no store, the purchase fails. */
    open fun subscribe(activity: Activity, sku: String) {
        val code = if (sku in subscriptionKeys) BILLING_UNAVAILABLE else ITEM_UNAVAILABLE
        log("subscribe $sku: failed with response code $code")
        mainHandler.post {
            subscriptionListeners.toList().forEach { it.onPurchaseFailed(null, code) }
        }
    }

    /** Opens the store's page where the user manages (cancels) the subscription sku. */
    open fun unsubscribe(activity: Activity, sku: String) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
            .buildUpon()
            .appendQueryParameter("sku", sku)
            .appendQueryParameter("package", packageName)
            .build()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            log("unsubscribe $sku: no app opens $uri")
        }
    }

    private fun log(message: String) {
        if (logging) Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "IapConnector"
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
    }
}
