/*
 * Shared parent for the app's screens. onCreate loads the session and the device identity that
 * subclasses read, onResume reconnects the chat socket, and onStop cancels pending calls.
 * Subclasses call its API helpers, which pass server status codes through checkStatus. They also
 * call its pickers, which ask for permissions through withPermissions and resume in
 * onPermissionsGranted under the same request code; the picked file is then left to
 * onActivityResult. checkProfileStatus chooses the next screen from the stored token, role and
 * onboarding step.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.house_escort.R
import com.app.house_escort.apiCalling.APIService
import com.app.house_escort.apiCalling.RetrofitClientInstance
import com.app.house_escort.chatModule.MessageListener
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.DetailLayoutBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.response.LoginData
import com.app.house_escort.util.Const
import com.app.house_escort.util.GPSTracker
import com.app.house_escort.util.JsonUtils
import com.app.house_escort.util.PreferenceManager
import com.app.house_escort.util.Utils
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yalantis.ucrop.UCrop
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * Base of every screen: the stored session (pref, role, loginData), the API and its disposables,
 * toasts and status handling, the photo/video/document pickers with cropping, the chat socket,
 * and the routing after the splash and after sign-in (checkProfileStatus).
 */
open class BaseActivity : AppCompatActivity(), MessageListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * utils, pref and activity are lateinit and assigned at the start of onCreate, so none of the
     * helpers here can be used before super.onCreate has run.
     */
    lateinit var utils: Utils
    lateinit var pref: PreferenceManager
    /**
     * Reading this while no "userData" is stored throws, because readLoginData leaves it unset in
     * that case.
     */
    lateinit var loginData: LoginData
    lateinit var activity: Activity
    var fileImage: File? = null
    /**
     * Request codes given to startActivityForResult; onActivityResult tells the photo and video
     * sources apart by them.
     */
    val GALLERY = 1
    val CAMERA = 2
    val CAMERA_VIDEO = 3
    val GALLERY_VIDEO = 4
    /**
     * Request code for selectDocument's PDF chooser.
     */
    var PDF_REQ_CODE = 1234
    /**
     * Absolute path of the latest camera photo file. createImageFile sets it before the camera
     * opens, so it is ready when the result comes back.
     */
    var path = ""
    var imageName = ""
    /**
     * Stored role, read once in onCreate; checkProfileStatus treats "3" as a provider.
     */
    var role = ""
    var TAG = "Activity Tag"
    /**
     * Each screen instance creates its own service from the shared Retrofit instance.
     */
    val apiService = RetrofitClientInstance.retrofitInstance.create(APIService::class.java)
    /**
     * Holds every pending call of this screen so onStop can cancel them together.
     */
    var compositeDisposable = CompositeDisposable()
    var gpsTracker: GPSTracker? = null

    /** Push token sent with sign-in: the FCM token once known, else an id kept for this install. */
    var deviceToken = ""

    /** The device id sent with sign-in (Settings.Secure.ANDROID_ID). */
    var deviceId = ""

    /**
     * Permission request codes. onPermissionsGranted maps each one back to its picker, so a new
     * picker needs a new code there as well.
     */
    private val REQUEST_CODE_PERMISSIONS_CAMERA = 111
    private val REQUEST_CODE_PERMISSIONS_GALLERY = 112
    private val REQUEST_CODE_PERMISSIONS_VIDEO = 113
    private val REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA = 114

    /** From API 33 the media read permissions replace the storage ones; every picker asks for all. */
    private val permissionList: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.CAMERA
        )
    } else {
        listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three are assigned first because readLoginData, the toasts and every helper below
        // depend on them.
        activity = this
        pref = PreferenceManager(this)
        utils = Utils(this)
        role = pref.getString(Const.role).toString()
        readLoginData()
        // Sign-in and the dashboard send the device's time zone.
        pref.setString(Const.timezone, TimeZone.getDefault().id)
        // ANDROID_ID can come back null, and then an empty id is kept.
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        readDeviceToken()
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume so that a session saved by another screen is seen here.
        readLoginData()
        // This screen gets the socket's events from now on; connect() runs only when no socket
        // is open.
        WebSocketManager.init(RetrofitClientInstance.SOCKET_URL, this)
        if (!WebSocketManager.isConnect()) {
            WebSocketManager.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes pending calls but keeps the container usable for the next resume.
        compositeDisposable.clear()
    }

    /** loginData is the stored "userData"; it stays unset while nothing is stored. */
    private fun readLoginData() {
        if (pref.getString("userData")?.isNotEmpty() == true) {
            loginData = Gson().fromJson(pref.getString("userData"), LoginData::class.java)
        }
    }

    private fun readDeviceToken() {
        // An empty stored value is replaced by a random UUID, which is stored so later launches
        // reuse it until a Firebase token takes its place.
        deviceToken = pref.getString(Const.deviceToken).toString()
        if (deviceToken.isEmpty()) {
            deviceToken = UUID.randomUUID().toString()
            pref.setString(Const.deviceToken, deviceToken)
        }
        // Firebase is not set up on every build (nor under a test host): then the stored id stays.
        try {
            // The listener runs later, so a sign-in sent before it fires still carries the stored
            // id.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && !task.result.isNullOrEmpty()) {
                    deviceToken = task.result
                    pref.setString(Const.deviceToken, deviceToken)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "readDeviceToken: " + e.message)
        }
    }

    /**
     * Opens the screen the stored session calls for. profileStatus is the last onboarding step
     * done: 2 account type (→ personal info), 3 personal info (→ address), 4 address (→ other
     * details for a user, services for a provider), 5 other details (user done; a provider goes on
     * to services), 6 services, 7 work details, 8 availability, 9 work information (provider done).
     */
    fun checkProfileStatus() {
        // No stored token means nobody is signed in, so the tutorial opens.
        val screen: Class<*> = if (pref.getString(Const.token).isNullOrEmpty()) {
            TutorialActivity::class.java
        } else {
            // A missing or non-numeric step counts as 0 and leads to account type selection.
            val status = pref.getString(Const.profileStatus)?.toIntOrNull() ?: 0
            val provider = pref.getString(Const.role) == "3"
            // Checked top-down. Example: role "3" with step "5" opens services, while role "2"
            // with step "5" falls through to the dashboard.
            when {
                status < 2 -> SelectAccountActivity::class.java
                status == 2 -> PersonalInfoActivity::class.java
                status == 3 -> AddressInfoActivity::class.java
                status == 4 && !provider -> OtherDetailActivity::class.java
                provider && (status == 4 || status == 5) -> SelectServicesActivity::class.java
                provider && status == 6 -> WorkDetailActivity::class.java
                provider && status == 7 -> AvailabilityActivity::class.java
                provider && status == 8 -> WorkInformationActivity::class.java
                else -> DashboardActivity::class.java
            }
        }
        // The screen becomes the only one in the task.
        startActivity(
            Intent(this, screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        // The old screen is closed too, so back cannot return to it.
        finish()
    }

    /**
     * Back goes to listener first: true carries on with the normal back (closing the screen),
     * false means the listener dealt with it.
     */
    fun setOnBackPressListener(listener: () -> Boolean) {
        // Registered with this screen as the lifecycle owner, so the callback acts only while the
        // screen is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Off while the listener runs, so a listener that itself calls
                // onBackPressedDispatcher.onBackPressed() gets the normal back.
                isEnabled = false
                if (listener()) {
                    onBackPressedDispatcher.onBackPressed()
                }
                // Turned back on so that the next back press reaches the listener again.
                isEnabled = true
            }
        })
    }

    /**
     * "Back to General account" during the provider setup: the role goes back to user ("2") and
     * the stored session follows the server's reply.
     */
    fun backToUserRoleAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The only non-empty values are "1", the token and "2"; every other profile field goes
            // empty.
            val obj = SetUserProfileRequest(
                SetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    "2",
                    "", "", "", "", "", "", "", "", "", arrayListOf(), "", "", "",
                    arrayListOf(), "", "", "", "", "", "", "", "", "", ""
                )
            )
            compositeDisposable.add(
                apiService.setUserProfile(obj).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { utils.dismissProgress() }
                    .subscribe({ response ->
                        utils.dismissProgress()
                        if (response.status == "1") {
                            // Stores the role and step the server returns; checkProfileStatus then
                            // reads them to open the matching screen and close this one.
                            pref.setString(Const.role, response.data.role)
                            pref.setString(Const.profileStatus, response.data.profileStatus)
                            pref.setString("isFromSwitch", "")
                            checkProfileStatus()
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // Any failure of the call shows the same generic server message.
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /** Downloads url into the app's Downloads folder as name (with the URL's extension); a toast tells when it is saved. */
    fun downloadFile(url: String, name: String) {
        // Takes the last path segment, cuts off any query, then keeps what follows the last dot,
        // or "" when there is no dot. Example: a URL ending in /report.pdf?v=2 gives "pdf".
        val extension = url.substringAfterLast('/').substringBefore('?')
            .substringAfterLast('.', "")
        // Example: name "Invoice" becomes "Invoice.pdf", "Invoice.pdf" stays as it is, and with no
        // extension found the name is used unchanged.
        val fileName = if (extension.isEmpty() || name.endsWith(".$extension")) name else "$name.$extension"
        // getExternalFilesDir returns null when shared storage is not available, and then the
        // internal files folder is used.
        val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
        PRDownloader.download(url, folder.absolutePath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    successToast("$fileName saved to Downloads")
                }

                override fun onError(error: Error) {
                    errorToast("Unable to download $name")
                }
            })
    }

    /** Draws the screen under the status and navigation bars and hides them. */
    fun fullScreen() {
        // Lets the content reach behind the system bars before they are hidden.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // A swipe shows the bars for a moment, after which they hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Shows on view (the dashboard's bell) whether there are unread notifications. */
    fun notificationCountAPI(view: View) {
        // Runs without a progress dialog, and any error is ignored, leaving the icon as it was.
        if (utils.isNetworkAvailable()) {
            val request = LangTokenRequest(
                LangTokenRequest.Data("1", pref.getString(Const.token).toString())
            )
            compositeDisposable.add(
                apiService.getUnreadNotificationsCount(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        when (it.status) {
                            "1" -> {
                                // Example: a count of "3" shows the unread bell, while "0" or a
                                // non-numeric value shows the empty one.
                                val unread = (it.notificationCount.toIntOrNull() ?: 0) > 0
                                // Only an ImageView is changed; any other view is left as it is.
                                if (view is ImageView) {
                                    view.setImageResource(if (unread) R.drawable.db_not else R.drawable.db_not_empty)
                                }
                            }

                            "6" -> {
                                if (view is ImageView) {
                                    view.setImageResource(R.drawable.db_not_empty)
                                }
                            }

                            else -> checkStatus(it.status, it.message)
                        }
                    }, { })
            )
        }
    }

    fun checkStatus(status: String, msg: String) {
        // "2" and "5" end the session through utils.logOut; any other status only shows msg as a
        // warning.
        if (status == "2" || status == "5") {
            utils.logOut(activity, status, msg)
        } else {
            warningToast(msg)
        }
    }

    fun successToast(msg: String) {
        // The toasts use activity, so they work only after onCreate has assigned it.
        Toasty.success(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun errorToast(msg: String) {
        Toasty.error(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun warningToast(msg: String) {
        Toasty.warning(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun badgeDetail(view: View, type: Int) {
        // Types outside 1..6 show the layout without any text set.
        val binding by lazy { DetailLayoutBinding.inflate(layoutInflater) }
        when (type) {
            1 -> {
                binding.imageView.setImageResource(R.drawable.verify_icon)
                binding.txtTitle.text = "House Escort Badge"
                binding.txtTitle.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))
                binding.txtDescription.text =
                    "Recognized for providing exceptional house escort services. Demonstrates dedication and reliability in every task."
            }

            2 -> {
                binding.imageView.setImageResource(R.drawable.blog_icon)
                binding.txtTitle.text = "Blog Badge"
                binding.txtTitle.setTextColor(Color.parseColor("#FF5F00"))
                binding.txtDescription.text =
                    "Awarded for contributing insightful and engaging blog posts. Showcases your ability to share valuable knowledge with the community."
            }

            3 -> {
                binding.imageView.setImageResource(R.drawable.favorite_icon)
                binding.txtTitle.text = "Favorite Badge"
                binding.txtTitle.setTextColor(Color.parseColor("#FF1D1D"))
                binding.txtDescription.text =
                    "Received for being a top favorite among users. Highlights your popularity and excellent service."
            }

            4 -> {
                binding.imageView.setImageResource(R.drawable.job_icon)
                binding.txtTitle.text = "Job Badge"
                binding.txtTitle.setTextColor(Color.parseColor("#FAB21A"))
                binding.txtDescription.text =
                    "Earned for successfully completing job assignments. Reflects your strong work ethic and professional achievements."
            }

            5 -> {
                // Types 5 and 6 hide the icon-and-title section, so only the explanation text is
                // shown.
                binding.constraintTop.visibility = View.GONE
                binding.txtDescription.text =
                    "Auto Hire is that the professional who matches with the job posted will have the ability to automatically be able to chat with the user and schedule their availability to complete the job as soon as the user grants them permission."
            }

            6 -> {
                binding.constraintTop.visibility = View.GONE
                binding.txtDescription.text =
                    "Select Manually is to be where multiple professionals who are interested in taking the job has to wait for the user to go over their profile and select which professional they want working on the project. Only then would that professional chosen be able to chat with them and schedule their availability in their calendar."
            }
        }
        // A balloon without an arrow, 10 px side margins, a fade animation and a white background,
        // opened right below view.
        val balloon: Balloon = Balloon.Builder(activity)
            .setLayout(binding)
            .setIsVisibleArrow(false)
            .setMarginHorizontal(10)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setBackgroundColorResource(R.color.white)
            .build()

        balloon.showAlignBottom(view)
    }

    fun subscriptionDialog() {
        // The logout dialog layout with the subscription title and text.
        val binding: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // Full width and as tall as its content. The transparent window background leaves only the
        // layout's own background visible.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.txtTitle.text = "Subscription Required"
        binding.txtSubTitle.text =
            "You are a free user if you want to use this functionality for that take a subscription."

        // "Yes" closes the dialog, then opens SubscriptionActivity with "is_drawer" set to true.
        binding.txtYes.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(activity, SubscriptionActivity::class.java).putExtra("is_drawer", true)
            )
        }
        binding.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    open fun selectImage() {
        val items = arrayOf<CharSequence>(
            getString(R.string.takePhoto),
            getString(R.string.chooseGallery),
            getString(R.string.cancel)
        )
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setTitle(getString(R.string.selectPhoto))
        // The tapped item is matched by its label text, so the labels must all differ. Cancel, or
        // anything not matched, just closes the dialog.
        builder.setItems(items) { dialog, item ->
            when (items[item]) {
                getString(R.string.takePhoto) ->
                    withPermissions(REQUEST_CODE_PERMISSIONS_CAMERA) { takePhotoFromCamera() }

                getString(R.string.chooseGallery) ->
                    withPermissions(REQUEST_CODE_PERMISSIONS_GALLERY) { choosePhotoFromGallery() }

                else -> dialog.dismiss()
            }
        }
        builder.show()
    }

    fun selectImageVideo() {
        val items = arrayOf<CharSequence>(
            getString(R.string.takePhoto),
            getString(R.string.chooseGallery),
            getString(R.string.takeVideo),
            getString(R.string.chooseVideoGallery),
            getString(R.string.cancel)
        )
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setTitle(getString(R.string.selectPhoto))
        // Matched by label as in selectImage. Each choice passes its own request code, which
        // onPermissionsGranted uses to reopen the same picker after a grant.
        builder.setItems(items) { dialog, item ->
            when (items[item]) {
                getString(R.string.takePhoto) ->
                    withPermissions(REQUEST_CODE_PERMISSIONS_CAMERA) { takePhotoFromCamera() }

                getString(R.string.chooseGallery) ->
                    withPermissions(REQUEST_CODE_PERMISSIONS_GALLERY) { choosePhotoFromGallery() }

                getString(R.string.takeVideo) ->
                    withPermissions(REQUEST_CODE_PERMISSIONS_VIDEO) { takeVideoFromCamera() }

                getString(R.string.chooseVideoGallery) ->
                    withPermissions(REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA) { chooseVideoFromGallery() }

                else -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /** Runs action now if the picker permissions are held, else asks (onPermissionsGranted goes on). */
    private fun withPermissions(requestCode: Int, action: () -> Unit) {
        // All three permissions are checked together even when the picker needs only one, so a
        // missing camera permission also holds back the gallery.
        if (EasyPermissions.hasPermissions(activity, *permissionList.toTypedArray())) {
            action()
        } else {
            // The text is the rationale EasyPermissions shows while asking again; the answer comes
            // back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                this,
                "This app needs these permissions to function properly",
                requestCode,
                *permissionList.toTypedArray()
            )
        }
    }

    fun selectDocument() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
        startActivityForResult(Intent.createChooser(intent, "Select File"), PDF_REQ_CODE)
    }

    /** The camera writes the photo to a new file whose path is kept in path. */
    private fun takePhotoFromCamera() {
        // Returns without any message on a device with no camera. It does the same when no app
        // handles the capture or the file cannot be created.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val photoFile: File = try {
                createImageFile()
            } catch (ex: IOException) {
                return
            }
            // The camera app gets a content URI for the file. The authority
            // "$packageName.provider" must match a declared FileProvider, or getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(
                applicationContext, "$packageName.provider", photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Lets the camera app write the photo into that URI. The result returns under CAMERA,
            // with the photo at path.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(takePictureIntent, CAMERA)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile inserts random characters between prefix and suffix, so two photos taken
        // in the same second still get different names. A null storageDir falls back to the
        // default temp folder.
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            getString(R.string.app_name) + "_" + timestamp + "_", ".jpg", storageDir
        ).apply {
            // Stores the path here because the camera result carries no file location.
            this@BaseActivity.path = absolutePath
        }
    }

    private fun choosePhotoFromGallery() {
        // The picked image's Uri comes back under GALLERY.
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickPhoto, GALLERY)
    }

    private fun takeVideoFromCamera() {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Recordings stop at 60 seconds.
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
        // A quality of 0 asks the camera app for low-quality video.
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        startActivityForResult(takeVideoIntent, CAMERA_VIDEO)
    }

    private fun chooseVideoFromGallery() {
        val intent = Intent()
        // Accepts any video type; the result comes back under GALLERY_VIDEO.
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, GALLERY_VIDEO)
    }

    /** uCrop at 16:9, at most 1000 px a side; the result reaches onActivityResult (UCrop.REQUEST_CROP). */
    fun beginCrop(source: Uri?, activity: Activity) {
        // The folder is created first so that uCrop has somewhere to write its output.
        val destinationFolder = File(getExternalFilesDir(null), "Pictures")
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }
        // The destination is fixed, so each crop overwrites the previous cropped.jpg.
        val destination = Uri.fromFile(File(getExternalFilesDir(null), "Pictures/cropped.jpg"))
        // source must not be null; the !! throws if it is.
        val crop: UCrop = UCrop.of(source!!, destination)
        crop.withAspectRatio(16F, 9F)
        // Both sides are capped at 1000 px, so a 16:9 crop comes out at most about 1000 by 562.
        crop.withMaxResultSize(1000, 1000)
        // The activity parameter, not the field of the same name, starts the crop and receives its
        // result.
        crop.start(activity)
    }

    override fun onConnectSuccess() {
        // The socket is registered with the stored token, when there is one.
        if (pref.getString(Const.token).toString().isNotEmpty()) {
            val json = JSONObject()
            // The payload pairs the token with Const.socketToken and Const.registration with
            // Const.hookMethod before it is sent as a string.
            json.put(Const.socketToken, pref.getString(Const.token))
            json.put(Const.hookMethod, Const.registration)
            Log.e(TAG, "onConnectSuccess: ")
            WebSocketManager.sendMessage(JsonUtils.toJson(json))
        }
    }

    override fun onConnectFailed() {
        // These socket callbacks only log here; a screen overrides them to react to connection
        // changes or messages.
        Log.e(TAG, "onConnectFailed: ")
    }

    override fun onClose() {
        Log.e(TAG, "onClose: ")
    }

    override fun onMessage(text: String) {
        // The text is not read here; chat screens must override this to use incoming messages.
        Log.e(TAG, "onMessage: ")
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reports the answer to onPermissionsGranted / onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /** A granted picker permission goes on with the picker that asked for it. */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS_GALLERY -> choosePhotoFromGallery()
            REQUEST_CODE_PERMISSIONS_CAMERA -> takePhotoFromCamera()
            REQUEST_CODE_PERMISSIONS_VIDEO -> takeVideoFromCamera()
            REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA -> chooseVideoFromGallery()
        }
    }

    /**
     * A denial does nothing, and the picker simply stays closed.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }
}
