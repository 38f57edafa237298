/*
 * Shows the user's current advertisement plan and lets them subscribe to one through the
 * IapConnector billing wrapper. onCreate builds the styled titles, the plan list and the billing
 * connector, and onResume reads the stored plan id and expiry from loginData before rendering.
 * Tapping a plan stores its product key in advSubscriptionId and starts the purchase. The purchase
 * listener sends the token to the server only when the purchased sku equals that field. On server
 * success, responseSubId is updated and checkAdvertisementPlan re-renders, which also rewrites
 * advSubscriptionId, so both the click path and the render path share that field.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.AdvertisementAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivityAdvertisementBinding
import com.app.house_escort.request.SubscriptionRequest
import com.app.house_escort.util.Const
import com.google.gson.Gson
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.SubscriptionServiceListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AdvertisementActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of b sees the same view tree.
     */
    val b: ActivityAdvertisementBinding by lazy {
        ActivityAdvertisementBinding.inflate(layoutInflater)
    }

    lateinit var advertisementAdapter: AdvertisementAdapter
    lateinit var iapConnector: IapConnector
    /**
     * Numeric plan id as stored by the server: "1", "2" and "3" select a plan in
     * checkAdvertisementPlan, and any other value, including empty, means no plan.
     */
    var responseSubId: String = ""
    /**
     * Holds a billing product key taken from the plan string resources, never the numeric id.
     */
    var advSubscriptionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so returning from the transaction screen or the billing flow
        // shows whatever plan is stored at that moment.
        responseSubId =  loginData.advSubscriptionId

        b.txtAdvertiseExpiry.text = loginData.advSubscriptionExpiryDate

        checkAdvertisementPlan()
    }

    private fun initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val poppinsFont = resources.getFont(R.font.poppins_regular)
            val bold = resources.getFont(R.font.poppins_bold)
            // The text has two spaces, giving a length of 11: the range 0..3 is "My " in the
            // regular font and 3..11 is " Premium" in bold.
            val spannableString = SpannableStringBuilder("My  Premium")

            spannableString.setSpan(
                CustomTypefaceSpan("", poppinsFont), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                CustomTypefaceSpan("", bold), 3, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            b.txtMyTitle.text = spannableString
        } else {
            // Resources.getFont needs API 26, so older devices get the bold word through HTML
            // markup instead of typeface spans.
            b.txtMyTitle.text = HtmlCompat.fromHtml("My <b>Premium</b>", 0)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val poppinsFont = resources.getFont(R.font.poppins_regular)
            val bold = resources.getFont(R.font.poppins_bold)
            // This string also has two spaces, giving a length of 14: the range 0..6 is "Other "
            // and 6..14 is " Premium".
            val spannableString = SpannableStringBuilder("Other  Premium")

            spannableString.setSpan(
                CustomTypefaceSpan("", poppinsFont), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                CustomTypefaceSpan("", bold), 6, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            b.txtOtherTitle.text = spannableString
        } else {
            b.txtOtherTitle.text = HtmlCompat.fromHtml("Other <b>Premium</b>", 0)
        }

        advertisementAdapter = AdvertisementAdapter(activity, object : AdvertisementAdapter.OnClick{
            override fun onAdClick(id: String) {
                // An empty id starts no purchase and leaves advSubscriptionId unchanged.
                if (id.isNotEmpty()){
                    advSubscriptionId = id

                    // inAppInt runs at the end of initView, before any item can be tapped, so
                    // iapConnector is already assigned here.
                    iapConnector.subscribe(activity, advSubscriptionId)
                }
            }
        })

        b.advertisementRecycle.adapter = advertisementAdapter

        // call Billing Method
        inAppInt()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.llAdvertisement.setOnClickListener {
            val intent = Intent(activity, AdvertisementTransactionActivity::class.java)
            startActivity(intent)
        }
    }

    private fun inAppInt() {
        val income_consumable_keys = listOf("")
        val income_non_consumable_keys = listOf("")
        // These three keys are the same resources that checkAdvertisementPlan maps "1", "2" and
        // "3" to, so a purchased sku can be compared directly with advSubscriptionId.
        val income_subscription_keys =
            listOf(getString(R.string.basicPlan), getString(R.string.goldPlan), getString(R.string.premiumPlan))

        iapConnector = IapConnector(
            context = this,
            nonConsumableKeys = income_non_consumable_keys,
            consumableKeys = income_consumable_keys,
            subscriptionKeys = income_subscription_keys,
            key = getString(R.string.billing_key),
            enableLogging = true
        )

        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(TAG, "onProductSubscription: purchaseData $purchaseInfo")
                Log.e(TAG, "onProductSubscription: id ${purchaseInfo.sku}")
                Log.e(TAG, "onProductSubscription: signature ${purchaseInfo.signature}")

                // A purchase whose sku differs from the last tapped key, or from the key the last
                // render wrote there, is only logged and never sent to the server.
                if (purchaseInfo.sku == advSubscriptionId) {
                    subscriptionAPI(purchaseInfo.purchaseToken)
                }
            }

            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: $purchaseInfo.")
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // list of available products will be received here, so you can update UI with prices if needed
                Log.e(TAG, "onPricesUpdated: $iapKeyPrices")
            }

            override fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?) {
                Log.e(TAG, "onPricesUpdated: $billingResponseCode")
            }

        })
    }

    /**
     * Does nothing when offline. Otherwise it posts the purchase token with the saved auth token,
     * with the work on the io scheduler and results on the main thread. The disposable is added to
     * compositeDisposable.
     */
    fun subscriptionAPI(receipt: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = SubscriptionRequest.Data(
                "1",
                advSubscriptionId,
                pref.getString(Const.token).toString(),
                receipt,
                "2"
            )
            compositeDisposable.add(
                apiService.setSubscription(SubscriptionRequest(data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Persists the returned user object as JSON under "userData", then
                            // takes the new plan id from that same response.
                            pref.setString("userData", Gson().toJson(it.data))

                            responseSubId = it.data.advSubscriptionId

                            checkAdvertisementPlan()

                        } else {
                            // Any status other than "1" is passed to checkStatus together with the
                            // server message.
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun checkAdvertisementPlan(){
        // Worked case: responseSubId "2" selects the goldPlan key, so the Gold branch shows
        // "$24.99" and hides ll2.
        advSubscriptionId = when(responseSubId){
            "1" -> getString(R.string.basicPlan)
            "2" -> getString(R.string.goldPlan)
            "3" -> getString(R.string.premiumPlan)
            else -> ""
        }

        // These views are reset to their defaults before branching, because the Gold branch and
        // the no-plan branch hide them, and a later render would otherwise keep that earlier
        // state.
        b.ll2.visibility = View.VISIBLE
        b.llAdvertisement.visibility = View.VISIBLE
        b.txtNotAdvertisement.visibility = View.GONE

        if (advSubscriptionId == getString(R.string.basicPlan)) {
            b.txtPlanName.text = "Basic"
            b.txtPlanPrice.text = "$9.99"

            b.tv1.text =
                "Improve your search engine visibility by securing a spot in the top 20 search results."
            b.tv2.text =
                "Reach potential customers who are actively searching for your products or services."


        } else if (advSubscriptionId == getString(R.string.goldPlan)) {
            b.txtPlanName.text = "Gold"
            b.txtPlanPrice.text = "$24.99"
            // Gold sets only tv1, so the row that holds the second description line is hidden.
            b.ll2.visibility = View.GONE

            b.tv1.text =
                "Enhance your search engine ranking by being featured in the top 10 search results."
        } else if (advSubscriptionId == getString(R.string.premiumPlan)) {
            b.txtPlanName.text = "Premium"
            b.txtPlanPrice.text = "$49.99"

            b.tv1.text = "Gain prime visibility by appearing in the top 5 search results."
            b.tv2.text =
                "Maximize your online presence and attract more qualified leads."
        } else {
            // Reached for an empty or unrecognised id: the plan card is hidden and the
            // no-advertisement message is shown.
            b.llAdvertisement.visibility = View.GONE
            b.txtNotAdvertisement.visibility = View.VISIBLE
        }
    }
}
