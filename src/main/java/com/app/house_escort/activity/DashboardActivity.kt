/*
 * Runs the main screen of the app: a bottom bar of five tab buttons swaps fragments into
 * frameMain, and a side drawer opens other screens or confirmation dialogs. onCreate sets the
 * view, shows tab 0, may ask for the notification permission and wires every click. Each onResume
 * refreshes the drawer header and the role-dependent labels, calls notificationCountAPI with
 * notImg, and fetches the profile, relaunching the screen when the server reports a different
 * role. Logout, account deletion and role switching each go through a Yes/No dialog and then an Rx
 * call that runs on the io scheduler and is handled on the main thread. The stored role string
 * ("2" or anything else) decides which tabs, icons and drawer entries appear, and which fragment
 * tab 3 shows.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.app.house_escort.R
import com.app.house_escort.custom_class.SharedFragTransition
import com.app.house_escort.databinding.ActivityDashboardBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.fragment.AvailabilityFragment
import com.app.house_escort.fragment.FavoriteFragment
import com.app.house_escort.fragment.FeedFragment
import com.app.house_escort.fragment.HomeFragment
import com.app.house_escort.fragment.JobFragment
import com.app.house_escort.fragment.WishlistFragment
import com.app.house_escort.request.GetUserProfileRequest
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import com.app.house_escort.util.copyAssetToInternalStorage
import com.app.house_escort.util.scheduleFileDeletion
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.GoogleCredentials
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import pub.devrel.easypermissions.EasyPermissions

class DashboardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Lazily inflated view binding; its first use is in setContentView in onCreate, and every
     * other method reaches the views through it.
     */
    val b: ActivityDashboardBinding by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }
    /**
     * Shared by the ActivityCompat request, both EasyPermissions requests and the check in
     * onPermissionsGranted, so these must keep the same value.
     */
    private val PERMISSION_REQUEST_CODE = 112

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Runs before init and clickEvent, so tab 0 (home) is highlighted and its fragment is
        // committed before any listener exists.
        selectTab(0)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so a role changed elsewhere is picked up
        // whenever the user returns to this screen.
        getProfileAPI()
        // Disk caching is turned off for this load, so the drawer avatar is fetched again rather
        // than served from a stored copy after the profile image changes.
        Glide.with(applicationContext).load(loginData.thumbprofileimage)
            .placeholder(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(b.drawerLayout.userImg)
        b.drawerLayout.txtUserName.text = loginData.name
        b.drawerLayout.txtEmail.text = loginData.email

        // The label depends only on the role string: "2" shows the professional wording, and every
        // other value, including an empty one, shows the general wording.
        b.drawerLayout.txtSwitchAccount.text =
            if (role == "2") "Switch to Professional Account" else "Switch to General Account"

        b.txtPro.visibility = View.GONE
        // txtPro is hidden first and shown again only for role "3", so switching away from "3"
        // hides it on the next resume.
        if (role == "3") {
            b.txtPro.visibility = View.VISIBLE
        }
        notificationCountAPI(b.notImg)
    }

    private fun init() {
        // SDK_INT above S_V2 means API 33 or later, where POST_NOTIFICATIONS is a runtime
        // permission. The request is made only while the system says no rationale is needed, which
        // holds on first launch, so a user who has denied once is not asked again from here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                getNotificationPermission()
            }
        }
        // handleBackPress decides between closing the drawer and leaving the app.
        setOnBackPressListener { handleBackPress() }
    }

    private fun clickEvent() {
        b.llHome.setOnClickListener {
            selectTab(0)
        }

        b.llJob.setOnClickListener {
            selectTab(1)
        }

        b.llWishlist.setOnClickListener {
            selectTab(2)
        }

        b.llFavorite.setOnClickListener {
            selectTab(3)
        }

        b.llFeed.setOnClickListener {
            selectTab(4)
        }

        // The keyboard is hidden first so it does not stay over the drawer as it opens.
        b.menuImg.setOnClickListener {
            utils.hideKeyBoardFromView()
            b.fullDrawerLayout.openDrawer(GravityCompat.START)
        }

        b.chatImg.setOnClickListener {
            startActivity(Intent(activity, MessageActivity::class.java))
        }

        b.notImg.setOnClickListener {
            // Opens the notification list only after the permission check below passes.
            checkNotificationPermission()
        }

        b.drawerLayout.backImg.setOnClickListener {
            b.fullDrawerLayout.closeDrawer(GravityCompat.START)
        }

        b.drawerLayout.llEditProfile.setOnClickListener {
            startActivity(Intent(activity, EditProfileActivity::class.java))
        }

        b.drawerLayout.llAdvertisement.setOnClickListener {
            startActivity(Intent(activity, AdvertisementActivity::class.java))
        }

        b.drawerLayout.llMyProfile.setOnClickListener {
            startActivity(Intent(activity, MyProfileActivity::class.java))
        }

        b.drawerLayout.llFinance.setOnClickListener {
            startActivity(Intent(activity, TrackFinanceActivity::class.java))
        }

        b.drawerLayout.llAddress.setOnClickListener {
            startActivity(Intent(activity, AddressListActivity::class.java))
        }

        b.drawerLayout.llNotifications.setOnClickListener {
            startActivity(Intent(activity, NotificationActivity::class.java))
        }

        b.drawerLayout.aboutImg.setOnClickListener {
            startActivity(Intent(activity, AboutUsActivity::class.java))
        }

        b.drawerLayout.llHire.setOnClickListener {
            startActivity(Intent(activity, HirePeopleActivity::class.java))
        }

        b.drawerLayout.llWallet.setOnClickListener {
            startActivity(Intent(activity, AccountActivity::class.java))
        }

        b.drawerLayout.llLogout.setOnClickListener {
            logoutDialog()
        }

        b.drawerLayout.llDeleteAccount.setOnClickListener {
            deleteAccountDialog()
        }

        b.drawerLayout.llSwitch.setOnClickListener {
            switchDialog()
        }

        b.drawerLayout.llChangePwd.setOnClickListener {
            startActivity(Intent(activity, ChangePasswordActivity::class.java))
        }

        b.drawerLayout.llReviewsRating.setOnClickListener {
            startActivity(Intent(activity, ReviewRatingListActivity::class.java))
        }

        b.drawerLayout.llFeedback.setOnClickListener {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }

        b.drawerLayout.llFAQ.setOnClickListener {
            startActivity(Intent(activity, FAQActivity::class.java))
        }

        b.drawerLayout.llPaymentBilling.setOnClickListener {
            startActivity(Intent(activity, PaymentBillingActivity::class.java))
        }

        b.drawerLayout.llSubscription.setOnClickListener {
            // The is_drawer extra marks this launch as coming from the drawer rather than from
            // another flow.
            startActivity(
                Intent(
                    activity,
                    SubscriptionActivity::class.java
                ).putExtra("is_drawer", true)
            )
        }
    }

    /**
     * Requests POST_NOTIFICATIONS directly through ActivityCompat on API 33 and above, with the
     * shared request code. Any exception thrown by the request is caught and discarded, and on
     * older versions nothing happens.
     */
    fun getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * On API 33 and above, opens the notification list only when POST_NOTIFICATIONS is already
     * held; otherwise it asks through EasyPermissions, and onPermissionsGranted opens the list
     * once access is given. Below API 33 no runtime permission exists, so the list opens at once.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                startActivity(Intent(activity, NotificationListActivity::class.java))
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "This app needs these permissions to function properly",
                    PERMISSION_REQUEST_CODE,
                    android.Manifest.permission.POST_NOTIFICATIONS,
                )
            }
        } else {
            startActivity(Intent(activity, NotificationListActivity::class.java))
        }
    }

    /**
     * The request code is checked so that only the notification request opens
     * NotificationListActivity.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            startActivity(Intent(activity, NotificationListActivity::class.java))
        }
    }

    /**
     * Every denial starts the same request again with the rationale text, whatever the request
     * code was.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        EasyPermissions.requestPermissions(
            this,
            "This app needs these permissions to function properly",
            PERMISSION_REQUEST_CODE,
            android.Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    /**
     * Posts "1" and the stored token. It does nothing, and shows no progress, when there is no
     * network. A status other than "1" is ignored without a message, and a failure shows the
     * server error toast.
     */
    private fun getProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = GetUserProfileRequest(
                GetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                )
            )
            // Added to compositeDisposable so this subscription can be disposed together with the
            // activity's other calls.
            compositeDisposable.add(apiService.getUserProfile(request)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ response ->
                    utils.dismissProgress()
                    if (response.status == "1") {
                        // Only a role that differs from the current one triggers anything. For
                        // example, a current role of "2" and a response role of "3" stores "3" and
                        // relaunches the screen, while equal roles leave the screen as it is.
                        if (role != response.data.role) {
                            pref.setString(
                                Const.role,
                                response.data.role,
                            )

                            // Starts this activity's own launching intent again, so the tabs and
                            // drawer are rebuilt from the newly stored role.
                            startActivity(intent)
                        }
                    }
                }, { throwable ->
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    private fun logoutDialog() {
        // This local b shadows the activity's binding field, so inside this method b means the
        // dialog's views. deleteAccountDialog and switchDialog use the same layout in the same
        // way.
        val b: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(this)
        dialog.setContentView(b.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With cancel turned off, back presses and outside taps do not close the dialog; only Yes
        // or No do.
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        b.txtSubTitle.text =
            "This action will invalidate your current session, requiring you to log in again."
        // The dialog is dismissed before the call starts, so the progress indicator is not shown
        // on top of it.
        b.txtYes.setOnClickListener {
            dialog.dismiss()
            logoutAPI()
        }
        b.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends "1" and the token to the logout endpoint. A status of "1" hands the status and message
     * to utils.logOut, and any other status goes to checkStatus.
     */
    fun logoutAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = LangTokenRequest(
                LangTokenRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                )
            )
            compositeDisposable.add(
                apiService.logout(request).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe({ response ->
                        utils.dismissProgress()
                        if (response.status == "1") {
                            utils.logOut(activity, response.status, response.message)
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { throwable ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }


    /**
     * Reuses the logout dialog layout and changes only the title and subtitle text.
     */
    private fun deleteAccountDialog() {
        val b: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(this)
        dialog.setContentView(b.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        b.txtTitle.text = "Are you sure you want to delete your account?"
        b.txtSubTitle.text =
            "This action will delete your account, you lost all your progress in the app."
        b.txtYes.setOnClickListener {
            dialog.dismiss()
            deleteAccountAPI()
        }
        b.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same request shape and result handling as logoutAPI, but it calls deleteAccount, so a
     * successful deletion also ends in utils.logOut.
     */
    fun deleteAccountAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = LangTokenRequest(
                LangTokenRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                )
            )
            compositeDisposable.add(
                apiService.deleteAccount(request).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe({ response ->
                        utils.dismissProgress()
                        if (response.status == "1") {
                            utils.logOut(activity, response.status, response.message)
                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { throwable ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun switchDialog() {
        val b: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(this)
        dialog.setContentView(b.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The \n splits the title over two lines.
        b.txtTitle.text = "Are you sure you want\nto Switch Account?"
        b.txtSubTitle.text =
            "Are you prepared to proceed? Please select the option you wish to proceed with."
        b.txtYes.setOnClickListener {
            dialog.dismiss()
            changeRoleAPI()
        }
        b.txtNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends the opposite role with every other profile field as an empty string or empty list. For
     * example, a stored role of "3" sends "2", and "2" or any other value, including a missing
     * one, sends "3".
     */
    private fun changeRoleAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val obj = SetUserProfileRequest(
                SetUserProfileRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    if (pref.getString(Const.role) == "3") "2" else "3",
                    "", "", "", "", "", "", "", "", "", arrayListOf(), "", "", "",
                    arrayListOf(), "", "", "", "", "", "", "", "", "", ""
                )
            )
            compositeDisposable.add(
                apiService.setUserProfile(obj).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        utils.dismissProgress()
                        if (response.status == "1") {
                            // role, profileStatus and the isFromSwitch flag are all stored before
                            // checkProfileStatus is called.
                            pref.setString(Const.role, response.data.role)
                            pref.setString(Const.profileStatus, response.data.profileStatus)
                            pref.setString("isFromSwitch", "1")
                            checkProfileStatus()

                        } else {
                            checkStatus(response.status, response.message)
                        }
                    }, { throwable ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Sets the tab icons and drawer entries for the role, then commits the fragment for pos. For
     * example, with role "2" and pos 3 it highlights the favorite icon and shows FavoriteFragment;
     * with any other role it highlights the calendar icon and shows AvailabilityFragment. A pos
     * outside 0..4 unhighlights every icon and leaves the current fragment in place.
     */
    fun selectTab(pos: Int) {

        // The role "2" branch does not set llHire, so that entry keeps its layout visibility,
        // while the other branch hides it.
        if (role == "2") {
            b.llWishlist.visibility = View.VISIBLE
            b.homeImg.setImageResource(if (pos == 0) R.drawable.home_select_db else R.drawable.home_unselect_db)
            b.jobImg.setImageResource(if (pos == 1) R.drawable.job_select_db else R.drawable.job_unselect_db)
            b.wishListImg.setImageResource(if (pos == 2) R.drawable.wishlist_select_db else R.drawable.wishlist_unselect_db)
            b.favoriteImg.setImageResource(if (pos == 3) R.drawable.favorite_select_db else R.drawable.favorite_unselect_db)
            b.feedImg.setImageResource(if (pos == 4) R.drawable.feed_select_db else R.drawable.feed_unselect_db)
            b.drawerLayout.llEditProfile.visibility = View.VISIBLE
            b.drawerLayout.llFinance.visibility = View.VISIBLE
            b.drawerLayout.llMyProfile.visibility = View.GONE
            b.drawerLayout.llWallet.visibility = View.GONE
            b.drawerLayout.llSubscription.visibility = View.GONE
            b.drawerLayout.llAdvertisement.visibility = View.GONE
            b.drawerLayout.llReviewsRating.visibility = View.GONE
        } else {
            // The wishlist tab is hidden here, and wishListImg is never changed in this branch.
            b.llWishlist.visibility = View.GONE
            b.homeImg.setImageResource(if (pos == 0) R.drawable.home_select_db else R.drawable.home_unselect_db)
            b.jobImg.setImageResource(if (pos == 1) R.drawable.job_select_db else R.drawable.job_unselect_db)
            b.favoriteImg.setImageResource(if (pos == 3) R.drawable.calender_select_db else R.drawable.calender_unselect_db)
            b.feedImg.setImageResource(if (pos == 4) R.drawable.feed_select_db else R.drawable.feed_unselect_db)
            b.drawerLayout.llEditProfile.visibility = View.GONE
            b.drawerLayout.llFinance.visibility = View.GONE
            b.drawerLayout.llHire.visibility = View.GONE
            b.drawerLayout.llMyProfile.visibility = View.VISIBLE
            b.drawerLayout.llSubscription.visibility = View.VISIBLE
            b.drawerLayout.llAdvertisement.visibility = View.VISIBLE
            b.drawerLayout.llReviewsRating.visibility = View.VISIBLE
            b.drawerLayout.llWallet.visibility = View.VISIBLE
        }

        when (pos) {
            0 -> {
                replaceFragment(HomeFragment())
            }

            1 -> {
                replaceFragment(JobFragment())
            }

            2 -> {
                replaceFragment(WishlistFragment())
            }

            3 -> {
                if (role == "2") {
                    replaceFragment(FavoriteFragment())
                } else {
                    replaceFragment(AvailabilityFragment())
                }
            }

            4 -> {
                // Passes an empty string to FeedFragment.newInstance each time, so a new feed
                // fragment is created on every switch to this tab.
                replaceFragment(FeedFragment.newInstance(""))
            }
        }

    }

    /**
     * Each tab switch builds a fresh fragment instance. The Fade and shared-element transitions
     * are set before commit so they apply to this change. Nothing is added to the back stack, so
     * back never returns to an earlier tab.
     */
    fun replaceFragment(fragment: Fragment) {
        val manager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()

        fragment.sharedElementEnterTransition = SharedFragTransition()
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        fragment.sharedElementReturnTransition = SharedFragTransition()

        transaction.add(R.id.frameMain, fragment)
        transaction.replace(R.id.frameMain, fragment)
        transaction.commit()
    }

    /**
     * Returns false after only closing an open drawer. Otherwise it calls finishAffinity, which
     * finishes this activity and the ones below it in the task, and returns true.
     */
    private fun handleBackPress(): Boolean {
        if (b.fullDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            b.fullDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finishAffinity()
            return true
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Values for the Play Developer API call below: the application name goes to the client
     * builder, and pName, subscriptionID and subscriptionToken are the three arguments of
     * subscriptions().get.
     */
    val applicationName = "House Escort"
    val pName = "com.app.house_escort"
    val subscriptionToken = "YOUR_SUBSCRIPTION_TOKEN"
    val subscriptionID = "one_month"
    val TAG123 = "SUB_EXPIRE"

    // Reads the subscription expiry from the Play Developer API using the bundled service account file
    fun getSubscriptionExpiryNew() {
        // The work runs on a new thread because execute() and transport setup do blocking network
        // I/O, which the main thread must not do.
        Thread {
            Log.e(TAG123, "getSubscriptionExpiry:: Enter to Subscription Expiry \u2705")
            val fileName = "houseEscortJSON.json"
            // The credentials file is copied from assets to internal storage first, because
            // GoogleCredentials reads it from a file stream here. A null path means the copy
            // failed, and the else branch only logs that.
            val internalFilePath = copyAssetToInternalStorage(this, fileName)
            if (internalFilePath != null) {
                Log.e(TAG123, "File path: $internalFilePath")
                // use closes the input stream once the credentials are parsed. The scope limits
                // the token to the androidpublisher API.
                val credentials = FileInputStream(File(internalFilePath)).use { inputStream ->
                    GoogleCredentials.fromStream(inputStream).createScoped(listOf("https://www.googleapis.com/auth/androidpublisher"))
                }
                val requestInitializer = HttpCredentialsAdapter(credentials)
                val transport = GoogleNetHttpTransport.newTrustedTransport()
                val androidPublisher = AndroidPublisher.Builder(transport, GsonFactory.getDefaultInstance(), requestInitializer).setApplicationName(applicationName).build()
                val subscriptionsResource = androidPublisher.purchases().subscriptions()
                // Blocks until the Play API answers. expiryTimeMillis in the result is the expiry
                // time, which is printed and logged below.
                val subscription = subscriptionsResource.get(pName, subscriptionID, subscriptionToken).execute()
                Log.e(TAG123, "getSubscriptionExpiry:: Subscription Data \u2705 $subscription")
                println("Subscription Expiry Time: ${subscription.expiryTimeMillis}")
                Log.e(TAG123, "getSubscriptionExpiry:: Subscription Expiry \u2705\uFE0F ${subscription.expiryTimeMillis}")
                // Removes the copied credentials file after the 30000L delay passed to
                // scheduleFileDeletion, and only on the path where the lookup finished.
                scheduleFileDeletion(this, fileName, 30000L)
            } else {
                Log.e(TAG123, "Failed to copy asset file to internal storage")
            }
        }.start()
    }

}
