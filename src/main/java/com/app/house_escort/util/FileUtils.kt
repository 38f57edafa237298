package com.app.house_escort.util

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

/**
 * Files picked from the camera, gallery or a document picker.
 */
object FileUtils {

    /**
     * The file path of a picked uri: a file uri gives its own path; a content uri is copied into
     * the app's cache (under its display name) and the copy's path is returned. Null when the uri
     * is null or cannot be read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        return try {
            val dir = File(context.cacheDir, "picked")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, displayName(context, uri))
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String {
        var name: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        name = cursor.getString(0)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (name.isNullOrEmpty()) {
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri))
            name = "picked_" + System.currentTimeMillis() + if (extension != null) ".$extension" else ""
        }
        // A display name is a file name, never a path.
        return File(name!!).name
    }

    /**
     * Length of an audio or video file in seconds; 0 when it cannot be read.
     */
    fun getMediaDuration(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ((millis?.toLongOrNull() ?: 0L) / 1000L).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
