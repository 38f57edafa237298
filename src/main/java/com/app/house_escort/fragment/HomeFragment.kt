/*
 * Builds the home dashboard for whichever role is stored. The role "2" branch shows the user
 * blocks (posts, appointments, providers, recommendations) and the other branch shows the service
 * blocks (nearby, active, scheduled, invites, history). onViewCreated sets up texts, adapters and
 * click handlers once, and onResume fetches the matching dashboard on every resume. Each
 * successful response refills the fixed lists in place and hides any section that came back empty.
 * Blog data is shared by both roles through blogList. Invite answers go through
 * acceptDeclineJobAPI, which removes the answered invite or reloads the whole service dashboard
 * when none are left.
 */
package com.app.house_escort.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.SearchActivity
import com.app.house_escort.adapter.ActiveWorkDBAdapter
import com.app.house_escort.adapter.HomePostAdapter
import com.app.house_escort.adapter.InviteJobDBAdapter
import com.app.house_escort.adapter.NearbyWorkDBAdapter
import com.app.house_escort.adapter.ProviderAdapter
import com.app.house_escort.adapter.RecommendedUserAdapter
import com.app.house_escort.adapter.ResourceBlogAdapter
import com.app.house_escort.adapter.ScheduleAppointmentAdapter
import com.app.house_escort.adapter.ScheduleAppointmentDBAdapter
import com.app.house_escort.adapter.WorkHistoryDBAdapter
import com.app.house_escort.databinding.DialogRejectJobBinding
import com.app.house_escort.databinding.FragmentHomeBinding
import com.app.house_escort.request.AcceptDeclineJobRequest
import com.app.house_escort.request.DashboardRequest
import com.app.house_escort.response.LoginData
import com.app.house_escort.response.ResourceData
import com.app.house_escort.response.ServiceDashboardResponse
import com.app.house_escort.response.UserDashboardResponse
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Dashboard fragment that relies on BaseFragment for role, loginData, pref, utils, apiService,
 * compositeDisposable and the toast and status helpers.
 */
class HomeFragment:BaseFragment() {
    /**
     * Inflated on first access and then kept for the fragment's lifetime, so every onCreateView
     * returns the same root view.
     */
    val b : FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    /**
     * Assigned in init, which runs from onViewCreated, so the API callbacks that notify these
     * adapters must only run after the view is created.
     */
    lateinit var homePostAdapter: HomePostAdapter
    lateinit var scheduleAppointmentAdapter: ScheduleAppointmentAdapter
    lateinit var providerAdapter: ProviderAdapter
    lateinit var recommendedUserAdapter: RecommendedUserAdapter
    lateinit var nearbyWorkDBAdapter: NearbyWorkDBAdapter
    lateinit var activeWorkDBAdapter: ActiveWorkDBAdapter
    lateinit var appointmentDBAdapter: ScheduleAppointmentDBAdapter
    lateinit var inviteJobDBAdapter: InviteJobDBAdapter
    lateinit var workHistoryDBAdapter: WorkHistoryDBAdapter
    lateinit var resourceBlogAdapter: ResourceBlogAdapter

    /**
     * Each list is handed to its adapter in init and later refilled with clear and addAll rather
     * than reassigned. The empty apply blocks add nothing.
     */
    val postList=ArrayList<UserDashboardResponse.Data.OngoingJob>().apply { }
    val appointmentList=ArrayList<UserDashboardResponse.Data.OngoingJob>().apply { }
    val providerList=ArrayList<UserDashboardResponse.Data.TopServiceProviderInArea>().apply { }
    val recUserList=ArrayList<UserDashboardResponse.Data.RecommendedServiceProvider>().apply { }
    val nearWorkList=ArrayList<ServiceDashboardResponse.Data.JobData>().apply { }
    val activeWorkList=ArrayList<ServiceDashboardResponse.Data.JobData>().apply { }
    val appointmentServiceList=ArrayList<ServiceDashboardResponse.Data.JobData>().apply { }
    val inviteList=ArrayList<ServiceDashboardResponse.Data.JobData>().apply { }
    val workHistoryList=ArrayList<ServiceDashboardResponse.Data.JobData>().apply { }
    val blogList=ArrayList<ResourceData>().apply { }

