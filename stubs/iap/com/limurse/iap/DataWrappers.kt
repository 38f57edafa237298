// Stand-in for the Google Play Billing wrapper com.limurse.iap (akshaaatt/Google-IAP), which no
// registry here serves. Own code written from the app's callers (SubscriptionActivity,
// AdvertisementActivity, AdvertisementTransactionActivity). It answers UNPAID: no purchase ever
// completes and no subscription is ever found.
package com.limurse.iap

/** What the billing listeners are given. */
object DataWrappers {

    /** A purchase of one product key (sku); purchaseToken is the receipt sent to the server. */
    data class PurchaseInfo(
        val sku: String,
        val purchaseToken: String,
        val signature: String,
    )

    /** A product offered for sale, with its price as the store shows it. */
    data class ProductDetails(
        val title: String?,
        val price: String?,
    )
}
