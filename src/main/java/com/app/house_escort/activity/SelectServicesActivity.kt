/*
 * Lets the user pick services from a paged, searchable server list and sends the chosen ids to the
 * profile endpoint. The selected ids live in serviceId, a list shared with ServiceAdapter. onClick
 * adds or removes ids there and redraws the list. getServiceList has three triggers: clearing the
 * search box, the keyboard search action and scrolling to the bottom. Each sets pageNum, search
 * and isClearList first, and these decide whether results replace or extend serviceList. When
 * opened from the profile, the preselected ids come from the intent and a successful save just
 * closes the screen; otherwise the response is stored in preferences and the flow moves on to
 * WorkDetailActivity.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.text.HtmlCompat

import com.app.house_escort.R
import com.app.house_escort.adapter.ServiceAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.ActivitySelectServicesBinding
import com.app.house_escort.request.LangSearchRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.response.SelectedServiceModel
import com.app.house_escort.response.ServiceListResponse
import com.app.house_escort.util.Const
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

class SelectServicesActivity : BaseActivity(), ServiceAdapter.OnServiceClick {
    val b by lazy { ActivitySelectServicesBinding.inflate(layoutInflater) }
    lateinit var serviceAdapter: ServiceAdapter
    val serviceList = ArrayList<ServiceListResponse.Data>()
    /**
     * Ids of the chosen services; replaced by the intent list when opened from the profile, and
     * sent whole to the profile endpoint by serviceAPI.
     */
    var serviceId = ArrayList<String>()
    var search: String = ""
    var pageNum = 1
    /**
     * Page count last reported by the server; scroll paging stops once pageNum equals it.
     */
    var totalPage = 1
    /**
     * True when the next successful response should replace serviceList rather than append to it;
     * every trigger sets it before calling getServiceList.
     */
    var isClearList = true
    var isFromSwitch: Boolean = false
    var fromProfile: Boolean = false

    companion object {
        const val FROM_PROFILE = "from_profile"
        const val SERVICE_ID = "service_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Read from preferences, not the intent; when set, the back-to-general label is shown and
        // back navigation goes through backToUserRoleAPI.
        isFromSwitch = pref.getString("isFromSwitch") == "1"
        if (isFromSwitch)
            b.lblBackToGeneral.visibility = View.VISIBLE
        // Defaults to false when the extra is absent, so the screen takes the onboarding path.
        fromProfile = intent.getBooleanExtra(
            FROM_PROFILE, false
        )
        if (fromProfile) {
            // This must run before init(), because the adapter is built with this same list
            // instance and toggles selection through it.
            serviceId = intent.getStringArrayListExtra(SERVICE_ID)!!
            // The same button saves instead of advancing when editing from the profile.
            b.txtNext.text = "Save"
        }
        init()
        clickEvent()
    }

    private fun init() {

        // getFont on resources needs API 26; older devices get an HTML bold tag for the same look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = resources.getFont(R.font.poppins_regular)
            val typeface1 = resources.getFont(R.font.poppins_bold)
            val ss1 = SpannableStringBuilder("Select Your Offered  Services")
            // The title is 29 characters: indices 0–20 cover "Select Your Offered " in regular
            // weight and 20–29 cover " Services" in bold, so the double space is split across the
            // two spans.
            ss1.setSpan(
                CustomTypefaceSpan("", typeface),
                0,
                20,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            ss1.setSpan(
                CustomTypefaceSpan("", typeface1),
                20,
                29,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            b.txtTitle.text = ss1
        } else {
            b.txtTitle.text = HtmlCompat.fromHtml("Select Your Offered  <b>Services</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The adapter gets the same list instances this activity mutates, so clearing or filling
        // serviceList and toggling serviceId show up after notifyDataSetChanged.
        serviceAdapter = ServiceAdapter(
            activity,
            serviceList,
            serviceId,
            1
        )
        b.serviceRecycle.adapter = serviceAdapter
        serviceAdapter.onServiceClick(this)
        getServiceList()
        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Emptying the box, or leaving only spaces, drops the active filter and reloads
                // from page 1; typing other text does nothing until the search action.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    pageNum = 1
                    isClearList = true
                    search = ""
                    getServiceList()
                }
            }
        })
        b.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank queries are ignored; returning false leaves the action unconsumed for the
                // editor's default handling.
                if (b.etSearch.text.toString().trim().length > 0) {
                    pageNum = 1
                    isClearList = true
                    search = b.etSearch.text.toString().trim()
                    getServiceList()
                    utils.hideKeyBoardFromView()
                }
            }
            false
        }
        // Load the next page once the list is scrolled to the bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Pixels between the bottom of the scroll content and the bottom of the visible area;
            // e.g. content bottom 2000, height 800 and scrollY 1200 give 0, meaning the end is
            // reached.
            val diff = (b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1).bottom -
                    (b.nestedScrollView.height + b.nestedScrollView.scrollY))

            if (diff == 0) {
                // pageNum is raised before the request and rolled back if it fails.
                if (pageNum != totalPage && utils.isNetworkAvailable()) {
                    pageNum++
                    isClearList = false
                    getServiceList()
                }
            }
        }

        setOnBackPressListener {
            handleBackPress()
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        b.lblBackToGeneral.setOnClickListener {
            backToUserRoleAPI()
        }
        b.txtNext.setOnClickListener {
            Log.e(TAG, "clickEvent: " + this.serviceId)
            // Saving or advancing needs at least one selected id.
            if (this.serviceId.isEmpty()) {
                warningToast("Please select service")
            } else {
                serviceAPI()
            }
        }
    }

    fun getServiceList() {
        // Without a network connection nothing is requested and the list stays as it is.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val data = LangSearchRequest(
                LangSearchRequest.Data(
                    "1",
                    search,
                    "",
                    pageNum
                )
            )
            compositeDisposable.add(
                apiService.getServicesList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {

                            // A new search or a reset wipes the old rows, while a scroll page is
                            // added below them.
                            if (isClearList)
                                serviceList.clear()
                            // Refreshed on every success, so a new search can change where paging
                            // stops.
                            totalPage = it.totalPages.toInt()
                            b.serviceRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            serviceList.addAll(it.data)
                            serviceAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            b.serviceRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = it.message
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // Undoes the increment from a failed scroll load, e.g. 3 back to 2, so the
                        // next scroll to the bottom asks for page 3 again.
                        if (!isClearList && pageNum > 1) pageNum--
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun serviceAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            var status = ""
            // Only the onboarding path sends status "6"; the profile edit sends an empty status.
            if (!fromProfile) {
                status = "6"
            }
            // Apart from the token, role, the serviceId list and status, every field is sent
            // empty.
            val data = SetUserProfileRequest(
                SetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    role,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    serviceId,
                    "",
                    "",
                    "",
                    listOf(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    status
                )
            )
            compositeDisposable.add(
                apiService.setUserProfile(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // From the profile the screen just closes; onboarding stores the
                            // returned user as JSON and its profileStatus in preferences before
                            // opening WorkDetailActivity.
                            if (fromProfile) {
                                finish()
                            } else {
                                pref.setString("userData", Gson().toJson(it.data))
                                pref.setString(Const.profileStatus, it.data.profileStatus)
                                startActivity(
                                    Intent(activity, WorkDetailActivity::class.java)
                                )
                            }
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(com.app.house_escort.R.string.serverNotResponding))
                    })
            )
        }
    }


    /**
     * Keeps serviceId in step with a row's toggle; remove drops only the first matching id, and
     * the whole list is redrawn so each row reflects the new selection.
     */
    override fun onClick(
        id: String, isAdd: Boolean,
        data: SelectedServiceModel,
    ) {
        if (isAdd) {
            serviceId.add(id)
        } else {
            serviceId.remove(id)
        }
        serviceAdapter.notifyDataSetChanged()
    }

    /**
     * Returns false when the switch flow hands off to backToUserRoleAPI, and true after
     * dispatching a normal back press.
     */
    fun handleBackPress(): Boolean {
        if (isFromSwitch) {
            backToUserRoleAPI()
            return false
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }
}
