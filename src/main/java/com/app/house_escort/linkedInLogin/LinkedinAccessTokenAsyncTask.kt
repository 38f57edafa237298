/*
 * Fetches the body of one URL on a background thread and hands it to a callback on the main
 * thread. doInBackground opens a GET connection to the first parameter, reads the whole body
 * through readStream and always disconnects. Any exception, including the IOException
 * HttpURLConnection raises for error statuses, yields null. onPostExecute passes that string or
 * null to ApiCallback.
 */
package com.app.house_escort.linkedInLogin

import android.os.AsyncTask

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class LinkedinAccessTokenAsyncTask(private val apiCallback: ApiCallback) :
    AsyncTask<String?, Void?, String?>() {
    interface ApiCallback {
        fun onApiCallComplete(result: String?)
    }

    override fun doInBackground(vararg params: String?): String? {
        var result = ""
        try {
            val url = URL(params[0])
            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                val `in` = urlConnection.inputStream
                result = readStream(`in`)
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return result
    }

    @Throws(IOException::class)
    private fun readStream(`is`: InputStream): String {
        val br = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        var line: String?
        while (br.readLine().also { line = it } != null) {
            // Every line gets a trailing newline, so a one-line body "x" comes back as "x\n".
            sb.append(line).append("\n")
        }
        br.close()
        return sb.toString()
    }

    override fun onPostExecute(result: String?) {
        apiCallback.onApiCallComplete(result)
    }
}
