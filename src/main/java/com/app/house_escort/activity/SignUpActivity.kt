/*
 * Registers a new account either from the email and password form or through Google, Facebook or
 * LinkedIn sign-in. The form path runs isValid and then signUpAPI. Each social path copies the
 * provider's profile into the activity fields and into pref under the Const.social* keys, then
 * downloads the profile picture into app-specific storage. When the download completes, the
 * picture goes through uploadMedia, which then calls socialLoginAPI; a failed download calls
 * socialLoginAPI directly. socialLoginAPI reads the saved pref values back, so pref, not the
 * fields, is the state the social steps share.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import com.app.house_escort.R
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivitySignUpBinding
import com.app.house_escort.linkedInLogin.LinkedinLoginManager
import com.app.house_escort.linkedInLogin.LinkedinManagerInterface
import com.app.house_escort.linkedInLogin.LinkedinProfileResponse
import com.app.house_escort.request.SignUpRequest
import com.app.house_escort.request.SocialLoginRequest
import com.app.house_escort.util.Const
import com.downloader.PRDownloader
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.URL
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements LinkedinManagerInterface so that the LinkedIn manager reports back through the get*
 * callbacks at the end of the class. Only getProfileDataSuccess moves the sign-up forward; the
 * other callbacks just log.
 */
