/*
 * Gives the app's fragments a shared base. Once a view exists it sets up preferences, utilities
 * and the host activity, and on each resume it reloads the stored login data and makes sure the
 * shared web socket is connected, with this fragment as listener. It also offers toasts, status
 * handling for API replies, badge tooltips, a subscription prompt and a default-address lookup.
 * Media picking runs as a chain: a chooser dialog checks permissionList and either launches a
 * camera, gallery or crop intent at once or asks EasyPermissions, whose grant callback restarts
 * the same action by request code. Results come back tagged GALLERY, CAMERA, CAMERA_VIDEO,
 * GALLERY_VIDEO, PDF_REQ_CODE or UCrop.REQUEST_CROP.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.app.house_escort.R
import com.app.house_escort.activity.SubscriptionActivity
import com.app.house_escort.apiCalling.APIService
import com.app.house_escort.apiCalling.RetrofitClientInstance
import com.app.house_escort.chatModule.MessageListener
import com.app.house_escort.chatModule.WebSocketManager
import com.app.house_escort.databinding.DetailLayoutBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.response.AddressDetailReponse
import com.app.house_escort.response.LoginData
import com.app.house_escort.util.Const
import com.app.house_escort.util.JsonUtils
import com.app.house_escort.util.PreferenceManager
import com.app.house_escort.util.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yalantis.ucrop.UCrop

import es.dmoral.toasty.Toasty

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Also serves as click listener, web-socket listener and EasyPermissions callback target, so
 * subclasses get default handlers they can override.
 */
