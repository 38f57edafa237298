/*
 * Collects a card holder name, card number, expiry and CVV, reformats the number and expiry as the
 * user types, and posts the card to the server. The card number field has two watchers: a
 * formatting watcher and one that asks CardType for the brand on every edit, with this activity
 * registered as its CardTypeDetect receiver. cardType shows the brand image and sets
 * totalCardNumber, which isValid later compares with the typed digit count. The save button runs
 * isValid and then saveCardAPI, which splits the expiry into month and year, sends the request on
 * an IO thread and handles the reply on the main thread.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import com.app.house_escort.R
import com.app.house_escort.custom_class.CardType
import com.app.house_escort.custom_class.CreditCardFormattingTextWatcher
import com.app.house_escort.databinding.ActivityAddCardBinding
import com.app.house_escort.interface_class.CardTypeDetect
import com.app.house_escort.request.SaveCardRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddCardActivity : BaseActivity(), CardTypeDetect {

    val b by lazy {
        ActivityAddCardBinding.inflate(layoutInflater)
    }
    /**
     * Expected digit count for the detected brand. It stays 0 until cardType matches a brand, so
     * until then isValid rejects any non-empty number as invalid.
     */
    var totalCardNumber = 0
    /**
     * Card number with "-" removed. isValid recomputes it and uses it only for the emptiness and
     * length checks.
     */
    var replaceCardNumber = ""
    var expMonth = ""
    var expYear = ""
    /**
     * Expiry text as it stood after the previous afterTextChanged call, used to tell a typed
     * character from a deleted "/".
     */
    var mLastInput = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun initView() {
        b.etCardNumber.addTextChangedListener(CreditCardFormattingTextWatcher(b.etCardNumber))
        b.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(
                    TAG,
                    "onTextChanged: ${s?.length ?: 0}"
                )
                // The brand is looked up from the whole trimmed field text on every edit, and this
                // activity is registered as the receiver of the result.
                CardType.fromCardNumber(b.etCardNumber.text.toString().trim())
                CardType.setCardTypeDetect(this@AddCardActivity)
                // A cleared field puts the generic card image back directly, whatever cardType
                // last showed.
                if (b.etCardNumber.text.toString() == "") {
                    b.cardImg.setImageResource(R.drawable.card)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Shared with the expiry watcher below. Text that parses as MM/yy skips every reformatting
        // branch; only failed parses are adjusted.
        val simpleDateFormat = SimpleDateFormat("MM/yy", Locale.US)
        val c = Calendar.getInstance()
        try {
            c.time = simpleDateFormat.parse(b.etExpiryDate.text.toString())!!
        } catch (_: ParseException) {

        }
        b.etExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // mLastInput still holds the text before this change (set at the end of the last
                // call), so a deleted "/" is seen below.
                val enteredDate = s.toString()
                val date = Calendar.getInstance()
                try {
                    date.time = simpleDateFormat.parse(enteredDate)!!
                } catch (_: ParseException) {
                    // A two-character month without a previous slash, e.g. "0" then "4" giving
                    // "04", becomes "04/" with the cursor at the end, while "13" clears the field
                    // and warns. setText re-enters this watcher; the nested call sees "04/",
                    // matches no branch and records it in mLastInput.
                    if (s.length == 2 && !mLastInput.endsWith("/")) {
                        val month = enteredDate.toInt()
                        if (month <= 12) {
                            b.etExpiryDate.setText(b.etExpiryDate.text.toString() + "/")
                            b.etExpiryDate.setSelection(b.etExpiryDate.text.toString().length)

                        } else {
                            b.etExpiryDate.setText("")
                            b.etExpiryDate.setSelection(b.etExpiryDate.text.toString().length)
                            warningToast(getString(R.string.enter_valid_month))
                        }
                    } else if (s.length == 2 && mLastInput.endsWith("/")) {
                        val month = enteredDate.replace("/", "").toInt()
                        if (month <= 12) {
                            b.etExpiryDate.setText(b.etExpiryDate.text.toString().substring(0, 1))
                            b.etExpiryDate.setSelection(b.etExpiryDate.text.toString().length)

                        } else {
                            b.etExpiryDate.setText("")
                            b.etExpiryDate.setSelection(b.etExpiryDate.text.toString().length)
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.enter_valid_month),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else if (s.length == 1 && enteredDate.toInt() > 1) {
                        //user enters value between 2 and 9 then prefix it with 0 and add a separator after it automatically
                        b.etExpiryDate.setText("0" + b.etExpiryDate.text + "/")
                        // Example: typing "5" becomes "05/". Typing "0" or "1" is left alone so a
                        // second digit can follow.
                        b.etExpiryDate.setSelection(b.etExpiryDate.text.toString().length)
                    }
                }
                // Read after any setText above, so the next call compares against the reformatted
                // text.
                mLastInput = b.etExpiryDate.text.toString()
            }

        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtSaveCard.setOnClickListener {
            if (isValid()) {
                saveCardAPI()
            }
        }
    }

    private fun saveCardAPI() {
        // With no network the method returns without a request or a message.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val date = b.etExpiryDate.text.toString()
            // isValid only ensures five characters, so "04/27" gives expMonth "04" and expYear
            // "27".
            val string2 = date.trim { it <= ' ' }
            expMonth = string2.split("/")[0]
            expYear = string2.split("/")[1]
            // The card number is sent trimmed but as typed, not the dash-stripped
            // replaceCardNumber that isValid checked. The token comes from stored preferences.
            val request = SaveCardRequest(
                SaveCardRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    b.etCardHolderName.text.toString().trim(),
                    b.etCardNumber.text.toString().trim(),
                    expMonth,
                    expYear,
                    b.etCVV.text.toString().trim()
                )
            )
            // The request runs on the IO scheduler and the callbacks on the main thread. The
            // subscription is kept in compositeDisposable.
            compositeDisposable.add(apiService.saveUserCard(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    utils.dismissProgress()
                    // Status "1" means saved and closes the screen. Any other status goes to
                    // checkStatus with the server message.
                    if (it!!.status == "1") {
                        onBackPressedDispatcher.onBackPressed()
                    } else checkStatus(it.status, it.message)
                }, {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    /**
     * Brand names are matched case-insensitively. AMEX expects 15 digits and the other listed
     * brands 16. An empty type only resets the image and keeps the previous totalCardNumber, and
     * an unlisted type changes nothing.
     */
    override fun cardType(type: String) {
        when {
            type.equals("VISA", true) -> {
                b.cardImg.setImageResource(R.drawable.visa)
                totalCardNumber = 16
            }
            type.equals("MASTERCARD", true) -> {
                b.cardImg.setImageResource(R.drawable.master)
                totalCardNumber = 16
            }
            type.equals("JCB", true) -> {
                b.cardImg.setImageResource(R.drawable.jcb)
                totalCardNumber = 16
            }
            type.equals("MAESTRO", true) -> {
                b.cardImg.setImageResource(R.drawable.maestro)
                totalCardNumber = 16
            }
            type.equals("DISCOVER", true) -> {
                b.cardImg.setImageResource(R.drawable.discover)
                totalCardNumber = 16
            }
            type.equals("AMEX", true) -> {
                b.cardImg.setImageResource(R.drawable.american_express)
                totalCardNumber = 15
            }
            type.equals("DINERSCLUB", true) -> {
                b.cardImg.setImageResource(R.drawable.diners)
                totalCardNumber = 16
            }
            type.equals("UNION", true) -> {
                b.cardImg.setImageResource(R.drawable.union)
                totalCardNumber = 16
            }
            type.equals("", true) -> {
                b.cardImg.setImageResource(R.drawable.card)
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, focusing that field. It then hides
     * the keyboard and shows the message, and returns true only when every check passed. For
     * example, "4111-1111-1111-1111" becomes 16 digits and passes when a 16-digit brand was
     * detected.
     */
    fun isValid(): Boolean {
        val error: String
        val string1 = b.etCardNumber.text.toString()
        val string2 = string1.trim { it <= ' ' }
        replaceCardNumber = string2.replace("-", "")
        if (b.etCardHolderName.text.toString().trim().isEmpty()) {
            error = "Please enter card holder name"
            b.etCardHolderName.requestFocus()
        }
        else if (TextUtils.isEmpty(replaceCardNumber) || b.etCardNumber.text.toString() == "") {
            error = "Please enter a card number"
            b.etCardNumber.requestFocus()
        }
        else if (TextUtils.isEmpty(replaceCardNumber) || replaceCardNumber.length != totalCardNumber) {
            error = "Please enter valid card number"
            b.etCardNumber.requestFocus()
        }
        else if (b.etExpiryDate.text.toString().trim() == "" || b.etExpiryDate.text.toString().length != 5) {
            error = "Please enter correct expiry date format."
            b.etExpiryDate.requestFocus()
        }
        else if (b.etCVV.text.toString().trim().isEmpty()) {
            error = "Please enter a CVV/CSV"
            b.etCVV.requestFocus()
        }
        else error = ""

        if (error.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(error)
        }
        return error.trim().isEmpty()
    }
}
