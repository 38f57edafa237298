// Stands in for the content an admin enters on the app's server (FAQ, CMS pages, service
// categories, lists, site settings, the location fallback): read from the shipped data file
// stubs/backend/resources/backend/content.json (a test resource on the class path).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

object Content {

    private val json: JsonObject by lazy { load() }

    private fun load(): JsonObject {
        val text = Content::class.java.getResourceAsStream("/backend/content.json")?.use { String(it.readBytes()) }
            ?: File("stubs/backend/resources/backend/content.json").readText()
        return JsonParser.parseString(text).asJsonObject
    }

    private val createdDate get() = json.get("createdDate").asString

    /** The items of a list in the file, each with every field as text plus status and dates. */
    fun list(name: String): List<Map<String, String>> = json.getAsJsonArray(name).map { item ->
        val map = linkedMapOf("status" to "1", "createdDate" to createdDate, "updatedDate" to createdDate)
        item.asJsonObject.entrySet().forEach { (k, v) -> map[k] = v.asString }
        map
    }

    fun setting(key: String): Map<String, String>? =
        json.getAsJsonObject("settings").getAsJsonObject(key)?.let {
            mapOf("comment" to it.get("comment").asString, "value" to it.get("value").asString)
        }

    val latitude: Double get() = json.getAsJsonObject("location").get("lat").asDouble
    val longitude: Double get() = json.getAsJsonObject("location").get("lng").asDouble

    fun transportationName(id: String): String = list("transportation").firstOrNull { it["id"] == id }?.get("name") ?: ""

    fun service(id: String): Map<String, String>? = list("services").firstOrNull { it["id"] == id }
}
