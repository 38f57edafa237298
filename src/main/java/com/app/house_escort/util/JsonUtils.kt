package com.app.house_escort.util

import com.google.gson.Gson
import org.json.JSONObject

/**
 * Chat-socket frames: JSONObject out as text, text in as a model class.
 */
object JsonUtils {

    private val gson = Gson()

    fun toJson(obj: JSONObject): String {
        return obj.toString()
    }

    fun <T> fromJson(json: String, cls: Class<T>): T {
        return gson.fromJson(json, cls)
    }
}
