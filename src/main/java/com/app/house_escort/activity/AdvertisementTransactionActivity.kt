/*
 * Shows the user's current advertisement plan and a paged list of their advertisement subscription
 * transactions, and lets them unsubscribe through the in-app billing connector. Each onResume
 * reads the stored subscription id and expiry from loginData, maps the id to a plan key in
 * checkAdvertisementPlan, then resets paging and reloads page 1. Scrolling to the bottom of the
 * nested scroll view requests the next page and appends it instead of replacing the list. The
 * scroll listener and the callbacks of getTransactionsAPI share isLoading, pageNum, totalPage and
 * isClearList, and the unsubscribe dialog relies on advSubscriptionId being set by
 * checkAdvertisementPlan.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.app.house_escort.R
import com.app.house_escort.adapter.AdvertisementTransactionAdapter
import com.app.house_escort.databinding.ActivityAdvertisementTransactionBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.AdvertisementTransactionResponse
import com.app.house_escort.util.Const
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.SubscriptionServiceListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AdvertisementTransactionActivity : BaseActivity() {
    val b: ActivityAdvertisementTransactionBinding by lazy { ActivityAdvertisementTransactionBinding.inflate(layoutInflater) }
    lateinit var iapConnector: IapConnector
    lateinit var transactionAdapter: AdvertisementTransactionAdapter
    /**
     * Raw plan id from loginData; checkAdvertisementPlan maps "1", "2" and "3" to plan keys in
     * advSubscriptionId, and any other value leaves it empty.
     */
    var responseSubId = ""
    var advSubscriptionId = ""
    val transactionList: ArrayList<AdvertisementTransactionResponse.Data> = arrayListOf()
    /**
     * True makes the next successful response replace the list; false makes it append, and on
     * failure it also tells the error handler to roll back pageNum.
     */
    var isClearList = true
    /**
     * Starting at 1 keeps the scroll listener from asking for more pages until the first response
     * sets the real count.
     */
    var totalPage = 1
    var pageNum = 1
    /**
     * Set when a request starts and cleared in both the success and error callbacks, so reaching
     * the bottom again does not send a second request while one is still running.
     */
    var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        responseSubId = loginData.advSubscriptionId
        b.txtAdvertiseExpiry.text = loginData.advSubscriptionExpiryDate
        checkAdvertisementPlan()
        // Resetting to page 1 with clearing on means the first response replaces whatever was
        // shown before, for example after returning from another screen.
        pageNum = 1
        isClearList = true
        getTransactionsAPI()
    }

    private fun initView() {
        transactionAdapter = AdvertisementTransactionAdapter(activity, transactionList)
        b.transactionRecycle.adapter = transactionAdapter
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Takes the last child of the scroll view; diff is zero only at the exact bottom, e.g.
            // child bottom 2400, view height 1800 and scrollY 600 give 0, so page 2 is requested
            // while pageNum is below totalPage.
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0 && !isLoading && pageNum < totalPage && utils.isNetworkAvailable()) {
                pageNum += 1
                isClearList = false
                getTransactionsAPI()
            }
        }
        inAppInt()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtUnsubscribe.setOnClickListener {
            unsubscribeDialog()
        }
    }

    private fun inAppInt() {
        val consumables = listOf("")
        val nonConsumables = listOf("")
        // The three subscription keys come from string resources and are the same keys that
        // checkAdvertisementPlan and the unsubscribe call use.
        val subscriptions = listOf(
            getString(R.string.basicPlan),
            getString(R.string.goldPlan),
            getString(R.string.premiumPlan)
        )

        iapConnector = IapConnector(
            context = this,
            nonConsumableKeys = nonConsumables,
            consumableKeys = consumables,
            subscriptionKeys = subscriptions,
            key = getString(R.string.billing_key),
            enableLogging = true
        )

        // Every callback here only writes to the log; no screen state changes on purchase or
        // restore.
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: $purchaseInfo.")
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e(TAG, "onPricesUpdated: $iapKeyPrices")
            }

            override fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?) {
                Log.e(TAG, "onPricesUpdated: $billingResponseCode")
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(TAG, "onProductSubscription: purchaseData $purchaseInfo")
                Log.e(TAG, "onProductSubscription: id ${purchaseInfo.sku}")
                Log.e(TAG, "onProductSubscription: signature ${purchaseInfo.signature}")
                if (purchaseInfo.sku == advSubscriptionId) {
                }
            }
        })
    }

    fun getTransactionsAPI() {
        // Without a network nothing happens: no progress indicator, no change to isLoading, and
        // the current list stays.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            // The request carries the stored token and the current pageNum, so the page asked for
            // is whatever the caller set just before.
            val subscriptionTransactionAPI = apiService.getAdvSubscriptionTransactionList(
                PageNoRequest(
                    PageNoRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        "",
                        pageNum
                    )
                )
            )
            compositeDisposable.add(
                subscriptionTransactionAPI
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            utils.dismissProgress()
                            isLoading = false
                            when (it.status) {
                                "1" -> {
                                    b.transactionRecycle.visibility = View.VISIBLE
                                    b.txtNotFoundTransaction.visibility = View.GONE
                                    // Updated on every successful response so the scroll listener
                                    // knows when the last page has been reached.
                                    totalPage = it.totalPages.toInt()
                                    // Page 1 loads clear first and later pages append;
                                    // notifyDataSetChanged redraws the whole list because both
                                    // cases go through here.
                                    if (isClearList) transactionList.clear()
                                    transactionList.addAll(it.data)
                                    transactionAdapter.notifyDataSetChanged()
                                }

                                "6" -> {
                                    // Status "6" hides the list and shows the server's message in
                                    // its place; any other status is passed to checkStatus with
                                    // the message.
                                    b.transactionRecycle.visibility = View.GONE
                                    b.txtNotFoundTransaction.visibility = View.VISIBLE
                                    b.txtNotFoundTransaction.text = it.message
                                }

                                else -> checkStatus(it.status, it.message)
                            }
                        },
                        {
                            utils.dismissProgress()
                            isLoading = false
                            // A failed next-page load steps pageNum back so the next scroll to the
                            // bottom asks for the same page again; a page-1 load leaves it at 1.
                            if (!isClearList) pageNum--
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    fun checkAdvertisementPlan() {
        advSubscriptionId = when (responseSubId) {
            "1" -> getString(R.string.basicPlan)
            "2" -> getString(R.string.goldPlan)
            "3" -> getString(R.string.premiumPlan)
            else -> ""
        }
        // Both sections are shown first so each branch only hides what it does not use: gold hides
        // ll2 and sets no tv2 text, and an unmatched id hides llAdvertisement.
        b.ll2.visibility = View.VISIBLE
        b.llAdvertisement.visibility = View.VISIBLE
        if (advSubscriptionId == getString(R.string.basicPlan)) {
            b.txtPlanName.text = "Basic"
            b.txtPlanPrice.text = "$9.99"
            b.tv1.text = "Improve your search engine visibility by securing a spot in the top 20 search results."
            b.tv2.text = "Reach potential customers who are actively searching for your products or services."
        } else if (advSubscriptionId == getString(R.string.goldPlan)) {
            b.txtPlanName.text = "Gold"
            b.txtPlanPrice.text = "$24.99"
            b.ll2.visibility = View.GONE
            b.tv1.text = "Enhance your search engine ranking by being featured in the top 10 search results."
        } else if (advSubscriptionId == getString(R.string.premiumPlan)) {
            b.txtPlanName.text = "Premium"
            b.txtPlanPrice.text = "$49.99"
            b.tv1.text = "Gain prime visibility by appearing in the top 5 search results."
            b.tv2.text = "Maximize your online presence and attract more qualified leads."
        } else {
            b.llAdvertisement.visibility = View.GONE
        }
    }

    private fun unsubscribeDialog() {
        // A new binding and Dialog are built on each tap, so no dialog state carries over between
        // openings.
        val binding by lazy { DialogLogoutBinding.inflate(layoutInflater) }
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so only the Yes or No buttons close it.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.txtTitle.text = "Do you really want to unsubscribe?"
        binding.txtSubTitle.text =
            "By choosing to unsubscribe, you will stop receiving notifications, updates, and any premium features associated with your subscription."
        binding.txtYes.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, then unsubscribe is called with the plan key chosen
            // by checkAdvertisementPlan on the last resume.
            iapConnector.unsubscribe(activity, advSubscriptionId)
        }
        binding.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
