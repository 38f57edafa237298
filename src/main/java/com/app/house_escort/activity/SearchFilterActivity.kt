/*
 * Lets the user pick a search location, a mile radius and a set of services, then hands them back
 * to the caller as an activity result. onCreate reads the previous filter from intent extras.
 * initView sets up two paged lists, saved addresses and services, plus a seekbar whose thumb is a
 * rendered label. clickEvent wires the place picker and the apply button. Each onResume reloads
 * both lists from page 1, and reaching the end of either list requests the next page with clearing
 * turned off, so new rows are appended.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.AddressListAdapter
import com.app.house_escort.adapter.FilterServiceAdapter
import com.app.house_escort.databinding.ActivitySearchFilterBinding
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.LangSearchRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.response.ServiceListResponse
import com.app.house_escort.util.Const
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchFilterActivity : BaseActivity() {

    /**
     * Built on first access, which is setContentView in onCreate; every view reference goes
     * through this binding.
     */
    val b: ActivitySearchFilterBinding by lazy { ActivitySearchFilterBinding.inflate(layoutInflater) }

    lateinit var filterServiceAdapter: FilterServiceAdapter
    /**
     * Set from the intent or from an autocomplete pick; stays 0.0 when neither gives a value, and
     * is only sent back when the location text is not empty.
     */
    var filterLat = 0.0
    var filterLong = 0.0
    /**
     * Radius in miles, mirrored by the seekbar progress and read back from it on apply.
     */
    var range = 0
    /**
     * Filled from the server's totalPages; paging stops once the page counter equals it.
     */
    var serviceTotalPage = 0
    var totalPage = 0
    val serviceList = ArrayList<ServiceListResponse.Data>()
    /**
     * The same list object is given to FilterServiceAdapter, edited in its click callback, and
     * returned on apply.
     */
    var serviceId = arrayListOf<String>()
    /**
     * Raw strings from the intent; latitude and longitude are overwritten on apply before being
     * returned.
     */
    var address = ""
    var latitude = ""
    var longitude = ""
    var mile = ""

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance; apply matches it
         * against the ids in addressList.
         */
        var addressId = ""
        /**
         * Keys for the incoming extras only; the result intent uses differently cased keys such as
         * "Address" and "Latitude".
         */
        const val ADDRESS = "address"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val MILE = "mile"
        const val SERVICE_ID = "service_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        address = intent.getStringExtra(ADDRESS).toString()
        latitude = intent.getStringExtra(LATITUDE).toString()
        longitude = intent.getStringExtra(LONGITUDE).toString()
        mile = intent.getStringExtra(MILE).toString()
        serviceId = intent.getStringArrayListExtra(SERVICE_ID)!!
        // Empty strings leave the numeric defaults; for example mile "25" gives range 25 and a
        // seekbar at 25.
        if (latitude.isNotEmpty()) filterLat = latitude.toDouble()
        if (longitude.isNotEmpty()) filterLong = longitude.toDouble()
        if (mile.isNotEmpty()) range = mile.toInt()
        if (address.isNotEmpty()) b.txtLocation.text = address
        Log.e(TAG, "onCreate: DATA Latitude=$filterLat Longitude=$filterLong Mile=$range ServiceId=$serviceId")
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 with clearing on makes the reply replace the list. This also runs
        // when returning from the place picker.
        pageNum = 1
        isClearList = true
        getAddressListAPI()
        servicePageNum = 1
        serviceClearList = true
        serviceListAPI()
    }

    private fun initView() {
        // Places must be initialised before the Autocomplete intent builder in clickEvent is used.
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY")
        }
        filterServiceAdapter = FilterServiceAdapter(activity, serviceList, serviceId, object : FilterServiceAdapter.OnClick {
            override fun onClick(id: String, isAdd: Boolean) {
                // Adds or removes the tapped id in the shared selection, then redraws so every row
                // shows its current state.
                if (isAdd) serviceId.add(id) else serviceId.remove(id)
                filterServiceAdapter.notifyDataSetChanged()
            }
        })
        b.serviceRecycle.adapter = filterServiceAdapter

        b.seekbar.progress = range
        // The first thumb is drawn from the incoming range, because the listener below only fires
        // on later changes.
        b.seekbar.thumb = getThumb(range)
        b.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Rebuilt on every change so the label always shows the current mile value.
                seekBar.thumb = getThumb(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Delete asks for confirmation first; only "Yes" calls deleteAddressAPI with the row
        // position.
        addressListAdapter = AddressListAdapter(activity, addressList, "isFromSearch", object : AddressListAdapter.OnClick {
            override fun onDeleteClick(pos: Int) {
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Delete Address!")
                    .setMessage("Are you sure you want to delete address ?")
                    .setPositiveButton("Yes") { dialog, which -> deleteAddressAPI(pos) }
                    .setNegativeButton("No") { dialog, which -> }.show()
            }
        })
        b.addressRecycle.adapter = addressListAdapter
        // Fires on every scroll change. The bottom is reached when the last child's bottom equals
        // height plus scrollY; for example bottom 2000, height 800 and scrollY 1200 gives 0, so
        // the next page loads.
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)!!.let { v ->
                if (v.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY) == 0) {
                    // No request is sent once pageNum matches the totalPage from the last reply.
                    if (pageNum != totalPage) {
                        isClearList = false
                        pageNum++
                        getAddressListAPI()
                    }
                }
            }
        }

        // Relies on the layout giving serviceRecycle a GridLayoutManager; any other manager makes
        // this cast throw.
        val manager = b.serviceRecycle.layoutManager as GridLayoutManager
        b.serviceRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val calculateLastPosition = manager.findLastVisibleItemPosition()
                // Asks for more only when the last loaded service is visible and further pages
                // remain.
                if (calculateLastPosition == serviceList.size - 1 && servicePageNum != serviceTotalPage) {
                    servicePageNum++
                    serviceClearList = false
                    serviceListAPI()
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.txtLocation.setOnClickListener {
            // LAT_LNG must be requested, because the result handler reads place.latLng for the
            // coordinates.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(activity)
            startAutocomplete.launch(intent)
        }

        b.txtApply.setOnClickListener {
            // The coordinates come from one of two sources. With no location text, the saved
            // address whose id equals addressId is used. If several match, the last one wins; if
            // none match, the values from the intent stay.
            range = b.seekbar.progress
            if (b.txtLocation.text.isEmpty()) {
                for (i in 0 until addressList.size) {
                    if (addressId == addressList[i].id) {
                        latitude = addressList[i].latitude
                        longitude = addressList[i].longitude
                    }
                }
            } else {
                // A picked or incoming place is stored as doubles, so it goes back as strings such
                // as "12.5".
                latitude = filterLat.toString()
                longitude = filterLong.toString()
            }
            mile = range.toString()
            val intent = Intent()
            intent.putExtra("Address", b.txtLocation.text.toString())
            intent.putExtra("Latitude", latitude)
            intent.putExtra("Longitude", longitude)
            intent.putExtra("Mile", mile)
            intent.putStringArrayListExtra("ServiceId", serviceId)
            // RESULT_OK plus finish returns the filter to the launching screen.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Registered as a property initialiser, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    private val startAutocomplete = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // Stores the place coordinates and shows its name. The non-empty text makes apply
                // use filterLat and filterLong.
                filterLat = place.latLng!!.latitude
                filterLong = place.latLng!!.longitude
                b.txtLocation.text = place.name
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "User canceled autocomplete")
        } else if (result.resultCode == 2 && intent != null) {
            // 2 is the autocomplete error result code
            val status = Autocomplete.getStatusFromIntent(intent)
            Log.i("TAG", status.statusMessage ?: "")
        }
    }

    fun serviceListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The page number comes from servicePageNum, which the scroll listener raises before
            // each follow-up call.
            val request = LangSearchRequest(LangSearchRequest.Data("1", "", "30", servicePageNum))
            compositeDisposable.add(
                apiService.getServicesList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            b.txtNotFound.visibility = View.GONE
                            b.serviceRecycle.visibility = View.VISIBLE
                            // On the first load the list is replaced; on later pages the new items
                            // are added after the existing ones.
                            if (serviceClearList) serviceList.clear()
                            serviceTotalPage = it.totalPages.toInt()
                            serviceList.addAll(it.data)
                            filterServiceAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            // The empty message is shown only when nothing has been loaded yet. A
                            // later page returning "6" leaves the current list visible.
                            if (servicePageNum == 1 || serviceList.size <= 0) {
                                b.serviceRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                        } else checkStatus(it.status, it.message)
                    }, {
                        // On a network or parsing failure the progress is dismissed and a toast is
                        // shown; the page counter is not rolled back.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Inflates the thumb layout, writes a label such as "10mi" for progress 10, then measures it
     * at natural size. It lays the view out at that size and draws it into a new ARGB bitmap. A
     * fresh bitmap is made on every call.
     */
    fun getThumb(progress: Int): Drawable {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_seekbar_thumb, null, false)
        (view.findViewById<View>(R.id.tvProgress) as TextView).text = "${progress}mi"
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    /**
     * Address paging state. It is initialised during construction, so it is ready before initView
     * and onResume use it.
     */
    var pageNum = 1
    lateinit var addressListAdapter: AddressListAdapter
    val addressList = ArrayList<AddressListResponse.Data>()
    var isClearList = true
    private fun getAddressListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = PageNoRequest(PageNoRequest.Data("1", pref.getString(Const.token).toString(), "", pageNum))
            compositeDisposable.add(
                apiService.getUserAddresslist(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            b.addressRecycle.visibility = View.VISIBLE
                            b.txtAddressNotFound.visibility = View.GONE
                            // Total pages are read from the reply before the list is cleared or
                            // appended.
                            totalPage = it.totalPages.toInt()
                            if (isClearList) addressList.clear()
                            addressList.addAll(it.data)
                            addressListAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            // Unlike the service list, status "6" here hides the address list
                            // whatever page was requested.
                            b.addressRecycle.visibility = View.GONE
                            b.txtAddressNotFound.visibility = View.VISIBLE
                            b.txtAddressNotFound.text = it.message
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun deleteAddressAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The row id is read at send time, so pos must still point to the same entry.
            val request = AddressRequest(AddressRequest.Data("1", pref.getString(Const.token).toString(), addressList[pos].id))
            compositeDisposable.add(
                apiService.deleteUserAddress(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The row is removed locally only after the server reports success. If
                            // the list becomes empty, page 1 is reloaded so any remaining
                            // addresses from later pages appear.
                            addressList.removeAt(pos)
                            if (addressList.isEmpty()) {
                                pageNum = 1
                                isClearList = true
                                getAddressListAPI()
                            } else addressListAdapter.notifyDataSetChanged()
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Service paging state, used by serviceListAPI and the grid scroll listener and reset in
     * onResume.
     */
    var servicePageNum = 1
    var serviceClearList = true
}
