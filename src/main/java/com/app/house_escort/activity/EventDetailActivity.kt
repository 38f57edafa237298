/*
 * Shows one event fetched from the server, fills the screen with it, and picks which edit,
 * publish/cancel and join controls appear from the event status and whether the signed-in user is
 * the host. getEventDetailAPI runs on every resume and must succeed before the other actions have
 * data: it stores the event in data, its host in userId and its coordinates, then chains
 * bookedUserAPI. Booking, booked-user listing and cancelling each post a request built from the
 * same eventId and token. Every subscription observes on the main thread and is kept in
 * compositeDisposable, and each result touches views through the binding b.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.BookedUserAdapter
import com.app.house_escort.databinding.ActivityEventDetailBinding
import com.app.house_escort.databinding.DialogLogoutBinding
import com.app.house_escort.request.EventDetailRequest
import com.app.house_escort.response.CommonResponse
import com.app.house_escort.response.EventBookedUserResponse
import com.app.house_escort.response.EventDetailResponse
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class EventDetailActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later view access reuses this one binding.
     */
    val b by lazy { ActivityEventDetailBinding.inflate(layoutInflater) }

    var eventId:String=""
    /**
     * Copied from the latest detail response; "1" turns the publish button into a cancel action
     * and "2" is the other status the visibility rules check.
     */
    var eventStatus:String=""
    /**
     * Kept as the raw response strings and used only to build the maps link; both stay empty until
     * the first successful detail load.
     */
    var latitude:String=""
    var longitude:String=""

    lateinit var mapFragment: SupportMapFragment
    /**
     * The adapter holds this same list instance, so bookedUserAPI refreshes it in place and then
     * notifies rather than creating a new adapter.
     */
    val userList = arrayListOf<EventBookedUserResponse.Data>()
    lateinit var bookedUserAdapter: BookedUserAdapter
    /**
     * Assigned only on a successful detail response; the edit and publish taps read it, and
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var data: EventDetailResponse.Data
    /**
     * Host id from the detail response, compared with the stored user id to decide whether the
     * viewer owns the event.
     */
    var userId=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // getStringExtra returns null when the extra is missing, and toString on null gives the
        // text "null", which would then be sent as the event id.
        eventId = intent.getStringExtra(EVENT_ID).toString()

        initView()
        clickEvent()
    }

    /**
     * Loading here rather than in onCreate means the details and buttons refresh after returning
     * from the edit, publish or booked-user screens, and onResume also follows onCreate for the
     * first load.
     */
    override fun onResume() {
        super.onResume()
        getEventDetailAPI()
    }

    /**
     * Built once; later loads only change userList and notify this adapter.
     */
    private fun initView() {
        bookedUserAdapter = BookedUserAdapter(activity, userList)
        b.bookedUserRecycle.adapter = bookedUserAdapter

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Sends the whole loaded event as JSON with is_edit; the changes appear after returning
        // because onResume reloads the details.
        b.txtEdit.setOnClickListener {
            startActivityForResult(Intent(activity, CreateEventActivity::class.java).putExtra("data",Gson().toJson(data)).putExtra("is_edit",true),123)
        }

        // Status "1" asks for cancel confirmation; any other status opens the create screen with
        // the event and is_publish instead.
        b.txtPublish.setOnClickListener {
            if (eventStatus == "1"){
                cancelDialog()
            }else{ startActivityForResult(Intent(activity, CreateEventActivity::class.java).putExtra("data",Gson().toJson(data)).putExtra("is_publish",true),123)
            }
        }

        b.txtLocation.setOnClickListener {
            // Uses whatever coordinates the last detail load stored and lets any app that handles
            // ACTION_VIEW for the link open it.
            val uri =
                "http://maps.google.com/maps?q=loc:$latitude,$longitude" + "Event Location"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
        }

        b.txtViewAll.setOnClickListener {
            startActivity(Intent(activity,BookUserListActivity::class.java).putExtra(EVENT_ID,eventId))
        }
        b.txtJoin.setOnClickListener { setEventBookingAPI() }
        // Opens the host's profile, passing "blog" as from and the host id from the detail
        // response.
        b.llOrganizer.setOnClickListener {
            startActivity(Intent(activity,ProfileActivity::class.java).putExtra("from","blog").putExtra("user_id",userId))
        }
    }

    
    /**
     * Does nothing when offline: no progress, no request and no message.
     */
    fun getEventDetailAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = EventDetailRequest(
                data = EventDetailRequest.Data(
                    langType = "1",
                    token = "${pref.getString(Const.token)}",
                    eventId = eventId
                )
            )
            compositeDisposable.add(
                apiService.getEventDetails(request).subscribeOn(
                    Schedulers.io()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            utils.dismissProgress()
                            if (it.status == "1") {
                                data =it.data
                                userId = data.userId
                                // Chained after userId is set because bookedUserAPI compares
                                // userId with the stored user id to decide whether to show the
                                // booked-user section.
                                bookedUserAPI()

                                // Indexes the first cover image, so a response with an empty
                                // coverImage list would throw here; both images skip Glide's disk
                                // cache so a replaced image loads fresh.
                                Glide.with(activity).load(it.data.coverImage[0].image).placeholder(R.drawable.placeholder).diskCacheStrategy(
                                    DiskCacheStrategy.NONE).into(b.eventImg)
                                b.txtEventName.text= it.data.name

                                b.txtCategory.text = it.data.eventCategoryName
                                b.txtDate.text = it.data.startDateFormet + " to "+it.data.endDateFormet
                                latitude = it.data.latitude
                                longitude = it.data.longitude

                                Glide.with(activity).load(it.data.eventHostProfileImage).placeholder(R.drawable.user_placeholder).diskCacheStrategy(
                                    DiskCacheStrategy.NONE).into(b.userImg)
                                b.txtUserName.text= it.data.eventHostName
                                b.txtEvents.text=  it.data.totalHostEvent+" events"
                                // Hidden first on every load so the fee row goes away if the event
                                // changes from type "1" to another type; addDecimal formats the
                                // price.
                                b.llPrice.visibility = View.GONE
                                if (it.data.type == "1"){
                                    b.llPrice.visibility = View.VISIBLE
                                    b.txtEventFee.text = utils.addDecimal(it.data.price)
                                }

                                b.txtDescription.text =it.data.description
                                b.txtLocation.text =it.data.address

                                eventStatus =it.data.status
                                // The publish button is relabelled but only the cancel branch in
                                // its click handler depends on this status.
                                if(eventStatus =="1"){
                                    b.txtEdit.visibility = View.VISIBLE
                                    b.txtPublish.text="Cancel Event"
                                }


                                if(eventStatus =="2"){
                                    b.txtEdit.visibility = View.VISIBLE
                                    b.txtPublish.visibility = View.VISIBLE
                                   }

                                    // With status "2", an isPassedAway of "1" hides publish; the
                                    // owner block below repeats the same test.
                                    if(eventStatus=="2" && it.data.isPassedAway =="1"){
                                        b.txtPublish.visibility = View.GONE
                                    }
                                    // This owner check runs after the status checks above and sets
                                    // edit, publish and join visibility for every status, so for
                                    // the owner those buttons show (publish stays hidden for a
                                    // passed draft) and for anyone else publish and edit are
                                    // always hidden.
                                    if (userId == pref.getString(Const.userId)){
                                        b.txtPublish.visibility = if (eventStatus=="2" && it.data.isPassedAway =="1") View.GONE else View.VISIBLE
                                        b.txtEdit.visibility = View.VISIBLE
                                        b.txtJoin.visibility = View.GONE
                                    }else{
                                        // Anyone who is not the host gets the join button; the
                                        // booked check below may then disable it.
                                        b.txtJoin.visibility = View.VISIBLE
                                        b.txtPublish.visibility=View.GONE
                                        b.txtEdit.visibility=View.GONE
                                    }


                                // Applied last, so a booked flag of "1" always leaves join visible
                                // but disabled, greyed with cIDisable and labelled Joined, even
                                // for the host.
                                if (it.data.isBookedEvent =="1"){
                                    b.txtJoin.visibility = View.VISIBLE
                                    b.txtJoin.isEnabled=false
                                    b.txtJoin.backgroundTintList = ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            activity, R.color.cIDisable
                                        )
                                    )
                                    b.txtJoin.text="Joined"
                                }
                            } else {
                                // Any non-"1" status goes to checkStatus with the server message
                                // instead of updating the screen.
                                checkStatus(it.status, it.message)
                            }

                        },
                        {
                            // Network or parse failures only close the progress and show a generic
                            // toast; the screen keeps its previous content.
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /**
     * On success it switches the join button to the same disabled Joined state the detail load
     * uses, without reloading details, then refreshes the booked-user list so the new booking
     * appears.
     */
    private fun setEventBookingAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // All four calls send the same body: langType "1", the token preference as token,
            // and the current event id.
            val request = EventDetailRequest(
                data = EventDetailRequest.Data(
                    langType = "1",
                    token = "${pref.getString(Const.token)}",
                    eventId = eventId
                )
            )
            compositeDisposable.add(
                apiService.eventBooking(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            utils.dismissProgress()
                            if (it.status == "1") {
                                b.txtJoin.visibility = View.VISIBLE
                                b.txtJoin.isEnabled=false
                                b.txtJoin.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        activity, R.color.cIDisable
                                    )
                                )
                                b.txtJoin.text="Joined"

                                bookedUserAPI()
                            } else {
                                checkStatus(it.status, it.message)
                            }
                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /**
     * Unlike the other calls it shows no progress indicator, so it can run while the detail
     * response is still being applied.
     */
    private fun bookedUserAPI() {
        if (utils.isNetworkAvailable()) {
            val request = EventDetailRequest(
                data = EventDetailRequest.Data(
                    langType = "1",
                    token = "${pref.getString(Const.token)}",
                    eventId = eventId
                )
            )
            compositeDisposable.add(
                apiService.getEventBookedUserList(request).subscribeOn(
                    Schedulers.io()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.status == "1") {
                                // Hidden first and shown again only when the viewer is the host,
                                // so non-hosts never see the list even when it has entries.
                                b.constraintUser.visibility = View.GONE
                                if (userId == pref.getString(Const.userId)){
                                    b.constraintUser.visibility = View.VISIBLE
                                }
                                // The list is replaced entirely, so repeated loads never duplicate
                                // users.
                                userList.clear()
                                userList.addAll(it.data)
                                bookedUserAdapter.notifyDataSetChanged()
                            }else if(it.status == "6"){
                                b.constraintUser.visibility = View.GONE
                            }else {
                                checkStatus(it.status, it.message)
                            }

                        },
                        {
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {

    }
    /**
     * Non-cancelable, so only the yes or no buttons close it; yes closes the dialog before
     * starting the cancel request.
     */
    private fun cancelDialog() {
        // The local lazy delegate inflates the layout on first access, which is the setContentView
        // call just below.
        val dialogB: DialogLogoutBinding by lazy {
            DialogLogoutBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(this)
        dialog.setContentView(dialogB.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogB.txtTitle.text ="Are you sure you want\nto cancel the Event?"
        dialogB.txtSubTitle.text="Your canceled event will be moved to Draft."

        dialogB.txtYes.setOnClickListener {
            dialog.dismiss()
            cancelEventAPI()
        }

        dialogB.txtNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * On success the activity finishes instead of reloading, so the caller's screen shows after a
     * cancel; failures leave this screen open.
     */
    fun cancelEventAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            val request = EventDetailRequest(
                data = EventDetailRequest.Data(
                    langType = "1",
                    token = "${pref.getString(Const.token)}",
                    eventId = eventId
                )
            )
            compositeDisposable.add(
                apiService.cancelEvent(request).subscribeOn(
                    Schedulers.io()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            utils.dismissProgress()
                            if (it.status == "1") {
                                finish()
                            } else {
                                checkStatus(it.status, it.message)
                            }

                        },
                        {
                            utils.dismissProgress()
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap for a map marker; a
     * drawable with no intrinsic size reports -1, and createBitmap throws for sizes that are not
     * positive.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    companion object{
        /**
         * Key read in onCreate and passed on to BookUserListActivity, so callers must put the
         * event id under this name.
         */
        const val EVENT_ID = "event_id"
    }


}
