/*
 * Shows and edits the user's notification settings, with each one kept as a "1"/"0" string in
 * three places: the pref cache, a field and a switch. On start the cached values are loaded. If
 * the all-notifications key is empty, the server is asked for the settings; otherwise the switches
 * are set straight from the cache. Every tap saves all six switches plus addressId in one request.
 * A success overwrites the cache, and any failure puts the switches back from the cache through
 * notificationAPIError. Unless role is "2", an address row lets the user pick one address that is
 * saved with the settings.
 */
package com.app.house_escort.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivityNotificationBinding
import com.app.house_escort.request.AddressRequest
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SaveNotificationRequest
import com.app.house_escort.response.AddressDetailReponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationActivity : BaseActivity() {

    /**
     * The binding is inflated lazily, on its first use in onCreate's setContentView, so every view
     * access after that reuses the same instance.
     */
    val b: ActivityNotificationBinding by lazy {
        ActivityNotificationBinding.inflate(layoutInflater)
    }
    /**
     * An empty string here means the value has not been loaded yet. Once loaded, each of these six
     * fields holds "1" or "0" and mirrors its switch.
     */
    var allNotification = ""
    var inAppNotification = ""
    var eventNotification = ""
    var feedNotification = ""
    var promotionNotification = ""
    var emailNotification = ""
    companion object{
        /**
         * Because it sits in the companion object, this value is shared by all instances and
         * outlives any one activity. Other classes can therefore read or write it as
         * NotificationActivity.addressId.
         */
        var addressId = ""
    }
    /**
     * This is set only when getAddressDetailAPI succeeds. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressData:AddressDetailReponse.Data
    /**
     * This keeps the last chosen address id. Unchecking the address clears addressId but not this
     * field, so checking it again can restore the same id.
     */
    var newAddressId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun init() {
        allNotification = pref.getString(Const.allNotification).toString()
        inAppNotification = pref.getString(Const.inAppNotification).toString()
        eventNotification = pref.getString(Const.eventNotification).toString()
        feedNotification = pref.getString(Const.feedNotification).toString()
        promotionNotification = pref.getString(Const.promotionNotification).toString()
        emailNotification = pref.getString(Const.emailNotification).toString()
        // addressId is loaded here whatever the role, so for role "2" the cached id is still sent
        // with every save even though its row is hidden.
        addressId = pref.getString(Const.addressIdNotification).toString()
        newAddressId= addressId

        if(role.equals("2")){
            b.llAddress.visibility = View.GONE
        }else{
            b.llAddress.visibility = View.VISIBLE
            // An id of "0" is treated the same as an empty one: no address selected.
            if (addressId.isNotEmpty() && addressId!="0"){
                b.addressCheck.isChecked = true
                b.llLocation.visibility = View.VISIBLE
                getAddressDetailAPI()
            }else{
                b.llLocation.visibility = View.GONE
            }
        }

        // Only this one key decides whether to fetch. When it is non-empty, the other five keys
        // are used as cached, even if they are empty.
        if (allNotification.isEmpty()) {
            getNotificationApi()
        } else {
            // These checks only ever turn switches on. A "0" leaves a switch at its layout
            // default.
            if (allNotification == "1") {
                b.switchNotification.isChecked = true
            }
            if (inAppNotification == "1") {
                b.inAppCheck.isChecked = true
            }
            if (eventNotification == "1") {
                b.eventCheck.isChecked = true
            }
            if (feedNotification == "1") {
                b.feedCheck.isChecked = true
            }
            if (promotionNotification == "1") {
                b.promotoinCheck.isChecked = true
            }
            if (emailNotification == "1") {
                b.emailCheck.isChecked = true
            }
        }


    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // CompoundButton toggles its checked state before its click listener runs, so
        // setNotificationSettingAPI always reads the state after the tap.
        b.switchNotification.setOnClickListener {
            setNotificationSettingAPI()
        }
        b.inAppCheck.setOnClickListener {
            setNotificationSettingAPI()
        }
        b.eventCheck.setOnClickListener {
            setNotificationSettingAPI()
        }
        b.feedCheck.setOnClickListener {
            setNotificationSettingAPI()
        }
        b.promotoinCheck.setOnClickListener {
            setNotificationSettingAPI()
        }
        b.emailCheck.setOnClickListener {
            setNotificationSettingAPI()
        }

        b.llSelectLocation.setOnClickListener {
            // Request code 987 must match the check in onActivityResult. The TYPE extra tells
            // AddressListActivity which screen opened it.
            startActivityForResult(Intent(activity, AddressListActivity::class.java)
                .putExtra("TYPE","isFromNotification"), 987)
        }
        // This listener only changes the id that is sent. It does not hide or show the location
        // row.
        b.addressCheck.setOnClickListener {
            if (b.addressCheck.isChecked){
                addressId = newAddressId
                setNotificationSettingAPI()
            }else{
                addressId = ""
                setNotificationSettingAPI()
            }
        }
    }

    fun setNotificationSettingAPI() {
        // Without a network the method returns silently. The switches keep their tapped state, and
        // the fields and cache stay as they were.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The fields are rewritten from the switches before sending. If the request fails,
            // notificationAPIError rebuilds them from the cache.
            allNotification = if (b.switchNotification.isChecked) "1" else "0"
            inAppNotification = if (b.inAppCheck.isChecked) "1" else "0"
            eventNotification = if (b.eventCheck.isChecked) "1" else "0"
            feedNotification = if (b.feedCheck.isChecked) "1" else "0"
            promotionNotification = if (b.promotoinCheck.isChecked) "1" else "0"
            emailNotification = if (b.emailCheck.isChecked) "1" else "0"
            // Every request in this class starts with the same leading "1" followed by the stored
            // token.
            val request = SaveNotificationRequest(
                SaveNotificationRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    allNotification,
                    inAppNotification,
                    eventNotification,
                    feedNotification,
                    promotionNotification,
                    emailNotification,
                    addressId
                )
            )
            compositeDisposable.add(
                apiService.saveUserNotifcationSetting(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // On success only the cache is updated, and it takes the values the server
                        // returned. The fields and switches keep the local state.
                        if (it.status == "1") {
                            pref.setString(Const.allNotification, it.data.allNotification)
                            pref.setString(Const.inAppNotification, it.data.inAppNotification)
                            pref.setString(Const.eventNotification, it.data.eventNotification)
                            pref.setString(Const.feedNotification, it.data.feedNotification)
                            pref.setString(Const.promotionNotification, it.data.promotionNotification)
                            pref.setString(Const.emailNotification, it.data.emailNotification)
                            // Caching the returned address id lets init restore the checkbox and
                            // location row the next time the screen opens.
                            pref.setString(Const.addressIdNotification, it.data.addressId)
                        } else {
                            // The switches are put back before checkStatus runs, so they are
                            // already reverted whatever checkStatus does next.
                            notificationAPIError()
                            checkStatus(it.status, it.message)
                        }
                    }) {
                        // A transport or parse error takes the same path as a failed status: the
                        // switches are reverted to the cached settings and a toast is shown.
                        notificationAPIError()
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
        }
    }

    /**
     * init calls this only when the cache has no all-notifications value, that is, before the
     * first fetch or save.
     */
    fun getNotificationApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = LangTokenRequest(
                LangTokenRequest.Data("1", pref.getString(Const.token).toString())
            )
            compositeDisposable.add(
                apiService.getUserNotificationSetting(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            pref.setString(Const.allNotification, it.data.allNotification)
                            pref.setString(Const.inAppNotification, it.data.inAppNotification)
                            pref.setString(Const.eventNotification, it.data.eventNotification)
                            pref.setString(Const.feedNotification, it.data.feedNotification)
                            pref.setString(Const.promotionNotification, it.data.promotionNotification)
                            pref.setString(Const.emailNotification, it.data.emailNotification)
                            // Unlike the save path, a fetch also copies the values into the
                            // fields, so the next save starts from the server's state.
                            allNotification = it.data.allNotification
                            inAppNotification = it.data.inAppNotification
                            eventNotification = it.data.eventNotification
                            feedNotification = it.data.feedNotification
                            promotionNotification = it.data.promotionNotification
                            emailNotification = it.data.emailNotification
                            // As in init, a "0" only leaves a switch unchanged. Nothing is
                            // unchecked here.
                            if (it.data.allNotification == "1") {
                                b.switchNotification.isChecked = true
                            }
                            if (it.data.inAppNotification == "1") {
                                b.inAppCheck.isChecked = true
                            }
                            if (it.data.eventNotification == "1") {
                                b.eventCheck.isChecked = true
                            }
                            if (it.data.feedNotification == "1") {
                                b.feedCheck.isChecked = true
                            }
                            if (it.data.promotionNotification == "1") {
                                b.promotoinCheck.isChecked = true
                            }
                            if (it.data.emailNotification == "1") {
                                b.emailCheck.isChecked = true
                            }
                        } else {
                            // The cache is still empty at this point, so every key fails the "1"
                            // check. The result is that every switch is unchecked and every field
                            // is set to "0".
                            notificationAPIError()
                            checkStatus(it.status, it.message)
                        }
                    }) {
                        notificationAPIError()
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
        }
    }

    // Puts every switch and its field back to the last saved settings after a failed request
    fun notificationAPIError() {
        // Any value other than "1", including an empty one, counts as off. For example, a cached
        // "" sets the switch off and the field to "0".
        if (pref.getString(Const.allNotification) != "1") {
            b.switchNotification.isChecked = false
            allNotification = "0"
        } else {
            b.switchNotification.isChecked = true
            allNotification = "1"
        }
        if (pref.getString(Const.inAppNotification) != "1") {
            b.inAppCheck.isChecked = false
            inAppNotification = "0"
        } else {
            b.inAppCheck.isChecked = true
            inAppNotification = "1"
        }
        if (pref.getString(Const.eventNotification) != "1") {
            b.eventCheck.isChecked = false
            eventNotification = "0"
        } else {
            b.eventCheck.isChecked = true
            eventNotification = "1"
        }
        if (pref.getString(Const.feedNotification) != "1") {
            b.feedCheck.isChecked = false
            feedNotification = "0"
        } else {
            b.feedCheck.isChecked = true
            feedNotification = "1"
        }
        if (pref.getString(Const.promotionNotification) != "1") {
            b.promotoinCheck.isChecked = false
            promotionNotification = "0"
        } else {
            b.promotoinCheck.isChecked = true
            promotionNotification = "1"
        }
        if (pref.getString(Const.emailNotification) != "1") {
            b.emailCheck.isChecked = false
            emailNotification = "0"
        } else {
            b.emailCheck.isChecked = true
            emailNotification = "1"
        }
    }

    /**
     * The request uses the shared addressId as it stands when called. That is the cached id when
     * called from init, or the picker's id when called from onActivityResult.
     */
    fun getAddressDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = AddressRequest(
                AddressRequest.Data("1",
                    pref.getString(Const.token).toString(), addressId)
            )
            compositeDisposable.add(
                apiService.getUserAddressDetail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            addressData = it.data
                            b.txtTitle.text = addressData.title
                            b.txtAddress.text = addressData.address
                        } else {
                            // A failed status leaves the location row visible and addressId
                            // unchanged. Only the title and address texts stay unfilled.
                            checkStatus(it.status, it.message)
                        }
                    }) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code passed in clickEvent. The result Intent is never read: the chosen
        // address is taken from the shared addressId field, so the picker has to write it there
        // before returning RESULT_OK.
        if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
            // Example: if the picker set addressId to "15", the checkbox is checked, newAddressId
            // becomes "15", the row is shown and the details are fetched. If it left "0", the row
            // is hidden and "0" is sent with the save.
            if (addressId.isNotEmpty() && addressId != "0") {
                b.addressCheck.isChecked = true
                newAddressId = addressId
                b.llLocation.visibility = View.VISIBLE
                getAddressDetailAPI()
            } else {
                b.llLocation.visibility = View.GONE
                b.addressCheck.isChecked = false
            }
            // The save runs in both branches and starts right after getAddressDetailAPI. The two
            // requests can therefore be in flight together, each showing and dismissing the
            // progress dialog.
            setNotificationSettingAPI()
        }
    }


}
