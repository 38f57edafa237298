/*
 * Builds the location filter. The radius comes in as "mile" and the seek bar edits it. A location
 * comes from the place picker, the current-location row or a checked saved address in a paged
 * list. filterLat and filterLong hold an explicit choice, and Apply resolves the final coordinates
 * in a fixed order and returns them as strings with the radius. getAddressListAPI loads the saved
 * addresses page by page and reloads them from page 1 on resume and after a delete. The checked id
 * is shared with the adapter through the companion's addressId.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.AddressListAdapter
import com.app.house_escort.databinding.ActivityLocationFilterBinding
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.addressAt
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Location filter of the favourite and job lists: a place, the current location or a saved
 * address, and a radius in miles. In: "mile". Result: "latitude", "longitude", "mile".
 */
class LocationFilterActivity : BaseActivity() {

    val b: ActivityLocationFilterBinding by lazy { ActivityLocationFilterBinding.inflate(layoutInflater) }

    /**
     * Because it lives in the companion, the checked id outlives this screen; nothing here resets
     * it on open, only deleting that address clears it.
     */
    companion object {
        /** The checked saved address, shared with AddressListAdapter (type "isFromSearch"). */
        var addressId: String = ""
    }

    /**
     * Empty until the picker or the current-location row sets it; Apply reads empty as no explicit
     * choice.
     */
    var filterLat = ""
    var filterLong = ""
    /**
     * Only seeds the seek bar; Apply reads the bar's progress, not this field.
     */
    var range = 0
    /**
     * pageNum, totalPage, isClearList and isLoading drive paging together; isClearList decides
     * whether the next response replaces the list or is appended to it.
     */
    var pageNum = 1
    var totalPage = 0
    var isClearList = true
    /**
     * True while a page request is running, so scrolling cannot start a second one.
     */
    var isLoading = false
    val addressList = ArrayList<AddressListResponse.Data>()
    lateinit var addressListAdapter: AddressListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // E.g. "5" gives 5, while a missing or non-numeric extra gives 0.
        range = intent.getStringExtra("mile")?.toIntOrNull() ?: 0
        initView()
        clickEvent()
    }

    /** The saved addresses reload from page 1 on every return, e.g. after adding one. */
    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this is the first load as well.
        pageNum = 1
        isClearList = true
        getAddressListAPI()
    }

    private fun initView() {
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY")
        }
        // A missing or unparseable preference becomes 0.0, and two zeros hide the current-location
        // row.
        val lat = pref.getString(Const.latitude)?.toDoubleOrNull() ?: 0.0
        val lng = pref.getString(Const.longitude)?.toDoubleOrNull() ?: 0.0
        if (lat == 0.0 && lng == 0.0) {
            b.llCurrentLocation.visibility = View.GONE
            b.txtCurrentAddress.visibility = View.GONE
        } else {
            // When the geocoder finds nothing, the coordinates are shown instead.
            b.txtCurrentAddress.text = addressAt(activity, lat, lng)?.getAddressLine(0) ?: "$lat, $lng"
        }

        // SeekBar clamps the value to its own range, so an out-of-range extra is shown as the
        // nearest allowed value.
        b.seekbar.progress = range
        b.txtMile.text = "$range mi"
        b.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the label follows the bar; Apply reads the value from the bar itself.
                b.txtMile.text = "$progress mi"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Deletes come back here by position and are confirmed in a dialog before deleteAddressAPI
        // runs.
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
        // The next page is asked for once the list can scroll no further down.
        b.addressRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // E.g. at the bottom on page 1 of 3, page 2 is asked for and appended; the
                // empty-list check stops paging when the bottom is reached before the first load.
                if (!recyclerView.canScrollVertically(1) && addressList.isNotEmpty() && !isLoading && pageNum < totalPage && utils.isNetworkAvailable()) {
                    // pageNum goes up before the call, and the error handler lowers it again if
                    // the call fails.
                    pageNum++
                    isClearList = false
                    getAddressListAPI()
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtLocation.setOnClickListener {
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(activity)
            startAutocomplete.launch(intent)
        }

        b.llCurrentLocation.setOnClickListener {
            // Picking this row takes priority over a checked saved address, because Apply only
            // looks at the list when filterLat is empty.
            filterLat = pref.getString(Const.latitude) ?: ""
            filterLong = pref.getString(Const.longitude) ?: ""
            b.txtLocation.text = b.txtCurrentAddress.text
        }

        b.txtAddAddress.setOnClickListener {
            startActivity(Intent(activity, AddressActivity::class.java))
        }

        b.txtApply.setOnClickListener {
            // A place or the current location wins; else the checked saved address; else the
            // current location.
            if (filterLat.isEmpty()) {
                // Only rows on the pages already loaded are searched; a checked address on a page
                // not yet loaded finds no match and falls through to the current location.
                addressList.firstOrNull { it.id == addressId }?.let {
                    filterLat = it.latitude
                    filterLong = it.longitude
                }
            }
            if (filterLat.isEmpty()) {
                // If the stored values are missing, the result carries empty strings.
                filterLat = pref.getString(Const.latitude) ?: ""
                filterLong = pref.getString(Const.longitude) ?: ""
            }
            val intent = Intent()
            intent.putExtra("latitude", filterLat)
            intent.putExtra("longitude", filterLong)
            // The radius is read from the bar, so the incoming value goes back unchanged when the
            // bar was not moved.
            intent.putExtra("mile", b.seekbar.progress.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private val startAutocomplete = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // Unlike the address screens, only the place's name is shown here, not its
                // formatted address.
                filterLat = place.latLng!!.latitude.toString()
                filterLong = place.latLng!!.longitude.toString()
                b.txtLocation.text = place.name
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "User canceled autocomplete")
        } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR && intent != null) {
            val status = Autocomplete.getStatusFromIntent(intent)
            Log.i(TAG, status.statusMessage ?: "")
        }
    }

    private fun getAddressListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true
            // pageNum is read when the request is built, so callers set it before calling.
            val request = PageNoRequest(PageNoRequest.Data("1", pref.getString(Const.token).toString(), "", pageNum))
            compositeDisposable.add(
                apiService.getUserAddresslist(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        if (it.status == "1") {
                            b.addressRecycle.visibility = View.VISIBLE
                            b.txtAddressNotFound.visibility = View.GONE
                            // Each successful page updates totalPage, which is the limit the
                            // scroll listener checks.
                            totalPage = it.totalPages.toInt()
                            // A fresh load replaces the list and a scroll load appends to it; e.g.
                            // after a delete, the list is cleared and refilled from page 1.
                            if (isClearList) addressList.clear()
                            addressList.addAll(it.data)
                            addressListAdapter.notifyDataSetChanged()
                        } else if (it.status == "6") {
                            if (isClearList) addressList.clear()
                            b.addressRecycle.visibility = View.GONE
                            b.txtAddressNotFound.visibility = View.VISIBLE
                            b.txtAddressNotFound.text = it.message
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        // Only a scroll load rolls its page back, so the next scroll asks for the
                        // same page again.
                        if (!isClearList) pageNum--
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun deleteAddressAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The id is looked up by the position the dialog passed in.
            val request = AddressRequest(AddressRequest.Data("1", pref.getString(Const.token).toString(), addressList[pos].id))
            compositeDisposable.add(
                apiService.deleteUserAddress(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Clears the shared id when the checked address is the one removed, so
                            // it no longer refers to it.
                            if (addressList[pos].id == addressId) addressId = ""
                            // The whole list reloads from page 1 instead of dropping one row, so
                            // positions and totalPage match the server again.
                            pageNum = 1
                            isClearList = true
                            getAddressListAPI()
                        } else checkStatus(it.status, it.message)
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
