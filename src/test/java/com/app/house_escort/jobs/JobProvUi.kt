package com.app.house_escort.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.SubscriptionActivity
import com.limurse.iap.DataWrappers
import com.google.android.material.timepicker.MaterialTimePicker
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.yalantis.ucrop.UCrop
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import java.io.File

/** Test helpers of the jobs-provider tests (wishlist, availability, the provider's side of a job). */
object JobProvUi {

    /** The list [id] of [root] laid out as on a phone screen, so its rows exist. */
    fun laidOut(root: View, id: Int): RecyclerView {
        val list = root.findViewById<RecyclerView>(id)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Settles again (a slow first run) until [done], at most [times] times. */
    fun Driver.until(times: Int = 4, done: () -> Boolean) {
        var n = 0
        while (!done() && n++ < times) settle()
    }

    /** The texts of each row of the list [id] on the screen on top. */
    fun Driver.rowTexts(id: Int, root: View = top.window.decorView): List<List<String>> {
        val list = laidOut(root, id)
        return (0 until list.childCount).map { Driver.textsOf(list.getChildAt(it)) }
    }

    /** Clicks the view [viewId] (or the row itself) of the row of list [id] showing [text]. */
    fun Driver.clickInRow(id: Int, text: String, viewId: Int = 0, root: View = top.window.decorView): Activity {
        until { rowTexts(id, root).any { text in it } }
        val list = laidOut(root, id)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Driver.textsOf(it) }
            ?: error("no row \"$text\" in the list: ${rowTexts(id, root)}")
        (if (viewId == 0) row else row.findViewById<View>(viewId)!!).performClick()
        return settle()
    }

    /** Picks the source [label] in the app's photo/video chooser on top. */
    fun Driver.chooseSource(label: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        list.performItemClick(null, pos, pos.toLong())
        settle()
    }

    /** A file in the app's cache, as a gallery hands one over. */
    fun pickedFile(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16) + ByteArray(64)) }

    /** Answers the gallery the app opened (request [code]) with [file], as a user picks one. */
    fun Driver.answerPick(code: Int, file: File): Activity {
        shadowOf(top).callOnActivityResult(code, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return settle()
    }

    /** Answers uCrop with [file] as the cropped picture. */
    fun Driver.answerCrop(file: File): Activity {
        shadowOf(top).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)))
        return settle()
    }

    /** The dialog showing that was opened last (a later one, dismissed, does not hide it). */
    fun shownDialog(): android.app.Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Clicks [id] on the dialog showing that was opened last. */
    fun Driver.clickOnDialog(id: Int): Activity {
        shownDialog()!!.findViewById<View>(id)!!.performClick()
        return settle()
    }

    /** Taps [date] on the calendar [calendar] as a user does, paging on ("Next month") to its month. */
    fun Driver.tapDay(calendar: View, date: LocalDate): Activity {
        repeat(24) {
            val cell = calendar.findViewWithTag<View>(CalendarDay.from(date))
            if (cell != null) {
                cell.performClick()
                return settle()
            }
            find(calendar) { it.contentDescription == "Next month" }!!.performClick()
            settle()
        }
        error("no $date on the calendar")
    }

    /** Pages the calendar [calendar] on by one month. */
    fun Driver.nextMonth(calendar: View): Activity {
        find(calendar) { it.contentDescription == "Next month" }!!.performClick()
        return settle()
    }

    /** Whether [date] shows as selected on the calendar [calendar] (its month must be shown). */
    fun marked(calendar: View, date: LocalDate): Boolean =
        (calendar.findViewWithTag<View>(CalendarDay.from(date)) as CheckedTextView).isChecked

    /** Opens the time picker behind [id], sets [hour]:[minute] and presses OK. */
    fun Driver.pickTimeAt(id: Int, hour: Int, minute: Int = 0): Activity {
        click(id)
        val picker = (top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MaterialTimePicker>().lastOrNull { it.dialog?.isShowing == true } ?: error("no time picker open")
        picker.hour = hour
        picker.minute = minute
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        return settle()
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
    /**
     * The test-only billing hook: from the provider's Home, Subscription → "1 Month", the store
     * reports it bought (the app sends it to setSubscription), back to Home, whose dashboard then
     * stores the paid subscriptionId.
     */
    fun Driver.subscribe(): Activity {
        click(R.id.menuImg)
        val screen = click(R.id.llSubscription) as SubscriptionActivity
        click(R.id.ll1)
        screen.iapConnector.subscriptionListeners.forEach {
            it.onSubscriptionPurchased(DataWrappers.PurchaseInfo("one_month", "test-purchase-token", "sig"))
        }
        settle()
        return back()
    }

    /** Whether the "Subscription Required" dialog shows. */
    fun subscriptionRequired(): Boolean =
        shownDialog()?.let { Driver.textsOf(it.window!!.decorView) }?.contains("Subscription Required") == true
}
