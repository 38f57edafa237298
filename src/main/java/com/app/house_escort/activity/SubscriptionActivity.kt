/*
 * Shows the premium plan screen and links store billing, through IapConnector, to the app's own
 * server. onCreate reads the launch flags, then init builds the title, the feature list and the
 * billing connector before clickEvent wires the buttons. Each onResume reads the server's plan
 * code and preselects the matching card with an Unsubscribe label. Tapping Subscribe starts a
 * store purchase, and the purchase listener hands its token to subscriptionAPI, which posts it and
 * stores the returned user data. The selected product ID, the server plan code and the button's
 * own label are the shared state that decides each action.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.SubFeatureAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivitySubscriptionBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.request.SubscriptionRequest
import com.app.house_escort.response.LoginResponse
import com.app.house_escort.util.Const
import com.google.gson.Gson
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.SubscriptionServiceListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SubscriptionActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of b sees the same views.
     */
    val b by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    lateinit var iapConnector: IapConnector
    var isDrawer = false
    lateinit var subFeatureAdapter: SubFeatureAdapter
    val featureList = ArrayList<String>()

    /**
     * Server plan code, reloaded from loginData on each onResume; "2", "3" and "4" map to the
     * one-month, six-month and annual products in checkSubscriptionPlan.
     */
    var responseSubId = ""
    /**
     * Store product ID of the selected plan; empty means no plan is chosen, and the subscribe
     * button then only shows a warning.
     */
    var subscriptionId = ""

    var isFromSwitch = false

    companion object {
        const val IS_DRAWER = "is_drawer"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // isDrawer is applied after isFromSwitch, so opening from the drawer hides the back label
        // even in switched mode.
        isDrawer = intent.getBooleanExtra(IS_DRAWER, false)

        // ✅ Check if user is in switched mode
        isFromSwitch = pref.getString("isFromSwitch") == "1"

        // ✅ Show back button only if isFromSwitch = 1
        if (isFromSwitch) {
            b.lblBackToGeneral.visibility = View.VISIBLE
        }

        if (isDrawer) {
            b.lblBackToGeneral.visibility = View.GONE
            b.txtSkip.visibility = View.GONE
        }

        // init must run before clickEvent, because it creates iapConnector, which the subscribe
        // handler uses.
        init();clickEvent()

    }

    override fun onResume() {
        super.onResume()
        // Reading this on every resume re-applies the plan the server reports whenever the screen
        // comes back to the foreground.
        responseSubId = loginData!!.subscriptionId
        checkSubscriptionPlan()
    }

    private fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val font = resources.getFont(R.font.poppins_regular)
            val font2 = resources.getFont(R.font.poppins_bold)
            // "Subscribe to " is 13 characters, so span 0..13 gets the regular font and 13..21
            // covers the second space plus the 7 letters of "Premium" in bold.
            val spannable = SpannableStringBuilder("Subscribe to  Premium")
            spannable.setSpan(CustomTypefaceSpan("", font), 0, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(CustomTypefaceSpan("", font2), 13, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            b.txtTitle.setText(spannable)
        } else {
            b.txtTitle.text = HtmlCompat.fromHtml("Subscribe to <b>Premium</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        featureList.add("Full Access")
        featureList.add("This package provides professionals with complete access to all features and functionalities of the application.")
        featureList.add("Users can enjoy uninterrupted access to all services as long as they maintain their payment status.")

        featureList.add("Limited Access (After 30 Days Free Trial, if not Paid)")
        featureList.add("After the 30-day free trial period, if a professional does not make a payment, they will be downgraded to the Limited Access Package.")
        featureList.add("If not subscribed, professionals will only have access to finish up existing jobs. They are restricted from accessing other features of the application")
        featureList.add("However, they can still modify their account information.")

        subFeatureAdapter = SubFeatureAdapter(activity, featureList)
        b.featureRecycle.adapter = subFeatureAdapter
        inAppInt()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Each card stores its product ID, highlights itself and shows Unsubscribe only if it is
        // the plan the server reports, e.g. tapping the one-month card when responseSubId is "2".
        b.ll1.setOnClickListener {
            subscriptionId = getString(R.string.oneMonth)
            selectSub(b.ll1)
            if (responseSubId == "2") {
                b.txtSubscribe.text = "Unsubscribe"
            } else {
                b.txtSubscribe.text = "Subscribe"
            }
        }
        b.ll12.setOnClickListener {
            subscriptionId = getString(R.string.annual)
            selectSub(b.ll12)
            if (responseSubId == "4") {
                b.txtSubscribe.text = "Unsubscribe"
            } else {
                b.txtSubscribe.text = "Subscribe"
            }
        }
        b.ll6.setOnClickListener {
            subscriptionId = getString(R.string.sixMonth)
            selectSub(b.ll6)
            if (responseSubId == "3") {
                b.txtSubscribe.text = "Unsubscribe"
            } else {
                b.txtSubscribe.text = "Subscribe"
            }
        }
        b.lblBackToGeneral.setOnClickListener {
            backToUserRoleAPI()
        }
        b.txtSubscribe.setOnClickListener {
            if (subscriptionId.isEmpty()) {
                warningToast("Please select Subscription Plan")
            } else {
                // The label is the state here: it is set by the card taps, checkSubscriptionPlan
                // and a successful subscriptionAPI call, and it decides between starting a
                // purchase and asking to cancel.
                if(b.txtSubscribe.text == "Subscribe"){
                    iapConnector.subscribe(this, subscriptionId)
                } else {
                    unsubscribeDialog()
                }
            }
        }

        b.txtSkip.setOnClickListener {
            startActivity(Intent(activity, CreateSuccessfullyActivity::class.java))
        }
    }

    private fun inAppInt() {
        // Only the three plan resource strings are registered as subscription products; the same
        // strings serve as subscriptionId and are compared with the purchase sku.
        val consumableKeys = listOf("")
        val nonConsumableKeys = listOf("")
        val subscriptionKeys = listOf(
            getString(R.string.oneMonth),
            getString(R.string.sixMonth),
            getString(R.string.annual)
        )
        iapConnector = IapConnector(
            context = this,
            consumableKeys = consumableKeys,
            nonConsumableKeys = nonConsumableKeys,
            subscriptionKeys = subscriptionKeys,
            key = getString(R.string.billing_key),
            enableLogging = true
        )

        // Of these callbacks only onSubscriptionPurchased acts; restored subscriptions, price
        // updates and failures are just logged.
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: $purchaseInfo.")
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e(TAG, "onPricesUpdated: $iapKeyPrices")
            }

            override fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?) {
                Log.e(TAG, "onPurchaseFailed: $billingResponseCode")
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(TAG, "onProductSubscription: purchaseData $purchaseInfo")
                Log.e(TAG, "onProductSubscription: id ${purchaseInfo.sku}")
                Log.e(TAG, "onProductSubscription: signature ${purchaseInfo.signature}")
                // A purchase whose sku differs from the plan currently selected is not sent to the
                // server.
                if (purchaseInfo.sku == subscriptionId) {
                    subscriptionAPI(purchaseInfo.purchaseToken)
                }
            }

        })
    }


    fun subscriptionAPI(receipt: String) {
        // With no network the method returns without any request or message.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // plan_id is the store product ID and receipt is the purchase token from the billing
            // callback.
            val request = SubscriptionRequest(
                SubscriptionRequest.Data(
                    langType = "1",
                    plan_id = subscriptionId,
                    token = pref.getString(Const.token).toString(),
                    receipt = receipt,
                    isNormal = "1"
                )
            )
            // The request runs on the IO scheduler and its result is observed on the main thread
            // so views can be changed; the progress indicator is dismissed on both success and
            // error.
            compositeDisposable.add(
                apiService.setSubscription(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ it: LoginResponse ->
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The server's returned user data replaces the stored "userData" JSON.
                            pref.setString("userData", Gson().toJson(it.data))
                            b.txtSubscribe.text = "Unsubscribe"
                            // When opened from the drawer the user stays here with the Unsubscribe
                            // label; otherwise the flow moves on to the success screen.
                            if (!isDrawer) {
                                startActivity(Intent(activity, CreateSuccessfullyActivity::class.java))
                            }
                        } else {
                            // Any status other than "1" is handed to checkStatus together with the
                            // server message.
                            checkStatus(it.status, it.message)
                        }
                    }, { it: Throwable ->
                        utils.dismissProgress()
                        val msg = getString(R.string.serverNotResponding)
                        errorToast(msg)
                    }))
        }

    }


    private fun unsubscribeDialog() {
        val binding by lazy { DialogLogoutBinding.inflate(layoutInflater) }
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so only the Yes or No buttons close it.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.txtTitle.text = "Do you really want to unsubscribe?"
        binding.txtSubTitle.text = "By choosing to unsubscribe, you will stop receiving notifications, updates, and any premium features associated with your subscription."

        binding.txtYes.setOnClickListener {
            dialog.dismiss()
            // Cancels the currently selected product through the billing library; no server
            // request is made here, and the button label is not changed.
            iapConnector.unsubscribe(activity, subscriptionId)
        }
        binding.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    fun checkSubscriptionPlan() {
        when (responseSubId) {
            "2" -> subscriptionId = getString(R.string.oneMonth)
            "3" -> subscriptionId = getString(R.string.sixMonth)
            "4" -> subscriptionId = getString(R.string.annual)
        }

        // When subscriptionId is still empty or matches no plan, no branch runs and the cards and
        // label stay as they are.
        when (subscriptionId) {
            getString(R.string.oneMonth) -> {
                selectSub(b.ll1)
                b.txtSubscribe.text = "Unsubscribe"
            }

            getString(R.string.sixMonth) -> {
                subscriptionId = getString(R.string.sixMonth)
                selectSub(b.ll6)
                b.txtSubscribe.text = "Unsubscribe"
            }

            getString(R.string.annual) -> {
                subscriptionId = getString(R.string.annual)
                selectSub(b.ll12)
                b.txtSubscribe.text = "Unsubscribe"
            }
        }
    }

    /**
     * Resetting all three cards before highlighting the chosen one keeps exactly one card marked
     * as selected.
     */
    private fun selectSub(ll: LinearLayout) {
        b.ll1.background = ContextCompat.getDrawable(activity, R.drawable.sub_bg)
        b.ll12.background = ContextCompat.getDrawable(activity, R.drawable.sub_bg)
        b.ll6.background = ContextCompat.getDrawable(activity, R.drawable.sub_bg)
        ll.background = ContextCompat.getDrawable(activity, R.drawable.sub_bg_selected)
    }
}
