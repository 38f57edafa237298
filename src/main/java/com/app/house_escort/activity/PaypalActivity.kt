/*
 * A screen that counts down from one minute while the resend button stays disabled, then
 * re-enables the button and sets its text to "Resend". Tapping the resend button starts the
 * countdown over. Tapping the txt view sends fixed text to the first installed LinkedIn app, or
 * shows a toast if there is none. A second helper sends a URL to the Facebook app when it is
 * present, and otherwise opens the Facebook sharer page in a viewer.
 */
package com.app.house_escort.activity

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import com.app.house_escort.databinding.ActivityPaypalBinding
import java.util.Locale

class PaypalActivity : BaseActivity() {

    val b :ActivityPaypalBinding by lazy {
        ActivityPaypalBinding.inflate(layoutInflater)
    }

    /**
     * Holds the only running countdown, so that a restart and onDestroy can cancel it.
     */
    var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        b.txt.setOnClickListener(View.OnClickListener {
            shareLinkedin("www.google.com")
        })
        countDownTimerCall()
        b.btnReSendCode.setOnClickListener(View.OnClickListener {
            countDownTimerCall()
        })
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from writing to views after the screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun countDownTimerCall() {
        // Cancels the previous countdown first, so two timers never update the label at the same
        // time.
        if (timer != null) timer!!.cancel()
        // Runs 60000 ms in total with a tick every 100 ms, and each tick disables the button
        // again.
        timer = object : CountDownTimer(60000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                b.btnReSendCode.setEnabled(false)
                // For example, 5300 ms gives 0 minutes and 5 seconds, so the label ends with
                // "0:05".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                b.lblExpireTime.setText(String.format("Code Expire in " + when {
                    seconds < 10 -> minutes.toString() + ":" + "0" + seconds
                    else -> minutes.toString() + ":" + seconds
                }))
            }

            override fun onFinish() {
                b.btnReSendCode.setEnabled(true)
                b.btnReSendCode.setText("Resend")
            }
        }
        timer!!.start()
    }

    fun shareFacebook(text: String?, url: String) {
        var intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url))
        // Lists every activity that can take a plain-text send and picks the first one whose
        // package name contains the Facebook app's package.
        val info = activity.packageManager.queryIntentActivities(intent, 0)
        var flag = false
        val i1: Int = info.size
        var i = 0
        while (i1 > i) {
            val item = info.get(i)
            val pname = item.activityInfo.packageName
            if (pname.contains("com.facebook.katana")) { //Check if FB app is even available.
                val activity = item.activityInfo
                // Targets the matched activity directly, so no chooser is shown.
                val componentName = ComponentName(
                    activity.applicationInfo.packageName, activity.name
                )
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.setComponent(componentName)
                flag = true
                break
            }
            i+=1
        }
        // With no Facebook app found, the sharer URL is built from text and url joined by a space
        // and opened with ACTION_VIEW.
        if (!flag) {
            val sharerUrl = ("https://www.facebook.com/sharer/sharer.php?u=" + text + " " +
                    url)
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl))
        }
        activity.startActivity(intent)
    }


    fun shareLinkedin(text: String)
    {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT,text)
        val resInfoList = packageManager.queryIntentActivities(shareIntent, 0)
        var b_app_installed = false
        for (resInfo in resInfoList) {
            val packageName = resInfo.activityInfo.packageName
            // Compares lowercased package names by prefix, and the first match fixes the intent's
            // package.
            if (packageName.lowercase(Locale.getDefault()).startsWith("com.linkedin")) {
                shareIntent.setPackage(resInfo.activityInfo.packageName)
                b_app_installed = true
                break
            }
        }
        if (b_app_installed) {
            startActivity(shareIntent)
        } else {
            // Shows a toast instead of launching anything when no LinkedIn package matched.
            Toast.makeText(
                activity,
                "LinkedIn app not Installed in your mobile",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