    /**
     * The inflater and container arguments are not used, because the lazy binding already inflates
     * with the fragment's own layoutInflater.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before clickEvent and before onResume's API calls, because those later
        // steps use the adapters it creates.
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header and dashboard also refresh after returning from
        // CreateJobActivity, SearchActivity or a dialog-free tab switch.
        getDefaultAddressAPI(b.txtLocation)
        b.txtName.text="Hi, ${loginData.name}!"
        // With DiskCacheStrategy.NONE the thumbnail is not written to Glide's disk cache, so a
        // changed profile image is fetched again. The placeholder shows while it loads or if it
        // fails.
        Glide.with(activity)
            .load(loginData.thumbprofileimage)
            .placeholder(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(b.userImg)

        // Both branches set the same hint, so only the dashboard endpoint differs by role here.
        if (role == "2"){
            b.tvSearch.hint="Search Job Name, Category , Service Provider"
            getUserDashboardAPI()

        }else {
            b.tvSearch.hint="Search Job Name, Category , Service Provider"
            getServiceDashboardAPI()
        }
    }

    /**
     * Only texts, images and userImg visibility depend on role here. All ten adapters are created
     * for both roles, and which block is shown is decided later by the API callbacks.
     */
    private fun init() {
        if (role == "2"){
            b.userImg.visibility=View.GONE
            b.txtFind.text="Find a Service Provider here"
            b.txtImgTitle.text="Have a Professional Find You!"
            b.dbImg.setImageResource(R.drawable.user_design)

        }else{
            b.userImg.visibility=View.VISIBLE
            b.txtFind.text="Find a Job here"
            // txtStartPost is relabelled only for the non-"2" role, and clickEvent gives it a
            // different target for each role.
            b.txtStartPost.text="Find Job"
            b.txtImgTitle.text="Let’s Find a New Job Suitable for you"
            b.txtImgSubTitle.visibility=View.GONE
            b.dbImg.setImageResource(R.drawable.service_pro_design)

        }


        // Adapters are bound once with the shared lists, so later updates only need
        // notifyDataSetChanged on the same adapter.
        homePostAdapter=HomePostAdapter(activity,postList)
        b.postRecycle.adapter=homePostAdapter

        scheduleAppointmentAdapter=ScheduleAppointmentAdapter(activity,appointmentList)
        b.appointmentRecycle.adapter=scheduleAppointmentAdapter

        providerAdapter=ProviderAdapter(activity,providerList)
        b.providerRecycle.adapter=providerAdapter

        recommendedUserAdapter=RecommendedUserAdapter(activity,recUserList)
        b.rcUserRecycle.adapter=recommendedUserAdapter

        nearbyWorkDBAdapter=NearbyWorkDBAdapter(activity,nearWorkList)
        b.nearWorkRecycle.adapter=nearbyWorkDBAdapter

        activeWorkDBAdapter=ActiveWorkDBAdapter(activity,activeWorkList)
        b.activeWorkRecycle.adapter=activeWorkDBAdapter

        appointmentDBAdapter=ScheduleAppointmentDBAdapter(activity,appointmentServiceList)
        b.appointmentServiceRecycle.adapter=appointmentDBAdapter

        // pos is the position the adapter reports at click time, and acceptDeclineJobAPI looks up
        // the invite by that index.
        inviteJobDBAdapter=InviteJobDBAdapter(activity,inviteList,object : InviteJobDBAdapter.OnClick{
            override fun onJobClick(isAccept: Boolean, pos: Int) {
                if (isAccept){
                    // When the stored subscriptionId equals "0", accepting is stopped and the
                    // subscription dialog is shown instead. That value is written by
                    // getServiceDashboardAPI, so it reflects the last successful service dashboard
                    // load.
                    if (pref.getString("subscriptionId")=="0"){
                        subscriptionDialog()
                    }else {
                        // Accept needs a confirmation. Only "Yes" sends acceptDecline "1" with an
                        // empty reject text, and "No" just closes the dialog.
                        MaterialAlertDialogBuilder(activity)
                            .setTitle("Accept Job!")
                            .setMessage("Are you sure you want to accept job?")
                            .setPositiveButton("Yes") { _, _ ->
                                acceptDeclineJobAPI("1","",pos)
                            }
                            .setNegativeButton("No") { _, _ -> }
                            .show()
                    }
                }else{
                    // Declining skips the subscription check and always asks for a reason first.
                    rejectDialog(pos)
                }
            }

        })
        b.inviteRecycle.adapter=inviteJobDBAdapter

        workHistoryDBAdapter=WorkHistoryDBAdapter(activity,workHistoryList)
        b.workHistoryRecycle.adapter=workHistoryDBAdapter

        resourceBlogAdapter=ResourceBlogAdapter(activity,blogList)
        b.blogRecycle.adapter=resourceBlogAdapter
    }

