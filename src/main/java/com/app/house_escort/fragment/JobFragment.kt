/*
 * Shows a paged, searchable list of jobs whose tab row, adapter and endpoint depend on the
 * inherited role value: role "2" uses the four user tabs and getMyPostedJob, and any other role
 * uses the four service tabs and getUserPostedJob. Tab clicks, search, scroll-to-bottom, resume
 * and the location filter result all change the shared state (jobType, search, pageNum,
 * isClearList and the location fields), then call one of the two fetch methods. Each fetch fills
 * the single jobList, which is shown by whichever adapter setServicesAdapter last built. On the
 * invite tab of the non-"2" role, rows can be accepted or rejected, which calls
 * acceptDeclineJobAPI and updates jobList.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.app.house_escort.R
import com.app.house_escort.activity.LocationFilterActivity
import com.app.house_escort.adapter.InviteJobAdapter
import com.app.house_escort.adapter.UserJobAdapter
import com.app.house_escort.databinding.DialogRejectJobBinding
import com.app.house_escort.databinding.FragmentJobBinding
import com.app.house_escort.request.AcceptDeclineJobRequest
import com.app.house_escort.request.MyPostedJobRequest
import com.app.house_escort.response.MyPostedJobResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class JobFragment : BaseFragment() {

    /**
     * Created on first access and handed back by every onCreateView call, so the same view objects
     * and their listeners stay in place across view recreation.
     */
    val b by lazy { FragmentJobBinding.inflate(layoutInflater) }

    /**
     * Both fetch methods and the accept/decline path change this list in place and then only call
     * notifyDataSetChanged; no new list is handed to an adapter.
     */
    val jobList = ArrayList<MyPostedJobResponse.Data>()

    /**
     * Assigned only in the else branch of setServicesAdapter, so reading it before that branch has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var userJobAdapter: UserJobAdapter
    lateinit var inviteJobAdapter: InviteJobAdapter

    /**
     * Set to "1" through "4" by the tab click handlers, sent as jobType in every list request, and
     * used to pick the adapter.
     */
    var jobType = "1"
    /**
     * One-based page sent to the server; the scroll listener stops asking for more pages once it
     * equals totalPage, which each successful response sets.
     */
    var pageNum = 1
    var totalPage = 1
    /**
     * True for a fresh load (tab change, search, cleared field, resume) so the next successful
     * response replaces jobList; false for a next-page load so results are appended. It is read
     * when the response arrives, not when the request is sent.
     */
    var isClearList = true
    var search = ""
    private var listenersAdded = false

    /**
     * Empty until LocationFilterActivity returns a result, then sent unchanged in every list
     * request.
     */
    var latitude = ""
    var longitude = ""
    var mile = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return b.root
    }

    /**
     * setupViews selects the default tab, which already builds the adapter and fetches page 1
     * before clickEvent attaches the tab listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        clickEvent()
    }

    private fun setupViews() {

        // Only one of the two tab rows is shown; selecting its default tab also builds the
        // matching adapter and loads page 1.
        if (role == "2") {
            b.llUserTab.visibility = View.VISIBLE
            b.llServiceTab.visibility = View.GONE

            //default select pending
            setSelectedTab(b.txtPending)

        } else {
            b.llServiceTab.visibility = View.VISIBLE
            b.llUserTab.visibility = View.GONE

            //default select invite
            setSelectedTabService(b.txtInvite)
        }

        // setOnEditorActionListener replaces any earlier listener, so this sits above the
        // once-only guard and still leaves just one listener.
        b.etSearch.setOnEditorActionListener { textView, i, keyEvent ->

            if (i == EditorInfo.IME_ACTION_SEARCH) {

                // A new search always starts again at page 1 and replaces the current results.
                search = b.etSearch.text.toString().trim()
                pageNum = 1
                isClearList = true

                if (role == "2") {
                    getUserJobList()
                } else {
                    getServiceJobList()
                }

                // Returning true consumes the search action; other IME actions fall through to the
                // default handling.
                true
            } else {
                false
            }

        }

        // The binding outlives the view, so the listeners below are added only once.
        if (listenersAdded) return
        listenersAdded = true

        // Typing does not query the server; only the search key does. This watcher reacts only
        // when the field becomes empty, reloading the unfiltered list.
        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isEmpty()) {
                    // The field is empty at this point, so search becomes "" and the request
                    // carries no filter.
                    search = b.etSearch.text.toString().trim()
                    pageNum = 1
                    isClearList = true

                    if (role == "2") {
                        getUserJobList()
                    } else {
                        getServiceJobList()
                    }
                }
            }
        })

        // load the next page once the list is scrolled to the bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // diff is how far the bottom of the scroll content lies below the visible bottom edge.
            // Example: bottom 2000, height 800, scrollY 1200 gives diff 0, which means the end is
            // reached.
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            val diff =
                view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            // With totalPage 3, reaching the end at page 1 loads page 2 and then page 3 on the
            // next arrival; at page 3 nothing more is requested.
            if (diff == 0 && pageNum != totalPage) {
                pageNum++
                isClearList = false
                if (role == "2") {
                    getUserJobList()
                } else {
                    getServiceJobList()
                }
            }
        }

    }

    /**
     * Runs on every resume, including the return from LocationFilterActivity, so the list always
     * restarts at page 1 with the current tab, search and location values.
     */
    override fun onResume() {
        super.onResume()
        getDefaultAddressAPI(b.txtLocation)
        pageNum = 1
        isClearList = true

        if (role == "2") {
            //for user
            getUserJobList()
        } else {
            //for service provider
            getServiceJobList()
        }
    }

    /**
     * Only the invite tab (jobType "1") for a role other than "3"… more precisely, jobType "1"
     * with role "3" gets InviteJobAdapter with accept and reject callbacks; every other pairing
     * gets UserJobAdapter, which is given jobType. The tab selection methods call this before
     * fetching, so the fetch notifies the adapter that is attached.
     */
    private fun setServicesAdapter() {

        if (jobType == "1" && role == "3") {

            inviteJobAdapter =
                InviteJobAdapter(requireActivity(), jobList, object : InviteJobAdapter.OnClick {
                    // pos is the row position and is later used as an index into jobList.
                    override fun onJobClick(isAccept: Boolean, pos: Int) {
                        if (isAccept) {
                            // A subscriptionId of "0" sends the user to the inherited
                            // subscriptionDialog instead of the accept confirmation.
                            if (pref.getString("subscriptionId") == "0") {
                                subscriptionDialog()
                            } else {
                                // "Yes" sends acceptDecline "1" with an empty reason; "No" only
                                // closes the dialog.
                                MaterialAlertDialogBuilder(requireActivity())
                                    .setTitle("Accept Job!")
                                    .setMessage("Are you sure you want to accept job?")
                                    .setPositiveButton("Yes") { dialog, which ->
                                        acceptDeclineJobAPI("1", "", pos)
                                    }
                                    .setNegativeButton("No") { dialog, which ->

                                    }
                                    .show()
                            }
                        } else {
                            //reject
                            rejectDialog(pos)
                        }
                    }
                })
            b.serviceRecycle.adapter = inviteJobAdapter
        } else {
            userJobAdapter = UserJobAdapter(requireActivity(), jobList, jobType)
            b.serviceRecycle.adapter = userJobAdapter
        }
    }

    /**
     * Each handler sets jobType before calling the selection method, because that method builds
     * the adapter and sends the request using jobType.
     */
    private fun clickEvent() {

        b.txtPending.setOnClickListener {
            jobType = "1"
            setSelectedTab(b.txtPending)
        }

        b.txtScheduled.setOnClickListener {
            jobType = "2"
            setSelectedTab(b.txtScheduled)
        }

        b.txtActive.setOnClickListener {
            jobType = "3"
            setSelectedTab(b.txtActive)
        }

        b.txtCompleted.setOnClickListener {
            jobType = "4"
            setSelectedTab(b.txtCompleted)
        }

        b.txtInvite.setOnClickListener {
            jobType = "1"
            setSelectedTabService(b.txtInvite)
        }

        b.txtScheduledS.setOnClickListener {
            jobType = "2"
            setSelectedTabService(b.txtScheduledS)
        }

        b.txtActiveS.setOnClickListener {
            jobType = "3"
            setSelectedTabService(b.txtActiveS)
        }

        b.txtCompletedS.setOnClickListener {
            jobType = "4"
            setSelectedTabService(b.txtCompletedS)
        }

        // Request code 2911 is the one onActivityResult checks; the current mile value goes along
        // as the "mile" extra.
        b.imgLocation.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), LocationFilterActivity::class.java)
                    .putExtra("mile", mile), 2911
            )
        }
    }

    /**
     * Does nothing when no network is available. Otherwise it sends the current state and handles
     * the result: status "1" fills the list, "6" shows the server message in place of the list,
     * and any other status goes to checkStatus.
     */
    fun getUserJobList() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // The token is passed by position between the named arguments; limit is always sent
            // empty.
            val request = MyPostedJobRequest(
                MyPostedJobRequest.Data(
                    langType = "1",
                    pref.getString(Const.token).toString(),
                    jobType = jobType,
                    search = search,
                    page = pageNum,
                    limit = "",
                    latitude = latitude,
                    longitude = longitude,
                    miles = mile
                )
            )

            // The call runs on the IO scheduler and its result is delivered on the main thread;
            // adding it to compositeDisposable allows it to be disposed together with the other
            // calls.
            compositeDisposable.add(
                apiService.getMyPostedJob(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()

                        if (response.status == "1") {
                            b.nestedScrollView.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE

                            // Only fresh loads clear the list; page loads keep earlier rows and
                            // append after them.
                            if (isClearList) {
                                jobList.clear()
                            }
                            // totalPages arrives as text and is parsed with toInt to bound further
                            // page requests.
                            totalPage = response.totalPages.toInt()
                            jobList.addAll(response.data)
                            userJobAdapter.notifyDataSetChanged()
                        } else if (response.status == "6") {

                            // Status "6" hides the list entirely and shows the server's message
                            // instead.
                            b.nestedScrollView.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = response.message
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Builds the same request as getUserJobList but calls getUserPostedJob, and on success
     * notifies the adapter that setServicesAdapter chose for the current jobType.
     */
    fun getServiceJobList() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            val request = MyPostedJobRequest(
                MyPostedJobRequest.Data(
                    langType = "1",
                    pref.getString(Const.token).toString(),
                    jobType = jobType,
                    search = search,
                    page = pageNum,
                    limit = "",
                    latitude = latitude,
                    longitude = longitude,
                    miles = mile
                )
            )

            compositeDisposable.add(
                apiService.getUserPostedJob(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()

                        if (response.status == "1") {
                            b.nestedScrollView.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE

                            if (isClearList) {
                                jobList.clear()
                            }
                            totalPage = response.totalPages.toInt()
                            jobList.addAll(response.data)

                            // Mirrors the choice in setServicesAdapter: jobType "1" is shown by
                            // inviteJobAdapter and every other tab by userJobAdapter.
                            if (jobType == "1") {
                                inviteJobAdapter.notifyDataSetChanged()
                            } else {
                                userJobAdapter.notifyDataSetChanged()
                            }

                        } else if (response.status == "6") {
                            b.nestedScrollView.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = response.message
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Builds a new dialog on every call, full width and wrap-content height with a transparent
     * window background, so the layout's own shape is what shows.
     */
    private fun rejectDialog(pos: Int) {

        // Inflated on first access, which happens at setContentView just below.
        val dBinding by lazy { DialogRejectJobBinding.inflate(layoutInflater) }

        val dialog = Dialog(requireActivity())
        dialog.setContentView(dBinding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dBinding.closeImg.setOnClickListener {
            dialog.dismiss()
        }

        dBinding.txtSend.setOnClickListener {
            // A blank or whitespace-only reason keeps the dialog open and shows a warning after
            // hiding the keyboard.
            if (dBinding.etReason.text.toString().trim().isEmpty()) {
                utils.hideKeyBoardFromView()
                warningToast("Please add reason")
            } else {
                // The dialog is closed before the request starts; the trimmed reason is sent with
                // acceptDecline "2".
                dialog.dismiss()
                acceptDeclineJobAPI("2", dBinding.etReason.text.toString().trim(), pos)
            }
        }

        dialog.show()
    }

    /**
     * Called with "1" from the accept confirmation and "2" from the reject dialog; pos must be a
     * valid index into jobList when this runs.
     */
    fun acceptDeclineJobAPI(acceptDecline: String, rejectText: String, pos: Int) {

        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // The invite id is read now, so the success handler can remove the row by id even if
            // jobList has been reloaded or appended to while the request was in flight.
            val inviteId = jobList[pos].jobInviteId
            val request = AcceptDeclineJobRequest(
                AcceptDeclineJobRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    jobInviteId = inviteId,
                    acceptDecline = acceptDecline,
                    rejectText = rejectText
                )
            )

            compositeDisposable.add(
                apiService.acceptOrDeclineUserJobInvitation(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()

                        if (response.status == "1") {

                            // On success the answered invite is dropped locally by its invite id
                            // rather than reloading the page. When that empties the list, the list
                            // is fetched again so the server decides what to show.
                            jobList.removeAll { job -> job.jobInviteId == inviteId }

                            if (jobList.isEmpty()) {
                                getServiceJobList()
                            } else {
                                inviteJobAdapter.notifyDataSetChanged()
                            }

                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { error ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Puts all four user tabs back to regular 13sp blue35 text, then marks the given tab with
     * semibold 17sp blueTab text. After that it rebuilds the adapter and reloads page 1 through
     * getUserJobList.
     */
    fun setSelectedTab(textView: TextView) {

        val font = ResourcesCompat.getFont(requireActivity(), R.font.poppins_regular)
        val font1 = ResourcesCompat.getFont(requireActivity(), R.font.poppins_semi_bold)

        b.txtPending.typeface = font
        b.txtPending.textSize = 13f
        b.txtPending.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue35))

        b.txtScheduled.typeface = font
        b.txtScheduled.textSize = 13f
        b.txtScheduled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue35))

        b.txtActive.typeface = font
        b.txtActive.textSize = 13f
        b.txtActive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue35))

        b.txtCompleted.typeface = font
        b.txtCompleted.textSize = 13f
        b.txtCompleted.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue35))

        textView.textSize = 17f
        textView.typeface = font1
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blueTab))
        setServicesAdapter()

        pageNum = 1
        isClearList = true
        //User job list
        getUserJobList()
    }

    /**
     * Clears the background of all four service tabs and colours them blue34, then gives the
     * chosen tab the event_type_select drawable and white text. After that it rebuilds the adapter
     * and reloads page 1 through getServiceJobList.
     */
    private fun setSelectedTabService(textView: TextView) {

        //service
        b.txtInvite.setBackgroundResource(0)
        b.txtScheduledS.setBackgroundResource(0)
        b.txtActiveS.setBackgroundResource(0)
        b.txtCompletedS.setBackgroundResource(0)

        b.txtInvite.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue34))
        b.txtScheduledS.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue34))
        b.txtActiveS.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue34))
        b.txtCompletedS.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue34))

        textView.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.event_type_select)
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

        setServicesAdapter()

        pageNum = 1
        isClearList = true

        //service Job
        getServiceJobList()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2911 && resultCode == Activity.RESULT_OK) {

            // The string templates turn a missing extra into the text "null".
            latitude = "${data?.getStringExtra("latitude")}"
            longitude = "${data?.getStringExtra("longitude")}"
            mile = "${data?.getStringExtra("mile")}"

            Log.e(TAG, "onCreate: "+latitude+" "+longitude+" "+mile )

            // Only mile is changed from "null" back to "", so the request sends an empty miles
            // value when no distance was returned.
            if (mile == "null") {
                mile = ""
            }

            // pageNum and isClearList are left as they are here; onResume runs after this result
            // when the user returns and loads page 1 again with the new location.
            if (role == "2") {
                //for user
                getUserJobList()
            } else {
                //for service provider
                getServiceJobList()
            }
        }
    }
}
