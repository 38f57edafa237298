/*
 * Holds one step of job creation: the user edits a title, a description and a distance, removes
 * chosen services, and picks from or deletes saved addresses loaded page by page from the server.
 * Form values live in CreateJobActivity's companion fields, so every button that leaves the screen
 * writes them back first and initView reads them again when the view is rebuilt. Address pages are
 * requested on each resume and again when the scroll view reaches its bottom, with isLoading and
 * totalPage limiting the calls. A delete is sent to the server first, and the row is removed
 * locally only after a success status.
 */
package com.app.house_escort.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import android.widget.TextView

import com.app.house_escort.R
import com.app.house_escort.activity.AddressActivity
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.CreateJobActivity.Companion.addressId
import com.app.house_escort.activity.CreateJobActivity.Companion.description
import com.app.house_escort.activity.CreateJobActivity.Companion.distance
import com.app.house_escort.activity.CreateJobActivity.Companion.name
import com.app.house_escort.activity.CreateJobActivity.Companion.selectedServiceList
import com.app.house_escort.activity.CreateJobActivity.Companion.serviceIds
import com.app.house_escort.adapter.AddressListAdapter
import com.app.house_escort.adapter.SelectedServiceAdapter
import com.app.house_escort.databinding.FragmentCreateJobBinding
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateJobFragment : BaseFragment() {

    /**
     * Inflated on the first access to b, and onCreateView returns its root.
     */
    val b by lazy { FragmentCreateJobBinding.inflate(layoutInflater) }

    lateinit var selectedServiceAdapter: SelectedServiceAdapter
    lateinit var addressListAdapter: AddressListAdapter

    /**
     * The same list instance is handed to addressListAdapter, so it is always changed in place and
     * followed by notifyDataSetChanged.
     */
    val addressList = ArrayList<AddressListResponse.Data>()
    /**
     * pageNum is the page last asked for, and totalPage is the count from the last successful
     * reply; both start at 1, so scrolling requests nothing until a reply arrives.
     */
    var pageNum = 1
    var totalPage = 1
    /**
     * True makes the next successful page replace the list, and false makes it append.
     */
    var isClearList = true
    var isLoading = false
    /**
     * Assigned in initView, which runs from onViewCreated before onResume first reads it.
     */
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so paging only reacts while the fragment is resumed.
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // Every resume reloads from page 1 and replaces the rows, so an address added in
        // AddressActivity shows up on return.
        pageNum = 1
        isClearList = true
        getAddressListAPI()
    }

    override fun onPause() {
        super.onPause()
        b.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    private fun initView() {
        (activity as CreateJobActivity).checkTitle()

        b.etTitle.setText(name)
        b.etDescription.setText(description)

        selectedServiceAdapter = SelectedServiceAdapter(activity, selectedServiceList, object : SelectedServiceAdapter.OnServiceClick{
            // Drops the service's id from serviceIds, which isValid checks, and then drops its row
            // from the shared list.
            override fun OnClick(pos: Int) {

                if (serviceIds.contains(selectedServiceList[pos].id)){
                    serviceIds.remove(selectedServiceList[pos].id)
                }
                selectedServiceList.removeAt(pos)
                selectedServiceAdapter.notifyDataSetChanged()
            }

        })

        b.serviceRecycle.adapter = selectedServiceAdapter

        addressListAdapter = AddressListAdapter(activity, addressList, "isFromJob", object : AddressListAdapter.OnClick {
            override fun onDeleteClick(pos: Int) {
                // The id is captured when the dialog opens, not the position, because the list can
                // be reloaded before Yes is pressed.
                val deleteAddressId = addressList[pos].id

                MaterialAlertDialogBuilder(activity)
                    .setTitle("Delete Address!")
                    .setMessage("Are you sure you want to delete address ?")
                    .setPositiveButton("Yes"){ dialogInterface: DialogInterface, i: Int ->
                        // The chosen address is looked up again in the current list.
                        val index = addressList.indexOfFirst { it.id == deleteAddressId }
                        // An index of -1 means the address is no longer listed, so no request is
                        // sent.
                        if (index != -1) deleteAddressAPI(index)
                    }.setNegativeButton("No"){ dialogInterface: DialogInterface, i: Int -> }
                    .show()
            }
        })
        b.addressRecycle.adapter = addressListAdapter

        // Loads the next address page when the scroll view reaches its bottom. The pageNum <
        // totalPage check stops requests past the last page reported by the server, and none is
        // sent while a page is still loading.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Only the last child is measured. diff is 0 when its bottom edge meets the visible
            // bottom, for example bottom 2000, height 800 and scrollY 1200; only an exact 0
            // triggers a load.
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                if (!isLoading && pageNum < totalPage) {
                    pageNum++
                    isClearList = false
                    getAddressListAPI()
                }
            }
        }

        // distance is a String and must hold an integer here, because toInt throws
        // NumberFormatException otherwise.
        b.seekbar.progress = distance.toInt()
        b.seekbar.thumb = getThumb(distance.toInt())
        b.seekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // The thumb bitmap is rebuilt on every change so its label always shows the
                // current miles.
                seek.thumb = getThumb(progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })
    }

    private fun clickEvent(){
        b.txtSelectService.setOnClickListener {
            // Saved before leaving so initView can restore the form when this fragment is shown
            // again.
            name = b.etTitle.text.toString().trim()
            description = b.etDescription.text.toString().trim()
            distance = b.seekbar.progress.toString()
            (activity as CreateJobActivity).replaceFragment(CreateJobCategoryFragment.newInstance(false))
        }

        b.txtAddAddress.setOnClickListener {
            name = b.etTitle.text.toString().trim()
            description = b.etDescription.text.toString().trim()
            distance = b.seekbar.progress.toString()
            startActivity(Intent(activity, AddressActivity::class.java))
        }

        // Only Next runs isValid; the other two exits save whatever is typed.
        b.txtNext.setOnClickListener {
            if (isValid()){
                name = b.etTitle.text.toString().trim()
                description = b.etDescription.text.toString().trim()
                distance = b.seekbar.progress.toString()
                (activity as CreateJobActivity).replaceFragment(CreateJobPostTypeFragment())
            }
        }
    }

    // Get address list
    private fun getAddressListAPI() {
        // Without a network nothing is sent or shown, and isLoading stays false.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before the request so the scroll listener cannot start a second page while this
            // one is pending.
            isLoading = true

            // pageNum is sent as the page wanted; the other arguments are passed as they stand.
            val obj = PageNoRequest(
                PageNoRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "",
                    pageNum
                )
            )
            compositeDisposable.add(
                apiService.getUserAddresslist(obj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                // Refreshed on every successful page, so later scroll loads stop
                                // at the newest count.
                                totalPage = it.totalPages.toInt()
                                b.addressRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE

                                // Example: on resume isClearList is true and page 1 replaces the
                                // rows; a scroll load sets it false and page 2 is appended.
                                if (isClearList) addressList.clear()
                                addressList.addAll(it.data)
                                addressListAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status "6" hides the list and shows the server's message, but
                                // addressList itself is not cleared.
                                b.addressRecycle.visibility = View.GONE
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

    // Delete address
    private fun deleteAddressAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // pos comes from the id lookup done when Yes was pressed, and the id is read again
            // here to build the request.
            val deleteAddressId = addressList[pos].id
            val obj = AddressRequest(
                AddressRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    deleteAddressId
                )
            )
            compositeDisposable.add(
                apiService.deleteUserAddress(obj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Removed by id, not by position, so a reload during the request
                            // cannot remove the wrong row.
                            addressList.removeAll { address -> address.id == deleteAddressId }
                            if (addressList.isEmpty()){
                                // With no rows left, page 1 is requested again so the server's
                                // answer decides between showing more rows and the not-found text.
                                pageNum = 1
                                isClearList = true
                                getAddressListAPI()
                            }else{
                                addressListAdapter.notifyDataSetChanged()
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

    // Get seekbar thumb with custom view
    fun getThumb(progress: Int): Drawable {
        // Inflated with no parent, so the view is never attached and serves only to draw a bitmap.
        val customView =  LayoutInflater.from(activity).inflate(R.layout.layout_seekbar_thumb, null, false)
        val tvProgress = customView.findViewById<TextView>(R.id.tvProgress)!!
        tvProgress.text = progress.toString() + "mi"

        // A spec of 0 means UNSPECIFIED with size 0, so the view measures to its natural size for
        // the current text.
        customView.measure(0, 0);

        // The bitmap is exactly the measured size; a measured width or height of 0 would make
        // createBitmap throw.
        val output = Bitmap.createBitmap(customView.getMeasuredWidth(), customView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        val canvas = Canvas(output);
        // layout must run before draw, or the children have no positions and draw nothing.
        customView.layout(0, 0, customView.getMeasuredWidth(), customView.getMeasuredHeight());
        customView.draw(canvas);
        return BitmapDrawable(resources, output);
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. For example, a filled
     * title with a blank description focuses the description, shows "Please enter job description"
     * and returns false; services are judged by serviceIds, not by the list shown.
     */
    private fun isValid(): Boolean {
        var s = ""

        if (b.etTitle.text.toString().trim().isEmpty()) {
            b.etTitle.requestFocus()
            s = "Please enter job title"
        } else if (b.etDescription.text.toString().trim().isEmpty()) {
            b.etDescription.requestFocus()
            s = "Please enter job description"
        } else if (serviceIds.isEmpty()) {
            s = "Please select service"
        }else if (addressId.isEmpty()) {
            s = "Please select address"
        }

        if (s.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(s)
        }
        return s.trim().isEmpty()
    }
}
