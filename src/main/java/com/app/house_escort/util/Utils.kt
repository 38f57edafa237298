package com.app.house_escort.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.CustomProgressBarBinding
import com.app.house_escort.databinding.CustomToastBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen helpers: the progress dialog, toasts, the network check, dates, input checks, the
 * keyboard, opening a web page, the dialer or a mail app, and ending the session.
 */
class Utils(private val context: Context) {

    private var progressDialog: Dialog? = null

    fun showProgress() {
        val activity = context as? Activity ?: return
        if (activity.isFinishing || progressDialog?.isShowing == true) return
        val binding = CustomProgressBarBinding.inflate(LayoutInflater.from(activity))
        progressDialog = Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismissProgress() {
        try {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressDialog = null
    }

    fun showToast(msg: String?) {
        val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
        binding.customToastText.text = msg ?: ""
        val toast = Toast(context.applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.show()
    }

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Rewrites a date or time from one pattern to another, e.g. ("2024-03-05", "yyyy-MM-dd",
     * "dd") gives "05". A value that does not match inFormat comes back unchanged.
     */
    fun convertToFormat(date: String, inFormat: String, outFormat: String): String {
        return try {
            val parsed = SimpleDateFormat(inFormat, Locale.US).parse(date) ?: return date
            SimpleDateFormat(outFormat, Locale.US).format(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
            date
        }
    }

    fun hideKeyBoardFromView() {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** An amount with two decimals: "12" gives "12.00". A value that is not a number is kept. */
    fun addDecimal(value: String): String {
        val number = value.trim().toDoubleOrNull() ?: return value
        return String.format(Locale.US, "%.2f", number)
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /** At least one upper-case letter, one lower-case letter, one digit and one other character. */
    fun isValidPassword(pwd: String): Boolean {
        return Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s]).+$").matches(pwd)
    }

    fun openWeb(url: String) {
        if (url.isEmpty()) return
        val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        startView(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun openPhone(phone: String) {
        if (phone.isEmpty()) return
        startView(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun openMail(mail: String) {
        if (mail.isEmpty()) return
        startView(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
    }

    private fun startView(intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("No app found to open this")
        }
    }

    /**
     * Ends the session: shows msg, clears what the signed-in account stored (the device's
     * location, time zone, push token and first-visit flag stay), closes the chat socket and opens
     * sign-in as the only screen.
     */
    fun logOut(activity: Activity, status: String, msg: String) {
        if (msg.isNotEmpty()) {
            showToast(msg)
        }
        val pref = PreferenceManager(activity)
        listOf(
            Const.token, Const.userId, Const.role, Const.profileStatus, "userData",
            "subscriptionId", "isFromSwitch", Const.socialEmail, Const.socialAuthProvider,
            Const.socialAuthID, Const.socialName, Const.socialFName, Const.socialLName,
            Const.socialImage, Const.allNotification, Const.inAppNotification,
            Const.eventNotification, Const.feedNotification, Const.promotionNotification,
            Const.emailNotification, Const.addressIdNotification, Const.isStripeConnect,
            Const.isBankDetail, Const.eventLat, Const.eventLong
        ).forEach { pref.setString(it, "") }
        // The socket was registered with the ended session's token.
        WebSocketManager.close()
        activity.startActivity(
            Intent(activity, SignInActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finishAffinity()
    }

    /** Wraps an HTML fragment in a page with black text on a white page, for a WebView. */
    fun getStyledFontBlack(html: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{font-family:'Poppins',sans-serif;color:#000000;background-color:#FFFFFF;" +
            "margin:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style></head>" +
            "<body>" + html + "</body></html>"
    }

    fun statusBarColor(activity: Activity, color: Int) {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = color
    }

    /** Two digits for a number below 10: 3 gives "03". */
    fun checkDigit(number: Int): String {
        return if (number in 0..9) "0$number" else number.toString()
    }
}
