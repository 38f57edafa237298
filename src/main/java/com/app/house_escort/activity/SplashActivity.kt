/*
 * Gets a device location during the splash screen, then hands off to checkProfileStatus. Whenever
 * the activity resumes with a network available, it first checks the GPS provider. If GPS is off,
 * it prompts the user to open location settings. Otherwise it reads coordinates from GPSTracker
 * once coarse location permission is held. A "0.0" latitude, or a denied permission, falls back to
 * a POST to a server endpoint that returns coordinates. Coordinates are kept in the two fields and
 * written to pref, and the locationStarted flag stops the tracker path from running twice across
 * repeated resumes and permission callbacks.
 */
package com.app.house_escort.activity

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivitySplashBinding
import com.app.house_escort.util.Const
import com.app.house_escort.util.GPSTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    val b by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val REQUEST_CODE_PERMISSIONS_LOCATION = 111
    var latitude : String = ""
    var longitude : String = ""

    var locationManager: LocationManager? = null

    /**
     * Set only after a tracker reading succeeds. onResume and the permission callback can both
     * reach the tracker path, and this flag keeps checkProfileStatus from being scheduled more
     * than once by that path.
     */
    private var locationStarted = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        fullScreen()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        gpsTracker = GPSTracker(this)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    }

    /**
     * This also runs when the user comes back from the settings screen opened by onGPS, so the GPS
     * check repeats then. With no network, nothing happens and the splash stays up.
     */
    override fun onResume() {
        super.onResume()
        if (utils.isNetworkAvailable()) {
            checkPermission()
        }
    }

    private fun checkPermission() {
        // Relies on onCreate having assigned locationManager before the first onResume.
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
           onGPS()
        } else {
            getLocation()
        }
    }

    private fun onGPS() {
        // The dialog cannot be dismissed by tapping outside it. Choosing "no" does nothing
        // further, so the splash remains until a later resume.
        MaterialAlertDialogBuilder(activity)
            .setMessage(getString(R.string.enable_gps))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.no)) { _, _ ->

            }
            .show()
    }

    private fun getLocation() {
        if (locationStarted) return
        if (EasyPermissions.hasPermissions(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION

            )
        ) {
            gpsTracker = GPSTracker(activity)

            // Returns before touching the flag or prefs when the tracker has no location; only a
            // toast is shown.
            if (gpsTracker!!.canGetLocation()) {
                latitude = gpsTracker!!.getLatitude().toString()
                longitude = gpsTracker!!.getLongitude().toString()

                pref.setString(Const.latitude,latitude)
                pref.setString(Const.longitude,longitude)
                locationStarted = true

                // No fix from the tracker yet: fall back to the server-side lookup
                if (latitude == "0.0"){
                    callApiForLatLong()
                }else{
                    // A real fix still waits 1500 ms on the main looper before checkProfileStatus
                    // runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkProfileStatus()
                    }, 1500)
                }
                Log.e("lat", "getLocation: $latitude")
                Log.e("long", "getLocation: $longitude")
            } else {
                Toast.makeText(activity, "Unable to find location.", Toast.LENGTH_SHORT).show()
            }

        } else {

            // Asks for coarse location with a rationale message; the request code is 111.
            EasyPermissions.requestPermissions(
                this,
                "This app needs these permissions to function properly",
                REQUEST_CODE_PERMISSIONS_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * Sends an empty JSON object, "{}", as the request body. execute() blocks, so the call runs on
     * a new thread, and field and pref updates are posted back with runOnUiThread.
     */
    private fun callApiForLatLong() {
        val jsonObject = JSONObject()
        val client = OkHttpClient()
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = jsonObject.toString().toRequestBody(JSON)

        val request: Request = Request.Builder()
            .url(Const.locationNotAllowThenGetLatLng)
            .post(body)
            .build()

        Thread {
            try {
                val response = client.newCall(request).execute()
                val responseString = response.body!!.string()
                Log.e("CallAPIForLatLong", "" + responseString)

                val jsonObject1 = JSONObject(responseString)
                // Expects {"location":{"lat":…,"lng":…}}. A missing key throws here, the outer
                // catch logs it, and startup still continues to checkProfileStatus.
                val locationObject = jsonObject1.getJSONObject("location");

                runOnUiThread {
                    try {
                        // getString turns a JSON number into text, so a lat of 12.5 is stored as
                        // "12.5".
                        latitude = locationObject.getString("lat")
                        longitude = locationObject.getString("lng")

                        pref.setString(Const.latitude, latitude)
                        pref.setString(Const.longitude, longitude)
                        Log.e("callAPI", "Lat$latitude")
                        Log.e("callAPI", "Lng$longitude")

                        checkProfileStatus()
                        Log.e(TAG, "callApiForLatLong: API")

                    } catch (e: JSONException) {
                        // If lat or lng is missing, control ends here and checkProfileStatus is
                        // not called from this block.
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e("CallAPIForLatLong", "" + e)
                // Any earlier failure, such as a network error, a null body, unparseable text or a
                // missing "location" key, still moves on to checkProfileStatus on the UI thread.
                runOnUiThread { checkProfileStatus() }
            }
        }.start()
    }

    /**
     * Repeats getLocation's tracker branch for the moment permission is granted, with the same
     * guard, the same 0.0 fallback and the same delay.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (locationStarted) return
        gpsTracker = GPSTracker(activity)

        if (gpsTracker!!.canGetLocation()) {
            latitude = gpsTracker!!.getLatitude().toString()
            longitude = gpsTracker!!.getLongitude().toString()

            pref.setString(Const.latitude, latitude)
            pref.setString(Const.longitude, longitude)
            locationStarted = true

            if (latitude == "0.0"){
                callApiForLatLong()
            }else{
                Handler(Looper.getMainLooper()).postDelayed({
                    checkProfileStatus()
                }, 1500)
            }
            Log.e("lat", "getLocation: $latitude")
            Log.e("long", "getLocation: $longitude")
        } else {
            Toast.makeText(activity, "Unable to find location.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When permission is denied, coordinates come only from the server lookup, and locationStarted
     * stays false.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        callApiForLatLong()
    }

}
