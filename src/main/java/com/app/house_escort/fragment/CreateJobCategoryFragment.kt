/*
 * Lets the user pick services for either a job or a wishlist, depending on the flag passed to
 * newInstance. On view creation it copies the host activity's shared selection lists into local
 * lists, builds the adapter and loads the first page of services. Searching, clearing the search
 * box and scrolling to the bottom all reset or advance pageNum and isClearList, then call
 * getServiceList. Adapter clicks update only the local selection, which is written back to the
 * activity's companion lists when Done is pressed.
 */
package com.app.house_escort.fragment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.CreateWishlistActivity
import com.app.house_escort.adapter.ServiceAdapter
import com.app.house_escort.custom_class.CustomTypefaceSpan
import com.app.house_escort.databinding.FragmentCreateJobCategoryBinding
import com.app.house_escort.request.LangSearchRequest
import com.app.house_escort.response.SelectedServiceModel
import com.app.house_escort.response.ServiceListResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateJobCategoryFragment : BaseFragment(), ServiceAdapter.OnServiceClick {

    companion object {
        const val ARG_NAME = "name"
        /**
         * The flag is stored under ARG_NAME and read back in onCreateView, so the fragment needs
         * that argument bundle; requireArguments throws if arguments are null.
         */
        fun newInstance(isWishlist: Boolean): CreateJobCategoryFragment {
            val frag = CreateJobCategoryFragment()
            val b = Bundle()
            b.putBoolean(ARG_NAME, isWishlist)
            frag.arguments = b
            return frag
        }
    }

    var isWishlist = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Read here because initView, run later from onViewCreated, uses it to choose which
        // activity's lists to copy from and write back to.
        isWishlist = requireArguments().getBoolean(ARG_NAME, false)

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    /**
     * The lazy binding is inflated once per fragment instance, so the same root and the same
     * widgets are reused if the view is created again.
     */
    val b: FragmentCreateJobCategoryBinding by lazy {
        FragmentCreateJobCategoryBinding.inflate(layoutInflater)
    }

    lateinit var serviceAdapter : ServiceAdapter
    /**
     * Handed to the adapter by reference, so it is changed in place and redrawn with
     * notifyDataSetChanged instead of being replaced.
     */
    val serviceList: ArrayList<ServiceListResponse.Data> = ArrayList()
    /**
     * The local selection stays apart from the activity's lists until Done copies it back.
     */
    var selectedServiceList = ArrayList<SelectedServiceModel>()
    var serviceIds = ArrayList<String>()

    var search = ""
    var pageNum = 1
    var totalPage = 1
    /**
     * When true the next successful response replaces serviceList; when false it is appended as a
     * further page.
     */
    var isClearList = true
    var isLoading = false
    private var listenersAdded = false

    /**
     * Built in initView and attached only between onStart and onStop, so paging never fires while
     * the fragment is stopped.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onStart() {
        super.onStart()
        scrollChangedListener?.let { b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(it) }
    }

    override fun onStop() {
        scrollChangedListener?.let { b.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        super.onStop()
    }

    private fun initView() {

        if (isWishlist){
            selectedServiceList.addAll(CreateWishlistActivity.selectedServiceList)
            serviceIds.addAll(CreateWishlistActivity.serviceIds)

        } else {
            (activity as CreateJobActivity).checkTitle()
            selectedServiceList.addAll(CreateJobActivity.selectedServiceList)
            serviceIds.addAll(CreateJobActivity.serviceIds)
        }

            // Resources.getFont needs API 26, so older devices get the bold word through HTML
            // markup instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val typFaceRegular = resources.getFont(R.font.poppins_regular)
                val typFaceBold = resources.getFont(R.font.poppins_bold)
                val string = "Select Your Required  Services"
                val sb = SpannableStringBuilder(string)
                // In the 30-character title, index 21 is the second of the two spaces, so
                // characters 0 to 20 are regular and " Services" (21 to 30) is bold.
                sb.setSpan(CustomTypefaceSpan("", typFaceRegular), 0, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                sb.setSpan(CustomTypefaceSpan("", typFaceBold), 21, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                b.txtTitle.text = sb
            } else {
                val str = "Select Your Required  <b>Services</b>"
                b.txtTitle.text = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // serviceIds is the same list that onClick changes, so the adapter can see which
            // services are selected.
            serviceAdapter = ServiceAdapter(activity, serviceList, serviceIds, 2)
            b.serviceRecycle.adapter = serviceAdapter
            serviceAdapter.onServiceClick(this)

            getServiceList()

            // The binding outlives the view, so the listeners below are added only once.
            if (listenersAdded) return
            listenersAdded = true
            b.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the box drops the search term and reloads from page 1, replacing
                    // the list.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        pageNum = 1
                        isClearList = true
                        search = ""
                        getServiceList()
                    }
                }
            })

            b.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { tv, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank query is ignored; returning false lets the editor's default action
                    // handling continue.
                    if (b.etSearch.text.toString().trim().length > 0) {
                        pageNum = 1
                        isClearList = true
                        search = b.etSearch.text.toString().trim()
                        getServiceList()
                        utils.hideKeyBoardFromView()
                    }
                }
                false
            })

            // Load the next page once the list is scrolled to the bottom
            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                // The last child of the scroll view holds the content; diff is 0 at the exact
                // bottom, for example bottom 2000 minus (height 800 plus scrollY 1200).
                val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
                val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
                if (diff == 0) {
                    // Requests the next page only while pages remain and none is loading, so
                    // totalPage from the last response caps the paging.
                    if (!isLoading && pageNum < totalPage) {
                        pageNum++
                        isClearList = false
                        getServiceList()
                    }
                }
            }
        }

    private fun clickEvent() {
        b.txtDone.setOnClickListener {
            // Done is refused until at least one service id is selected.
            if (serviceIds.isEmpty()) {
                warningToast("Please select service")
            } else {

                if (isWishlist){

                    // Clearing before addAll makes the companion lists exactly equal to the local
                    // selection, with no entries left from before.
                    CreateWishlistActivity.selectedServiceList.clear()
                    CreateWishlistActivity.serviceIds.clear()
                    CreateWishlistActivity.selectedServiceList.addAll(selectedServiceList)
                    CreateWishlistActivity.serviceIds.addAll(serviceIds)

                    (activity as CreateWishlistActivity).checkBack()
                }
                else{
                    CreateJobActivity.selectedServiceList.clear()
                    CreateJobActivity.serviceIds.clear()
                    CreateJobActivity.selectedServiceList.addAll(selectedServiceList)
                    CreateJobActivity.serviceIds.addAll(serviceIds)
                    (activity as CreateJobActivity).replaceFragment(CreateJobFragment())
                }
            }
        }
    }

    fun getServiceList() {
        // With no network nothing is requested, and isLoading and pageNum are left as they are.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before the request so the scroll listener cannot start a second page load. It is
            // cleared on success, on error and on dispose.
            isLoading = true
            // The request carries the current search term and pageNum, so callers set those fields
            // before calling.
            val text = LangSearchRequest(LangSearchRequest.Data("1", search, "", pageNum))
            compositeDisposable.add(
                apiService.getServicesList(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { isLoading = false }
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        // Status "1" fills the list, "6" hides it and shows the server message,
                        // and any other status goes to checkStatus.
                        when (it.status) {
                            "1" -> {
                                if (isClearList) {
                                    serviceList.clear()
                                }
                                // totalPage from the latest response is the upper bound the scroll
                                // listener checks before incrementing pageNum.
                                totalPage = it.totalPages!!.toInt()
                                b.serviceRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                serviceList.addAll(it.data)
                                serviceAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                b.serviceRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Adds or removes the id and its model together so serviceIds and selectedServiceList stay
     * parallel. remove drops only the first matching entry.
     */
    override fun onClick(id: String, isAdd: Boolean, data: SelectedServiceModel) {

        if (isAdd){
            serviceIds.add(id)
            selectedServiceList.add(data)
        } else{
            serviceIds.remove(id)
            selectedServiceList.remove(data)
        }

        // The whole list is redrawn so each row's selected state follows the changed serviceIds.
        serviceAdapter.notifyDataSetChanged()
    }
}
