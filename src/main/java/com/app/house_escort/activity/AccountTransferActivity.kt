/*
 * Shows a form for moving part of a balance to the bank account named in the launching intent.
 * onCreate reads the BANK_NAME and BALANCE extras, then styles the title and wires the buttons.
 * The save button checks the typed amount against the balance. Only when every check passes does
 * it post a withdraw request on an IO thread and report the reply on the main thread.
 */
package com.app.house_escort.activity

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivityAccountTransferBinding
import com.app.house_escort.request.WithdrawMoneyRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountTransferActivity : BaseActivity() {

    /**
     * Lazily inflated view binding, first used in onCreate's setContentView; every view lookup
     * below goes through it.
     */
    val b by lazy { ActivityAccountTransferBinding.inflate(layoutInflater) }
    var bankName = ""
    var balance = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        bankName = "${intent.getStringExtra(BANK_NAME)}"
        balance = "${intent.getStringExtra(BALANCE)}"

        b.txtBankAccount.text = bankName

        initView()
        clickEvent()
    }

    private fun initView() {
        // Resources.getFont needs API 26, so older devices get the same title from an HTML bold
        // tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val fontRegular = resources.getFont(R.font.poppins_regular)
            val fontBold = resources.getFont(R.font.poppins_bold)

            val CustomFontStyleSpan1 = CustomTypefaceSpan("", fontRegular)
            val CustomFontStyleSpan3 = CustomTypefaceSpan("", fontBold)

            // Regular text up to "Transfer to ", bold for "your Bank Account"
            val str = SpannableStringBuilder("Enter the Amount you would like to Transfer to  your Bank Account")
            // The literal has two spaces after "to" and is 65 characters long. Indices 0 to 47
            // cover "Enter … Transfer to " plus the first space in the regular font. Indices 47 to
            // 65 put the second space and the 17 characters of "your Bank Account" in bold.
            str.setSpan(CustomFontStyleSpan1, 0, 47, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            str.setSpan(CustomFontStyleSpan3, 47, 65, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            b.txtTitle.text = str

        } else {
            b.txtTitle.text = HtmlCompat.fromHtml(
                "Enter the Amount you would like to Transfer to <b>your Bank Account</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtSave.setOnClickListener {

            // Checks run in order, stop at the first failure and refocus the field: blank, then
            // zero or negative, then more than the balance. For example, with balance "100",
            // typing "150" passes the first two checks and is rejected as insufficient, while "0"
            // is rejected by the second.
            if (b.etAmount.text.trim().length == 0) {
                warningToast("Please enter amount")
                b.etAmount.requestFocus()
            } else if (b.etAmount.text.trim().toString().toDouble() <= 0) {
                warningToast("please enter valid amount")
                b.etAmount.requestFocus()
            } else if (b.etAmount.text.trim().toString().toDouble() > balance.toDouble()) {
                warningToast("Insufficient balance")
                b.etAmount.requestFocus()
            } else {
                utils.hideKeyBoardFromView()
                withdrawBalanceAPI()
            }
        }
    }

    private fun withdrawBalanceAPI() {
        // With no network, nothing is sent and nothing is shown. When a request is sent, both the
        // success and the error callback dismiss the progress indicator.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = WithdrawMoneyRequest(
                WithdrawMoneyRequest.Data(
                    langType = "1",
                    amount = "${b.etAmount.text.trim()}",
                    token = "${pref.getString(Const.token)}"
                )
            )

            compositeDisposable.add(apiService.serviceProviderWithdrawMoney(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    // Status "1" only shows the server message and leaves the screen open; any
                    // other status goes to checkStatus with the server's status and message.
                    if (it.status == "1") {
                        successToast(it.message)
                    } else {
                        checkStatus(it.status, it.message)
                    }
                }, {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    /**
     * Intent extra keys a caller uses to pass the bank name and the balance.
     */
    companion object {
        const val BANK_NAME = "bank_name"
        const val BALANCE = "balance"
    }
}
