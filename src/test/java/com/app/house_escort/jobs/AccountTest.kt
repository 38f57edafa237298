/*
 * Runs the sign-in, registration, password, logout, account-switch and onboarding flows through
 * the app's real screens. Each test follows the same pattern: a Driver clicks, types and settles,
 * then the assertions check the screen on top, the latest toast, the app's preferences and the
 * backend's Store and Onboarding records. The private helpers build on each other:
 * providerOnServices leaves the Driver on SelectServicesActivity, and providerOnWorkDetails and
 * providerOnWorkInformation continue from there, so each step assumes the screen the previous one
 * asserted. Material date and time pickers are answered by reading their private listener sets
 * through reflection and calling those listeners directly.
 */
package com.app.house_escort.jobs

import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Onboarding
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AvailabilityActivity
import com.app.house_escort.activity.CalenderActivity
import com.app.house_escort.activity.ChangePasswordActivity
import com.app.house_escort.activity.CreateSuccessfullyActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.ForgetPwdActivity
import com.app.house_escort.activity.OtherDetailActivity
import com.app.house_escort.activity.PersonalInfoActivity
import com.app.house_escort.activity.ResetPwdActivity
import com.app.house_escort.activity.SelectAccountActivity
import com.app.house_escort.activity.SelectServicesActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.SignUpActivity
import com.app.house_escort.activity.SignUpFeedbackActivity
import com.app.house_escort.activity.SubscriptionActivity
import com.app.house_escort.activity.VerificationActivity
import com.app.house_escort.activity.WorkDetailActivity
import com.app.house_escort.activity.WorkInformationActivity
import com.app.house_escort.jobs.JobProvUi.tapDay
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-in, registration, password, logout and onboarding. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * Driver, whose constructor calls Backend.start and Backend.reset before any screen opens.
     */
    private val d = Driver()

    /**
     * Built again on every call from whatever screen is on top, so it reads what the app has saved
     * so far, including changes made after an earlier call.
     */
    private fun pref() = PreferenceManager(d.top)

    /**
     * Returns "" when no toast has been shown, so an assertEquals against a message fails with
     * both texts printed rather than on a null.
     */
    private fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    /**
     * Throws through !! when no account has this e-mail; tests that expect the account to be gone
     * call Store.accountByEmail directly and use assertNull.
     */
    private fun stored(email: String) = Store.accountByEmail(email)!!

    /** Logs out through the drawer. */
    private fun logOut() {
        // Three settled clicks in order (drawer button, logout row, confirming Yes), each needing
        // the view the previous click opened; the caller must be on the Dashboard.
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        d.click(R.id.txtYes)
    }

    /** A new provider taken through sign-up, account type, personal info and address: on services. */
    private fun providerOnServices(email: String = Accounts.email("provider")): String {
        // signUp ends on SelectAccountActivity; linearService then Next picks the provider type,
        // personalInfo fills that step, and the Next below accepts the address step as it opened.
        Accounts.signUp(d, "Jane Smith", email)
        d.click(R.id.linearService)
        d.click(R.id.txtNext)
        Accounts.personalInfo(d)
        d.click(R.id.txtNext)
        assertTrue(d.top is SelectServicesActivity)
        return email
    }

    /** Ticks the service rows at [positions] of the list on top. */
    private fun tickServices(vararg positions: Int) {
        // Rows are bound only after the list is measured and laid out, here in a 1080×1920 box;
        // without this findViewHolderForAdapterPosition can return null and the !! throws.
        val list = d.view<RecyclerView>(R.id.serviceRecycle)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        positions.forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
    }

    /**
     * Calls the spinner's listener directly, with the adapter's view for that position, in place
     * of a tap; the spinner's own selected position is left as it was.
     */
    private fun pick(spinnerId: Int, position: Int) {
        val spinner = d.view<Spinner>(spinnerId)
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.adapter.getView(position, null, spinner), position, position.toLong())
    }

    @Test
    fun signInWithEmailAndPasswordOpensTheDashboard() {
        // Signs up a customer (role "2"), logs out, then signs in again; the token saved in
        // preferences must still resolve to an account in the Store.
        val a = Accounts.customer(d)
        logOut()
        assertTrue(Accounts.signIn(d, a.email, a.password) is DashboardActivity)
        assertEquals("2", pref().getString(Const.role))
        assertTrue(Store.accountByToken(pref().getString(Const.token)!!) != null)
    }

    @Test
    fun emptyEmailShortPasswordAndWrongPasswordAreRefused() {
        // The checks fire in this order: empty e-mail first, then the password length ("abcde" has
        // 5 characters, fewer than 8), and only then the backend lookup of an unknown address.
        Accounts.toSignIn(d)
        d.type(R.id.etPwd, "Passw0rd!")
        d.click(R.id.txtLogin)
        assertEquals("Please enter email", toast())
        d.type(R.id.etEmail, "nobody@example.com")
        d.type(R.id.etPwd, "abcde")
        d.click(R.id.txtLogin)
        assertEquals("Password must be 8 to 15 characters", toast())
        d.type(R.id.etPwd, "Passw0rd!")
        // A valid-looking login for an unknown e-mail leaves the Driver on the sign-in screen.
        assertTrue(d.click(R.id.txtLogin) is SignInActivity)
        assertEquals("No account found for nobody@example.com", toast())
    }

    @Test
    fun unverifiedAccountIsSentToVerification() {
        // Signs up without entering the code, so the account exists but is not verified; the code
        // mailed at sign-up is kept in first.
        val email = Accounts.email()
        Accounts.toSignIn(d)
        d.click(R.id.llSignUp)
        d.type(R.id.etName, "John Doe"); d.type(R.id.etEmail, email)
        d.type(R.id.etPwd, Accounts.PASSWORD); d.type(R.id.etCPwd, Accounts.PASSWORD)
        d.click(R.id.txtSignUp)
        val first = Backend.lastCode(email)
        // Backs out of verification and reaches sign-in through the llSignIn link; signing in with
        // the unverified account must reopen VerificationActivity.
        d.back(); d.click(R.id.llSignIn)
        assertTrue(Accounts.signIn(d, email, Accounts.PASSWORD) is VerificationActivity)
        assertNotEquals(null, Backend.lastCode(email))
        // Uses whichever code was mailed last for this address, not the one kept from sign-up.
        Accounts.enterCode(d, Backend.lastCode(email)!!)
        assertTrue(d.click(R.id.txtNext) is SelectAccountActivity)
        assertTrue(first != null)
    }

    @Test
    fun registerAndVerifyByCodeOpensChooseAccount() {
        val email = Accounts.email()
        // After verification the stored account is marked verified and its id is saved as the user
        // id in preferences.
        assertTrue(Accounts.signUp(d, "John Doe", email) is SelectAccountActivity)
        assertTrue(stored(email).verified)
        assertEquals(stored(email).id, pref().getString(Const.userId))
    }

    @Test
    fun nameAndPasswordRules() {
        Accounts.toSignIn(d)
        assertTrue(d.click(R.id.llSignUp) is SignUpActivity)
        // "John" is one word, so the name rule fails before the password is checked; "password1"
        // then fails the uppercase rule, and no account is stored.
        d.type(R.id.etName, "John"); d.type(R.id.etEmail, "john@example.com")
        d.type(R.id.etPwd, "password1"); d.type(R.id.etCPwd, "password1")
        d.click(R.id.txtSignUp)
        assertEquals("Please enter proper name like : John Doe", toast())
        d.type(R.id.etName, "John Doe")
        d.click(R.id.txtSignUp)
        assertTrue(toast().startsWith("Your password must be contain 1 uppercase letter"))
        assertNull(Store.accountByEmail("john@example.com"))
    }

    @Test
    fun emptyAndWrongCodeThenResend() {
        val email = Accounts.email()
        Accounts.toSignIn(d)
        d.click(R.id.llSignUp)
        d.type(R.id.etName, "John Doe"); d.type(R.id.etEmail, email)
        d.type(R.id.etPwd, Accounts.PASSWORD); d.type(R.id.etCPwd, Accounts.PASSWORD)
        d.click(R.id.txtSignUp)
        // Next with all four boxes empty is refused before the backend is asked.
        d.click(R.id.txtNext)
        assertEquals("Please enter a OTP", toast())
        val code = Backend.lastCode(email)!!
        // Picks a wrong code that cannot equal the real one: "2222" when the mailed code is
        // "1111", "1111" otherwise.
        Accounts.enterCode(d, if (code == "1111") "2222" else "1111")
        d.click(R.id.txtNext)
        assertTrue(d.texts().contains("Error"))
        // The positive button of the error dialog asks for a new code, which becomes second;
        // Resend then mails third.
        d.answer(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE) // "Yes": a new code
        val second = Backend.lastCode(email)!!
        d.click(R.id.txtResend)
        val third = Backend.lastCode(email)!!
        assertTrue(toast().startsWith("A new code has been sent"))
        // The code from sign-up no longer verifies once newer codes exist: the Driver stays on
        // verification, and only the last code mailed, third, moves on.
        Accounts.enterCode(d, code)
        d.click(R.id.txtNext)
        assertTrue(d.top is VerificationActivity && second.isNotEmpty())
        Accounts.enterCode(d, third)
        assertTrue(d.click(R.id.txtNext) is SelectAccountActivity)
    }

    @Test
    fun resetForgottenPasswordThenSignInWithIt() {
        // Forgot-password path: e-mail, the mailed code, then a new password; the reset ends on
        // sign-in, where the new password must open the Dashboard.
        val a = Accounts.customer(d)
        logOut()
        d.click(R.id.txtForget)
        assertTrue(d.top is ForgetPwdActivity)
        d.type(R.id.etEmail, a.email)
        d.click(R.id.txtNext)
        Accounts.enterCode(d, Backend.lastCode(a.email)!!)
        assertTrue(d.click(R.id.txtNext) is ResetPwdActivity)
        d.type(R.id.etNPwd, "Newpass1!"); d.type(R.id.etCPwd, "Newpass1!")
        assertTrue(d.click(R.id.txtSetPwd) is SignInActivity)
        assertEquals("Your password has been reset, please sign in", toast())
        assertTrue(Accounts.signIn(d, a.email, "Newpass1!") is DashboardActivity)
    }

    @Test
    fun emptyEmailAndDifferentPasswords() {
        val a = Accounts.customer(d)
        logOut()
        d.click(R.id.txtForget)
        // Next with no e-mail is refused before any code is mailed.
        d.click(R.id.txtNext)
        assertEquals("Please enter email", toast())
        d.type(R.id.etEmail, a.email)
        d.click(R.id.txtNext)
        Accounts.enterCode(d, Backend.lastCode(a.email)!!)
        d.click(R.id.txtNext)
        // The two fields differ only in the final digit; the screen stays open and the stored
        // password is still the one used at sign-up.
        d.type(R.id.etNPwd, "Newpass1!"); d.type(R.id.etCPwd, "Newpass2!")
        assertTrue(d.click(R.id.txtSetPwd) is ResetPwdActivity)
        assertEquals("New and confirm password do not match", toast())
        assertEquals(a.password, stored(a.email).password)
    }

    @Test
    fun changePasswordClosesTheScreen() {
        // The screen returned by the click is kept so the test can check afterwards that it is
        // finishing; Driver.top skips finishing screens, so the Dashboard is on top.
        val a = Accounts.customer(d)
        d.click(R.id.menuImg)
        val screen = d.click(R.id.llChangePwd)
        assertTrue(screen is ChangePasswordActivity)
        d.type(R.id.etOldPwd, a.password); d.type(R.id.etNewPwd, "Newpass1!"); d.type(R.id.etCPwd, "Newpass1!")
        d.click(R.id.txtUpdate)
        assertTrue(screen.isFinishing && d.top is DashboardActivity)
        assertEquals("Newpass1!", stored(a.email).password)
    }

    @Test
    fun emptyOrWrongOldPasswordIsRefused() {
        val a = Accounts.customer(d)
        d.click(R.id.menuImg)
        d.click(R.id.llChangePwd)
        // New and confirm are filled, so the refusal below comes only from the empty old password;
        // a wrong old one is then refused by the backend and the stored password stays the same.
        d.type(R.id.etNewPwd, "Newpass1!"); d.type(R.id.etCPwd, "Newpass1!")
        d.click(R.id.txtUpdate)
        assertEquals("Please enter old password", toast())
        d.type(R.id.etOldPwd, "Wrongpass1!")
        assertTrue(d.click(R.id.txtUpdate) is ChangePasswordActivity)
        assertEquals("The old password is not correct", toast())
        assertEquals(a.password, stored(a.email).password)
    }

    @Test
    fun logoutClearsTheLoginAndOpensSignIn() {
        Accounts.customer(d)
        // The token is read before logout so the test can check both that preferences now hold ""
        // and that the Store no longer maps the old token to an account.
        val token = pref().getString(Const.token)!!
        logOut()
        assertTrue(d.top is SignInActivity)
        assertEquals("", pref().getString(Const.token))
        assertNull(Store.accountByToken(token))
    }

    @Test
    fun noKeepsYouSignedIn() {
        Accounts.customer(d)
        d.click(R.id.menuImg)
        d.click(R.id.llLogout)
        // No on the logout prompt closes it and keeps the token saved.
        assertTrue(d.click(R.id.txtNo) is DashboardActivity)
        assertNotEquals("", pref().getString(Const.token))
    }

    @Test
    fun deleteAccountLogsOutAndTheAccountIsGone() {
        val a = Accounts.customer(d)
        d.click(R.id.menuImg)
        d.click(R.id.llDeleteAccount)
        // Confirming deletion signs out to SignInActivity and removes the account; signing in with
        // it afterwards gets the same message as an unknown address.
        assertTrue(d.click(R.id.txtYes) is SignInActivity)
        assertNull(Store.accountByEmail(a.email))
        Accounts.signIn(d, a.email, a.password)
        assertEquals("No account found for ${a.email}", toast())
    }

    @Test
    fun noKeepsTheAccount() {
        val a = Accounts.customer(d)
        d.click(R.id.menuImg)
        d.click(R.id.llDeleteAccount)
        // No on the delete prompt returns to the Dashboard and keeps the stored account.
        assertTrue(d.click(R.id.txtNo) is DashboardActivity)
        assertTrue(Store.accountByEmail(a.email) != null)
    }

    @Test
    fun serviceProviderThenNextOpensPersonalInfo() {
        val email = Accounts.email()
        Accounts.signUp(d, "Jane Smith", email)
        // Choosing the provider type stores role "3" and moves profileStatus to "2" once Next is
        // pressed.
        d.click(R.id.linearService)
        assertTrue(d.click(R.id.txtNext) is PersonalInfoActivity)
        assertEquals("3", stored(email)["role"])
        assertEquals("2", stored(email)["profileStatus"])
    }

    @Test
    fun nextWithoutPickingSubmitsUser() {
        val email = Accounts.email()
        Accounts.signUp(d, "John Doe", email)
        // Next with neither type tapped is accepted and stores the customer role "2".
        assertTrue(d.click(R.id.txtNext) is PersonalInfoActivity)
        assertEquals("2", stored(email)["role"])
    }

    @Test
    fun hirePlanAndFindUsThenProfileCreated() {
        val email = Accounts.email()
        Accounts.signUp(d, "John Doe", email)
        d.click(R.id.linearUser); d.click(R.id.txtNext)
        Accounts.personalInfo(d)
        assertTrue(d.click(R.id.txtNext) is OtherDetailActivity)
        d.type(R.id.etHire, "Hire monthly cleaner")
        // The find-us choices open in a PopupWindow, not a dialog, so the checkbox is reached
        // through the application's latest popup; its click does not settle by itself, hence the
        // settle below.
        d.click(R.id.llFindUs)
        val popup = org.robolectric.Shadows.shadowOf(d.top.application).latestPopupWindow
        popup.contentView.findViewById<CheckBox>(R.id.chkGoogle)!!.performClick()
        d.settle()
        assertTrue(d.click(R.id.txtNext) is CreateSuccessfullyActivity)
        assertTrue(d.texts().contains("Profile Created"))
        // After Next the hire plan and the "google" choice are stored, and profileStatus is "5".
        assertEquals("Hire monthly cleaner", stored(email)["hirePlan"])
        assertEquals("google", stored(email)["findUs"])
        assertEquals("5", stored(email)["profileStatus"])
    }

    @Test
    fun emptyHirePlanIsRefused() {
        Accounts.signUp(d, "John Doe", Accounts.email())
        d.click(R.id.linearUser); d.click(R.id.txtNext)
        Accounts.personalInfo(d)
        // This Next accepts the address step; the one below presses Next on OtherDetailActivity
        // with the hire plan left empty.
        d.click(R.id.txtNext)
        assertTrue(d.click(R.id.txtNext) is OtherDetailActivity)
        assertEquals("Please enter how are you planning to hire", toast())
    }

    @Test
    fun searchAndTickAServiceOpensWorkDetails() {
        val email = providerOnServices()
        // Typing alone is followed by the keyboard's search action fired on the field, then a
        // settle so the filtered list is shown; "clean" must leave 4 rows.
        d.type(R.id.etSearch, "clean")
        d.view<android.widget.EditText>(R.id.etSearch).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        val list = d.view<RecyclerView>(R.id.serviceRecycle)
        assertEquals(4, list.adapter!!.itemCount)
        tickServices(0)
        assertTrue(d.click(R.id.txtNext) is WorkDetailActivity)
        // The first row of the filtered list is stored as service id "1", and profileStatus
        // becomes "6".
        assertEquals(listOf("1"), stored(email).serviceIds)
        assertEquals("6", stored(email)["profileStatus"])
    }

    @Test
    fun nextWithNothingTickedIsRefused() {
        providerOnServices()
        assertTrue(d.click(R.id.txtNext) is SelectServicesActivity)
        assertEquals("Please select service", toast())
    }

    @Test
    fun workDetailsOpenAvailability() {
        val email = providerOnServices()
        tickServices(0)
        d.click(R.id.txtNext)
        // Spinner position 1 is stored as transportationId "1", and the seek bar's progress 20 as
        // travelLimit "20"; txtYes is clicked before Next on the same screen.
        pick(R.id.transportationSpinner, 1)
        d.view<android.widget.SeekBar>(R.id.seekbar).progress = 20
        d.type(R.id.etYears, "5")
        d.click(R.id.txtYes)
        assertTrue(d.click(R.id.txtNext) is AvailabilityActivity)
        val account = stored(email)
        assertEquals("1", account["transportationId"])
        assertEquals("20", account["travelLimit"])
        assertEquals("5", account["totalExperience"])
        assertEquals("7", account["profileStatus"])
    }

    @Test
    fun emptyYearsIsRefused() {
        providerOnServices()
        tickServices(0)
        d.click(R.id.txtNext)
        // Next with the years field empty is refused, and the Driver stays on work details.
        assertTrue(d.click(R.id.txtNext) is WorkDetailActivity)
        assertEquals("Please enter your experience", toast())
    }

    /** A provider through services and work details, Skip on availability: on work information. */
    private fun providerOnWorkInformation(): String {
        // Ticks the first service, enters 5 years, and presses Skip on availability, which must
        // open WorkInformationActivity.
        val email = providerOnServices()
        tickServices(0)
        d.click(R.id.txtNext)
        d.type(R.id.etYears, "5")
        d.click(R.id.txtNext)
        assertTrue(d.click(R.id.txtSkip) is WorkInformationActivity)
        return email
    }

    @Test
    fun hourlyRateAndBioOpenTheCalendarStep() {
        val email = providerOnWorkInformation()
        // The hourly switch is stored as rateType "1" together with the rate and bio, and
        // profileStatus becomes "9".
        d.click(R.id.switchHour)
        d.type(R.id.etHourRate, "25")
        d.type(R.id.etBio, "Ten years of careful cleaning")
        assertTrue(d.click(R.id.txtNext) is CalenderActivity)
        val account = stored(email)
        assertEquals("1", account["rateType"])
        assertEquals("25", account["rate"])
        assertEquals("Ten years of careful cleaning", account["bio"])
        assertEquals("9", account["profileStatus"])
    }

    @Test
    fun noRateTypeAndCommissionOver100() {
        providerOnWorkInformation()
        d.type(R.id.etBio, "Bio")
        // With neither switch on, Next is refused first; a commission of 150 is refused as it is
        // typed, and the field is emptied, so the next Next asks for a commission.
        d.click(R.id.txtNext)
        assertEquals("Please select at least Hourly or Commission", toast())
        d.click(R.id.switchCommission)
        d.type(R.id.etCommission, "150")
        assertEquals("Commission should be less than 100", toast())
        assertEquals("", d.view<android.widget.EditText>(R.id.etCommission).text.toString())
        d.click(R.id.txtNext)
        assertEquals("Please add commission", toast())
        assertTrue(d.top is WorkInformationActivity)
    }

    @Test
    fun commissionBegunWithAPointIsKept() {
        providerOnWorkInformation()
        d.click(R.id.switchCommission)
        // A lone decimal point is left in the field, and no screen change follows.
        d.type(R.id.etCommission, ".")
        assertEquals(".", d.view<android.widget.EditText>(R.id.etCommission).text.toString())
        assertTrue(d.top is WorkInformationActivity)
    }

    @Test
    fun providerCalendarSubscriptionSkipSuccessAndFeedback() {
        val email = providerOnWorkInformation()
        d.click(R.id.switchHour); d.type(R.id.etHourRate, "25"); d.type(R.id.etBio, "Bio")
        d.click(R.id.txtNext)
        // The sync button only has to show "Connected"; the Driver then goes on through
        // subscription (Skip) and two success pages to the feedback form.
        d.click(R.id.txtGoogleSync)
        assertTrue(d.texts().contains("Connected"))
        assertTrue(d.click(R.id.txtNext) is SubscriptionActivity)
        assertTrue(d.click(R.id.txtSkip) is CreateSuccessfullyActivity)
        assertTrue(d.texts().contains("Submit For Review"))
        d.click(R.id.txtGet)
        assertTrue(d.texts().contains("Verified"))
        assertTrue(d.click(R.id.txtGet) is SignUpFeedbackActivity)
        d.view<RatingBar>(R.id.ratingBar).rating = 4f
        d.type(R.id.etDescription, "Easy signup")
        assertTrue(d.click(R.id.txtSubmit) is DashboardActivity)
        assertTrue(ShadowToast.showedToast("Thank you for your feedback"))
        // One feedback record is stored for this user: type "1", the 4-star rating as the text
        // "4.0", and the typed description.
        val feedback = Onboarding.State.feedback[stored(email).id]!!.single()
        assertEquals("1", feedback.type)
        assertEquals("4.0", feedback.rating)
        assertEquals("Easy signup", feedback.feedback)
        // A missing or empty subscriptionId counts as "0", so the assertion holds either way after
        // Skip.
        assertEquals("0", pref().getString("subscriptionId").let { if (it.isNullOrEmpty()) "0" else it })
    }

    @Test
    fun starsDraggedToZeroGoBackToOne() {
        Accounts.signUp(d, "John Doe", Accounts.email())
        // The first Next on account type picks no type, which makes a customer, so the later steps
        // are the customer ones that end on the success page and then feedback.
        d.click(R.id.txtNext); Accounts.personalInfo(d); d.click(R.id.txtNext)
        d.type(R.id.etHire, "Weekly cleaning"); d.click(R.id.txtNext)
        d.click(R.id.txtGet)
        val stars = d.view<RatingBar>(R.id.ratingBar)
        // Calls the listener as a user drag to 0 stars would (fromUser true); the bar must end on
        // 1 star.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 0f, true)
        assertEquals(1f, stars.rating)
    }

    @Test
    fun customerSwitchesToProfessionalThenBackToGeneral() {
        val a = Accounts.customer(d)
        d.click(R.id.menuImg)
        // Yes on the switch prompt stores role "3", sets isFromSwitch to "1" and opens services,
        // where lblBackToGeneral is shown; tapping it restores role "2" both in the Store and in
        // preferences.
        d.click(R.id.llSwitch)
        assertTrue(d.click(R.id.txtYes) is SelectServicesActivity)
        assertEquals("3", stored(a.email)["role"])
        assertEquals("1", pref().getString("isFromSwitch"))
        assertTrue(d.view<android.view.View>(R.id.lblBackToGeneral).isShown)
        assertTrue(d.click(R.id.lblBackToGeneral) is DashboardActivity)
        assertEquals("2", stored(a.email)["role"])
        assertEquals("2", pref().getString(Const.role))
    }

    @Test
    fun noKeepsTheRole() {
        val a = Accounts.customer(d)
        d.click(R.id.menuImg)
        d.click(R.id.llSwitch)
        // No on the switch prompt returns to the Dashboard, and the stored role stays "2".
        assertTrue(d.click(R.id.txtNo) is DashboardActivity)
        assertEquals("2", stored(a.email)["role"])
    }

    @Test
    fun checkProfileStatus_returningAccountResumesWhereItLeftOff() {
        // Stops after services with profileStatus "6"; starting the app again on the same Driver
        // must open work details directly.
        val email = providerOnServices()
        tickServices(0)
        d.click(R.id.txtNext)
        // the app is started again: the stored session opens the pending step
        assertTrue(d.startApp() is WorkDetailActivity)
        assertEquals("6", stored(email)["profileStatus"])
    }

    /** A provider through services, on work details. */
    private fun providerOnWorkDetails(): String {
        // Ticks the first service and presses Next; the assertion pins the screen the callers
        // continue on.
        val email = providerOnServices()
        tickServices(0)
        d.click(R.id.txtNext)
        assertTrue(d.top is WorkDetailActivity)
        return email
    }

    /** Answers the MaterialDatePicker on top with the 15th of [month] (0-based) [year], as a user picks it. */
    private fun pickMonth(year: Int, month: Int) {
        // Takes the last MaterialDatePicker fragment, since earlier pickers can still be in the
        // fragment manager.
        val fm = (d.top as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val picker = fm.fragments.filterIsInstance<com.google.android.material.datepicker.MaterialDatePicker<*>>().last()
        // The picker keeps its OK listeners in a private set read by reflection; if the field is
        // renamed, getDeclaredField throws NoSuchFieldException.
        val field = com.google.android.material.datepicker.MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
        field.isAccessible = true
        // clear() zeroes every field, and then noon on the 15th is set in local time; a shift to
        // UTC moves it by hours at most, so the month cannot change. Example: (2020, 0) stores
        // "01-2020".
        val millis = java.util.Calendar.getInstance().apply { clear(); set(year, month, 15, 12, 0) }.timeInMillis
        // The listeners are copied with toList before the calls, so a listener that changes the
        // set does not break the loop.
        @Suppress("UNCHECKED_CAST")
        (field.get(picker) as Set<com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Any>>).toList()
            .forEach { it.onPositiveButtonClick(millis) }
        picker.dismiss()
        d.settle()
    }

    /** Presses OK on the MaterialTimePicker on top (the time it opened on). */
    private fun okTime() {
        val fm = (d.top as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Same approach as pickMonth: the listeners from the private set are called with the decor
        // view as the clicked view, so the picker keeps the time it opened with.
        val picker = fm.fragments.filterIsInstance<com.google.android.material.timepicker.MaterialTimePicker>().last()
        val field = com.google.android.material.timepicker.MaterialTimePicker::class.java.getDeclaredField("positiveButtonListeners")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        (field.get(picker) as Set<android.view.View.OnClickListener>).toList().forEach { it.onClick(d.top.window.decorView) }
        picker.dismiss()
        d.settle()
    }

    @Test
    fun addSkillsDuringOnboardingAreSavedWithWorkDetails() {
        val email = providerOnWorkDetails()
        // The first txtAddSkill opens AddSkillActivity; on that screen the same id adds the typed
        // skill, and txtAdd returns the skills to work details, which show 2 rows.
        assertTrue(d.click(R.id.txtAddSkill) is com.app.house_escort.activity.AddSkillActivity)
        d.type(R.id.etSkill, "Ironing")
        d.click(R.id.txtAddSkill)
        d.type(R.id.etSkill, "Window washing")
        d.click(R.id.txtAddSkill)
        assertTrue(d.click(R.id.txtAdd) is WorkDetailActivity)
        assertEquals(2, d.view<RecyclerView>(R.id.skillRecycle).adapter!!.itemCount)
        d.type(R.id.etYears, "3")
        d.click(R.id.txtNext)
        // Skills are saved only with the work-details Next, in the order they were added.
        assertEquals(listOf("Ironing", "Window washing"), stored(email).skills)
    }

    @Test
    fun emptyAndDuplicateSkillsAreRefused() {
        providerOnWorkDetails()
        d.click(R.id.txtAddSkill)
        // The second click lands on the add-skill screen with an empty field; the duplicate
        // "Ironing" is refused, leaving 1 row in manualSkillRecycle.
        d.click(R.id.txtAddSkill)
        assertEquals("Please enter a skill name", toast())
        d.type(R.id.etSkill, "Ironing")
        d.click(R.id.txtAddSkill)
        d.type(R.id.etSkill, "Ironing")
        d.click(R.id.txtAddSkill)
        assertEquals("This skill is already added", toast())
        assertEquals(1, d.view<RecyclerView>(R.id.manualSkillRecycle).adapter!!.itemCount)
    }

    @Test
    fun addWorkExperienceThenDeleteIt() {
        val email = providerOnWorkDetails()
        assertTrue(d.click(R.id.txtAddWork) is com.app.house_escort.activity.WorkExperienceActivity)
        d.type(R.id.etWorkPLace, "ACME Cleaning")
        // Months are 0-based: (2020, 0) and (2022, 11) are stored as "01-2020" and "12-2022".
        d.click(R.id.txtStartDate); pickMonth(2020, 0)
        d.click(R.id.txtEndDate); pickMonth(2022, 11)
        d.type(R.id.etDescription, "Office cleaning")
        assertTrue(d.click(R.id.txtAdd) is WorkDetailActivity)
        val list = d.view<RecyclerView>(R.id.workExperienceRecycle)
        assertEquals(1, list.adapter!!.itemCount)
        val saved = Onboarding.experiences(stored(email).id).single()
        assertEquals("ACME Cleaning", saved["place"])
        assertEquals("01-2020", saved["startDate"])
        assertEquals("12-2022", saved["endDate"])
        // tap the row: the edit screen, Delete → Yes
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.editImg)!!.performClick()
        d.settle()
        assertTrue(d.top is com.app.house_escort.activity.WorkExperienceActivity)
        d.click(R.id.txtDelete)
        assertTrue(d.answer(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE) is WorkDetailActivity)
        assertTrue(Onboarding.experiences(stored(email).id).isEmpty())
    }

    @Test
    fun emptyPlaceAndEndBeforeStart() {
        providerOnWorkDetails()
        d.click(R.id.txtAddWork)
        // Add with no place is refused first; an end month (June 2021) before the start month
        // (June 2022) is refused as soon as it is picked, and the end field is left empty.
        d.click(R.id.txtAdd)
        assertEquals("Please enter your work place name", toast())
        d.click(R.id.txtStartDate); pickMonth(2022, 5)
        d.click(R.id.txtEndDate); pickMonth(2021, 5)
        assertEquals("Please select the end date greater than the start date", toast())
        assertEquals("", d.view<android.widget.TextView>(R.id.txtEndDate).text.toString())
    }

    @Test
    fun availabilityForSelectedDaysThenSet() {
        val email = providerOnWorkDetails()
        d.type(R.id.etYears, "5")
        assertTrue(d.click(R.id.txtNext) is AvailabilityActivity)
        val calendar = d.view<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(R.id.calendarView)
        val now = java.util.Calendar.getInstance()
        // Calendar months are 0-based and LocalDate months 1-based, hence the +1; plusMonths(1)
        // moves to the first of next month, and in December it rolls over to January of the next
        // year.
        val first = org.threeten.bp.LocalDate.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 1).plusMonths(1)
        calendar.setCurrentDate(com.prolificinteractive.materialcalendarview.CalendarDay.from(first))
        d.settle()
        // Five days in a row: first plus 0 to 4 days.
        val days = (0L until 5L).map { first.plusDays(it) }
        // the calendar picks a range: its first day, then its last
        d.tapDay(calendar, days.first()); d.tapDay(calendar, days.last())
        d.click(R.id.txtAddAvailability)
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Each time field opens a MaterialTimePicker that is answered with its starting time; the
        // saved rows must show 09:00 AM and 07:00 PM for all five dates, and the sheet closes on
        // Save.
        sheet.findViewById<android.view.View>(R.id.txtStartTime)!!.performClick(); d.settle(); okTime()
        sheet.findViewById<android.view.View>(R.id.txtEndTime)!!.performClick(); d.settle(); okTime()
        sheet.findViewById<android.view.View>(R.id.txtSave)!!.performClick(); d.settle()
        val saved = Onboarding.State.days.values.filter { it.userId == stored(email).id }
        assertEquals(days.map { it.toString() }, saved.map { it.date })
        assertEquals("09:00 AM", saved.first().startTime)
        assertEquals("07:00 PM", saved.first().endTime)
        assertTrue(!sheet.isShowing)
        // txtSet then moves on to work information.
        assertTrue(d.click(R.id.txtSet) is WorkInformationActivity)
    }

    @Test
    fun noDatesOrNoStartTimeIsRefused() {
        providerOnWorkDetails()
        d.type(R.id.etYears, "5")
        d.click(R.id.txtNext)
        // With no date chosen the sheet does not open; today is then selected directly on the
        // calendar, and Save with no start time is refused, storing no day.
        d.click(R.id.txtAddAvailability)
        assertEquals("Please select availability dates", toast())
        val calendar = d.view<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(R.id.calendarView)
        calendar.setDateSelected(com.prolificinteractive.materialcalendarview.CalendarDay.today(), true)
        d.click(R.id.txtAddAvailability)
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(R.id.txtSave)!!.performClick(); d.settle()
        assertEquals("Please select start time", toast())
        assertTrue(Onboarding.State.days.isEmpty())
    }

    @Test
    fun phoneAndBirthDateThenTheAddressStep() {
        val email = Accounts.email()
        Accounts.signUp(d, "John Doe", email)
        d.click(R.id.txtNext)
        d.type(R.id.etPhoneNumber, "5551234567")
        // The field shows the number formatted as you type, while the Store keeps only the 10
        // digits.
        assertEquals("(555) 123-4567", d.view<android.widget.EditText>(R.id.etPhoneNumber).text.toString())
        // Month 0 is January, stored as "1990-01-01"; gender spinner position 1 is stored as "1",
        // and profileStatus becomes "3".
        Accounts.pickDate(d, R.id.txtDOB, 1990, 0, 1)
        pick(R.id.genderSpinner, 1)
        assertTrue(d.click(R.id.txtNext) is com.app.house_escort.activity.AddressInfoActivity)
        assertEquals("5551234567", stored(email)["phone"])
        assertEquals("1990-01-01", stored(email)["dob"])
        assertEquals("1", stored(email)["gender"])
        assertEquals("3", stored(email)["profileStatus"])
    }

    @Test
    fun emptyOrShortPhoneAndNoBirthDate() {
        Accounts.signUp(d, "John Doe", Accounts.email())
        d.click(R.id.txtNext)
        // Next on an empty form asks for the phone first; 5 digits is under the 9-digit minimum; a
        // valid phone with no birth date keeps the Driver on personal info.
        d.click(R.id.txtNext)
        assertEquals("Please enter phone number", toast())
        d.type(R.id.etPhoneNumber, "55512")
        d.click(R.id.txtNext)
        assertEquals("Phone number must be 9 to 13 digits", toast())
        d.type(R.id.etPhoneNumber, "5551234567")
        assertTrue(d.click(R.id.txtNext) is PersonalInfoActivity)
        assertEquals("Please select date of birth", toast())
    }
}
