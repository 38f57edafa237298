package com.app.house_escort.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Copies an asset into the app's internal files and returns the copy's path, or null when the
 * asset cannot be read.
 */
fun copyAssetToInternalStorage(context: Context, fileName: String): String? {
    return try {
        val file = File(context.filesDir, fileName)
        context.assets.open(fileName).use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Deletes a file of the app's internal files after delayMillis.
 */
fun scheduleFileDeletion(context: Context, fileName: String, delayMillis: Long) {
    val file = File(context.filesDir, fileName)
    Handler(Looper.getMainLooper()).postDelayed({
        if (file.exists()) {
            file.delete()
        }
    }, delayMillis)
}
