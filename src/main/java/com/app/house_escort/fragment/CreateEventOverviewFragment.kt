/*
 * Shows a read-only summary of an event being built in CreateEventActivity and lets the user save
 * it as a draft, update it, or move on to the charge step. All event values come from static
 * fields on CreateEventActivity. initView copies them into the layout and starts the map, which
 * onMapReady then fills with a custom pin. Both API methods build the same request shape with
 * different flags and trailing fields, send it on an IO thread and handle the reply on the main
 * thread. An update's success screen is tracked through onActivityResult, which closes the host
 * activity.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.app.house_escort.R
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.databinding.FragmentCreateEventOverviewBinding
import com.app.house_escort.request.CreateEventRequest
import com.app.house_escort.response.CommonResponse
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Must be hosted by CreateEventActivity, because initView and the Next click cast the activity to
 * that type.
 */
class CreateEventOverviewFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Assigned in initView before getMapAsync, so it is set before onMapReady can run.
     */
    lateinit var mapFragment: SupportMapFragment
    /**
     * Created on first access, so onCreateView and every later use share one binding instance.
     */
    val b: FragmentCreateEventOverviewBinding by lazy {
        FragmentCreateEventOverviewBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    /**
     * Runs on every resume, so a profile picture or name changed elsewhere shows up when the user
     * returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        Glide.with(activity).load(loginData.thumbprofileimage)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(b.userImg)
        b.txtUserName.text = loginData.name
    }

    private fun initView() {
        (activity as CreateEventActivity).checkTitle()
        // The map is a child fragment declared in this layout, so it is looked up through
        // childFragmentManager rather than the activity's manager.
        mapFragment = childFragmentManager.findFragmentById(R.id.eventOverviewMap) as SupportMapFragment
        mapFragment.getMapAsync(this)

        Glide.with(activity).load("https://app-host.example/assets/uploads/" + CreateEventActivity.coverImageName)
            .placeholder(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(b.eventImg)
        b.txtEventName.text = CreateEventActivity.name
        b.txtCategory.text = CreateEventActivity.categoryName
        // Each date is reformatted from yyyy-MM-dd to day, abbreviated month name and year, and
        // the two are joined with " to ".
        b.txtDate.text = utils.convertToFormat(
            CreateEventActivity.startDate,
            "yyyy-MM-dd",
            "dd LLL, yyyy"
        ).toString() + " to " + utils.convertToFormat(
            CreateEventActivity.endDate,
            "yyyy-MM-dd",
            "dd LLL, yyyy"
        )
        b.txtDescription.text = CreateEventActivity.description

        // The fee row stays hidden unless type is "1"; the price is then shown with a dollar sign
        // through utils.addDecimal.
        if (CreateEventActivity.type == "1") {
            b.llPrice.visibility = View.VISIBLE
            b.txtEventFee.text = "$ "+utils.addDecimal(CreateEventActivity.price)
        }
        // The Update button appears only when editing an event whose cardId is not "0"; otherwise
        // only the draft and Next actions are visible.
        if(CreateEventActivity.isEdit && CreateEventActivity.cardId!="0"){
            b.txtUpdate.visibility = View.VISIBLE
        }
    }

    private fun clickEvent() {
        b.txtAddDraft.setOnClickListener {
            draftEventAPI()
        }
        // Moves to the charge step without calling the server, so nothing is saved at this point.
        b.txtNext.setOnClickListener {
            (activity as CreateEventActivity).replaceFragment(CreateEventChargeFragment())
        }
        b.txtUpdate.setOnClickListener {
            updateEventAPI()
        }
    }

    /**
     * Does nothing, and gives no message, when there is no network.
     */
    fun draftEventAPI(){
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The "123" entry (the upload tile) is left out of the images sent.
            // The cover name is appended only when it is not already there, so a retry after a
            // failed request does not add it a second time.
            if (!CreateEventActivity.coverImage.contains(CreateEventActivity.coverImageName))
                CreateEventActivity.coverImage.add(CreateEventActivity.coverImageName)
            // Differs from the update request only in its tail: this one sends "2" followed by
            // empty publish dates and an empty cardId. otherImage is copied before the removal, so
            // the activity's own list keeps its entry, and remove drops only the first match.
            val addEventRequest = CreateEventRequest(
                CreateEventRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    CreateEventActivity.eventId, CreateEventActivity.name, CreateEventActivity.categoryId,
                    CreateEventActivity.description, CreateEventActivity.address, CreateEventActivity.latitude, CreateEventActivity.longitude,
                    CreateEventActivity.additionalUrl, CreateEventActivity.startDate + " " + CreateEventActivity.startTime, CreateEventActivity.endDate + " " + CreateEventActivity.endTime,
                    CreateEventActivity.type, CreateEventActivity.price, CreateEventActivity.totalTicket, CreateEventActivity.directMessage,
                    CreateEventActivity.coverImage, ArrayList(CreateEventActivity.otherImage).apply { remove("123") }, "2","","","")
            )

            // The subscription is added to compositeDisposable, so the base class can dispose of
            // it. The progress dialog is dismissed in both the success and the error branch.
            compositeDisposable.add(
                apiService.createEvent(addEventRequest).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: CommonResponse ->
                            utils.dismissProgress()
                            if (response.status == "1") {
                                // A successful draft save closes the whole create flow.
                                activity.finish()
                            } else {
                                // Any status other than "1" is passed to checkStatus together with
                                // the server message.
                                checkStatus(response.status, response.message)
                            }
                        }
                    ) { error: Throwable ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    /**
     * Uses the same endpoint and guards as draftEventAPI, but success opens a result screen
     * instead of closing at once.
     */
    fun updateEventAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            if (!CreateEventActivity.coverImage.contains(CreateEventActivity.coverImageName))
                CreateEventActivity.coverImage.add(CreateEventActivity.coverImageName)
            // Sends "1" in place of the draft's "2", along with the publish start and end dates
            // and the cardId stored on the activity.
            val addEventRequest = CreateEventRequest(
                CreateEventRequest.Data(
                    "1", pref.getString(Const.token).toString(),
                    CreateEventActivity.eventId, CreateEventActivity.name, CreateEventActivity.categoryId,
                    CreateEventActivity.description, CreateEventActivity.address, CreateEventActivity.latitude, CreateEventActivity.longitude,
                    CreateEventActivity.additionalUrl, CreateEventActivity.startDate + " " + CreateEventActivity.startTime, CreateEventActivity.endDate + " " + CreateEventActivity.endTime,
                    CreateEventActivity.type, CreateEventActivity.price, CreateEventActivity.totalTicket, CreateEventActivity.directMessage,
                    CreateEventActivity.coverImage, ArrayList(CreateEventActivity.otherImage).apply { remove("123") }, "1", CreateEventActivity.publishStartDate, CreateEventActivity.publishEndDate,CreateEventActivity.cardId)
            )

            compositeDisposable.add(
                apiService.createEvent(addEventRequest).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: CommonResponse ->
                            utils.dismissProgress()
                            if (response.status == "1") {
                                // Request code 123 is matched in onActivityResult, which closes
                                // this flow once the success screen returns RESULT_OK.
                                startActivityForResult(
                                    Intent(
                                        activity,
                                        JobSuccessActivity::class.java
                                    ).putExtra("is_event_update", true), 123
                                )
                            } else {
                                checkStatus(response.status, response.message)
                            }
                        }
                    ) { error: Throwable ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Latitude and longitude are stored as strings and must parse as doubles. The camera is
        // animated to them at zoom level 15.
        val eventLocation = LatLng(CreateEventActivity.latitude.toDouble(), CreateEventActivity.longitude.toDouble())
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(eventLocation, 15f))
        val drawable = ActivityCompat.getDrawable(activity, R.drawable.location_pin)
        // The pin drawable is rendered to a bitmap because the marker API takes a
        // BitmapDescriptor, not a Drawable.
        val markerIcon = getMarkerIconFromDrawable(drawable!!)
        googleMap.addMarker(MarkerOptions().position(eventLocation).title("Event Location").icon(markerIcon))
    }

    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        // The bitmap is sized to the drawable's intrinsic width and height, so the drawable needs
        // a positive intrinsic size. It is drawn once at full bounds into an ARGB_8888 bitmap,
        // which keeps transparency around the pin.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or a cancelled success screen, leave the overview open.
        if(requestCode == 123 && resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
