package com.app.house_escort.util

import android.graphics.Bitmap

object Constants {

    /**
     * A soft blur of a small bitmap (the photo popup's background): three passes of a box blur
     * over rows and columns, which approach a Gaussian blur. Returns a new bitmap.
     */
    @JvmStatic
    fun fastblur(sentBitmap: Bitmap): Bitmap {
        val bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val w = bitmap.width
        val h = bitmap.height
        if (w < 1 || h < 1) return bitmap
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val radius = 4
        repeat(3) {
            boxBlur(pixels, w, h, radius, true)
            boxBlur(pixels, w, h, radius, false)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** One box-blur pass along rows (horizontal) or columns, with the edges clamped. */
    private fun boxBlur(pixels: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) {
                line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            }
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in -radius..radius) {
                    val p = line[(i + k).coerceIn(0, length - 1)]
                    a += p ushr 24 and 0xff
                    r += p shr 16 and 0xff
                    g += p shr 8 and 0xff
                    b += p and 0xff
                }
                val n = 2 * radius + 1
                pixels[if (horizontal) l * w + i else i * w + l] =
                    (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