class SignUpActivity : BaseActivity(), LinkedinManagerInterface {
    /**
     * Inflated on first access, which happens in onCreate's setContentView, so every later use of
     * b sees the same views.
     */
    val b: ActivitySignUpBinding by lazy { ActivitySignUpBinding.inflate(layoutInflater) }
    /**
     * Assigned in linkedinLogin during init; reading it before onCreate has run init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linkedinLoginManager: LinkedinLoginManager

    private var googleSignIn: SignInButton? = null
    private var googleSignInClient: GoogleSignInClient? = null
    var callbackManager: CallbackManager? = null
    /**
     * This field and the name fields below it hold the profile from whichever provider callback
     * ran last. socialLoginAPI does not read them; it reads the copies saved in pref.
     */
    var authId: String = ""
    var name: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    /**
     * Set at the start of each picture download, and read again in that download's completion
     * callback to rebuild the file path. It must still hold the value from the start of the
     * download when the callback runs.
     */
    var time: String = ""
    var authProvider: String = ""
    /**
     * Request code passed to startActivityForResult in signInGoogle and matched again in
     * onActivityResult to pick out the Google result.
     */
    var RC_SIGN_IN: Int = 4732
    var imageProfileUrl: String = ""
    /**
     * The only Facebook read permission requested by the login button.
     */
    private val EMAIL = "email"
    var linkedInImageURL: String = ""
    /**
     * Facebook picture URL built from the Graph user id; faceBookImageDownload turns it into a
     * string for the downloader.
     */
    var profile_pic: URL? = null
    /**
     * Used only through Auth.GoogleSignInApi in onActivityResult to turn the returned Intent into
     * a sign-in result.
     */
    private var googleApiClient: GoogleApiClient? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // init must run before clickEvent so that the Google client and the LinkedIn manager exist
        // before any of their click listeners can fire.
        init()
        clickEvent()
    }

    private fun init() {
        googleLogin()
        facebookLogin()
        linkedinLogin()
    }

    private fun clickEvent() {
        // When the box is checked, the password is shown as plain text; when unchecked, it is
        // masked again. In both cases the cursor is moved back to the end of the text after the
        // switch.
        b.eyeCheck.setOnClickListener {
            if (b.eyeCheck.isChecked) {
                b.etPwd.transformationMethod = null
                b.etPwd.setSelection(b.etPwd.length())
            } else {
                b.etPwd.transformationMethod = PasswordTransformationMethod()
                b.etPwd.setSelection(b.etPwd.length())
            }
        }

        b.eyeCCheck.setOnClickListener {
            if (b.eyeCCheck.isChecked) {
                b.etCPwd.transformationMethod = null
                b.etCPwd.setSelection(b.etCPwd.length())
            } else {
                b.etCPwd.transformationMethod = PasswordTransformationMethod()
                b.etCPwd.setSelection(b.etCPwd.length())
            }
        }
        // isValid shows its own warning toast on failure, so nothing else needs to happen here
        // when it returns false.
        b.txtSignUp.setOnClickListener {
            if (isValid()) {
                signUpAPI()
            }
        }

        b.llSignIn.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task, so pressing
            // back from sign-in does not return here.
            startActivity(Intent(activity, SignInActivity::class.java))
            finishAffinity()
        }

        b.googleImg.setOnClickListener {
            signInGoogle()
        }

        // The visible image forwards the tap to the Facebook LoginButton, so the callback
        // registered on that button in facebookLogin handles the result.
        b.fbImg.setOnClickListener {
            b.fbLoginButton.performClick()
        }
        b.linkImg.setOnClickListener {
            // Opens the LinkedIn authentication view; results come back asynchronously through the
            // LinkedinManagerInterface callbacks.
            linkedinLoginManager.showAuthenticateView()
        }
    }

    private fun googleLogin() {
        // Requests an ID token for the client id in resources, plus the profile, id and email.
        // handleSignInResult depends on these being present on the returned account.
        googleSignIn = b.googleButton
        // Build GoogleSignInOptions
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.GOOGLE_CLIENT_ID))
            .requestProfile()
            .requestId()
            .requestEmail().build()

        // enableAutoManage ties the client's connection to this activity's lifecycle, and the
        // empty lambda ignores connection failures.
        googleApiClient =
            GoogleApiClient.Builder(this)
                .enableAutoManage(this) {}
                .addApi(
                    Auth.GOOGLE_SIGN_IN_API,
                    options
                ).build()
        // Configure Google Sign In
        googleSignInClient = GoogleSignIn.getClient(this@SignUpActivity, options)
        // Signing out at start clears the previously chosen Google account, so the account picker
        // is offered again on the next sign-in.
        googleSignInClient!!.signOut()
    }

    private fun facebookLogin(){
        // Logs out any cached Facebook session before setup, so that each visit starts a fresh
        // Facebook login.
        LoginManager.getInstance().logOut()
        FacebookSdk.sdkInitialize(applicationContext)

        // Initialize Facebook Login button
        callbackManager = CallbackManager.Factory.create()
        // Only the email permission is requested. Fields beyond the public profile and email may
        // not be returned by the Graph request.
        b.fbLoginButton.permissions = listOf(EMAIL)
        // initialize FacebookCallback and here you will get all required information from
        // facebook user
        b.fbLoginButton.registerCallback(
            callbackManager!!,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult?.accessToken
                    // The Graph "me" request runs asynchronously after login succeeds. Its lambda
                    // receives the JSON user object containing the fields listed in the parameters
                    // below.
                    val request = GraphRequest.newMeRequest(
                        accessToken
                    ) { `object`, response ->
                        authId = `object`!!.getString("id")
                        name = `object`.getString("name")
                        firstName = `object`.getString("first_name")
                        lastName = `object`.getString("last_name")
                        email = `object`.getString("email")
                        // Builds the large picture URL from the Facebook id. For an id of 42 the
                        // URL ends in /42/picture?type=large.
                        profile_pic =
                            URL("http://graph.facebook.com/$authId/picture?type=large")

                                // The values are saved to pref because socialLoginAPI reads them
                                // from there, including after the picture download finishes or
                                // fails.
                                pref.setString(Const.socialName, name)
                                pref.setString(Const.socialFName, firstName)
                                pref.setString(Const.socialLName, lastName)
                                pref.setString(Const.socialEmail, email)
                                pref.setString(Const.socialAuthID, authId)
                                pref.setString(
                                    Const.socialAuthProvider,
                                    "facebook"
                                )
                                // Starts the chain: picture download, then upload, then social
                                // login.
                                faceBookImageDownload()
                    }
                    // The comma-separated fields string tells the Graph API which user fields to
                    // return to the lambda above.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id,name,email,gender, birthday,cover,picture,first_name,last_name"
                    )
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Log.d(TAG, "onCancel: Fb Cancel")
                }

                override fun onError(error: FacebookException) {
                    Log.d(TAG, "onError: Fb Error $error")
                }
            }
        )

    }

    /**
     * The activity is passed both as the context and as the listener that receives the get*
     * callbacks. The client credentials and the redirect URL come from Const.
     */
    private fun linkedinLogin() {
        linkedinLoginManager = LinkedinLoginManager(
            this,
            this, Const.clientID, Const.clientSecret,
            Const.redirectionURL
        )
    }

    /**
     * Sends the form values as a new account request. When no network is available, it returns
     * without showing progress or any message.
     */
    fun signUpAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // All three values are trimmed, so the password sent matches the trimmed value that
            // isValid checked.
            val signUpRequest = SignUpRequest(
                SignUpRequest.Data(
                    b.etEmail.text.toString().trim(),
                    "1",
                    b.etName.text.toString().trim(),
                    b.etPwd.text.toString().trim()
                )
            )
            // The request runs on the IO scheduler and its result is handled on the main thread.
            // The subscription is added to compositeDisposable.
            compositeDisposable.add(apiService
                .signup(signUpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    // Status "3" opens VerificationActivity with is_from false and the trimmed
                    // email. Every other status, success included, is passed to checkStatus with
                    // the server message.
                    when (it.status) {
                        "3" -> {
                            startActivity(
                                Intent(activity, VerificationActivity::class.java)
                                    .putExtra("is_from", false)
                                    .putExtra("email", b.etEmail.text.toString().trim())
                            )
                        }
                        else -> {
                            checkStatus(it.status, it.message)
                        }
                    }
                }, {
                    // Any transport or parsing error hides the progress and shows the generic
                    // server-not-responding toast.
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }


    private fun signInGoogle() {
        // The progress shown here is hidden either in onActivityResult on failure or at the start
        // of handleSignInResult.
        utils.showProgress()
        val signInIntent = googleSignInClient!!.signInIntent
        // The result comes back in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 0) {
            return
        }
        if (requestCode == RC_SIGN_IN) {
            // The Auth API parses the returned Intent into a result whose isSuccess and
            // signInAccount decide the path below.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            if (result!!.isSuccess) {
                // Google Sign In was successful
                val account = result.signInAccount
                handleSignInResult(account)
            } else {
                utils.dismissProgress()
                Log.e("googleSign", "onActivityResult: " + result.status)
            }
        }
    }

    /**
     * Copies the Google account into the fields and pref, then starts the picture download. Any
     * null id, display name, given name or family name throws at its !!, and the catch swallows
     * it, so nothing more is saved and no login is attempted. The email uses toString, so a null
     * email becomes the text "null" rather than throwing.
     */
    private fun handleSignInResult(account: GoogleSignInAccount?) {
        utils.dismissProgress()
        try {
            authId = account!!.id!!
            name = account.displayName!!
            firstName = account.givenName!!
            lastName = account.familyName!!
            email = account.email.toString()
            // The photo URL is taken only when it is non-null and non-empty. Otherwise
            // imageProfileUrl keeps whatever value it held before this call.
            if (account.photoUrl != null) {
                if (!TextUtils.isEmpty(account.photoUrl.toString())) {
                    imageProfileUrl = account.photoUrl.toString()
                }
            }

            pref.setString(Const.socialName, name)
            pref.setString(Const.socialFName, firstName)
            pref.setString(Const.socialLName, lastName)
            pref.setString(Const.socialEmail, email)
            pref.setString(Const.socialAuthID, authId)
            pref.setString(Const.socialAuthProvider, "google")
            googleImageDownload(imageProfileUrl)

            Log.e(
                "LoginGoogle",
                "Name: " + name + ", firstName: " + firstName + ", lastName: " + lastName + ", email: " + email + ", Image: " + imageProfileUrl
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the Google photo as google-<time>.jpg in the SocialLogin folder under the app's
     * external Pictures directory. For example, a time of "123" gives
     * .../SocialLogin/google-123.jpg. On success the file is uploaded; on failure the social login
     * runs without a new picture.
     */
    private fun googleImageDownload(image: String) {
        time = "" + System.currentTimeMillis()
        val path = getExternalFilesDir(
            (Environment.DIRECTORY_PICTURES + "/" + "SocialLogin")
        )
            .toString()
        val file = File(path)

        // mkdirs creates the SocialLogin folder and any missing parents before the downloader
        // writes into it.
        if (!file.exists()) {
            file.mkdirs()
        }

        // Appending "" passes the URL to the downloader as a plain string.
        PRDownloader.download(image + "", file.absolutePath, "google-" + time + ".jpg")
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { }
            .start(object : com.downloader.OnDownloadListener {
                override fun onDownloadComplete() {
                    Log.e("TAG", "onDownloadComplete: TAG")
                    // Rebuilds the same path used for the download from file and time. fileImage
                    // is the field that uploadMedia reads.
                    val mediaFile = File((file.toString() + "/" + "google-" + time + ".jpg"))
                    fileImage = mediaFile
                    uploadMedia()
                }

                // On a download error, login continues. Const.socialImage in pref keeps whatever
                // value it already had.
                override fun onError(error: com.downloader.Error) {
                    socialLoginAPI()
                }
            })
    }

    /**
     * Same flow as googleImageDownload, with the facebook- prefix and the URL taken from
     * profile_pic. A null profile_pic would be sent as the text "null".
     */
    fun faceBookImageDownload() {
        time = "" + System.currentTimeMillis()
        val path = getExternalFilesDir(
            (Environment.DIRECTORY_PICTURES + "/" + "SocialLogin")
        )
            .toString()
        val file = File(path)

        if (!file.exists()) {
            file.mkdirs()
        }

        PRDownloader.download(profile_pic.toString() + "", file.absolutePath, "facebook-" + time + ".jpg")
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { }
            .start(object : com.downloader.OnDownloadListener {
                override fun onDownloadComplete() {
                    Log.e("TAG", "onDownloadComplete: TAG")
                    val mediaFile = File((file.toString() + "/" + "facebook-" + time + ".jpg"))
                    // Wrapping the path in a new File gives the same path as mediaFile.
                    fileImage = File(mediaFile.toString())
                    uploadMedia()
                }

                // Reloads email, auth id and provider from pref into the fields before logging in
                // without a picture. socialLoginAPI itself reads pref, so these assignments do not
                // change the request.
                override fun onError(error: com.downloader.Error) {
                    email = pref.getString(Const.socialEmail).toString()
                    pref.getString(Const.socialFName).toString()
                    pref.getString(Const.socialLName).toString()
                    authId = pref.getString(Const.socialAuthID).toString()
                    authProvider = pref.getString(Const.socialAuthProvider).toString()
                    socialLoginAPI()
                }
            })
    }

    /**
     * Same flow as googleImageDownload for the LinkedIn picture URL, with files named
     * linkedIn-<time>.jpg.
     */
    private fun linkedInImageDownload(image : String){
        time = "" + System.currentTimeMillis()
        val path = getExternalFilesDir(
            (Environment.DIRECTORY_PICTURES + "/" + "SocialLogin")
        ).toString()
        val file = File(path)

        if (!file.exists()) {
            file.mkdirs()
        }
        PRDownloader.download(image + "", file.absolutePath, "linkedIn-" + time + ".jpg")
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { }
            .start(object :
                com.downloader.OnDownloadListener {
                override fun onDownloadComplete() {
                    Log.e("TAG", "onDownloadComplete: TAG")
                    val mediaFile =
                        File((file.toString() + "/" + "linkedIn-" + time + ".jpg"))
                    fileImage = mediaFile
                    uploadMedia()
                }

                override fun onError(error: com.downloader.Error) {
                    socialLoginAPI()
                }
            })
    }

    /**
     * Uploads fileImage as the multipart part "files", using its file name and a wildcard media
     * type, together with a text part set to "1". On status "1" it saves the first returned
     * mediaName under Const.socialImage and then calls socialLoginAPI. When fileImage is null or
     * no network is available, nothing happens and socialLoginAPI is not called.
     */
    fun uploadMedia() {
        if (fileImage != null) {

            val requestFile: RequestBody = RequestBody.create(
                "*/*".toMediaTypeOrNull(),
                fileImage!!
            )
            Log.e("file name", "uploadMedia: " + fileImage)

            val body =
                MultipartBody.Part.createFormData(
                    "files",
                    fileImage!!.getName(),
                    requestFile
                )
            val isFor: RequestBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), "1")


            if (utils.isNetworkAvailable()) {
                utils.showProgress()

                compositeDisposable.add(
                    apiService
                        .mediaUpload(isFor, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            utils.dismissProgress()
                            if (it.status == "1") {
                                // Only the first entry of data is used, which matches the single
                                // file sent.
                                imageName = it.data[0].mediaName
                                Log.e("TAG", "onResponse: " + imageName)
                                pref.setString(Const.socialImage, imageName)
                                socialLoginAPI()
                            } else {
                                // A non-"1" status stops the chain here, and socialLoginAPI is not
                                // called.
                                checkStatus(it.status, it.message)
                            }
                        }, {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        })
                )
            }
        }
    }

    /**
     * Builds the social login request entirely from pref, so the provider callbacks must have
     * saved their values first. The flag after the device type is "1" when the saved email is
     * empty and "0" otherwise. For example, a saved email of "" sends "1". The password slot is
     * sent as "".
     */
    fun socialLoginAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val socialLoginRequest = SocialLoginRequest(
                SocialLoginRequest.Data(
                    "1",
                    pref.getString(Const.socialEmail).toString(),
                    pref.getString(Const.socialName).toString(),
                    "",
                    pref.getString(Const.socialAuthID).toString(),
                    pref.getString(Const.socialAuthProvider).toString(),
                    deviceId, deviceToken, Const.deviceType,
                    if (pref.getString(Const.socialEmail).toString().isEmpty()) "1" else "0",
                    pref.getString(Const.timezone).toString()
                )
            )
            compositeDisposable.add(
                apiService.socialLogin(socialLoginRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // Status "1" stores the session. "3" opens VerificationActivity with the
                        // saved email. "4" opens EmailActivity. Any other status goes to
                        // checkStatus.
                        when (it.status) {
                            "1" -> {
                                // The whole user object is also kept as JSON under "userData",
                                // alongside the individual fields saved below.
                                pref.setString("userData", Gson().toJson(it.data))
                                pref.setString(Const.token, it.data.token)
                                pref.setString(Const.userId, it.data.id)
                                pref.setString(
                                    Const.profileStatus,
                                    it.data.profileStatus
                                )
                                pref.setString(Const.role, it.data.role)
                                pref.setString(Const.allNotification, it.data.allNotification)
                                pref.setString(
                                    Const.inAppNotification,
                                    it.data.inAppNotification
                                )
                                pref.setString(
                                    Const.eventNotification,
                                    it.data.eventNotification
                                )
                                pref.setString(
                                    Const.feedNotification,
                                    it.data.feedNotification
                                )
                                pref.setString(
                                    Const.promotionNotification,
                                    it.data.promotionNotification
                                )
                                pref.setString(
                                    Const.emailNotification,
                                    it.data.emailNotification
                                )
                                pref.setString(
                                    Const.addressIdNotification,
                                    it.data.addressId
                                )
                                pref.setString(
                                    Const.isStripeConnect,
                                    it.data.isStripeConnect
                                )
                                pref.setString(Const.isBankDetail, it.data.isBankDetail)
                                // The WebSocket connection is closed after the new session values
                                // are stored and before checkProfileStatus decides the next
                                // screen.
                                WebSocketManager.close()
                                checkProfileStatus()
                            }

                            "3" -> {
                                startActivity(
                                    Intent(
                                        activity,
                                        VerificationActivity::class.java
                                    )
                                        .putExtra("is_from", false)
                                        .putExtra("email", pref.getString(Const.socialEmail))
                                )
                            }

                            "4" -> {
                                startActivity(
                                    Intent(
                                        activity,
                                        EmailActivity::class.java
                                    )
                                )
                            }

                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Only the first failing rule sets the message: it focuses that field, shows one warning toast
     * and hides the keyboard. Returns true only when no rule fails.
     */
    fun isValid(): Boolean {
        var error = ""
        when {
            b.etName.text.toString().trim().isEmpty() -> {
                b.etName.requestFocus()
                error = "Please enter full name"
            }
            // Requires at least two words separated by whitespace after trimming. "John" fails,
            // while "John   Doe" splits into two parts and passes.
            b.etName.text.toString()
                .trim()
                .split("\\s+".toRegex()).size < 2 -> {
                b.etName.requestFocus()
                error = "Please enter proper name like : John Doe"
            }
            b.etEmail.text.toString().trim().isEmpty() -> {
                b.etEmail.requestFocus()
                error = "Please enter email"
            }
            !utils.isValidEmail(b.etEmail.text.toString().trim()) -> {
                b.etEmail.requestFocus()
                error = "Please enter valid email"
            }
            b.etPwd.text.toString().trim().isEmpty() -> {
                b.etPwd.requestFocus()
                error = "Please enter password"
            }
            // Length is measured after trimming. A 7-character password fails, 8 through 15 pass,
            // and 16 fails.
            b.etPwd.text.trim().length<8  || b.etPwd.text.trim().length > 15 ->{
                b.etPwd.requestFocus()
                error = "Password must be 8 to 15 characters"
            }
            // The character-class rules live in utils.isValidPassword; this branch only runs once
            // the length check has passed.
            !utils.isValidPassword(b.etPwd.text.toString().trim()) -> {
                b.etPwd.requestFocus()
                error =
                    "Your password must be contain 1 uppercase letter, 1 lowercase letter, 1 number and 1 special character"
            }
            b.etCPwd.text.toString().trim().isEmpty() -> {
                b.etCPwd.requestFocus()
                error = "Please enter confirm password"
            }
            b.etCPwd.text.length<8  || b.etPwd.text.length > 15->{
                b.etCPwd.requestFocus()
                error = "Password must be 8 to 15 characters"
            }
            // Both values are trimmed before comparison, so they match even when only surrounding
            // spaces differ.
            b.etPwd.text.toString().trim() != b.etCPwd.text.toString().trim() -> {
                b.etCPwd.requestFocus()
                error = "Password and confirm password do not match"
            }
            else -> {
                error = ""
            }
        }

        if (error.trim().isNotEmpty()) {
            warningToast(error)
            utils.hideKeyBoardFromView()
        }

        return error.trim().isEmpty()
    }

    /**
     * The code, access token and failure callbacks below only log. The sign-up flow continues only
     * from getProfileDataSuccess.
     */
    override fun getCodeSuccess(code: String) {
        Log.e(TAG, "getCodeSuccess: $code")
    }

    override fun getCodeFailed() {
        Log.e(TAG, "getCodeFailed: ")
    }

    override fun getAccessTokenSuccess(accessToken: String) {
        Log.e(TAG, "getAccessTokenSuccess: $accessToken")

    }

    override fun getAccessTokenFailed() {
        Log.e(TAG, "getAccessTokenFailed: ")
    }

    /**
     * Maps the LinkedIn profile to the shared fields, with sub as the auth id and given_name and
     * family_name as the first and last name. It saves them to pref with provider "linkedin", then
     * downloads the picture, which leads to upload and social login.
     */
    override fun getProfileDataSuccess(linkedinProfileResponse: LinkedinProfileResponse) {
        Log.e(TAG, "getProfileDataSuccess: $linkedinProfileResponse")
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.email)
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.name)
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.family_name)
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.given_name)
        authId = linkedinProfileResponse.sub
        name = linkedinProfileResponse.name
        firstName = linkedinProfileResponse.given_name
        lastName = linkedinProfileResponse.family_name
        email = linkedinProfileResponse.email
        linkedInImageURL = linkedinProfileResponse.picture

        pref.setString(Const.socialName, name)
        pref.setString(Const.socialFName, firstName)
        pref.setString(Const.socialLName, lastName)
        pref.setString(Const.socialEmail, email)
        pref.setString(Const.socialAuthID, authId)
        pref.setString(Const.socialAuthProvider, "linkedin")
        Log.e(
            "LoginGoogle",
            "Name: " + name + ", firstName: " + firstName + ", lastName: " + lastName + ", email: " + email + ", Image: " + linkedInImageURL
        )
        linkedInImageDownload(linkedInImageURL)
    }

    override fun getProfileDataFailed() {
        Log.e(TAG, "getProfileDataFailed: ")
    }

}
