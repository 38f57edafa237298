/*
 * Shows a service provider's earnings, available balance, paged transaction history and saved bank
 * account, and routes withdrawal and account actions through Stripe-connection checks. onResume
 * reloads everything through four Rx API calls. Each call shows a progress dialog, runs on the io
 * scheduler and handles its result on the main thread, where status "1" fills the views and other
 * statuses go to checkStatus. The transaction list grows page by page as a scroll listener detects
 * the bottom of the NestedScrollView. Balance and bank name from the chart and bank responses are
 * kept in fields and forwarded when the withdrawal screen opens.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.WalletTransactionAdapter
import com.app.house_escort.databinding.ActivityAccountBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.ChartReponse
import com.app.house_escort.response.TransactionListResponse
import com.app.house_escort.util.Const.isBankDetail
import com.app.house_escort.util.Const.isStripeConnect
import com.app.house_escort.util.Const.token
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later view lookup uses this same binding.
     */
    val b : ActivityAccountBinding by lazy { ActivityAccountBinding.inflate(layoutInflater) }

    lateinit var walletTransactionAdapter : WalletTransactionAdapter

    /**
     * The adapter holds this same list instance, so changing it and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    val transactionList : ArrayList<TransactionListResponse.Data> = ArrayList()
    /**
     * True for a fresh first-page load from onResume, so the response replaces the rows. The
     * scroll listener sets it false so the next page is appended.
     */
    var isClearList = true
    /**
     * Starts at 1 so the scroll listener's pageNum < totalPage check cannot page before the first
     * response sets the real count.
     */
    var totalPage = 1
    var pageNum = 1
    /**
     * Set while a transaction request is in flight so that repeated scroll events at the bottom do
     * not start duplicate page requests.
     */
    var isLoading = false

    /**
     * Assigned only in the chart success branch, just before setGraph reads them.
     */
    private lateinit var listY : Array<Any>
    private lateinit var listX : Array<String>
    val list : ArrayList<ChartReponse.Data> = ArrayList()

    /**
     * Both stay empty until getBankDetailAPI and getChartDataAPI succeed. They are passed as
     * extras to AccountTransferActivity.
     */
    var bankName = ""
    var balance = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    /**
     * Runs on every return to this screen, including after AddAccountActivity or
     * ConnectStripeActivity finishes, so the first page, chart and bank section are refetched.
     */
    override fun onResume() {
        super.onResume()
        isClearList = true
        pageNum = 1
        getTransactionsAPI()
        getChartDataAPI()

        // The bank section is shown only when both flags equal exactly "1". Any other value hides
        // it without a request.
        if (pref.getString(isStripeConnect) == "1" && pref.getString(isBankDetail) == "1")
        {
            getBankDetailAPI()
            b.txtAddAccount.text = "Update Bank Details"
        }
        else
        {
            b.llBank.visibility = View.GONE
        }
    }

    private fun initView() {
        walletTransactionAdapter = WalletTransactionAdapter(activity,transactionList)
        b.transactionRecycle.adapter = walletTransactionAdapter

        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Pixels between the bottom of the scroll view's last child and the bottom of the
            // visible area. For example, a child bottom of 2400 with a height of 1800 and scrollY
            // of 600 gives 0, meaning the end has been reached.
            val diff = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1).bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0 && !isLoading && pageNum < totalPage) {
                pageNum++
                isClearList = false
                getTransactionsAPI()
            }
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtWithdraw.setOnClickListener {
            // Any Stripe flag other than "0" or empty counts as connected. Otherwise the Stripe
            // onboarding request starts instead of the transfer screen.
            if (pref.getString(isStripeConnect) != "0" && pref.getString(isStripeConnect) != "") {
                if (pref.getString(isBankDetail) != "0" && pref.getString(isBankDetail) != "")
                {
                    startActivity(Intent(activity,AccountTransferActivity::class.java)
                        .putExtra("bank_name",bankName)
                        .putExtra("balance",balance)
                    )
                }
                else
                {
                    warningToast("Please add a bank detail")
                }
            } else {
                connectStripeAPI()
            }
        }

        b.txtAutoWithdraw.setOnClickListener {
            if (pref.getString(isStripeConnect) != "0" && pref.getString(isStripeConnect) != "") {
                startActivity(Intent(activity,AutoWithdrawActivity::class.java))
            } else {
                connectStripeAPI()
            }
        }

        b.txtAddAccount.setOnClickListener {
            if (pref.getString(isStripeConnect) != "0" && pref.getString(isStripeConnect) != "") {
                // The same request code 4732 is used for AddAccountActivity here and in editImg,
                // and for ConnectStripeActivity.
                startActivityForResult(Intent(activity,AddAccountActivity::class.java),4732)
            } else {
                connectStripeAPI()
            }
        }

        b.editImg.setOnClickListener {
            startActivityForResult(Intent(activity,AddAccountActivity::class.java),4732)
        }
    }

    fun getTransactionsAPI()
    {
        // With no network the method returns silently, leaving isLoading and the list unchanged.
        if (utils.isNetworkAvailable())
        {
            utils.showProgress()
            isLoading = true

            // Because this is a safe call, a null compositeDisposable means its argument is never
            // evaluated, so no request is sent.
            compositeDisposable?.add(apiService.getServiceProviderTransactionList(
                PageNoRequest(
                    PageNoRequest.Data(
                        "1",
                        pref.getString(token).toString(),
                        "",
                        pageNum
                    )
                )
            )!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    utils!!.dismissProgress()
                    isLoading = false

                    when(it.status)
                    {
                        "1" -> {
                            b.transactionRecycle.visibility = View.VISIBLE
                            b.txtNotFoundTransaction.visibility = View.GONE

                            // The server's page count caps how far the scroll listener can advance
                            // pageNum.
                            totalPage = it.totalPages.toInt()

                            // The list is cleared only here, on a successful response, so a failed
                            // refresh leaves the earlier rows visible.
                            if (isClearList){
                                transactionList.clear()
                            }

                            transactionList.addAll(it.data)
                            walletTransactionAdapter.notifyDataSetChanged()
                        }
                        "6" -> {
                            // Status "6" hides the list and shows the server message, but leaves
                            // transactionList contents untouched.
                            b.transactionRecycle.visibility = View.GONE
                            b.txtNotFoundTransaction.visibility = View.VISIBLE
                            b.txtNotFoundTransaction.text = it.message
                        }
                        else -> {
                            checkStatus(it.status,it.message)
                        }
                    }
                },{
                    utils!!.dismissProgress()
                    // Resetting the flag lets the scroll listener fire again after a failed page
                    // load.
                    isLoading = false
                    errorToast(getString(R.string.serverNotResponding))
                }))

        }
    }

    fun getChartDataAPI()
    {
        if (utils.isNetworkAvailable())
        {
            utils.showProgress()

            compositeDisposable?.add(apiService.getServiceProviderEarningChartData(
                LangTokenRequest(
                    LangTokenRequest.Data(
                        langType = "1",
                        token = pref.getString(token).toString(),
                    )
                )
            )!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    utils!!.dismissProgress()

                    when(it.status)
                    {
                        "1" -> {

                            list.clear()
                            list.addAll(it.data)

                            // Both arrays are sized to the response. For example, data [{monthName
                            // "Jan", amount "120.5"}] gives listX ["Jan"] and listY [120.5], which
                            // become the chart's categories and column heights.
                            listX = Array(list.size) { "" }
                            listY = Array(list.size) { 0.0 }

                            for (i in list.indices)
                            {
                                listX[i] = list[i].monthName
                                listY[i] = list[i].amount.toDouble()

                                Log.e(TAG, "getChartData: ${listX[i]} ---> ${listY[i]}" )
                            }

                            setGraph()

                            // The first $ is a literal character, so a balance of 250.00 displays
                            // as "$250.00".
                            b.txtBalance.text = "$${it.availableBalance}"

                            // Kept so the withdraw button can pass it to AccountTransferActivity.
                            balance = it.availableBalance

                            b.txtEarning.text = "$${it.totalEarnings}"
                        }
                        else -> {
                            checkStatus(it.status,it.message)
                        }
                    }
                },{
                    utils!!.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))

        }
    }

    private fun setGraph() {
        // Column fill runs top to bottom from the fully opaque color at stop 0 to the same color
        // at 0.08 alpha at stop 1.
        val linearGradientColor = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            arrayOf(
                arrayOf<Any>(
                    0,
                    "rgba(0, 187, 209, 1)"
                ),
                arrayOf<Any>(
                    1,
                    "rgba(0, 187, 209, 0.08)"
                )
            )
        )

        // With a minimum plot width of 600, wide month ranges scroll horizontally, and a scroll
        // position of 0 starts the view at the first category.
        val chartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .categories(listX)
            .title("")
            .markerRadius(100)
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .markerSymbol(AAChartSymbolType.Triangle)
            .scrollablePlotArea(AAScrollablePlotArea()
                .minWidth(600)
                .scrollPositionX(0f))
            .touchEventEnabled(false)
            .yAxisLineWidth(1)
            .yAxisGridLineWidth(1)
            .legendEnabled(false)
            .yAxisTitle("")
            .series(arrayOf(
                AASeriesElement()
                    .name("")
                    .color(linearGradientColor)
                    .lineWidth(0)
                    .data(listY)
            ))

        b.graph.aa_drawChartWithChartModel(chartModel)
    }

    fun connectStripeAPI()
    {
        if (utils.isNetworkAvailable())
        {
            utils.showProgress()

            compositeDisposable?.add(apiService.connectStripe(
                LangTokenRequest(
                    LangTokenRequest.Data(
                        langType = "1",
                        token = pref.getString(token).toString(),
                    )
                )
            )!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    utils!!.dismissProgress()

                    when(it.status)
                    {
                        "1" -> {
                            // The onboarding URL from the response is handed to
                            // ConnectStripeActivity.
                            startActivityForResult(Intent(activity,ConnectStripeActivity::class.java).putExtra("url",it.url),4732)
                        }
                        else -> {
                            checkStatus(it.status,it.message)
                        }
                    }
                },{
                    utils!!.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))

        }
    }

    fun getBankDetailAPI()
    {
        if (utils.isNetworkAvailable())
        {
            utils.showProgress()

            compositeDisposable?.add(apiService.getBankDetail(
                LangTokenRequest(
                    LangTokenRequest.Data(
                        langType = "1",
                        token = pref.getString(token).toString(),
                    )
                )
            )!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    utils!!.dismissProgress()

                    when(it.status)
                    {
                        "1" -> {

                            b.llBank.visibility = View.VISIBLE
                            b.txtAccountName.text = it.data.account_holder_name
                            // Drops every character except the last four of the account number
                            val mask = "\\w(?=\\w{4})"

                            // For example, "12345678" becomes "5678", because each character with
                            // four more word characters after it is removed.
                            b.txtAccountNumber.text = mask.toRegex().replace(it.data.account_number, "")

                            // Forwarded as the bank_name extra when the withdraw button opens
                            // AccountTransferActivity.
                            bankName = it.data.bankName
                        }
                        else -> {
                            checkStatus(it.status,it.message)
                        }
                    }
                },{
                    utils!!.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))

        }
    }

}
