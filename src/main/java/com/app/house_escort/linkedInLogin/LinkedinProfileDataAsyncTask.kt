/*
 * Runs a single authenticated GET off the main thread and returns the whole response body as text.
 * Set the token with setAuthToken before calling execute, because doInBackground reads it on the
 * worker thread. Any failure is caught and logged, so the listener receives "" instead of an
 * exception.
 */
package com.app.house_escort.linkedInLogin

import android.os.AsyncTask

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the profile with the access token set by setAuthToken. Each pair's first element is the
 * URL; the second is not needed for this GET.
 */
class LinkedinProfileDataAsyncTask(private val listener: OnApiCallListener) :
    AsyncTask<Pair<String, String>, Void, String>() {
    interface OnApiCallListener {
        fun onApiCallResult(result: String)
    }

    private var authToken = ""

    fun setAuthToken(token: String) {
        authToken = token
    }

    override fun doInBackground(vararg params: Pair<String, String>): String {
        var result = ""
        try {
            // Only params[0] is read. Calling execute with no pairs throws here; the exception is
            // caught, and the result stays "".
            val url = URL(params[0].first)
            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.setRequestProperty("Authorization", "Bearer $authToken")
            try {
                // For an error status such as 401, getInputStream throws an IOException, so the
                // body is never read and "" is returned.
                val `in` = urlConnection.inputStream
                result = readStream(`in`)
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @Throws(IOException::class)
    private fun readStream(`is`: InputStream): String {
        val br = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        var line: String?
        while (br.readLine().also { line = it } != null) {
            // A newline is added after every line, including the last one, so a body of "a" and
            // "b" becomes "a\nb\n".
            sb.append(line).append("\n")
        }
        br.close()
        return sb.toString()
    }

    override fun onPostExecute(result: String) {
        // onPostExecute runs on the main thread, so the listener may update views directly.
        listener.onApiCallResult(result)
    }
}
