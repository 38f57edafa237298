/*
 * Shows the signed-in user's saved addresses as a paged list. It reloads from page one on every
 * resume and appends the next page when the scroll view reaches its bottom. The fields pageNum,
 * totalPage, isClearList and isLoading are shared by the scroll listener, the list request and the
 * delete request. Callers set pageNum and isClearList before calling getAddressListAPI, and its
 * success handler then replaces or extends addressList. When opened with TYPE
 * "isFromNotification", a use-location button returns RESULT_OK, and
 * NotificationActivity.addressId is copied on open and written back on the back icon.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.AddressListAdapter
import com.app.house_escort.databinding.ActivityAddressListBinding
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AddressListActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key read in onCreate; only the value "isFromNotification" changes the
         * screen's layout and behaviour.
         */
        const val TYPE = "TYPE"
    }

    val b: ActivityAddressListBinding by lazy {
        ActivityAddressListBinding.inflate(layoutInflater)
    }
    lateinit var addressListAdapter: AddressListAdapter
    val addressList = ArrayList<AddressListResponse.Data>()
    var pageNum = 1
    var totalPage = 0
    var isClearList = true
    var isLoading = false
    var type = ""
    var newAddressId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // If the extra is absent, getStringExtra gives null and toString() turns it into "null",
        // so type is never null.
        type = intent.getStringExtra(TYPE).toString()
        if(type.equals("isFromNotification")){
            b.txtUseLocation.visibility = View.VISIBLE
            val scale= resources.displayMetrics.density
            // Converts 135dp to pixels, rounding to nearest: at density 2.0 this is 135 * 2.0 +
            // 0.5 = 270.5, which becomes 270 px of bottom padding.
            val dpAsPixels = (135* scale + 0.5f)
            b.ll.setPadding(0,0,0,dpAsPixels.toInt())
            newAddressId = NotificationActivity.addressId
        }
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate and when returning from AddressActivity, so the
        // list is always refetched from page one and replaced.
        pageNum = 1
        isClearList = true
        getAddressListAPI()
    }

    private fun init() {
        addressListAdapter = AddressListAdapter(activity,addressList,type,object : AddressListAdapter.OnClick{
            override fun onDeleteClick(pos: Int) {
                val builder = MaterialAlertDialogBuilder(
                    activity
                ).setTitle("Delete Address!")
                    .setMessage("Are you sure you want to delete address ?")
                    .setPositiveButton("Yes") { dialogInterface, i ->
                        deleteAddressAPI(pos)
                    }.setNegativeButton("No") { dialogInterface, i ->
                    }.show()
            }
        })
        b.addressRecycle.adapter= addressListAdapter
        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // diff is the last child's bottom minus the visible bottom edge; child bottom 2000,
            // height 800 and scrollY 1200 give 0, meaning scrolled to the end.
            val view: View = b.nestedScrollView.getChildAt(
                b.nestedScrollView
                    .childCount - 1
            ) as View
            val diff: Int =
                view.bottom - (b.nestedScrollView
                    .height + b.nestedScrollView.getScrollY())

            if (diff == 0) {
                // isLoading blocks a second request while one is in flight, and the page check
                // stops paging after the last page; with totalPage 3 only pages 2 and 3 are
                // requested here.
                if(!isLoading && pageNum < totalPage){
                    pageNum++
                    isClearList = false
                    getAddressListAPI()
                }
            }
        }
    }

    private fun clickEvent() {
       b.backImg.setOnClickListener {
           NotificationActivity.addressId = newAddressId
           onBackPressedDispatcher.onBackPressed()
       }
        b.txtAddAddress.setOnClickListener {
            startActivity(Intent(activity, AddressActivity::class.java))
        }
        b.txtUseLocation.setOnClickListener {
            // No result data is attached; the caller only learns that the user confirmed.
            setResult(RESULT_OK)
            finish()
        }
    }


    private fun getAddressListAPI() {
        // Without a network nothing happens: no progress, no request and isLoading stays
        // unchanged.
        if(utils.isNetworkAvailable()){
            utils.showProgress()
            isLoading = true
            val request = PageNoRequest(
                PageNoRequest.Data("1",pref.getString(Const.token).toString(),"",pageNum))
            compositeDisposable.add(apiService.getUserAddresslist(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    utils.dismissProgress()
                    isLoading = false
                    // Status "1" fills the list, "6" swaps the list for the server's message, and
                    // any other status goes to checkStatus.
                    if (it.status == "1") {
                        b.addressRecycle.visibility = View.VISIBLE
                        b.txtAddress.visibility = View.VISIBLE
                        b.txtNotFound.visibility = View.GONE
                        totalPage = it.totalPages.toInt()
                        // isClearList true (resume or delete refetch) replaces the list; false
                        // (scroll paging) appends the next page.
                        if (isClearList) {
                            addressList.clear()
                        }
                        addressList.addAll(it.data)
                        addressListAdapter.notifyDataSetChanged()
                    } else if(it.status == "6"){
                        b.addressRecycle.visibility = View.GONE
                        b.txtAddress.visibility = View.GONE
                        b.txtNotFound.visibility = View.VISIBLE
                        b.txtNotFound.text = it.message
                    }else {
                        checkStatus(it.status, it.message)
                    }
                },{utils.dismissProgress()
                // Resetting isLoading on failure lets a later scroll trigger another request.
                isLoading = false
                this.errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    private fun deleteAddressAPI(pos : Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // pos is the adapter position at the time of the tap, used to pick the row's id for
            // the request.
            val request = AddressRequest(AddressRequest.Data("1",pref.getString(Const.token).toString(),addressList[pos].id))
            compositeDisposable.add(
                apiService.deleteUserAddress(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe( {
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The row is removed locally only after the server confirms the
                            // delete.
                            addressList.removeAt(pos)
                            // An emptied list is refetched from page one to pick up any rows on
                            // later pages; otherwise the adapter is simply refreshed.
                            if(addressList.isEmpty()){
                                pageNum = 1
                                isClearList = true
                                getAddressListAPI()
                            }else {
                                addressListAdapter.notifyDataSetChanged()
                            }
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    },{utils.dismissProgress()
                        this.errorToast(getString(R.string.serverNotResponding))})

            )
        }
    }
}
