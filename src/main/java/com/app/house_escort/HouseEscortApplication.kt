/*
 * Application subclass that, at process start, registers the Google emoji set and initializes the
 * ThreeTen date-time backport.
 */
package com.app.house_escort

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

class HouseEscortApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        EmojiManager.install(GoogleEmojiProvider())
        AndroidThreeTen.init(this)
    }
}
