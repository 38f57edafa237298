// Stand-in for the Google Play Billing wrapper com.limurse.iap (akshaaatt/Google-IAP), which no
// registry here serves. Own code written from the app's callers (SubscriptionActivity,
// AdvertisementActivity, AdvertisementTransactionActivity). It answers UNPAID: no purchase ever
// completes and no subscription is ever found.
package com.limurse.iap

/** Told about subscriptions: prices, purchases, failures and purchases found on start. */
interface SubscriptionServiceListener {

    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?)
}
