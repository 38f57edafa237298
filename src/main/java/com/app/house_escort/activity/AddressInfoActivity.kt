/*
 * Takes the sign-up user's location and sends it to the profile endpoint. initView offers the
 * location stored at start through setLocation, and a place picked in the autocomplete goes
 * through the same method, which fills the six location fields and shows the detail. Next refuses
 * to continue until latitude is set. setAddressAPI then sends those fields, stores the returned
 * user data and profile status in preferences, and opens the next screen for the role.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityAddressInfoBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import com.app.house_escort.util.addressAt
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sign-up step after the personal info (profileStatus "3"): the user's location, the current one
 * or one picked with "Set Location". Next saves it with profileStatus "4" and goes on to the next
 * step of the role: services for a provider, the other details for a user.
 */
class AddressInfoActivity : BaseActivity() {

    val b: ActivityAddressInfoBinding by lazy { ActivityAddressInfoBinding.inflate(layoutInflater) }

    /**
     * Empty until setLocation runs; Next reads an empty latitude as no location set.
     */
    var latitude = ""
    var longitude = ""
    var address = ""
    /**
     * City, state and zip code are set only by setLocation, from the geocoder, and stay empty when
     * it finds nothing.
     */
    var city = ""
    var state = ""
    var zipcode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun initView() {
        // The Places client has to be initialised before the Set Location click builds an
        // autocomplete intent.
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY")
        }
        // The location stored at start is offered first; without one the detail stays hidden
        // until a location is set.
        b.llDetail.visibility = View.GONE
        val lat = pref.getString(Const.latitude)?.toDoubleOrNull() ?: 0.0
        val lng = pref.getString(Const.longitude)?.toDoubleOrNull() ?: 0.0
        // Two 0.0 values count as no stored location; a missing or unparseable preference also
        // becomes 0.0.
        if (lat != 0.0 || lng != 0.0) {
            // The empty name makes setLocation take the address text from the geocoder.
            setLocation(lat, lng, "")
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtSetLocation.setOnClickListener {
            // The returned Place carries only these fields; LAT_LNG, ADDRESS and NAME are the ones
            // read in startAutocomplete.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(activity)
            startAutocomplete.launch(intent)
        }

        b.txtNext.setOnClickListener {
            // latitude is only set by setLocation, so this checks that a location was chosen at
            // all.
            if (latitude.isEmpty()) {
                warningToast("Please set your location")
            } else {
                setAddressAPI()
            }
        }
    }

    /**
     * Keeps the position; the geocoder gives city, state and zip code (and the address text when
     * none is given), or they stay empty.
     */
    private fun setLocation(lat: Double, lng: Double, name: String) {
        latitude = lat.toString()
        longitude = lng.toString()
        val found = addressAt(activity, lat, lng)
        // For example, a picked place passes its address and keeps it, while the start location
        // passes "" and gets the geocoder's first address line, or "12.5, 77.1" when the geocoder
        // has none.
        address = name.ifEmpty { found?.getAddressLine(0) ?: "$lat, $lng" }
        // Each field is replaced rather than kept, so a second location clears values the first
        // one had.
        city = found?.locality ?: ""
        state = found?.adminArea ?: ""
        zipcode = found?.postalCode ?: ""
        b.txtLocation.text = address
        // The detail is shown on the first location set and is never hidden again on this screen.
        b.llDetail.visibility = View.VISIBLE
    }

    private val startAutocomplete = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // The place name is used when the place has no formatted address.
                setLocation(place.latLng!!.latitude, place.latLng!!.longitude, place.address ?: place.name)
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "User canceled autocomplete")
        } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR && intent != null) {
            val status = Autocomplete.getStatusFromIntent(intent)
            Log.i(TAG, status.statusMessage ?: "")
        }
    }

    private fun setAddressAPI() {
        // With no network, this method sends nothing.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Only the location fields and step "4" carry values; the rest are empty.
            val request = SetUserProfileRequest(
                SetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    pref.getString(Const.role).toString(),
                    "", "", "", "", latitude, longitude, address, "", "",
                    arrayListOf(), "", "", "", arrayListOf(), "", "", "", "", "", "",
                    city, state, zipcode, "4"
                )
            )
            // On success the next screen is started without finishing this one, so Back returns
            // here.
            compositeDisposable.add(
                apiService.setUserProfile(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // The whole returned user object is stored as JSON under "userData",
                            // next to its profileStatus.
                            pref.setString("userData", Gson().toJson(it.data))
                            pref.setString(Const.profileStatus, it.data.profileStatus)
                            // Role "3" is the service provider, as in checkProfileStatus.
                            if (pref.getString(Const.role) == "3") {
                                startActivity(Intent(activity, SelectServicesActivity::class.java))
                            } else {
                                startActivity(Intent(activity, OtherDetailActivity::class.java))
                            }
                        } else checkStatus(it.status, it.message)
                    }, {
                        // A failed call leaves the chosen location in place, so Next can be tapped
                        // again.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }
}
