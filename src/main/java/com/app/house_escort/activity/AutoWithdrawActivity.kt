/*
 * Lets the user set, view and delete a monthly automatic withdrawal to one of their banks.
 * onCreate loads the bank list and the current auto-withdraw summary, then wires up the spinner,
 * the date picker and the buttons. The spinner listener and the date picker fill the shared fields
 * bankId and apiDate; isValid checks them and saveAutoWithdrawAPI sends them. Every API call runs
 * on the io scheduler, answers on the main thread and is added to compositeDisposable, which the
 * base class clears in onStop.
 */
package com.app.house_escort.activity

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.house_escort.databinding.ActivityAutoWithdrawBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SaveAutoWithdrawRequest
import com.app.house_escort.response.BankListResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class AutoWithdrawActivity: BaseActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val b by lazy { ActivityAutoWithdrawBinding.inflate(layoutInflater) }

    /**
     * Backs the spinner with bankNameList itself, so clearing and refilling that list and then
     * calling notifyDataSetChanged is what updates the spinner.
     */
    lateinit var bankAdapter: ArrayAdapter<String?>
    /**
     * The chosen date as dd-MM-yyyy. It is empty until a day is picked and again after a
     * successful save, and isValid requires it to be non-empty.
     */
    var apiDate = ""
    /**
     * bankList and bankNameList are parallel lists: index 0 of both is the "Select Bank"
     * placeholder, so one spinner position points at the same bank in each.
     */
    var bankList = ArrayList<BankListResponse.Data>()
    var bankNameList = ArrayList<String?>()
    /**
     * Id of the selected bank. The placeholder's id is empty, and isValid reads that as no bank
     * chosen.
     */
    var bankId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun initView() {
        // Both calls only start requests. Their results are posted to the main thread after
        // initView has returned, so bankAdapter is already assigned below by the time
        // getBankListAPI's callback uses it.
        getBankListAPI()
        getUserAutoWithdrawDataAPI()

        bankAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNameList)
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        b.bankSpinner.adapter = bankAdapter
        b.bankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (view as? TextView)?.setTextColor(Color.BLACK)
                // Matches by name rather than by index, so with two banks of the same name the
                // first one's id is taken. Selecting position 0 matches the placeholder and sets
                // bankId to "".
                for (i in bankList.indices) {
                    if (bankList[i].bankName == bankNameList[position]) {
                        bankId = bankList[i].id
                        break
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtDate.setOnClickListener { datePickerDialog() }
        // Deletion runs only after the user confirms; "No" just closes the dialog.
        b.deleteImg.setOnClickListener {
            val dialog = MaterialAlertDialogBuilder(activity)
                .setTitle("Delete Auto Withdraw")
                .setMessage("Are you sure you want to delete this auto withdraw?")
                .setPositiveButton("Yes") { _, _ ->
                    removeAutoWithdrawAPI()
                }
                .setNegativeButton("No") { _, _ ->
                }
            dialog.show()
        }
        b.txtSave.setOnClickListener {
            if (isValid()) {
                saveAutoWithdrawAPI()
            }
        }
    }

    fun datePickerDialog() {
        // today is both the day shown when nothing was picked yet and the earliest day that can be
        // picked.
        val today = Calendar.getInstance()
        var year = today.get(Calendar.YEAR)
        var month = today.get(Calendar.MONTH)
        var day = today.get(Calendar.DATE)

        // apiDate is stored as dd-MM-yyyy
        if (apiDate.isNotEmpty()) {
            // Reopening the picker starts on the date picked before. Calendar months are
            // zero-based, so "03" read from apiDate becomes 2 for the picker.
            year = utils.convertToFormat(apiDate, "dd-MM-yyyy", "yyyy").toInt()
            month = utils.convertToFormat(apiDate, "dd-MM-yyyy", "MM").toInt() - 1
            day = utils.convertToFormat(apiDate, "dd-MM-yyyy", "dd").toInt()
        }

        val datePickerDialog = DatePickerDialog(this, { _, sYear, sMonth, sDay ->
            val date = "$sYear-${sMonth+1}-$sDay"
            apiDate = utils.convertToFormat(date, "yyyy-MM-dd", "dd-MM-yyyy")
            b.txtDate.text = utils.convertToFormat(date, "yyyy-MM-dd", "dd MMM, yyyy")
        }, year, month, day)
        // minDate is the current moment, so earlier days are greyed out while today can still be
        // chosen.
        datePickerDialog.datePicker.minDate = today.timeInMillis
        datePickerDialog.show()
    }

    //api fun
    fun getBankListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val input = LangTokenRequest(
                LangTokenRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString()
                )
            )
            val disposable = apiService.getUserBankList(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    utils.dismissProgress()
                    // On success both lists are rebuilt from scratch with the placeholder first;
                    // for example, a reply with two banks gives three spinner rows.
                    if (response.status == "1") {
                        bankList.clear()
                        bankNameList.clear()
                        bankList.add(BankListResponse.Data("", "", "Select Bank"))
                        bankList.addAll(response.data)
                        for (i in bankList.indices) {
                            bankNameList.add(bankList[i].bankName)
                        }
                        bankAdapter.notifyDataSetChanged()
                    } else if (response.status == "6") {
                        utils.showToast(response.message)
                    } else {
                        // checkStatus logs out on "2" or "5" and shows a warning for any other
                        // status.
                        checkStatus(response.status, response.message)
                    }
                }, { error->
                    utils.dismissProgress()
                    utils.showToast(error.message)
                })
            compositeDisposable.add(disposable)
        }
    }

    fun getUserAutoWithdrawDataAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val input = LangTokenRequest(
                LangTokenRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString()
                )
            )
            val disposable = apiService.getUserAutoWithdrawData(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    utils.dismissProgress()
                    if (response.status == "1") {
                        // The summary block is shown only when a date is set, since "0" or empty
                        // means no auto withdraw is active. The labels below are filled either
                        // way.
                        if (response.data.autoWithdrawDate != "0" && response.data.autoWithdrawDate != "") {
                            b.llAutoWithdraw.visibility = View.VISIBLE
                        } else {
                            b.llAutoWithdraw.visibility = View.GONE
                        }
                        b.lblBankName.text = response.data.autoWithdrawBankname
                        b.lblDate.text = "Monthly on " + response.data.autoWithdrawDate
                        b.lblAmount.text = "$" + response.data.autoWithdrawAmount
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, { error->
                    utils.dismissProgress()
                    utils.showToast(error.message)
                })
            compositeDisposable.add(disposable)
        }
    }

    fun removeAutoWithdrawAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val input = LangTokenRequest(
                LangTokenRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString()
                )
            )
            val disposable = apiService.removeAutoWithdraw(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    utils.dismissProgress()
                    if (response.status == "1") {
                        successToast(response.message)
                        // Only hides the summary; the form fields keep their values.
                        b.llAutoWithdraw.visibility = View.GONE
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, { error->
                    utils.dismissProgress()
                    utils.showToast(error.message)
                })
            compositeDisposable.add(disposable)
        }
    }

    fun saveAutoWithdrawAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val input = SaveAutoWithdrawRequest(
                SaveAutoWithdrawRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    userBankId = bankId,
                    amount = b.etAmount.text.toString(),
                    date = apiDate
                )
            )
            val disposable = apiService.saveAutoWithdraw(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    utils.dismissProgress()
                    if (response.status == "1") {
                        successToast(response.message)
                        // Resets the form after a save. Selecting position 0 makes the spinner
                        // listener set bankId back to the placeholder's empty id, and clearing
                        // apiDate means the next save needs a new date. Then the summary is
                        // reloaded to show the saved setting.
                        b.etAmount.setText("")
                        b.bankSpinner.setSelection(0)
                        b.txtDate.text = "Withdraw Date"
                        apiDate = ""
                        getUserAutoWithdrawDataAPI()
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, { error->
                    utils.dismissProgress()
                    utils.showToast(error.message)
                })
            compositeDisposable.add(disposable)
        }
    }

    fun isValid(): Boolean {
        // Checks run in order: amount, then bank, then date. Only the first failing message is
        // shown, and the amount field gets focus when it is blank or not above zero.
        val msg: String = if ((b.etAmount.text.toString().trim().toDoubleOrNull() ?: 0.0) <= 0) {
            b.etAmount.requestFocus()
            "Please enter amount"
        } else if (bankId.isEmpty()) {
            "Please select bank"
        } else if (apiDate.isEmpty()) {
            "Please select withdraw date"
        } else {
            ""
        }

        if (msg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        // True only when every check passed and msg stayed empty.
        return msg.trim().isEmpty()
    }

}
