/*
 * Shows the users who booked one event, whose id comes from the EVENT_ID extra. Every onResume
 * builds a new adapter over userList and reloads the list from the server, so it is fresh each
 * time the screen comes back to the front. Status "6" swaps the list for the server's message.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.EventAttenderAdapter
import com.app.house_escort.databinding.ActivityBookUserListBinding
import com.app.house_escort.request.EventDetailRequest
import com.app.house_escort.response.EventBookedUserResponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BookUserListActivity : BaseActivity() {
    companion object {
        /**
         * Key of the intent extra that carries the event id.
         */
        const val EVENT_ID = "event_id"
    }

    val b by lazy { ActivityBookUserListBinding.inflate(layoutInflater) }

    lateinit var eventAttenderAdapter: EventAttenderAdapter
    val userList = ArrayList<EventBookedUserResponse.Data>()
    var eventId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // A missing extra becomes the text "null" through toString.
        eventId = intent.getStringExtra(EVENT_ID).toString()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        init()
        bookedUserAPI()
    }

    private fun init() {
        // The adapter shares userList, so the clear, the addAll and the notifyDataSetChanged below
        // are what it displays.
        eventAttenderAdapter = EventAttenderAdapter(activity, userList)
        b.userRecycle.adapter = eventAttenderAdapter
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    //api fun
    private fun bookedUserAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val input = EventDetailRequest(
                EventDetailRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    eventId = eventId
                )
            )
            val disposable = apiService.getEventBookedUserList(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    utils.dismissProgress()
                    // Success shows the list and hides the not-found text, which "6" may have made
                    // visible on an earlier load.
                    if (response.status == "1") {
                        b.userRecycle.visibility = View.VISIBLE
                        b.txtNotFound.visibility = View.GONE
                        userList.clear()
                        userList.addAll(response.data)
                        eventAttenderAdapter.notifyDataSetChanged()
                    } else if (response.status == "6") {
                        b.userRecycle.visibility = View.GONE
                        b.txtNotFound.visibility = View.VISIBLE
                        b.txtNotFound.text = response.message
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, { _ ->
                    utils.dismissProgress()
                    // Any request error shows the generic server message, and the list keeps what
                    // it had.
                    errorToast(getString(R.string.serverNotResponding))
                })
            compositeDisposable.add(disposable)
        }
    }

}
