/*
 * This is the sign-in screen. It checks an e-mail and password and posts them to the login
 * endpoint, or it runs a Google, Facebook or LinkedIn sign-in. Each social flow stores the
 * provider's profile fields in preferences, downloads the profile picture into the app's external
 * pictures folder, uploads it, and then calls the social login endpoint. A failed download skips
 * the upload and goes straight to that call. Both login endpoints handle status "1" the same way:
 * they copy the returned user data and settings into preferences, then hand off to
 * checkProfileStatus. socialLoginAPI reads its values from preferences, not from this activity's
 * fields, so each flow must write preferences before the download chain starts.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.ActivitySignInBinding
import com.app.house_escort.linkedInLogin.LinkedinLoginManager
import com.app.house_escort.linkedInLogin.LinkedinManagerInterface
import com.app.house_escort.linkedInLogin.LinkedinProfileResponse
import com.app.house_escort.request.LoginRequest
import com.app.house_escort.request.SocialLoginRequest
import com.app.house_escort.response.LoginResponse
import com.app.house_escort.response.MediaUploadResponse
import com.app.house_escort.util.Const
import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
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
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.URL
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements LinkedinManagerInterface to receive LinkedIn callbacks. Of those callbacks, only
 * getProfileDataSuccess continues the sign-in flow; the others just log.
 */
class SignInActivity : BaseActivity(), LinkedinManagerInterface {

    private lateinit var googleSignIn: SignInButton
    /**
     * Built in googleLogin during init. signInGoogle dereferences it with !!, so it must not be
     * called before onCreate has run init.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Created in facebookLogin and passed to the SDK login button's registerCallback.
     */
    var callbackManager: CallbackManager? = null

    /**
     * Assigned in linkedinLogin during init. The LinkedIn image's click handler relies on it being
     * set by then.
     */
    lateinit var linkedinLoginManager: LinkedinLoginManager

    /**
     * Set inside the Graph request callback from the Facebook id, then read as a string by
     * faceBookImageDownload.
     */
    var profile_pic: URL? = null

    /**
     * The binding is inflated on first access, which happens at setContentView in onCreate, so
     * every later b reference shares this one instance.
     */
    val b: ActivitySignInBinding by lazy {
        ActivitySignInBinding.inflate(layoutInflater)
    }

    /**
     * The profile fields below are overwritten by whichever social callback ran last. The request
     * sent by socialLoginAPI takes its values from preferences instead.
     */
    var authId: String = ""
    var name: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    /**
     * Holds the millisecond timestamp set when a download starts. The completion callback rebuilds
     * the file path from this field, so it must still hold the value set when that download began.
     */
    var time: String = ""
    var authProvider: String = ""

