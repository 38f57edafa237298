package com.app.house_escort.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and session (keys in Const, plus "userData", "isFromSwitch",
 * "subscriptionId" and "isFirstTime"). A key never set reads as "" / false.
 */
class PreferenceManager(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("HouseEscortPref", Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        return preferences.getString(key, "")
    }

    fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