open class BaseFragment : Fragment(), View.OnClickListener, MessageListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * utils, pref and activity are assigned only in onViewCreated, so any helper here that touches
     * them before a view is created throws UninitializedPropertyAccessException.
     */
    lateinit var utils: Utils
    lateinit var pref: PreferenceManager
    /**
     * Assigned in onResume only when a non-empty userData string is stored; otherwise it stays
     * unassigned and reading it throws.
     */
    lateinit var loginData: LoginData
    /**
     * Holds requireActivity() and hides the Fragment activity accessor inside this class and its
     * subclasses.
     */
    lateinit var activity: Activity
    var fileImage: File? = null
    /**
     * Activity-result request codes: they must stay distinct from each other and from
     * PDF_REQ_CODE, because results are told apart only by this value.
     */
    val GALLERY = 1
    val CAMERA = 2
    val CAMERA_VIDEO = 3
    val GALLERY_VIDEO = 4
    var PDF_REQ_CODE = 1234
    /**
     * Set by createImageFile to the absolute path of the temp photo the camera writes into, so it
     * is the place to read the captured image after a CAMERA result.
     */
    var path = ""
    var imageName = ""
    var role = ""
    var TAG = "Fragmet Tag"
    /**
     * Built when the fragment object is constructed, before any lifecycle callback runs.
     */
    val apiService = RetrofitClientInstance.retrofitInstance.create(APIService::class.java)
    /**
     * Every API subscription is added here so that onStop can drop pending callbacks in one call.
     */
    var compositeDisposable = CompositeDisposable()


    /**
     * EasyPermissions request codes: onPermissionsGranted maps each one back to the action that
     * asked for it, so a code and its branch there must change together.
     */
    private val REQUEST_CODE_PERMISSIONS_CAMERA = 111
    private val REQUEST_CODE_PERMISSIONS_GALLERY = 112
    private val REQUEST_CODE_PERMISSIONS_VIDEO = 113
    private val REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA = 114

    /**
     * Every chooser option asks for the whole list, so even gallery-only actions need camera
     * access. On API 33 and above the media-specific read permissions replace the legacy storage
     * pair.
     */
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

    /**
     * Because onCreateView here returns null, Android calls this only for subclasses that inflate
     * a view, so they must do so or the lateinit fields stay unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        pref = PreferenceManager(activity)
        utils = Utils(activity)
        role = pref.getString(Const.role).toString()
    }

    override fun onResume() {
        super.onResume()
        // Relies on pref being set, so onViewCreated must have run first; an empty stored string
        // skips parsing and leaves loginData as it was.
        if (pref.getString("userData")?.isNotEmpty()!!) {
            loginData = Gson().fromJson(pref.getString("userData"), LoginData::class.java)
        }
        // init runs on every resume with this fragment as listener, while connect runs only when
        // isConnect reports no live connection, so coming back to the screen does not start
        // another connect.
        WebSocketManager.init(RetrofitClientInstance.SOCKET_URL, this)
        if (!WebSocketManager.isConnect()) {
            WebSocketManager.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose: pending API callbacks are dropped so they cannot touch views
        // after stop, and the container can still accept new calls after the next resume.
        compositeDisposable.clear()
    }

    /**
     * Status "2" or "5" is handed to utils.logOut with the same status and message; every other
     * status only shows msg as a warning toast.
     */
    fun checkStatus(status: String, msg: String) {
        if (status == "2" || status == "5") {
            utils.logOut(activity, status, msg)
        } else {
            warningToast(msg)
        }
    }

    /**
     * All four toast helpers use the activity field, so they need onViewCreated to have run.
     */
    fun successToast(msg: String) {
        Toasty.success(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun errorToast(msg: String) {
        Toasty.error(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun infoToast(msg: String) {
        Toasty.info(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun warningToast(msg: String) {
        Toasty.warning(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Types 1 to 4 set an icon, a title, a title colour and a description. Types 5 and 6 hide the
     * top section and show text only. Any other type shows the layout as inflated. The balloon
     * appears below view with a fade and no arrow.
     */
    fun badgeDetail(view: View, type: Int) {
        // The lazy delegate inflates on first access, which is the when branch below, using the
        // fragment's layoutInflater.
        val binding by lazy { DetailLayoutBinding.inflate(layoutInflater) }
        when (type) {
            1 -> {
                binding.imageView.setImageResource(R.drawable.verify_icon)
                binding.txtTitle.text = "House Escort Badge"
                binding.txtTitle.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.lightBlue
                    )
                )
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
                // Hiding constraintTop removes icon and title space, leaving only the explanatory
                // text.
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
        // The balloon takes the binding's root as its content, which is why binding is filled in
        // before building.
        val balloon: Balloon = Balloon.Builder(activity)
            .setLayout(binding)
            .setIsVisibleArrow(false)
            .setMarginHorizontal(10)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setBackgroundColorResource(R.color.white)
            .build()

        balloon.showAlignBottom(view)
    }

    /**
     * Does nothing when utils reports no network. On status "1" it shows the address title in
     * textView and stores latitude and longitude under Const.eventLat and Const.eventLong for
     * other screens to read.
     */
    fun getDefaultAddressAPI(textView: TextView) {
        if (utils.isNetworkAvailable()) {
            // The request carries "1" and the saved token; a missing token is sent as whatever
            // toString gives for it.
            val request = LangTokenRequest(
                LangTokenRequest.Data(
                    "1",
                    pref.getString(Const.token).toString()
                )
            )
            // Added to compositeDisposable, so if the fragment stops first the response is dropped
            // and textView is not updated.
            compositeDisposable.add(
                apiService.getUserDefaultAddress(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it: AddressDetailReponse ->
                            when (it.status) {
                                "1" -> {
                                    textView.text = it.data.title
                                    pref.setString(Const.eventLat, it.data.latitude)
                                    pref.setString(Const.eventLong, it.data.longitude)
                                }

                                "6" -> {

                                }

                                else -> checkStatus(it.status, it.message)
                            }
                        },
                        { })
            )
        }
    }

    /**
     * Reuses the logout dialog layout with new texts. Confirming closes the dialog and opens
     * SubscriptionActivity with is_drawer set to true; declining only closes it.
     */
    fun subscriptionDialog() {
        val binding: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)

        // The width is set after setContentView so the dialog window spans the full screen width
        // while its height follows the content.
        dialog.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        dialog.window?.attributes?.windowAnimations = R.style.animation

        // A transparent window background means only the inflated layout's own drawing is visible
        // around its edges.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        binding.txtTitle.text = "Subscription Required"
        binding.txtSubTitle.text =
            "You are a free user if you want to use this functionality for that take a subscription."

        binding.txtYes.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(
                    activity, SubscriptionActivity::class.java
                ).putExtra("is_drawer", true)
            )
        }
        binding.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Options are matched by comparing their label strings, so the labels must differ from each
     * other or the first matching branch wins.
     */
    open fun selectImage() {
        val items = arrayOf<CharSequence>(
            getString(R.string.takePhoto),
            getString(R.string.chooseGallery),
            getString(R.string.cancel)
        )

        val builder = MaterialAlertDialogBuilder(activity)
        builder.setTitle(getString(R.string.selectPhoto))
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.takePhoto)) {
                // With every permission in permissionList held the camera opens at once; otherwise
                // the request goes out with REQUEST_CODE_PERMISSIONS_CAMERA and
                // onPermissionsGranted reopens the camera after a grant.
                if (EasyPermissions.hasPermissions(
                        activity,
                        *permissionList.toTypedArray()
                    )
                ) {
                    takePhotoFromCamera();
                } else
                    EasyPermissions.requestPermissions(
                        this@BaseFragment,
                        "This app needs these permissions to function properly",
                        REQUEST_CODE_PERMISSIONS_CAMERA,
                        *permissionList.toTypedArray()
                    )
            } else if (items[item] == getString(R.string.chooseGallery)) {
                if (EasyPermissions.hasPermissions(
                        activity,
                        *permissionList.toTypedArray()
                    )
                ) {
                    choosePhotoFromGallery();
                } else
                    EasyPermissions.requestPermissions(
                        this@BaseFragment,
                        "This app needs these permissions to function properly",
                        REQUEST_CODE_PERMISSIONS_GALLERY,
                        *permissionList.toTypedArray()
                    )

            } else if (items[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Same flow as selectImage, with two more options for recording a video or picking one. Each
     * option has its own request code so a later grant resumes the right action.
     */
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

        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.takePhoto)) {
                if (EasyPermissions.hasPermissions(
                        activity,
                        *permissionList.toTypedArray()
                    )
                ) {
                    takePhotoFromCamera();
                } else
                    EasyPermissions.requestPermissions(
                        this@BaseFragment,
                        "This app needs these permissions to function properly",
                        REQUEST_CODE_PERMISSIONS_CAMERA,
                        *permissionList.toTypedArray()
                    )
            } else if (items[item] == getString(R.string.chooseGallery)) {
                if (EasyPermissions.hasPermissions(
                        activity,
                        *permissionList.toTypedArray()
                    )
                ) {
                    choosePhotoFromGallery();
                } else
                    EasyPermissions.requestPermissions(
                        this@BaseFragment,
                        "This app needs these permissions to function properly",
                        REQUEST_CODE_PERMISSIONS_GALLERY,
                        *permissionList.toTypedArray()
                    )

            } else if (items[item] == getString(R.string.takeVideo)) {

                if (EasyPermissions.hasPermissions(
                        activity,
                        *permissionList.toTypedArray()
                    )
                ) {
                    takeVideoFromCamera();
                } else
                    EasyPermissions.requestPermissions(
                        this@BaseFragment,
                        "This app needs these permissions to function properly",
                        REQUEST_CODE_PERMISSIONS_VIDEO,
                        *permissionList.toTypedArray()
                    )

            } else if (items[item] == getString(R.string.chooseVideoGallery)) {
                // Picking a video asks with REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA, and
                // onPermissionsGranted maps that code to chooseVideoFromGallery, so the two must
                // stay paired.
                if (EasyPermissions.hasPermissions(
                        activity,
                        *permissionList.toTypedArray()
                    )
                ) {
                    chooseVideoFromGallery();
                } else
                    EasyPermissions.requestPermissions(
                        this@BaseFragment,
                        "This app needs these permissions to function properly",
                        REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA,
                        *permissionList.toTypedArray()
                    )

            } else if (items[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * The intent accepts any type, but EXTRA_MIME_TYPES narrows the picker to PDF documents; the
     * result comes back with PDF_REQ_CODE (1234).
     */
    fun selectDocument() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        var mimeTypes = arrayOf("application/pdf")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        startActivityForResult(Intent.createChooser(intent, "Select File"), PDF_REQ_CODE)

    }

    /**
     * Goes through checkCameraHardware to dispatchTakePictureNIntent; any exception is only
     * printed, so a failure shows nothing to the user.
     */
    fun takePhotoFromCamera()
    {
        try {
            checkCameraHardware(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @Throws(IOException::class)
    fun checkCameraHardware(context: Context) {
        // On a device without any camera feature nothing is launched and no message is shown.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            dispatchTakePictureNIntent()
        }
    }

    @Throws(IOException::class)
    open fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            val photoFile: File? = createImageFile()
            photoFile?.also {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(it))

            }
            startActivityForResult(takePictureIntent, CAMERA)

        }
    }
    /**
     * Resolves a camera app, creates the temp file and launches capture with the file as
     * EXTRA_OUTPUT. If file creation throws, the IOException is turned into null and the camera is
     * not launched.
     */
    open fun dispatchTakePictureNIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                null
            }
            photoFile?.also {
                val photoURI: Uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    FileProvider.getUriForFile(
                        activity.applicationContext,
                        activity.applicationContext.packageName + ".provider",
                        it
                    )
                } else {
                    Uri.fromFile(it)
                }


                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, CAMERA)

            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is the app name plus "_", a random part and ".jpg", in the app-specific
        // Pictures folder. If that folder is unavailable, createTempFile falls back to the system
        // temp directory.
        return File.createTempFile(
            getString(R.string.app_name) + "_", ".jpg", storageDir
        ).apply {
            // Storing path is a side effect callers depend on: the camera writes to this file, and
            // path is how the photo is found afterwards.
            this@BaseFragment.path = absolutePath

        }
    }

    fun choosePhotoFromGallery() {
        // ACTION_PICK on the external images collection; the chosen image's content Uri comes back
        // as the result data under GALLERY.
        val pickPhoto =
            Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, GALLERY)
    }

    fun takeVideoFromCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The duration limit is in seconds, so recording stops at 60 s; quality 0 asks the camera
        // app for its low-quality setting.
        takePictureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        startActivityForResult(takePictureIntent, CAMERA_VIDEO)
    }

    fun chooseVideoFromGallery() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, GALLERY_VIDEO)
    }


    /**
     * this.activity refers to the fragment field, because the parameter has the same name. source
     * must be non-null or the !! below throws.
     */
    fun beginCrop(source: Uri?, activity: Activity) {
        val destinationFolder = File(this.activity.getExternalFilesDir(null), "Pictures")
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }
        // Every crop writes to the same Pictures/cropped.jpg, so a new crop overwrites the
        // previous one.
        val destination =
            Uri.fromFile(
                File(
                    this.activity.getExternalFilesDir(null),
                    "Pictures/cropped.jpg"
                )
            )
        val crop: UCrop = UCrop.of(source!!, destination)
        val ratioX: Float = 16F
        val ratioY: Float = 9F
        // 16F by 9F fixes the crop frame at 16:9, and the output is scaled down to fit within 1000
        // by 1000 pixels.
        crop.withAspectRatio(ratioX, ratioY)
        crop.withMaxResultSize(1000, 1000)
        // Started through the fragment, so the crop result comes back to this fragment with
        // UCrop.REQUEST_CROP.
        startActivityForResult(crop.getIntent(this.activity), UCrop.REQUEST_CROP)
    }


    /**
     * Empty default so subclasses can register this fragment as a click listener and override only
     * when needed.
     */
    override fun onClick(v: View) {}

    /**
     * The base has no layout of its own; subclasses return their view here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    /**
     * Sent once the socket connects: when a token is stored, a JSON message with the token under
     * socketToken and hookMethod set to registration is sent over the socket.
     */
    @Throws(JSONException::class)
    override fun onConnectSuccess() {
        if (pref.getString(Const.token).toString().isNotEmpty()) {
            val json = JSONObject()
            json.put(Const.socketToken, pref.getString(Const.token))
            json.put(Const.hookMethod, Const.registration)
            Log.e("ContentValues", "onConnectSuccess: ")
            WebSocketManager.sendMessage(JsonUtils.toJson(json))
        }

    }

    /**
     * onConnectFailed, onClose and onMessage only log here; subclasses override them to react, and
     * the message text is ignored by default.
     */
    override fun onConnectFailed() {
        Log.e("ContentValues", "onConnectFailed: ")
    }

    override fun onClose() {
        Log.e("ContentValues", "onClose: ")
    }

    override fun onMessage(text: String?) {
        Log.e("ContentValues", "onMessage: ")
    }

    /**
     * EasyPermissions passes back the code given to requestPermissions, so each branch restarts
     * the action whose permission check failed. Unknown codes do nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

        if (requestCode == REQUEST_CODE_PERMISSIONS_GALLERY) {
            choosePhotoFromGallery()
        } else if (requestCode == REQUEST_CODE_PERMISSIONS_CAMERA) {
            takePhotoFromCamera()
        } else if (requestCode == REQUEST_CODE_PERMISSIONS_VIDEO) {
            takeVideoFromCamera()
        } else if (requestCode == REQUEST_CODE_PERMISSIONS_VIDEO_CAMERA) {
            chooseVideoFromGallery()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        TODO("Not yet implemented")
    }
}