    private val EMAIL = "email"
    /**
     * Passed to startActivityForResult and matched in onActivityResult to recognise the Google
     * sign-in result.
     */
    var RC_SIGN_IN = 4732
    /**
     * Set only when Google returns a non-empty photo URL; otherwise it keeps its previous value,
     * which starts empty.
     */
    var imageProfileUrl: String = ""
    var linkedInImageURL: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        init()
        clickEvent()
    }

    private fun init() {
        // When getBoolean returns false for this key, the back text is hidden and the flag is
        // stored as true. So the first opening hides it, and every later opening shows it.
        if (!pref.getBoolean("isFirstTime")) {
            b.txtBack.visibility = View.GONE
            pref.setBoolean("isFirstTime", true)
        } else {
            b.txtBack.visibility = View.VISIBLE
        }


        //Google Login
        googleLogin()


        //FaceBook Login
        facebookLogin()


        //LinkedIn Login
        linkedinLogin()
    }

    private fun clickEvent() {
        // A checked eye box sets a null transformation, which shows the password as plain text.
        // Unchecked restores the dot masking. Both branches move the cursor back to the end after
        // the transformation changes.
        b.eyeCheck.setOnClickListener {

            if (b.eyeCheck.isChecked) {
                b.etPwd.transformationMethod = null
                b.etPwd.setSelection(b.etPwd.length())
            } else {
                b.etPwd.transformationMethod = PasswordTransformationMethod()
                b.etPwd.setSelection(b.etPwd.length())
            }
        }

        // finishAffinity closes this activity and the activities below it in the task, so Back
        // from sign-up does not return here.
        b.llSignUp.setOnClickListener {
            startActivity(Intent(activity, SignUpActivity::class.java))
            finishAffinity()
        }

        b.txtForget.setOnClickListener {
            startActivity(Intent(activity, ForgetPwdActivity::class.java))
        }


        // The login request is sent only when isValid returns true. isValid shows its own warning
        // on failure.
        b.txtLogin.setOnClickListener {
            if (isValid()) {
                loginAPI()
            }
        }

        b.googleImg.setOnClickListener {
            signInGoogle()
        }

        // Forwards the click to the SDK login button, so the callback registered in facebookLogin
        // handles the result.
        b.fbImg.setOnClickListener {
            b.fbLoginButton.performClick()
        }

        // The outcome arrives later through the LinkedinManagerInterface callbacks further down
        // this class.
        b.linkImg.setOnClickListener {
            linkedinLoginManager.showAuthenticateView()
        }
    }

    private fun googleLogin() {

        // Keeps a reference to the layout's Google button.
        googleSignIn = b.googleButton

        // Google Login
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.GOOGLE_CLIENT_ID))
            .requestProfile()
            .requestId()
            .requestEmail()
            .build()

        // The options request an ID token for the client ID in resources, plus profile, id and
        // e-mail. The client is signed out right away, so any cached Google account is cleared
        // when the screen opens.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignInClient!!.signOut()
    }

    private fun facebookLogin() {
        // Logs out any earlier Facebook session before the SDK is initialised and the callback
        // manager is created.
        LoginManager.getInstance().logOut()
        FacebookSdk.sdkInitialize(applicationContext)
        callbackManager = CallbackManager.Factory.create()
        b.fbLoginButton.permissions = listOf(EMAIL)
        b.fbLoginButton.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                var request: GraphRequest
                val parameters = Bundle()
                // The lambda runs after executeAsync completes. JSONObject.getString throws when a
                // field is absent, so a profile missing any of the five fields stops before any
                // preference is written.
                request = GraphRequest.newMeRequest(result.accessToken) { `object`, response ->
                    authId = `object`!!.getString("id")
                    name = `object`.getString("name")

                    firstName = `object`.getString("first_name")
                    lastName = `object`.getString("last_name")
                    email = `object`.getString("email")
                    // Builds the picture URL from the Facebook id alone; faceBookImageDownload
                    // reads it from profile_pic.
                    profile_pic = URL("http://graph.facebook.com/$authId/picture?type=large")
                    pref.setString(Const.socialName, name)
                    pref.setString(Const.socialFName, firstName)
                    pref.setString(Const.socialLName, lastName)
                    pref.setString(Const.socialEmail, email)
                    pref.setString(Const.socialAuthID, authId)
                    // Records the provider name that socialLoginAPI later sends as the auth
                    // provider.
                    pref.setString(Const.socialAuthProvider, "facebook")

                    faceBookImageDownload()
                }
                // The fields list has to be attached before executeAsync, because the Graph
                // response only contains the fields requested here.
                parameters.putString("fields", "id,name,email,gender, birthday,cover,picture,first_name,last_name")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                Log.d(TAG, "onCancel: " + "Fb Cancel")
            }

            override fun onError(exception: FacebookException) {
                Log.d(TAG, "onError: " + "Fb Error " + exception)
            }
        })
    }

    private fun linkedinLogin() {
        linkedinLoginManager = LinkedinLoginManager(this, this, Const.clientID, Const.clientSecret, Const.redirectionURL)
    }


    /**
     * Does nothing when the network check fails, not even showing a message. The progress
     * indicator is dismissed in both subscribe consumers.
     */
    fun loginAPI() {

        if (utils.isNetworkAvailable()) {

            utils.showProgress()
            val email = b.etEmail.text.toString().trim()
            val pwd = b.etPwd.text.toString().trim()
            val deviceType = Const.deviceType
            val deviceToken = this.deviceToken
            // The !! throws if no time zone string is stored.
            val timeZone = pref.getString(Const.timezone)!!
            // Argument order follows the LoginRequest.Data constructor: a "1" marker, the trimmed
            // e-mail and password, the device id, type and token, two empty strings, and the time
            // zone.
            val data = LoginRequest.Data("1", email, pwd, deviceId, deviceType, deviceToken, "", "", timeZone)
            val request = LoginRequest(data)
            compositeDisposable.add(
                apiService
                    .login(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<LoginResponse> { it ->
                            utils.dismissProgress()

                            // Status "1" copies the session token, the user id, profile status,
                            // role, notification switches, address id and payment flags into
                            // preferences, then calls WebSocketManager.close before
                            // checkProfileStatus.
                            if (it.status == "1") {
                                pref.setString("userData", Gson().toJson(it.data))
                                pref.setString(Const.token, it.data.token)
                                pref.setString(Const.userId, it.data.id)
                                pref.setString(Const.profileStatus, it.data.profileStatus)
                                pref.setString(Const.role, it.data.role)
                                pref.setString(Const.allNotification, it.data.allNotification)
                                pref.setString(Const.inAppNotification, it.data.inAppNotification)
                                pref.setString(Const.eventNotification, it.data.eventNotification)
                                pref.setString(Const.feedNotification, it.data.feedNotification)
                                pref.setString(Const.promotionNotification, it.data.promotionNotification)
                                pref.setString(Const.emailNotification, it.data.emailNotification)
                                pref.setString(Const.addressIdNotification, it.data.addressId)
                                pref.setString(Const.isStripeConnect, it.data.isStripeConnect)
                                pref.setString(Const.isBankDetail, it.data.isBankDetail)
                                WebSocketManager.close()
                                checkProfileStatus()
                            } else if (it.status == "3") {
                                startActivity(
                                    Intent(activity, VerificationActivity::class.java).putExtra("is_from", false)
                                        .putExtra("email", b.etEmail.text.toString().trim())
                                )
                            } else {
                                // Any other status and message are passed to checkStatus.
                                checkStatus(it.status, it.message)
                            }
                        },
                        Consumer {
                            // A network or parsing error only dismisses the progress indicator and
                            // shows the server-not-responding toast.
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    private fun signInGoogle() {
        // The progress indicator shown here is dismissed either in onActivityResult on failure or
        // in handleSignInResult on success.
        utils.showProgress()
        val signInIntent = googleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 0 return right after the superclass has seen them.
        if (requestCode == 0) {
            return
        }
        if (requestCode == RC_SIGN_IN) {
            // Decodes the Google result from the returned intent. Only a successful result reaches
            // handleSignInResult.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            if (result!!.isSuccess) {
                handleSignInResult(result.signInAccount)
            } else {
                utils.dismissProgress()
                Log.e("googleSign", "onActivityResult: " + result.status.toString())
            }
        }
    }

    /**
     * Any null among id, display name, given name or family name throws inside the try. The catch
     * only prints the trace, so no preference is written and no download starts.
     */
    private fun handleSignInResult(acct: GoogleSignInAccount?) {
        utils.dismissProgress()

        try {
            authId = acct!!.id!!
            name = acct.getDisplayName()!!

            firstName = acct.getGivenName()!!
            lastName = acct.familyName!!
            email = acct.email.toString()
            // The photo URL is kept only when it is present and its string is non-empty.
            if (acct.photoUrl != null && !TextUtils.isEmpty(acct.photoUrl.toString())) {
                imageProfileUrl = acct.photoUrl.toString()
            }
            pref.setString(Const.socialName, name)
            pref.setString(Const.socialFName, firstName)
            pref.setString(Const.socialLName, lastName)
            pref.setString(Const.socialEmail, email)
            pref.setString(Const.socialAuthID, authId)
            pref.setString(Const.socialAuthProvider, "google")
            // Starts the download → upload → social login chain with the stored photo URL.
            googleImageDownload(imageProfileUrl)

            Log.e(
                "LoginGoogle",
                "Id: " + authId + " Name: " + name + ", firstName: " + firstName + ", lastName: " + lastName
                        + ", email: " + email + ", Image: " + imageProfileUrl.toString() + ", Data: " + acct
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves into the Pictures/SocialLogin folder under the app's external files directory,
     * creating it if needed. With time "1712", the file is named google-1712.jpg.
     */
    private fun googleImageDownload(imgURL: String) {
        time = System.currentTimeMillis().toString()
        val rootPath =
            (this.getExternalFilesDir(Environment.DIRECTORY_PICTURES.toString() + "/SocialLogin")).toString()
        val imagePath = File(rootPath)
        if (!imagePath.exists()) {
            imagePath.mkdirs()
        }

        PRDownloader.download("" + imgURL, imagePath.absolutePath, "google-$time.jpg")
            .build()
            .setOnStartOrResumeListener {}
            .setOnPauseListener(OnPauseListener {})
            .setOnCancelListener(OnCancelListener {})
            .setOnProgressListener {}
            .start(object : OnDownloadListener {

                // Rebuilds the same path from time, stores it in fileImage, then calls
                // uploadMedia, which reads fileImage.
                override fun onDownloadComplete() {
                    Log.e("TAG", "onDownloadComplete: TAG")
                    val file = File("" + imagePath.toString() + "/google-$time.jpg")
                    fileImage = file
                    uploadMedia()
                }

                // If the download fails, the upload is skipped and the social login is sent
                // without it.
                override fun onError(error: Error) {
                    socialLoginAPI()
                }
            })
    }

    /**
     * The Facebook variant of the same download uses profile_pic as its source and names the file
     * with a facebook- prefix.
     */
    fun faceBookImageDownload() {
        time = System.currentTimeMillis().toString()
        val rootPath =
            (this.getExternalFilesDir(Environment.DIRECTORY_PICTURES.toString() + "/SocialLogin")).toString()
        val imagePath = File(rootPath)
        if (!imagePath.exists()) {
            imagePath.mkdirs()
        }

        PRDownloader.download("" + profile_pic, imagePath.absolutePath, "facebook-$time.jpg")
            .build()
            .setOnStartOrResumeListener {}
            .setOnPauseListener(OnPauseListener {})
            .setOnCancelListener(OnCancelListener {})
            .setOnProgressListener {}
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Log.e("TAG", "onDownloadComplete: TAG")
                    val file = File("" + imagePath.toString() + "/facebook-$time.jpg")
                    fileImage = File(file.toString())
                    uploadMedia()
                }

                // On failure, this reloads email, authId and authProvider from preferences, then
                // sends the social login without an uploaded image.
                override fun onError(error: Error) {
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
     * The LinkedIn variant uses the same folder, with files named linkedIn-<time>.jpg.
     */
    private fun linkedInImageDownload(imgURL: String) {
        time = System.currentTimeMillis().toString()
        val rootPath =
            (this.getExternalFilesDir(Environment.DIRECTORY_PICTURES.toString() + "/SocialLogin")).toString()
        val imagePath = File(rootPath)
        if (!imagePath.exists()) {
            imagePath.mkdirs()
        }

        PRDownloader.download("" + imgURL, imagePath.absolutePath, "linkedIn-$time.jpg")
            .build()
            .setOnStartOrResumeListener {}
            .setOnPauseListener(OnPauseListener {})
            .setOnCancelListener(OnCancelListener {})
            .setOnProgressListener {}
            .start(object : OnDownloadListener {

                // As in the other two download methods, the completed file becomes fileImage
                // before the upload.
                override fun onDownloadComplete() {
                    Log.e("TAG", "onDownloadComplete: TAG")
                    val file = File("" + imagePath.toString() + "/linkedIn-$time.jpg")
                    fileImage = file
                    uploadMedia()
                }

                override fun onError(error: Error) {
                    socialLoginAPI()
                }
            })
    }

    /*=====================Social Image Media Upload API======================*/

    fun uploadMedia() {
        if (fileImage != null) {
            val mediaType = "*/*".toMediaTypeOrNull()
            val requestBody: RequestBody = RequestBody.create(mediaType, fileImage!!)
            Log.e("file name", "uploadMedia: " + fileImage!!)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", fileImage!!.name, requestBody)
            val media: RequestBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
            // The request bodies are built before the network check. With no network, the method
            // returns without a message.
            if (utils.isNetworkAvailable()) {
                utils.showProgress()
                compositeDisposable.add(
                    apiService
                        .mediaUpload(
                            media,
                            body
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer<MediaUploadResponse> { response ->
                                utils.dismissProgress()
                                // On status "1", the first returned media name is stored as
                                // socialImage before the social login call.
                                if (response.status == "1") {
                                    imageName = response.data[0].mediaName
                                    Log.e("TAG", "onResponse: " + imageName)
                                    pref.setString(Const.socialImage, imageName)
                                    socialLoginAPI()
                                } else {
                                    checkStatus(response.status, response.message)
                                }
                            },
                            Consumer {
                                utils.dismissProgress()
                                errorToast(getString(R.string.serverNotResponding))
                            }
                        )
                )
            }
        }
    }

    /**
     * Every identifying value comes from preferences, so the preceding flow must have stored them.
     * The image URL is always sent as an empty string.
     */
    fun socialLoginAPI() {
        if (utils.isNetworkAvailable()) {

            utils.showProgress()
            val deviceToken = this.deviceToken
            val deviceType = Const.deviceType
            val userName = pref.getString(Const.socialName).toString()
            val email = pref.getString(Const.socialEmail).toString()
            val timeZone = pref.getString(Const.timezone).toString()
            val imgURL = ""
            val authId = pref.getString(Const.socialAuthID).toString()
            val authProvider = pref.getString(Const.socialAuthProvider).toString()
            // An empty stored e-mail gives "1", and any other value gives "0". A missing e-mail
            // becomes the string "null" through toString, whose length is 4, so it gives "0".
            val isEmailVerified = if(pref.getString(Const.socialEmail).toString().length == 0) "1" else "0"
            val data = SocialLoginRequest.Data(
                "1",
                email,
                userName,
                imgURL,
                authId,
                authProvider,
                deviceId,
                deviceToken,
                deviceType,
                isEmailVerified,
                timeZone
            )
            val request = SocialLoginRequest(data)
            compositeDisposable.add(
                apiService
                    .socialLogin(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<LoginResponse> { it ->
                            utils.dismissProgress()
                            // "1" stores the session exactly as loginAPI does. "3" opens
                            // verification with the stored social e-mail. "4" opens EmailActivity.
                            // Any other status goes to checkStatus.
                            when(it.status){
                                "1"->{
                                    pref.setString("userData", Gson().toJson(it.data))
                                    pref.setString(Const.token, it.data.token)
                                    pref.setString(Const.userId, it.data.id)
                                    pref.setString(Const.profileStatus, it.data.profileStatus)
                                    pref.setString(Const.role, it.data.role)
                                    pref.setString(Const.allNotification, it.data.allNotification)
                                    pref.setString(Const.inAppNotification, it.data.inAppNotification)
                                    pref.setString(Const.eventNotification, it.data.eventNotification)
                                    pref.setString(Const.feedNotification, it.data.feedNotification)
                                    pref.setString(Const.promotionNotification, it.data.promotionNotification)
                                    pref.setString(Const.emailNotification, it.data.emailNotification)
                                    pref.setString(Const.addressIdNotification, it.data.addressId)
                                    pref.setString(Const.isStripeConnect, it.data.isStripeConnect)
                                    pref.setString(Const.isBankDetail, it.data.isBankDetail)
                                    WebSocketManager.close()
                                    checkProfileStatus()
                                }
                                "3"->{
                                    startActivity(
                                        Intent(activity, VerificationActivity::class.java).putExtra(
                                            "is_from",
                                            false
                                        ).putExtra("email", pref.getString(Const.socialEmail))
                                    )
                                }
                                "4"->{
                                    startActivity(Intent(activity, EmailActivity::class.java))


                                }
                                else->{
                                    checkStatus(it.status, it.message)
                                }
                            }
                        },
                        Consumer {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /**
     * The checks run in order, and only the first failure sets a message and focuses its field.
     * The password length is counted on the untrimmed text, so 7 characters fail, 8 to 15 pass,
     * and 16 fail.
     */
    private fun isValid(): Boolean {
        var msg = ""
        if (b.etEmail.text.toString().trim().isEmpty()) {
            b.etEmail.requestFocus()
            msg = "Please enter email"
        } else if (!utils.isValidEmail(b.etEmail.text.toString().trim())) {
            b.etEmail.requestFocus()
            msg = "Please enter valid email"
        } else if (b.etPwd.text.toString().trim().isEmpty()) {
            b.etPwd.requestFocus()
            msg = "Please enter password"
        } else if (!(b.etPwd.text.length >= 8 && b.etPwd.text.length <= 15)) {
            b.etPwd.requestFocus()
            msg = "Password must be 8 to 15 characters"
        }

        // A message triggers the warning toast and hides the keyboard. The return value is true
        // only when no check set a message.
        if (msg.trim().isNotEmpty()) {
            warningToast(msg)
            utils.hideKeyBoardFromView()
        }
        return msg.trim().isEmpty()
    }

    /**
     * The code and token callbacks below only log; the LinkedIn flow proceeds only through
     * getProfileDataSuccess.
     */
    override fun getCodeSuccess(code: String) {
        Log.e(TAG, "getCodeSuccess")
    }

    override fun getCodeFailed() {
        Log.e(TAG, "getCodeFailed: ")
    }

    override fun getAccessTokenSuccess(accessToken: String) {
        Log.e(TAG, "getAccessTokenSuccess")
    }

    override fun getAccessTokenFailed() {
        Log.e(TAG, "getAccessTokenFailed: ")
    }


    /**
     * Maps the profile's sub, given_name, family_name, email and picture into the fields. It
     * stores them in preferences with the provider "linkedin", then starts the picture download
     * that leads to the social login.
     */
    override fun getProfileDataSuccess(linkedinProfileResponse: LinkedinProfileResponse) {
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse)
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.email)
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.name)

        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.family_name)
        Log.e(TAG, "getProfileDataSuccess: " + linkedinProfileResponse.given_name)

        authId = linkedinProfileResponse.sub
        name = linkedinProfileResponse.name
        firstName = linkedinProfileResponse.given_name
        lastName = linkedinProfileResponse.family_name
        email = linkedinProfileResponse.email
        this.linkedInImageURL = linkedinProfileResponse.picture

        pref.setString(Const.socialName, name)
        pref.setString(Const.socialFName, firstName)
        pref.setString(Const.socialLName, lastName)
        pref.setString(Const.socialEmail, email)
        pref.setString(Const.socialAuthID, authId)
        pref.setString(Const.socialAuthProvider, "linkedin")

        Log.e(
            "LoginGoogle",
            "Name: " + name + ", firstName: " + firstName + ", lastName: " + lastName
                    + ", email: " + email + ", Image: " + linkedInImageURL
        )

        linkedInImageDownload(linkedInImageURL)

    }

    /**
     * A profile failure is only logged, and the user sees no message.
     */
    override fun getProfileDataFailed() {
        Log.e(TAG, "getProfileDataFailed: ")
    }

}
