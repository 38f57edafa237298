package com.app.house_escort.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import backend.Backend
import backend.Store
import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.R
import com.app.house_escort.activity.AddressInfoActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.EmailActivity
import com.app.house_escort.activity.SelectAccountActivity
import com.app.house_escort.activity.SignInActivity
import com.app.house_escort.activity.VerificationActivity
import com.app.house_escort.linkedInLogin.LinkedinProfileResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The provider's photo host (outside the app): serves [bytes] at [url] on this machine, as
 * Google's picture server would serve the account photo.
 */
class PhotoHost(val bytes: ByteArray = byteArrayOf(-1, -40, -1, -32, 7, 7, 7, 7)) {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/photo.jpg") { ex ->
            ex.responseHeaders.add("Content-Type", "image/jpeg")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://localhost:${server.address.port}/photo.jpg"
    fun stop() = server.stop(0)
}

/**
 * Hands SignInActivity what Google Sign-In returns for a picked account: the activity result
 * Intent with the account and a success status (the SDK's own keys).
 */
fun Driver.answerGoogle(id: String, name: String, email: String, photoUrl: String = ""): Activity {
    val json = JSONObject().put("id", id).put("email", email).put("displayName", name)
        .put("givenName", name.substringBefore(' ')).put("familyName", name.substringAfter(' '))
        .put("photoUrl", photoUrl).put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
        .put("obfuscatedIdentifier", id).put("grantedScopes", JSONArray().put("profile").put("email"))
    val data = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(json.toString()))
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    val signIn = top as SignInActivity
    shadowOf(signIn).callOnActivityResult(signIn.RC_SIGN_IN, Activity.RESULT_OK, data)
    return settle()
}

/** Taps the Google button on sign-in and picks the account. */
fun Driver.signInWithGoogle(id: String, name: String, email: String, photoUrl: String = ""): Activity {
    click(R.id.googleImg)
    return answerGoogle(id, name, email, photoUrl)
}

/**
 * Taps LinkedIn, then hands the app LinkedIn's userinfo answer [json] as LinkedinLoginManager
 * does once the OAuth dialog is through (parsed with Gson, then the dialog closed).
 */
fun Driver.signInWithLinkedin(json: String): Activity {
    click(R.id.linkImg)
    val signIn = top as SignInActivity
    signIn.getProfileDataSuccess(Gson().fromJson(json, LinkedinProfileResponse::class.java))
    signIn.linkedinLoginManager.dismissAuthenticateView()
    return settle()
}

/** Clears the app's stored data (Settings → Clear storage) and starts it again, on sign-in. */
fun Driver.clearDataAndRestart(): Activity {
    RuntimeEnvironment.getApplication().getSharedPreferences("HouseEscortPref", Context.MODE_PRIVATE).edit().clear().commit()
    startApp()
    return Accounts.toSignIn(this)
}

/** Sign in or up with Google / LinkedIn (Facebook's answer needs its Graph server), and the e-mail prompt. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    private val d = Driver()
    private val photos = PhotoHost()

    @After
    fun stop() = photos.stop()

    @Test
    fun googleNewUserUploadsThePictureAndStartsOnboarding() {
        Accounts.toSignIn(d)
        val next = d.signInWithGoogle("g-100", "Amy Stone", "amy@example.com", photos.url)
        assertTrue(next.javaClass.simpleName, next is SelectAccountActivity)
        val account = Store.accountByEmail("amy@example.com")!!
        assertEquals("google" to "g-100", account.authProvider to account.authId)
        assertEquals("Amy Stone", account.name)
        assertTrue(Store.media.values.any { it.bytes.contentEquals(photos.bytes) })
    }

    @Test
    fun withoutEmailTheAppAsksForOneAndVerifiesIt() {
        Accounts.toSignIn(d)
        val asked = d.signInWithLinkedin("""{"sub":"li-77","name":"Ann Lee","given_name":"Ann","family_name":"Lee"}""")
        assertTrue(asked.javaClass.simpleName, asked is EmailActivity)
        d.click(R.id.txtNext)
        assertEquals("Please enter email", toast())
        d.type(R.id.etEmail, "abc")
        d.click(R.id.txtNext)
        assertEquals("Please enter valid email", toast())
        d.type(R.id.etEmail, "ann@example.com")
        assertTrue(d.click(R.id.txtNext) is VerificationActivity)
        Accounts.enterCode(d, Backend.lastCode("ann@example.com")!!)
        assertTrue(d.click(R.id.txtNext) is SelectAccountActivity)
        val account = Store.accountByEmail("ann@example.com")!!
        assertEquals("linkedin" to "li-77", account.authProvider to account.authId)
        // known now: the next LinkedIn sign-in goes straight in
        d.clearDataAndRestart()
        assertTrue(d.signInWithLinkedin("""{"sub":"li-77","name":"Ann Lee","given_name":"Ann","family_name":"Lee"}""") is SelectAccountActivity)
    }

    @Test
    fun returningUsersLandWhereTheyLeftOff() {
        // a Google user who stopped at the address step comes back to it
        Accounts.toSignIn(d)
        d.signInWithGoogle("g-200", "Bob Ray", "bob@example.com")
        d.click(R.id.linearUser)
        d.click(R.id.txtNext)
        Accounts.personalInfo(d)
        assertTrue(d.top is AddressInfoActivity)
        d.clearDataAndRestart()
        assertTrue(d.signInWithGoogle("g-200", "Bob Ray", "bob@example.com") is AddressInfoActivity)
        // an e-mail account that signs in with Google under the same address reaches its Dashboard
        d.clearDataAndRestart()
        val customer = Accounts.customer(d)
        d.logout()
        assertTrue(d.signInWithGoogle("g-300", customer.name, customer.email) is DashboardActivity)
        assertEquals("g-300", Store.accountByEmail(customer.email)!!.authId)
    }

    @Test
    fun googleSignInOfAnUnverifiedAccountAsksForItsCode() {
        Accounts.toSignIn(d)
        d.click(R.id.llSignUp)
        d.type(R.id.etName, "Cal Moss")
        d.type(R.id.etEmail, "cal@example.com")
        d.type(R.id.etPwd, Accounts.PASSWORD)
        d.type(R.id.etCPwd, Accounts.PASSWORD)
        assertTrue(d.click(R.id.txtSignUp) is VerificationActivity)
        // the code is left unused; later, on a fresh start, Google with the same address
        d.clearDataAndRestart()
        val verify = d.signInWithGoogle("g-400", "Cal Moss", "cal@example.com")
        assertTrue(verify is VerificationActivity)
        Accounts.enterCode(d, Backend.lastCode("cal@example.com")!!)
        assertTrue(d.click(R.id.txtNext) is SelectAccountActivity)
        assertTrue(Store.accountByEmail("cal@example.com")!!.verified)
    }
}
