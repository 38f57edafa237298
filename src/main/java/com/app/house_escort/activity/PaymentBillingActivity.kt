/*
 * Shows the signed-in user's saved cards and, when role is "2", a paged list of transactions, both
 * loaded from the API each time the screen resumes. onResume resets the paging fields (pageNum,
 * isClearList, isLoading) before the transaction request. The scroll listener set up in initView
 * then advances pageNum and requests further pages, which getTransactionsAPI appends instead of
 * replacing. Card deletion passes through a confirmation dialog into deleteCardAPI, which removes
 * the row locally on success. All three requests run on the io scheduler, deliver results on the
 * main thread, and are added to compositeDisposable.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.CardAdapter
import com.app.house_escort.adapter.TransactionAdapter
import com.app.house_escort.databinding.ActivityPaymentBillingBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.request.RemoveCardRequest
import com.app.house_escort.response.CardListResponse
import com.app.house_escort.response.TransactionListResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PaymentBillingActivity : BaseActivity() {

    val b: ActivityPaymentBillingBinding by lazy {
        ActivityPaymentBillingBinding.inflate(layoutInflater)
    }

    /**
     * Filled only by the API callbacks below; each change is followed by notifyDataSetChanged on
     * the adapter built from the same list.
     */
    val cardList = arrayListOf<CardListResponse.Data>()
    val transactionList = arrayListOf<TransactionListResponse.Data>()

    /**
     * Paging state for transactions: isClearList decides whether the next response replaces or
     * extends transactionList, totalPage comes from the last successful response, and isLoading
     * blocks a second page request while one is in flight.
     */
    var isClearList = true
    var totalPage: Int = 1
    var pageNum: Int = 1
    var isLoading = false
    lateinit var cardAdapter: CardAdapter
    lateinit var transactionAdapter: TransactionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Cards are fetched again on every resume, so a card added in AddCardActivity appears on
        // return.
        getCardListAPI()
        // Paging is reset before the request, so a return to this screen reloads page 1 and
        // replaces, rather than appends to, the transaction list.
        isClearList = true
        pageNum = 1
        isLoading = false
        // Only role "2" sees and loads transactions; for any other role the section is hidden and
        // no transaction request is made.
        if (role == "2") {
            b.llTransaction.visibility = View.VISIBLE
            getTransactionsAPI()
        } else {
            b.llTransaction.visibility = View.GONE
        }
    }

    private fun initView() {
        // The third argument is passed as false. Only the delete action is handled, and it asks
        // for confirmation before calling deleteCardAPI with the row position.
        cardAdapter = CardAdapter(activity, cardList, false, object : CardAdapter.OnCardClick {
            override fun onClick(pos: Int, isDelete: Boolean) {
                if (isDelete) {
                    MaterialAlertDialogBuilder(activity).setTitle("Delete Card!!")
                        .setMessage("Are you sure you want to delete card?")
                        .setPositiveButton("Yes") { dialog, which ->
                            deleteCardAPI(pos)
                        }
                        .setNegativeButton("No") { dialog, which ->
                        }
                        .show()
                }
            }

        })
        b.cardRecycle.adapter = cardAdapter

        // Transaction
        transactionAdapter = TransactionAdapter(activity, transactionList)
        b.transactionRecycle.adapter = transactionAdapter

        // The cast needs the RecyclerView to already have a LinearLayoutManager set outside this
        // code; without one this line throws.
        val manager = b.transactionRecycle.layoutManager as LinearLayoutManager
        b.transactionRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position = manager.findLastVisibleItemPosition()
                // More is loaded once the last row is visible. For example, with 10 rows loaded,
                // position 9 requests page 2 if totalPage is at least 2 and no request is running.
                if (position == transactionList.size - 1) {
                    if (!isLoading && pageNum < totalPage) {
                        // Setting isClearList to false makes the response append to the rows
                        // already shown.
                        pageNum++
                        isClearList = false
                        getTransactionsAPI()
                    }
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.txtAddCard.setOnClickListener {
            startActivity(Intent(activity, AddCardActivity::class.java))
        }
    }

    fun getCardListAPI() {
        // With no network nothing is sent, and the current list stays as it is.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val body = LangTokenRequest(
                LangTokenRequest.Data(
                    "1", pref.getString(Const.token).toString()
                )
            )
            compositeDisposable.add(
                apiService.getUserCardList(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            b.cardRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            cardList.clear()
                            cardList.addAll(it.data)
                            cardAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            b.cardRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message
                        } else {
                            // Any other status is handed to checkStatus, inherited from
                            // BaseActivity.
                            checkStatus(it.status, it.message)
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
            val body = RemoveCardRequest(
                RemoveCardRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    cardList[pos].userCardId
                )
            )
            compositeDisposable.add(
                apiService.removeUserCard(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The row is removed locally without refetching; if that empties the
                            // list, the list is fetched again so the screen reflects the server's
                            // response for no cards.
                            cardList.removeAt(pos)
                            if (cardList.isEmpty()) {
                                getCardListAPI()
                            } else {
                                cardAdapter.notifyDataSetChanged()
                            }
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

    fun getTransactionsAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // isLoading is set before the call and cleared in both callbacks, so the scroll
            // listener cannot start an overlapping page request.
            isLoading = true

            val body = PageNoRequest(
                PageNoRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    "", pageNum
                )
            )
            compositeDisposable.add(
                apiService.getUserTransactionList(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        if (it.status == "1") {
                            b.transactionRecycle.visibility = View.VISIBLE
                            b.txtNotFoundTransaction.visibility = View.GONE
                            // totalPage is updated on each page, so the scroll listener knows when
                            // the last page is reached.
                            totalPage = it.totalPages.toInt()
                            // Only a fresh load (isClearList true) drops old rows; pages triggered
                            // by scrolling are added after them.
                            if (isClearList) transactionList.clear()
                            transactionList.addAll(it.data)
                            transactionAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            b.transactionRecycle.visibility = View.GONE
                            b.txtNotFoundTransaction.visibility = View.VISIBLE
                            b.txtNotFoundTransaction.text = it.message
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // isLoading is cleared on failure too, so later scrolling is not blocked;
                        // pageNum keeps its increased value.
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
