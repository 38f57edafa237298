/*
 * Lets the user enter or update bank account details held on the server. A stored preference flag
 * picks the mode: when it is "1", each onResume relabels the button "Update" and fetches the saved
 * details to prefill the form. Saving validates the fields and sends them with the stored token.
 * On success it sets the flag, returns RESULT_OK and closes, so later visits open in update mode.
 * Both requests run on an IO thread, deliver on the main thread and are added to
 * compositeDisposable.
 */
package com.app.house_escort.activity

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivityAddAccountBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SaveBankDetailRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AddAccountActivity : BaseActivity() {

    val b by lazy { ActivityAddAccountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    /**
     * This runs on every return to the foreground, not only at first start. In update mode, each
     * resume reloads the server values and overwrites anything typed into the fields.
     */
    override fun onResume() {
        super.onResume()
        if (pref.getString(Const.isBankDetail) == "1") {
            b.txtSave.text = "Update"
            getBankDetailAPI()
        }
    }

    private fun initView() {
        // Resources.getFont needs API 26, so older devices get the same title from an HTML bold
        // tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val fontRegular = resources.getFont(R.font.poppins_regular)
            val fontBold = resources.getFont(R.font.poppins_bold)

            val CustomFontStyleSpan1 = CustomTypefaceSpan("", fontRegular)
            val CustomFontStyleSpan3 = CustomTypefaceSpan("", fontBold)

            // Regular text for "Connect Your ", bold for "Payment Account"
            val str = SpannableStringBuilder("Connect Your  Payment Account")
            // The literal has two spaces after "Your" and is 29 characters long. Indices 0 to 13
            // cover "Connect Your " in the regular font. Indices 13 to 29 put the second space and
            // the 15 characters of "Payment Account" in bold.
            str.setSpan(CustomFontStyleSpan1, 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            str.setSpan(CustomFontStyleSpan3, 13, 29, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            b.txtTitle.text = str

        } else {
            b.txtTitle.text = HtmlCompat.fromHtml(
                "Connect Your <b>Payment Account</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtSave.setOnClickListener {
            if (isValid()) {
                saveBankDetailAPI()
            }
        }
    }

    fun saveBankDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // The radio choice is sent as "Individual" or "Company"; isValid has already required
            // that one of the two is checked.
            val accountType = if (b.rbIndividual.isChecked) "Individual" else "Company"

            val request = SaveBankDetailRequest(
                SaveBankDetailRequest.Data(
                    langType = "1",
                    token = "${pref.getString(Const.token)}",
                    account_holder_name = "${b.etAccountName.text.trim()}",
                    account_holder_type = accountType,
                    routing_number = "${b.etRouting.text.trim()}",
                    account_number = "${b.etAccountNo.text.trim()}",
                )
            )

            compositeDisposable.add(apiService.saveBankDetailInStripe(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    if (it.status == "1") {
                        // Setting the flag before finishing makes later visits to this screen
                        // start in update mode and fetch the saved details.
                        pref.setString(Const.isBankDetail, "1")
                        successToast(it.message)

                        // RESULT_OK tells a caller that started this screen for a result that the
                        // details were saved. Failures leave the screen open and set no result.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        checkStatus(it.status, it.message)
                    }
                }, {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    fun getBankDetailAPI() {
        // Without a network, the fetch is skipped silently and the fields keep their current
        // contents.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = LangTokenRequest(
                LangTokenRequest.Data(
                    langType = "1",
                    token = "${pref.getString(Const.token)}"
                )
            )

            compositeDisposable.add(apiService.getBankDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()

                    // On success, the reply's data fills the three text fields exactly as
                    // returned, without trimming.
                    if (it.status == "1") {

                        b.etAccountName.setText(it.data.account_holder_name)
                        b.etAccountNo.setText(it.data.account_number)
                        b.etRouting.setText(it.data.routing_number)

                        // Only an exact lowercase "individual" selects the individual button; any
                        // other value, including an empty one, checks company.
                        if (it.data.account_holder_type == "individual"){
                            b.rbIndividual.isChecked = true
                        }else{
                            b.rbCompany.isChecked = true
                        }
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
     * Checks run in order, and only the first missing item is reported: account type, then holder
     * name, account number and routing number. For example, with a type chosen but an empty name,
     * the message concerns the holder name even if the other fields are empty too. Returns true
     * exactly when no message was set.
     */
    fun isValid(): Boolean {
        var errorMsg = ""
        if (!b.rbIndividual.isChecked && !b.rbCompany.isChecked) {
            errorMsg = "Please select account type"
        } else if (b.etAccountName.text.isEmpty()) {
            errorMsg = "Please enter account holder name"
        } else if (b.etAccountNo.text.isEmpty()) {
            errorMsg = "Please enter account number"
        } else if (b.etRouting.text.isEmpty()) {
            errorMsg = "Please enter routing number"
        }

        // The keyboard is hidden only when a warning is shown; on success the keyboard is left as
        // is and the save request follows.
        if (errorMsg.trim().isNotEmpty()) {
            warningToast(errorMsg)
            utils.hideKeyBoardFromView()
        }
        return errorMsg.trim().isEmpty()
    }
}
