package com.app.house_escort.jobs

import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.TestAccount
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.SubscriptionActivity
import com.limurse.iap.DataWrappers

/** Test helpers of the blog and event tests (SocialBlogTest, SocialEventTest). */
object Social2 {

    /** The test-only paid hook: the store reports [sku] bought on the billing screen on top. */
    fun storeSaysPaid(d: Driver, sku: String) {
        val screen = d.top as SubscriptionActivity
        screen.iapConnector.subscriptionListeners.forEach {
            it.onSubscriptionPurchased(DataWrappers.PurchaseInfo(sku, "test-purchase-token", "sig"))
        }
        d.settle()
    }

    /**
     * A provider who meets "Subscription Required" on Feed "+" → Create Blog, answers Yes, picks
     * the one-month plan (the store's purchase reported by [storeSaysPaid]), comes back and opens
     * Home, which reloads the plan. Left on the Dashboard's Home tab.
     */
    fun paidProvider(d: Driver, name: String = "Jane Smith"): TestAccount {
        val provider = Accounts.provider(d, name = name)
        d.click(R.id.llFeed)
        d.click(R.id.addImg)
        d.click(R.id.llCreateBlog)
        check("Subscription Required" in d.texts()) { "no subscription dialog: ${d.texts()}" }
        check(d.click(R.id.txtYes) is SubscriptionActivity) { "not on the plans: ${d.top}" }
        d.click(R.id.ll1)
        storeSaysPaid(d, d.top.getString(R.string.oneMonth))
        check(d.back() is DashboardActivity) { "not back on the Dashboard: ${d.top}" }
        d.click(R.id.llHome)
        return provider
    }
}
