/*
 * Gives a single reading of the device position. The constructor checks for location permission
 * and for an enabled GPS or network provider, then keeps the newest last known fix. Nothing is
 * requested or updated afterwards, so create a new tracker to read again.
 */
package com.app.house_escort.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, read once when the tracker is made. Latitude and longitude
 * are 0.0 when there is no fix.
 */
class GPSTracker(private val context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var canGetLocation = false
    private var location: Location? = null

    init {
        readLocation()
    }

    private fun readLocation() {
        // Either fine or coarse permission is enough.
        val granted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Only GPS and network count as enabled providers. Passive is added later, only as an
        // extra source of stored fixes.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        canGetLocation = granted && providers.isNotEmpty()
        // Without permission or an enabled provider, location stays null.
        if (!canGetLocation) return
        try {
            // The newest of the enabled providers' last fixes.
            location = (providers + LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            // Permission can be revoked after the check; in that case location stays null.
            e.printStackTrace()
        }
    }

    fun canGetLocation(): Boolean = canGetLocation

    /**
     * 0.0 means no fix, but it is also a real coordinate, and canGetLocation can be true while
     * location is still null.
     */
    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0
}
