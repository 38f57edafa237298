/*
 * Checks app start-up: startApp is given an optional location fix and flags for the permission
 * grant and GPS, and each test asserts which screen ends on top and what PreferenceManager stored
 * under the Const latitude and longitude keys. Without a fix, or with the permission denied, the
 * stored values come from the backend's place answer. One test stops the backend to show the
 * tutorial still opens, and the rest walk the tutorial's buttons.
 */
package com.app.house_escort.jobs

import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.SplashActivity
import com.app.house_escort.activity.Tutorial2Activity
import com.app.house_escort.activity.TutorialActivity
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** Start the app and share location, the tutorial. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val d = Driver()

    /**
     * A new PreferenceManager is built over whichever activity is on top at each call.
     */
    private fun pref() = PreferenceManager(d.top)

    @Test
    fun gpsFixIsStoredThenTheTutorialOpens() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = 1 }
        val screen = d.startApp(fix = fix)
        assertTrue(screen is TutorialActivity)
        // The coordinates are stored as strings, in Double's text form.
        assertEquals("51.5", pref().getString(Const.latitude))
        assertEquals("-0.12", pref().getString(Const.longitude))
    }

    @Test
    fun noFixUsesTheServerPlace() {
        assertTrue(d.startApp() is TutorialActivity)
        // With no fix, the latitude stored is the backend's place value.
        assertEquals("40.7128", pref().getString(Const.latitude))
    }

    @Test
    fun deniedPermissionUsesTheServerPlace() {
        assertTrue(d.startApp(grant = false) is TutorialActivity)
        assertEquals("-74.006", pref().getString(Const.longitude))
    }

    @Test
    fun unreachableServerPlaceStillOpensTheTutorial() {
        // Both ports are saved before stopping the backend, and the finally block restarts it on
        // the same ports, so later tests find it running even if the assertion fails.
        val httpPort = URI(Backend.baseUrl).port
        val socketPort = URI(Backend.socketUrl).port
        Backend.stop()
        try {
            assertTrue(d.startApp() is TutorialActivity)
        } finally {
            Backend.start(httpPort, socketPort)
        }
    }

    @Test
    fun gpsOffAsksAndNoKeepsTheSplash() {
        d.startApp(gps = false)
        assertTrue(d.texts().contains(d.top.getString(R.string.enable_gps)))
        // Answering No to the enable-GPS prompt leaves the splash screen on top.
        assertTrue(d.answer(AlertDialog.BUTTON_NEGATIVE) is SplashActivity)
    }

    @Test
    fun tutorialNextNextThenGetStartedOpensSignIn() {
        d.startApp()
        d.click(R.id.txtNext)
        // The first Next stays on TutorialActivity; only the second Next moves to
        // Tutorial2Activity.
        assertTrue(d.top is TutorialActivity)
        assertTrue(d.click(R.id.txtNext) is Tutorial2Activity)
        assertTrue(d.click(R.id.txtGet) is SignInActivity)
    }

    @Test
    fun tutorialSkipGoesOn() {
        d.startApp()
        assertTrue(d.click(R.id.txtSkip) is Tutorial2Activity)
    }

    @Test
    fun backOnTheTutorialLeavesTheApp() {
        val tutorial = d.startApp()
        d.back()
        // Back on the first tutorial screen finishes it.
        assertTrue(tutorial.isFinishing)
    }
}
