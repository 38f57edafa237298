package com.app.house_escort

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.SignUpActivity
import com.app.house_escort.activity.TutorialActivity
import com.app.house_escort.activity.Tutorial2Activity
import com.app.house_escort.custom_class.SimpleOTP
import org.robolectric.shadows.ShadowDialog

/**
 * An account made through the app's own screens: its e-mail, password and name, and the Driver
 * whose top screen is where the function left it (the Dashboard for [Accounts.customer] and
 * [Accounts.provider]).
 */
class TestAccount(val d: Driver, val email: String, val password: String, val name: String, val role: String)

/**
 * Accounts for the tests, made as a user makes them: launcher → tutorial → sign up → code from
 * the backend's "mail" → onboarding → Dashboard. Each fails loudly (error) naming the screen
 * where the path stopped.
 */
object Accounts {

    const val PASSWORD = "Passw0rd!"
    private var count = 0

    /** A fresh e-mail address for [who]. */
    fun email(who: String = "user"): String = "$who${++count}@example.com"

    /** Starts the app (if not started) and goes through the tutorial to the sign-in screen. */
    fun toSignIn(d: Driver): Activity {
        if (runCatching { d.top }.getOrNull() !is SignInActivity) {
            d.startApp()
            // the splash hands off after its location check; give a slow first start more time
            repeat(3) { if (d.top is com.app.house_escort.activity.SplashActivity) d.settle() }
            if (d.top is TutorialActivity) d.click(R.id.txtSkip)
            if (d.top is Tutorial2Activity) d.click(R.id.txtGet)
        }
        return expect(d, SignInActivity::class.java)
    }

    /**
     * Signs up [email] through SignUpActivity and verifies it with the mailed code; leaves the
     * Driver on SelectAccountActivity.
     */
    fun signUp(d: Driver, name: String, email: String, password: String = PASSWORD): Activity {
        toSignIn(d)
        d.click(R.id.llSignUp)
        expect(d, SignUpActivity::class.java)
        d.type(R.id.etName, name)
        d.type(R.id.etEmail, email)
        d.type(R.id.etPwd, password)
        d.type(R.id.etCPwd, password)
        d.click(R.id.txtSignUp)
        expect(d, com.app.house_escort.activity.VerificationActivity::class.java)
        enterCode(d, Backend.lastCode(email) ?: error("no code mailed to $email"))
        d.click(R.id.txtNext)
        return expect(d, com.app.house_escort.activity.SelectAccountActivity::class.java)
    }

    /** Types [code] into the four OTP boxes of the screen on top. */
    fun enterCode(d: Driver, code: String) {
        val otp = d.view<SimpleOTP>(R.id.otpView)
        val boxes = listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4)
        boxes.forEachIndexed { i, id -> otp.findViewById<android.widget.EditText>(id)!!.setText(code.getOrNull(i)?.toString() ?: "") }
    }

    /** A customer (role "2") made through sign-up and onboarding, left on the Dashboard. */
    fun customer(d: Driver = Driver(), name: String = "John Doe", email: String = email("customer"), password: String = PASSWORD): TestAccount {
        signUp(d, name, email, password)
        d.click(R.id.linearUser)
        d.click(R.id.txtNext)
        personalInfo(d)
        d.click(R.id.txtNext) // AddressInfo: the location stored at start
        d.type(R.id.etHire, "Weekly cleaning")
        d.click(R.id.txtNext) // OtherDetail
        d.click(R.id.txtGet) // CreateSuccessfully "Get Started"
        d.click(R.id.txtSubmit) // SignUpFeedback
        expect(d, DashboardActivity::class.java)
        return TestAccount(d, email, password, name, "2")
    }

    /**
     * A provider (role "3") made through sign-up and onboarding — one service, 5 years, Skip on
     * availability, hourly rate 25, Skip on the subscription — left on the Dashboard. Unpaid.
     */
    fun provider(d: Driver = Driver(), name: String = "Jane Smith", email: String = email("provider"), password: String = PASSWORD): TestAccount {
        signUp(d, name, email, password)
        d.click(R.id.linearService)
        d.click(R.id.txtNext)
        personalInfo(d)
        d.click(R.id.txtNext) // AddressInfo
        val services = d.view<RecyclerView>(R.id.serviceRecycle)
        services.measure(0, 0); services.layout(0, 0, 1080, 1920)
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        d.click(R.id.txtNext) // SelectServices
        d.type(R.id.etYears, "5")
        d.click(R.id.txtNext) // WorkDetail
        d.click(R.id.txtSkip) // Availability
        d.click(R.id.switchHour)
        d.type(R.id.etHourRate, "25")
        d.type(R.id.etBio, "Careful and on time")
        d.click(R.id.txtNext) // WorkInformation
        d.click(R.id.txtNext) // Calender
        d.click(R.id.txtSkip) // Subscription
        d.click(R.id.txtGet) // CreateSuccessfully "Next"
        d.click(R.id.txtGet) // "Get Started"
        d.click(R.id.txtSubmit) // SignUpFeedback
        expect(d, DashboardActivity::class.java)
        return TestAccount(d, email, password, name, "3")
    }

    /** Phone and date of birth on PersonalInfoActivity, then Next. */
    fun personalInfo(d: Driver, phone: String = "5551234567") {
        d.type(R.id.etPhoneNumber, phone)
        pickDate(d, R.id.txtDOB, 1990, 0, 1)
        d.click(R.id.txtNext)
    }

    /** Opens the date picker with [id] and picks year/month (0-based)/day. */
    fun pickDate(d: Driver, id: Int, year: Int, month: Int, day: Int) {
        d.click(id)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        d.settle()
    }

    /**
     * Signs in [email] through SignInActivity (starting the app and the tutorial if needed);
     * returns the screen that opens (the Dashboard for a finished account).
     */
    fun signIn(d: Driver, email: String, password: String = PASSWORD): Activity {
        toSignIn(d)
        d.type(R.id.etEmail, email)
        d.type(R.id.etPwd, password)
        return d.click(R.id.txtLogin)
    }

    /** Signs [account] in again in its Driver (after a logout, say). */
    fun signIn(account: TestAccount): Activity = signIn(account.d, account.email, account.password)

    private fun <T : Activity> expect(d: Driver, cls: Class<T>): T {
        val top = d.top
        if (!cls.isInstance(top)) {
            val toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            error("expected ${cls.simpleName}, on ${top.javaClass.simpleName}: ${d.texts()} (last toast: $toast)")
        }
        return cls.cast(top)!!
    }
}
