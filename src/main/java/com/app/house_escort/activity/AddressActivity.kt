/*
 * Builds the add-or-edit address form. onCreate reads is_edit, then initView fills the fields from
 * the passed row when editing and shows the stored current location, and clickEvent wires up the
 * back, place picker, current location and save actions. For a new address, latitude and longitude
 * are set only through setAddress, which both the picker result and the current-location tap call.
 * Save runs isValid first, then saveAddressAPI posts the whole form with userAddressId and closes
 * the screen when the status is "1".
 */
package com.app.house_escort.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityAddressBinding
import com.app.house_escort.request.SaveAddressRequest
import com.app.house_escort.response.AddressListResponse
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
 * Adds a saved address, or edits one: "is_edit" true with "address_data", the row as Gson JSON
 * (AddressListResponse.Data). The screens that list addresses reload them when they resume.
 */
class AddressActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate, so every later access
     * reuses the same binding.
     */
    val b: ActivityAddressBinding by lazy { ActivityAddressBinding.inflate(layoutInflater) }

    var isEdit = false
    /**
     * Sent as userAddressId; it stays empty unless the screen was opened in edit mode.
     */
    var userAddressId = ""
    /**
     * Kept as text because the request takes strings; isValid treats an empty latitude as no
     * address chosen.
     */
    var latitude = ""
    var longitude = ""
    /**
     * Text for the current-location row, reused as the address text when that row is tapped.
     */
    var currentAddress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Must be read before initView, which uses it to decide whether to fill the form from
        // address_data.
        isEdit = intent.getBooleanExtra("is_edit", false)
        initView()
        clickEvent()
    }

    private fun initView() {
        // The Places client has to be initialised before clickEvent builds an autocomplete intent;
        // the check skips initialising it a second time.
        if (!Places.isInitialized()) {
            Places.initialize(activity, "YOUR_PLACES_API_KEY")
        }
        if (isEdit) {
            // The row's coordinates are taken over, so saving without picking a new place keeps
            // the old position and still passes isValid.
            val data = Gson().fromJson(intent.getStringExtra("address_data"), AddressListResponse.Data::class.java)
            userAddressId = data.id
            latitude = data.latitude
            longitude = data.longitude
            b.txtTitle.text = "Edit Address"
            b.etTitle.setText(data.title)
            b.txtAddress.text = data.address
            b.etAddress2.setText(data.addressTwo)
            b.etCity.setText(data.city)
            b.etState.setText(data.state)
            b.etZipCode.setText(data.zipcode)
            // isDefault is a text flag: "1" checks the box and any other value leaves it clear;
            // saveAddressAPI writes it back in the same form.
            b.checkDefault.isChecked = data.isDefault == "1"
        }

        // The current location is the one stored at start; without it the option is hidden.
        val lat = pref.getString(Const.latitude)?.toDoubleOrNull() ?: 0.0
        val lng = pref.getString(Const.longitude)?.toDoubleOrNull() ?: 0.0
        // A missing or unparseable preference becomes 0.0, so e.g. "" and "abc" both count as no
        // location, and so does a stored pair of 0 and 0.
        if (lat == 0.0 && lng == 0.0) {
            b.llCurrentLocation.visibility = View.GONE
            b.txtCurrentAddress.visibility = View.GONE
        } else {
            // When the geocoder finds nothing, the coordinates themselves become the text, e.g.
            // "12.5, 77.1".
            currentAddress = addressAt(activity, lat, lng)?.getAddressLine(0) ?: "$lat, $lng"
            b.txtCurrentAddress.text = currentAddress
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.txtAddress.setOnClickListener {
            // This list sets what the returned Place carries; startAutocomplete reads LAT_LNG,
            // ADDRESS and NAME from it.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(activity)
            startAutocomplete.launch(intent)
        }

        // Uses the stored coordinates and the text worked out in initView; the row is only visible
        // when those coordinates were not both 0.
        b.llCurrentLocation.setOnClickListener {
            setAddress(
                pref.getString(Const.latitude).toString().toDouble(),
                pref.getString(Const.longitude).toString().toDouble(),
                currentAddress
            )
        }

        b.txtSave.setOnClickListener {
            // isValid shows its own warning, so an invalid form does nothing further here.
            if (isValid()) {
                saveAddressAPI()
            }
        }
    }

    /**
     * The chosen position and its text; city, state and zip code are filled in when the geocoder
     * knows them, and can still be edited.
     */
    private fun setAddress(lat: Double, lng: Double, address: String) {
        latitude = lat.toString()
        longitude = lng.toString()
        b.txtAddress.text = address
        // The geocoder is asked even for a picked place, so city, state and zip get filled; each
        // field is only overwritten by a non-empty value, so text the user typed survives a lookup
        // that lacks it.
        addressAt(activity, lat, lng)?.let {
            if (!it.locality.isNullOrEmpty()) b.etCity.setText(it.locality)
            if (!it.adminArea.isNullOrEmpty()) b.etState.setText(it.adminArea)
            if (!it.postalCode.isNullOrEmpty()) b.etZipCode.setText(it.postalCode)
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires,
     * which lets the click listener launch it later.
     */
    private val startAutocomplete = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // The place name becomes the address text when the place has no formatted address.
                setAddress(place.latLng!!.latitude, place.latLng!!.longitude, place.address ?: place.name)
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "User canceled autocomplete")
        } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR && intent != null) {
            // Only RESULT_ERROR with data gets logged; any other result code ends with no action.
            val status = Autocomplete.getStatusFromIntent(intent)
            Log.i(TAG, status.statusMessage ?: "")
        }
    }

    private fun saveAddressAPI() {
        // With no network, this method sends nothing.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Every text field is trimmed; langType is always "1" and the token comes from
            // preferences.
            val request = SaveAddressRequest(
                SaveAddressRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    title = b.etTitle.text.toString().trim(),
                    address = b.txtAddress.text.toString().trim(),
                    addressTwo = b.etAddress2.text.toString().trim(),
                    city = b.etCity.text.toString().trim(),
                    state = b.etState.text.toString().trim(),
                    zipcode = b.etZipCode.text.toString().trim(),
                    isDefault = if (b.checkDefault.isChecked) "1" else "0",
                    latitude = latitude,
                    longitude = longitude,
                    userAddressId = userAddressId
                )
            )
            // The subscription is kept in compositeDisposable together with the screen's other
            // subscriptions.
            compositeDisposable.add(
                apiService.setUserAddress(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // Status "1" closes the screen; every other status goes to checkStatus
                        // along with the server's message.
                        if (it.status == "1") {
                            successToast(it.message)
                            finish()
                        } else checkStatus(it.status, it.message)
                    }, {
                        // A failed call leaves the form open with its entries, so save can be
                        // tapped again.
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun isValid(): Boolean {
        // Checks run top to bottom and only the first failure is reported; e.g. an empty title
        // together with an empty city gives only the title message.
        var errorMsg = ""
        if (b.etTitle.text.toString().trim().isEmpty()) {
            errorMsg = "Please enter address title"
            b.etTitle.requestFocus()
        } else if (latitude.isEmpty() || b.txtAddress.text.toString().trim().isEmpty()) {
            errorMsg = "Please select address"
        } else if (b.etCity.text.toString().trim().isEmpty()) {
            errorMsg = "Please enter city"
            b.etCity.requestFocus()
        } else if (b.etState.text.toString().trim().isEmpty()) {
            errorMsg = "Please enter state"
            b.etState.requestFocus()
        } else if (b.etZipCode.text.toString().trim().isEmpty()) {
            errorMsg = "Please enter zip code"
            b.etZipCode.requestFocus()
        }

        if (errorMsg.isNotEmpty()) {
            warningToast(errorMsg)
            utils.hideKeyBoardFromView()
        }
        // An empty message means every check passed.
        return errorMsg.isEmpty()
    }
}
