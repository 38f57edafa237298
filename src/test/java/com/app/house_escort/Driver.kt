package com.app.house_escort

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.activity.ComponentActivity
import backend.Backend
import com.app.house_escort.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app under Robolectric as a user does: starts stubs/backend, launches the manifest's
 * launcher, starts each activity the app starts, hands results back, and runs the main looper
 * (and its clock) until the replies from the backend have been handled.
 */
class Driver {

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    /** screens covered by a later one: paused, resumed when they are on top again (as Android does) */
    private val paused = HashSet<ActivityController<out Activity>>()

    init {
        Backend.start()
        Backend.reset()
        // Android creates the manifest's content providers when the app starts (the Facebook SDK
        // initialises itself in one); Robolectric makes them only when a resolver asks for one.
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
    }

    /** The screen on top. */
    val top: Activity get() = (stack.lastOrNull { !it.first.get().isFinishing } ?: stack.last()).first.get()

    /**
     * Launches the app on a device whose GPS is on or off ([gps]) with its last [fix]; [grant]
     * answers the location prompt as a user would.
     */
    fun startApp(grant: Boolean = true, gps: Boolean = true, fix: Location? = null): Activity {
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        fix?.let { location.setLastKnownLocation(LocationManager.GPS_PROVIDER, it) }
        launch(Intent(app, SplashActivity::class.java))
        val splash = top
        val asked = shadowOf(splash).lastRequestedPermission
        if (asked != null) {
            if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        }
        return settle()
    }

    fun launch(intent: Intent, requestCode: Int = -1): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        cover()
        stack.add(Robolectric.buildActivity(cls, intent).setup() to requestCode)
        return settle()
    }

    /**
     * Runs the looper, 100 ms of clock at a time, until nothing new has happened for a while: no
     * task due, no call being answered by the backend and none answered in the last 400 ms.
     */
    fun settle(maxMillis: Long = 15000): Activity {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var quietSince = System.currentTimeMillis()
        val end = quietSince + maxMillis
        while ((quiet < 8 || System.currentTimeMillis() - quietSince < 300) && System.currentTimeMillis() < end) {
            looper.idle()
            val moved = follow()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(15)
            // a task due within 2 s (a delayed hand-off) keeps the screen unsettled
            val soon = !looper.isIdle || looper.nextScheduledTaskTime.toMillis().let { it > 0 && it - android.os.SystemClock.uptimeMillis() < 2000 }
            val served = Backend.inFlight.get() > 0 || System.currentTimeMillis() - Backend.lastDone < 400
            if (moved || soon || served) {
                quiet = 0
                quietSince = System.currentTimeMillis()
            } else quiet++
        }
        return top
    }

    /** Starts what the app asked to start; hands a finished screen's result to the one below. */
    private fun follow(): Boolean {
        var moved = false
        // Robolectric hands back the last started first; screens started together open in their order
        for (next in generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()) {
            moved = true
            val name = next.intent.component?.className ?: continue
            if (next.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.first.get().finish() }
            if (!name.startsWith("com.app.house_escort") && !name.startsWith("com.google.android.libraries.places")) continue
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            cover()
            stack.add(Robolectric.buildActivity(cls, parceled(next.intent)).setup() to next.requestCode)
        }
        for (i in stack.indices.reversed()) {
            val (controller, code) = stack[i]
            val activity = controller.get()
            if (!activity.isFinishing || activity.isDestroyed) continue
            if (code >= 0) {
                val caller = stack.subList(0, i).lastOrNull { !it.first.get().isFinishing }?.first?.get()
                val result = shadowOf(activity)
                caller?.let { shadowOf(it).callOnActivityResult(code, result.resultCode, result.resultIntent) }
            }
            if (paused.remove(controller)) controller.stop().destroy() else controller.pause().stop().destroy()
            moved = true
        }
        stack.lastOrNull { !it.first.get().isFinishing }?.first?.let { if (paused.remove(it)) it.resume() }
        return moved
    }

    /** Pauses the screen on top before another opens over it. */
    private fun cover() {
        stack.lastOrNull { !it.first.get().isFinishing }?.first?.let { if (paused.add(it)) it.pause() }
    }

    /** The intent as the started screen gets it on Android: a copy through a Parcel, sharing no object. */
    private fun parceled(intent: Intent): Intent {
        val parcel = android.os.Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(app.classLoader) }
        } finally {
            parcel.recycle()
        }
    }

    /** Rebuilds the screen on top from its saved state, as a rotation does. */
    fun recreate(): Activity {
        stack.last { !it.first.get().isFinishing }.first.recreate()
        return settle()
    }

    fun back(): Activity {
        (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return settle()
    }

    fun <T : View> view(id: Int): T = dialogOrTop().findViewById<T>(id) ?: top.findViewById<T>(id)!!

    fun click(id: Int): Activity {
        view<View>(id).performClick()
        return settle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
    }

    /** Clicks the view showing [text] on the dialog on top, or else on the screen. */
    fun clickText(text: String): Activity {
        val root = dialogOrTop()
        val v = find(root) { it is TextView && it.isShown && it.text.toString().equals(text, true) } ?: error("no \"$text\" on screen: ${texts()}")
        var c: View = v
        while (!c.isClickable && c.parent is View) c = c.parent as View
        c.performClick()
        return settle()
    }

    /** Presses a button of the alert dialog on top (AlertDialog.BUTTON_POSITIVE / NEGATIVE). */
    fun answer(which: Int): Activity {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        return settle()
    }

    /** The visible texts of the dialog on top, or else of the screen. */
    fun texts(): List<String> = textsOf(dialogOrTop())

    private fun dialogOrTop(): View {
        val d: Dialog? = ShadowDialog.getLatestDialog()
        return if (d != null && d.isShowing) d.window!!.decorView else top.window.decorView
    }

    companion object {
        fun textsOf(root: View): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