    /**
     * Each cast to DashboardActivity requires this fragment to be hosted by DashboardActivity, and
     * any other host throws when these buttons are tapped.
     */
    private fun clickEvent() {
        // All three "view all" links for the service blocks open the same JobFragment.
        b.txtNearWorkAll.setOnClickListener {
            (activity as DashboardActivity).replaceFragment(JobFragment())
        }
        b.activeWorkViewAll.setOnClickListener {
            (activity as DashboardActivity).replaceFragment(JobFragment())
        }
        b.appointmentServiceViewAll.setOnClickListener {
            (activity as DashboardActivity).replaceFragment(JobFragment())
        }

        // The same button means create a job for role "2" and search for any other role, matching
        // the label set in init.
        b.txtStartPost.setOnClickListener {
            if (role == "2"){
                // Started with request code 123. Because onResume reloads the dashboard, a new job
                // shows up after the activity closes even without a result handler.
                startActivityForResult(Intent(activity, CreateJobActivity::class.java),123)
            }else {
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }

        b.llSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        // Opens SearchActivity in its location mode by setting FROM_LOCATION to true, while
        // llSearch opens it with no extra.
        b.imgLocation.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java).putExtra(SearchActivity.FROM_LOCATION,true))
        }
        // Shows FeedFragment created with the "isBlog" argument, rather than switching tabs.
        b.blogViewAll.setOnClickListener {
            (activity as DashboardActivity).replaceFragment(FeedFragment.newInstance("isBlog"))
        }
        // Unlike the other links, this one switches the dashboard tab to index 1 instead of
        // replacing the fragment.
        b.inviteViewAll.setOnClickListener {
            (activity as DashboardActivity).selectTab(1)
        }
    }

    /**
     * Loads the user-role dashboard. Every section list is replaced only on status "1", so a
     * failed or non-"1" response leaves the lists and views as they were.
     */
    private fun getUserDashboardAPI() {
        // When no network is reported, nothing is sent, no progress is shown and no message
        // appears here.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // langType is sent as "1" and token as the stored token. Missing preference values
            // are passed through toString().
            val request = DashboardRequest(
                DashboardRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    latitude = pref.getString(Const.latitude).toString(),
                    longitude = pref.getString(Const.longitude).toString(),
                    timezone = pref.getString(Const.timezone).toString()
                )
            )
            // The subscription is kept in compositeDisposable. The request runs on the io
            // scheduler, and the result comes back on the main thread, where the views are
            // changed.
            compositeDisposable.add(
                apiService.getUserDashboard(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The progress indicator is dismissed first on both success and error, so
                        // it never stays up after a reply.
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // All user-side lists and blogList are cleared before any is refilled,
                            // so a section missing from the new data cannot keep old items.
                            postList.clear()
                            appointmentList.clear()
                            providerList.clear()
                            recUserList.clear()
                            blogList.clear()

                            // For example, if ongoingJobs comes back with 0 items, postList stays
                            // empty, llActivePost is hidden and the adapter is not notified. With
                            // 3 items the section is shown and redrawn.
                            postList.addAll(it.data.ongoingJobs)
                            if (postList.isEmpty()){
                                b.llActivePost.visibility=View.GONE
                            }else{
                                b.llActivePost.visibility=View.VISIBLE
                                homePostAdapter.notifyDataSetChanged()
                            }

                            appointmentList.addAll(it.data.scheduledAppointment)
                            if (appointmentList.isEmpty()){
                                b.llScheduleAppointment.visibility=View.GONE
                            }else{
                                b.llScheduleAppointment.visibility=View.VISIBLE
                                scheduleAppointmentAdapter.notifyDataSetChanged()
                            }

                            providerList.addAll(it.data.topServiceProviderInArea)
                            if (providerList.isEmpty()){
                                b.llServiceProvider.visibility=View.GONE
                            }else{
                                b.llServiceProvider.visibility=View.VISIBLE
                                providerAdapter.notifyDataSetChanged()
                            }

                            recUserList.addAll(it.data.recommendedServiceProvider)
                            if (recUserList.isEmpty()){
                                b.llRecUser.visibility=View.GONE
                            }else{
                                b.llRecUser.visibility=View.VISIBLE
                                recommendedUserAdapter.notifyDataSetChanged()
                            }

                            // blogList is shared with the service dashboard, so whichever
                            // dashboard loaded last decides the blog section.
                            blogList.addAll(it.data.resourcesAndBlogs)
                            if (blogList.isEmpty()){
                                b.llResources.visibility=View.GONE
                            }else{
                                b.llResources.visibility=View.VISIBLE
                                resourceBlogAdapter.notifyDataSetChanged()
                            }
                            // Stores the profile and notification settings returned with the
                            // dashboard, so later screens read the newest values from pref.
                            saveLoginData(it.loginData)

                            // Which dashboard block is visible is decided only by a successful
                            // response, not by role in init.
                            b.llUser.visibility=View.VISIBLE
                            b.llService.visibility=View.GONE


                        }  else{
                            // Any status other than "1" is passed to the shared checkStatus with
                            // the server message, and the current dashboard stays on screen.
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // Network or parsing errors only show the generic server message, and
                        // lists and visibility are not touched.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Loads the service-role dashboard in the same way as getUserDashboardAPI, but fills the five
     * service lists and also stores subscriptionId. acceptDeclineJobAPI also calls it when the
     * last invite is answered.
     */
    private fun getServiceDashboardAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The request fields are the same as the user dashboard's, and only the endpoint
            // differs.
            val request = DashboardRequest(
                DashboardRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    latitude = pref.getString(Const.latitude).toString(),
                    longitude = pref.getString(Const.longitude).toString(),
                    timezone = pref.getString(Const.timezone).toString()
                )
            )
            compositeDisposable.add(
                apiService.getServiceProviderDashboard(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            nearWorkList.clear()
                            activeWorkList.clear()
                            appointmentServiceList.clear()
                            inviteList.clear()
                            workHistoryList.clear()
                            // blogList is cleared here too, because it is the one list both
                            // dashboards fill.
                            blogList.clear()

                            nearWorkList.addAll(it.data.nearByJobList)
                            if (nearWorkList.isEmpty()){
                                b.llNearbyWork.visibility=View.GONE
                            }else{
                                b.llNearbyWork.visibility=View.VISIBLE
                                nearbyWorkDBAdapter.notifyDataSetChanged()
                            }

                            activeWorkList.addAll(it.data.ongoingJobList)
                            if (activeWorkList.isEmpty()){
                                b.llActiveWork.visibility=View.GONE
                            }else{
                                b.llActiveWork.visibility=View.VISIBLE
                                activeWorkDBAdapter.notifyDataSetChanged()
                            }

                            appointmentServiceList.addAll(it.data.getScheduleJobList)
                            if (appointmentServiceList.isEmpty()){
                                b.llScheduleAppointmentService.visibility=View.GONE
                            }else{
                                b.llScheduleAppointmentService.visibility=View.VISIBLE
                                appointmentDBAdapter.notifyDataSetChanged()
                            }

                            // This refills inviteList, which acceptDeclineJobAPI indexes by
                            // position, so positions held by the adapter match this new order
                            // after the notify below.
                            inviteList.addAll(it.data.jobInvitationList)
                            if (inviteList.isEmpty()){
                                b.llInvite.visibility=View.GONE
                            }else{
                                b.llInvite.visibility=View.VISIBLE
                                inviteJobDBAdapter.notifyDataSetChanged()
                            }

                            workHistoryList.addAll(it.data.workHistory)
                            if (workHistoryList.isEmpty()){
                                b.llWorkHistory.visibility=View.GONE
                            }else{
                                b.llWorkHistory.visibility=View.VISIBLE
                                workHistoryDBAdapter.notifyDataSetChanged()
                            }

                            blogList.addAll(it.data.resourcesAndBlogs)
                            if (blogList.isEmpty()){
                                b.llResources.visibility=View.GONE
                            }else{
                                b.llResources.visibility=View.VISIBLE
                                resourceBlogAdapter.notifyDataSetChanged()
                            }
                            // Saved before the accept check in onJobClick reads it, so accepting
                            // invites uses the subscription state from the latest successful load.
                            pref.setString("subscriptionId",it.subscriptionId)
                            saveLoginData(it.loginData)

                            // The service block is shown only here, on success, mirroring the user
                            // branch's existing rule.
                            b.llUser.visibility=View.GONE
                            b.llService.visibility=View.VISIBLE


                        }  else{
                            // Lists are not cleared on a non-"1" status, so any earlier data stays
                            // visible.
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Public, and called after both dashboards load. The whole LoginData is stored as JSON under
     * "userData", and each notification flag is stored under its own Const key.
     */
    fun saveLoginData(loginData: LoginData) {
        pref.setString("userData", Gson().toJson(loginData))
        pref.setString(Const.allNotification, loginData.allNotification)
        pref.setString(Const.inAppNotification, loginData.inAppNotification)
        pref.setString(Const.eventNotification, loginData.eventNotification)
        pref.setString(Const.feedNotification, loginData.feedNotification)
        pref.setString(Const.promotionNotification, loginData.promotionNotification)
        pref.setString(Const.emailNotification, loginData.emailNotification)
        // addressId is stored under the Const.addressIdNotification key.
        pref.setString(Const.addressIdNotification, loginData.addressId)
    }

    /**
     * Builds a new dialog each time it is called, so its reason field always starts empty. Nothing
     * is sent unless a non-blank reason is given.
     */
    private fun rejectDialog(pos: Int) {
        // A local lazy value is inflated on its first use, which is the setContentView call just
        // below, so here it acts as a plain binding.
        val dBinding : DialogRejectJobBinding by lazy { DialogRejectJobBinding.inflate(layoutInflater) }
        val dialog = Dialog(activity)
        dialog.setContentView(dBinding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The dialog can be closed with back or an outside tap as well as closeImg, and no decline
        // is sent in that case.
        dialog.setCancelable(true)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dBinding.closeImg.setOnClickListener {
            dialog.dismiss()
        }

        // The reason is trimmed before the check and before sending. So "  late  " is sent as
        // "late", and a reason made only of spaces counts as empty.
        dBinding.txtSend.setOnClickListener {
            when {
                // With no reason the keyboard is hidden so the warning toast is visible, and the
                // dialog stays open for another try.
                dBinding.etReason.text.toString().trim().isEmpty() -> {
                    utils.hideKeyBoardFromView()
                    warningToast("Please add reason")
                }
                else -> {
                    // The dialog is closed before the request, so its progress indicator is not
                    // covered by it.
                    dialog.dismiss()
                    acceptDeclineJobAPI("2",dBinding.etReason.text.toString().trim(),pos)
                }
            }
        }
        dialog.show()
    }

    /**
     * Public. acceptDecline is "1" from the accept confirmation and "2" from the reject dialog.
     * rejectText is empty for accept. pos must be a valid index into inviteList at the time of the
     * call.
     */
    fun acceptDeclineJobAPI(acceptDecline: String, rejectText: String, pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The id is read before the async call, so the later removeAll targets this invite
            // even if the list changes meanwhile. For example, with invites A, B and C and pos 1,
            // B's id is sent. On success two invites remain and the adapter is notified. If B was
            // the only invite, the dashboard is reloaded.
            val inviteId = inviteList[pos].jobInviteId
            val request = AcceptDeclineJobRequest(
                AcceptDeclineJobRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    jobInviteId = inviteId,
                    acceptDecline=acceptDecline,
                    rejectText=rejectText
                )
            )
            // Like the dashboard calls, this runs off the main thread, and the list is changed
            // only after it returns on the main thread.
            compositeDisposable.add(
                apiService.acceptOrDeclineUserJobInvitation(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Drop the answered invite by its invite id. When
                            // none are left, the dashboard is reloaded, because llInvite is only
                            // hidden by the reload and notifying the adapter would leave an empty
                            // section on screen.
                            inviteList.removeAll { invite -> invite.jobInviteId == inviteId }
                            if (inviteList.isEmpty()){
                                getServiceDashboardAPI()
                            }else{
                                inviteJobDBAdapter.notifyDataSetChanged()
                            }
                        }  else{
                            // On a non-"1" status the invite stays in the list, so the user can
                            // try again.
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // If the request fails, the invite stays in the list and only the generic
                        // server message is shown.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
