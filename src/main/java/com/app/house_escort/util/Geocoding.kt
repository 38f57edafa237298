package com.app.house_escort.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.util.Locale

/**
 * The postal address the device's geocoder gives for a position (street line, city, state, zip
 * code), or null when it gives none: no geocoder service, no network, or nothing there.
 */
@Suppress("DEPRECATION")
fun addressAt(context: Context, latitude: Double, longitude: Double): Address? =
    try {
        Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }
