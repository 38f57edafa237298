/*
 * Lets the user pay for a job with a saved card and then hands off to the review screen. Every
 * time the screen resumes it reloads the saved cards and the amount due into cardList and
 * txtTotal. Tapping a card stores its id in cardId, while the delete icon asks for confirmation
 * and then removes the card on the server and locally. Pay Now needs a selected cardId and sends
 * the finish-job request. When the review screen returns RESULT_OK, this screen passes RESULT_OK
 * back to its own caller and closes.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.CardAdapter
import com.app.house_escort.databinding.ActivityJobPaymentBinding
import com.app.house_escort.request.FinishJobUserRequest
import com.app.house_escort.request.JobPaymentAmountRequest
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.RemoveCardRequest
import com.app.house_escort.response.CardListResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Each API call starts only when utils.isNetworkAvailable() is true. It shows progress and is
 * added to compositeDisposable. It is built on the io scheduler and handled on the main thread,
 * and any failure ends in the same server-not-responding toast.
 */
class JobPaymentActivity : BaseActivity() {
    val b by lazy { ActivityJobPaymentBinding.inflate(layoutInflater) }
    lateinit var cardAdapter: CardAdapter
    val cardList = ArrayList<CardListResponse.Data>()
    var userId = ""
    var userJobId = ""
    /**
     * Id of the card picked for payment; empty means none is picked, and Pay Now then shows a
     * warning instead of paying.
     */
    var cardId = ""

    companion object {
        const val USER_ID = "user_id"
        const val USER_JOB_ID = "user_job_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // getStringExtra gives null for a missing extra, and toString() turns that into the text
        // "null", not an empty string.
        userId = intent.getStringExtra(USER_ID).toString()
        userJobId = intent.getStringExtra(USER_JOB_ID).toString()
        initView()
        clickEvent()
    }

    /**
     * Both calls run on every resume rather than once in onCreate. So cards added in
     * AddCardActivity appear when the user comes back, and the total is refreshed too.
     */
    override fun onResume() {
        super.onResume()
        getCardListAPI()
        jobAmountAPI()
    }

    private fun initView() {
        // The adapter holds this same cardList instance, so the API handlers change the list in
        // place and only notify the adapter. The true flag is passed through as it stands.
        cardAdapter = CardAdapter(activity, cardList, true, object : CardAdapter.OnCardClick {
            override fun onClick(pos: Int, isDelete: Boolean) {
                if (isDelete) {
                    MaterialAlertDialogBuilder(activity).setTitle("Delete Card!!")
                        .setMessage("Are you sure you want to delete card?")
                        .setPositiveButton("Yes") { _, _ -> deleteCardAPI(pos) }
                        .setNegativeButton("No") { _, _ ->

                        }.show()
                } else {
                    // Selecting only stores the id; nothing is sent until Pay Now is tapped.
                    cardId = cardList[pos].userCardId
                }
            }
        })
        b.cardRecycle.adapter = cardAdapter
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtAddCard.setOnClickListener {
            startActivity(Intent(activity, AddCardActivity::class.java))
        }

        b.txtPayNow.setOnClickListener {
            if (cardId.isEmpty()) {
                warningToast("Please select card for payment")
            } else {
                onlineJobAPI()
            }
        }
    }

    fun getCardListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = LangTokenRequest(
                LangTokenRequest.Data(
                    "1",
                    pref.getString(Const.token).toString()
                )
            )
            compositeDisposable.add(
                apiService.getUserCardList(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            utils.dismissProgress()
                            // Status "1" replaces the list contents, and "6" hides the list and
                            // shows the server message in txtNotFound. Any other status goes to
                            // checkStatus.
                            when (it.status) {
                                "1" -> {
                                    b.cardRecycle.visibility = View.VISIBLE
                                    b.txtNotFound.visibility = View.GONE
                                    // Clearing first keeps a reload from duplicating cards that
                                    // are already shown.
                                    cardList.clear()
                                    cardList.addAll(it.data)
                                    cardAdapter.notifyDataSetChanged()
                                }

                                "6" -> {
                                    b.cardRecycle.visibility = View.GONE
                                    b.txtNotFound.visibility = View.VISIBLE
                                    b.txtNotFound.text = it.message
                                }

                                else -> {
                                    checkStatus(it.status, it.message)
                                }
                            }
                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    fun deleteCardAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The card id is read from cardList[pos] when the request is built. The same pos is
            // used again when the response arrives.
            val request = RemoveCardRequest(
                RemoveCardRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    cardList[pos].userCardId
                )
            )
            compositeDisposable.add(
                apiService.removeUserCard(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            utils.dismissProgress()
                            when (it.status) {
                                "1" -> {
                                    // If the deleted card was the selected one, the selection is
                                    // dropped so Pay Now cannot send the id of a removed card.
                                    if (cardList[pos].userCardId == cardId) {
                                        cardId = ""
                                    }
                                    cardList.removeAt(pos)
                                    // With the last card gone, the list is fetched again instead
                                    // of just redrawn. The server's status "6" reply then switches
                                    // the screen to the not-found message.
                                    if (cardList.isEmpty()) {
                                        getCardListAPI()
                                    } else {
                                        cardAdapter.notifyDataSetChanged()
                                    }
                                }

                                else -> {
                                    checkStatus(it.status, it.message)
                                }
                            }
                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    fun jobAmountAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = JobPaymentAmountRequest(
                JobPaymentAmountRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userJobId
                )
            )
            compositeDisposable.add(
                apiService.getUserPayableAmountForJob(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            utils.dismissProgress()
                            when (it.status) {
                                "1" -> {
                                    // The amount is shown exactly as the server sends it, with no
                                    // formatting.
                                    b.txtTotal.text = it.data.totalAmount
                                }

                                else -> {
                                    checkStatus(it.status, it.message)
                                }
                            }
                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    private fun onlineJobAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The request carries userJobId and the selected cardId, plus the fixed values "1" and
            // "2" in the positions shown.
            val request = FinishJobUserRequest(
                FinishJobUserRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    userJobId,
                    "2",
                    cardId
                )
            )
            compositeDisposable.add(
                apiService.finishActiveJobFromUser(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            utils.dismissProgress()
                            when (it.status) {
                                "1" -> {
                                    // Open the review screen; its result closes this screen too
                                    startActivityForResult(
                                        Intent(
                                            activity,
                                            ReviewRatingActivity::class.java
                                        ).putExtra("job_id", userJobId).putExtra(USER_ID, userId)
                                            .putExtra("review_type", "1"), 55
                                    )
                                }

                                else -> {
                                    checkStatus(it.status, it.message)
                                }
                            }
                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from request 55 closes this screen. Backing out of the review screen
        // leaves the user here, so payment can be retried.
        if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
