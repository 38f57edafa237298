/*
 * Runs the payment step of event creation. It shows the charge, day count and total kept on
 * CreateEventActivity, lists the user's saved cards, and lets the user pick or delete one. Picking
 * a card writes CreateEventActivity.cardId. Pay-now checks that id, then saveEventAPI builds the
 * request from the other CreateEventActivity fields. On success JobSuccessActivity opens for a
 * result, and an OK result closes the host activity. Each network call shows progress, hides it on
 * both success and error, and is added to compositeDisposable.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.house_escort.R
import com.app.house_escort.activity.AddCardActivity
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.adapter.CardAdapter
import com.app.house_escort.databinding.FragmentCreateEventPaymentBinding
import com.app.house_escort.request.CreateEventRequest
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.RemoveCardRequest
import com.app.house_escort.response.CardListResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateEventPaymentFragment : BaseFragment() {
    lateinit var cardAdapter: CardAdapter
    /**
     * The same list instance is handed to CardAdapter, so the API callbacks change it in place and
     * then notify the adapter instead of replacing it.
     */
    val cardList = ArrayList<CardListResponse.Data>()
    /**
     * Inflated once, on first access, and onCreateView returns this same root view.
     */
    val b: FragmentCreateEventPaymentBinding by lazy {
        FragmentCreateEventPaymentBinding.inflate(
            layoutInflater
        )
    }

    private fun initView() {

        (activity as CreateEventActivity).checkTitle()

        // The charge goes through utils.addDecimal, but the total is printed straight from
        // totalWithDecimal; both get a leading dollar sign.
        b.txtCharge.text =("$"+utils.addDecimal(CreateEventActivity.charge))
        b.txtDays.text =(CreateEventActivity.noOfDays.toString())
        b.txtTotal.text=("$" + CreateEventActivity.totalWithDecimal.toString())

        cardAdapter =
            CardAdapter(activity, cardList, true, object : CardAdapter.OnCardClick {
                // pos indexes cardList; isDelete separates a tap on the delete control from a tap
                // on the row.
                override fun onClick(pos: Int, isDelete: Boolean) {
                    if (isDelete) {
                        // The card is removed only after "Yes"; "No" closes the dialog and does
                        // nothing else.
                        MaterialAlertDialogBuilder(activity).setTitle("Delete Card!!")
                            .setMessage("Are you sure you want to delete card?")
                            .setPositiveButton("Yes") { dialog, which -> deleteCardAPI(pos) }
                            .setNegativeButton("No") { dialog, which -> }.show()
                    } else {
                        // A row tap only records the chosen card id; pay-now reads it later.
                        CreateEventActivity.cardId = cardList[pos].userCardId
                    }
                }
            })
        b.cardRecycle.adapter = cardAdapter
    }

    private fun clickEvent() {
        b.txtAddCard.setOnClickListener {
            // No result is read back; a newly added card shows up because onResume fetches the
            // list again.
            startActivity(Intent(activity, AddCardActivity::class.java))
        }

        b.txtPayNow.setOnClickListener {
            // An empty id or the id "0" counts as no selection and gives a warning instead of
            // submitting.
            if (CreateEventActivity.cardId.isNotEmpty() && CreateEventActivity.cardId != "0") {
                saveEventAPI()
            } else warningToast("Please select card")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first because it sets the lateinit cardAdapter, which the card-list
        // callback calls from onResume.
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list also refreshes after returning from AddCardActivity.
        getCardListAPI()
    }

    fun saveEventAPI() {
        // When offline, nothing happens: no progress dialog and no message.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // This appends coverImageName to CreateEventActivity's shared coverImage when it is not
            // already there; the "123" entry (the upload tile) is left out of the images sent.
            if (!CreateEventActivity.coverImage.contains(CreateEventActivity.coverImageName))
                CreateEventActivity.coverImage.add(CreateEventActivity.coverImageName)

            // otherImage is copied before "123" is removed, so the shared list on
            // CreateEventActivity is left unchanged. Start and end are each sent as the date and
            // the time joined by one space.
            val request = CreateEventRequest(
                CreateEventRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    CreateEventActivity.eventId,
                    CreateEventActivity.name,
                    CreateEventActivity.categoryId,
                    CreateEventActivity.description,
                    CreateEventActivity.address,
                    CreateEventActivity.latitude,
                    CreateEventActivity.longitude,
                    CreateEventActivity.additionalUrl,
                    CreateEventActivity.startDate + " " + CreateEventActivity.startTime,
                    CreateEventActivity.endDate + " " + CreateEventActivity.endTime,
                    CreateEventActivity.type,
                    CreateEventActivity.price,
                    CreateEventActivity.totalTicket,
                    CreateEventActivity.directMessage,
                    CreateEventActivity.coverImage,
                    ArrayList(CreateEventActivity.otherImage).apply { remove("123") },
                    "1",
                    CreateEventActivity.publishStartDate,
                    CreateEventActivity.publishEndDate,
                    CreateEventActivity.cardId
                )
            )

            // The request runs on the io scheduler and the result is handled on the main thread,
            // where the views and progress dialog are touched.
            compositeDisposable.add(
                apiService.createEvent(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // Only status "1" counts as success; any other status is passed to
                        // checkStatus with the server message.
                        if (it.status == "1") {
                            // isPublish chooses which boolean extra JobSuccessActivity receives.
                            // Both launches use request code 123, which onActivityResult checks.
                            if(CreateEventActivity.isPublish){
                                startActivityForResult(Intent(activity,JobSuccessActivity::class.java).putExtra("is_event_publish",true),123)
                            }else {
                                startActivityForResult(
                                    Intent(activity, JobSuccessActivity::class.java).putExtra(
                                        "is_event",
                                        true
                                    ), 123
                                )
                            }
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        // Any stream error gets the same generic message; no retry is made.
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun getCardListAPI() {
        if (utils.isNetworkAvailable()) {

            utils.showProgress()


            // This request sends only the constant "1" and the stored token.
            val request = LangTokenRequest(
                LangTokenRequest.Data("1", pref.getString(Const.token).toString())
            )

            compositeDisposable.add(
                apiService.getUserCardList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // "1" replaces the list and shows it. "6" hides the list and shows the
                        // server message in txtNotFound. Any other status goes to checkStatus.
                        when (it.status) {
                            "1" -> {
                                b.cardRecycle.visibility=(View.VISIBLE)
                                b.txtNotFound.visibility=(View.GONE)
                                // Clearing and refilling keeps the adapter's reference valid, so
                                // one notify redraws everything.
                                cardList.clear()
                                cardList.addAll(it.data)
                                cardAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                b.cardRecycle.visibility=(View.GONE)
                                b.txtNotFound.visibility=(View.VISIBLE)
                                b.txtNotFound.text = (it.message)
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun deleteCardAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()


            // The card id is read from cardList at pos when the request is built.
            val request = RemoveCardRequest(
                RemoveCardRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    cardList[pos].userCardId
                )
            )

            compositeDisposable.add(
                apiService.removeUserCard(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // If the deleted card was the selected one, cardId is cleared so
                            // pay-now refuses until another card is picked.
                            if (CreateEventActivity.cardId == cardList[pos].userCardId) CreateEventActivity.cardId = ""
                            // cardList[pos] is read again here, after the response arrives, so pos
                            // must still point to the same card.
                            cardList.removeAt(pos)

                            if (cardList.isEmpty()) {
                                // After the last card is removed, the list is fetched again, so
                                // the server's reply (for example status "6") controls the empty
                                // view.
                                getCardListAPI()
                            } else cardAdapter.notifyDataSetChanged()
                        } else {
                            checkStatus(it.status, it.message)

                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 123 returning RESULT_OK closes the host activity; any other result leaves
        // the user on this screen.
        if(requestCode==123 && resultCode== Activity.RESULT_OK){
            activity?.finish()
        }
    }
}
