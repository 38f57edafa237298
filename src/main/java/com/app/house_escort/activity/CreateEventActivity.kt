/*
 * Runs a multi-step flow for creating, editing or publishing an event inside one frame layout,
 * replacing one step fragment with the next. The draft event is held in companion-object fields,
 * so it outlives each fragment swap and can be read as static state. onCreate reads the edit and
 * publish flags before initView, because initView uses them to choose a path. initView clears the
 * draft, fills it from a JSON extra when editing or publishing, and shows the first step. The back
 * button and system back walk the steps backwards, and checkTitle sets the heading from whichever
 * fragment is showing.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.transition.Fade
import android.view.View
import androidx.fragment.app.Fragment
import com.app.house_escort.R
import com.app.house_escort.custom_class.SharedFragTransition
import com.app.house_escort.databinding.ActivityCreateEventBinding
import com.app.house_escort.fragment.CreateEventChargeFragment
import com.app.house_escort.fragment.CreateEventFragment
import com.app.house_escort.fragment.CreateEventGalleryFragment
import com.app.house_escort.fragment.CreateEventOverviewFragment
import com.app.house_escort.fragment.CreateEventPaymentFragment
import com.app.house_escort.response.EventDetailResponse
import com.google.gson.Gson

class CreateEventActivity : BaseActivity() {
    val b: ActivityCreateEventBinding by lazy {
        ActivityCreateEventBinding.inflate(layoutInflater)
    }
    companion object {
        const val DATA = "data"
        const val IS_EDIT = "is_edit"
        const val IS_PUBLISH = "is_publish"

        /**
         * These flags are static, so any later code in the process sees the values set by the most
         * recent onCreate.
         */
        var isEdit = false
        var isPublish = false
        var eventId = ""
        var name = ""
        var categoryId = "0"
        var categoryName = ""
        var description = ""
        var address = ""
        var latitude = ""
        var longitude = ""
        var additionalUrl = ""
        var startDate = ""
        var endDate = ""
        var startTime = ""
        var endTime = ""
        var type = "1"
        var price = ""
        var totalTicket = ""
        var directMessage = "1"
        var coverImageName = ""
        var coverImage = ArrayList<String>()
        var otherImage = ArrayList<String>()
        var publishStartDate = ""
        var publishEndDate = ""
        var cardId = ""

        /**
         * Totals for the charge step are reset to zero on every path in initView, including edit
         * and publish, so they are never loaded from the event.
         */
        var charge = "0.00"
        var noOfDays: Long = 0L
        var totalWithDecimal = "0.00"
    }

    /**
     * Raw JSON from the DATA extra; it is only read when editing or publishing.
     */
    var data = ""
    lateinit var eventData: EventDetailResponse.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // A missing extra gives false for both flags, which leads to the new-event path in
        // initView.
        isEdit = intent.getBooleanExtra(IS_EDIT,false)
        isPublish = intent.getBooleanExtra(IS_PUBLISH,false)
        initView()
        clickEvent()
    }

    private fun initView() {
        // Every companion field survives the previous activity instance, so each one is reset
        // here; without this, a new event would open with the last draft's values.
        eventId = ""
        name = ""
        categoryId = "0"
        categoryName = ""
        description = ""
        address = ""
        latitude = ""
        longitude = ""
        additionalUrl = ""
        startDate = ""
        endDate = ""
        startTime = ""
        endTime = ""
        type = "1"
        price = ""
        totalTicket = ""
        directMessage = "1"
        coverImageName = ""
        coverImage = arrayListOf()
        otherImage = arrayListOf()

        charge = "0.00"
        noOfDays= 0L
        totalWithDecimal = "0.00"

        publishStartDate = ""
        publishEndDate = ""
        cardId = ""
        // The list is seeded with the entry "123" before anything else, so it is never empty and
        // loaded media names start at index 1.
        otherImage.add("123")

        if(isEdit){
            data = intent.getStringExtra(DATA).toString()
            eventData = Gson().fromJson(data, EventDetailResponse.Data::class.java)
            eventId = eventData.id
            name = eventData.name
            categoryId = eventData.categoryId
            categoryName = eventData.eventCategoryName
            description = eventData.description
            address = eventData.address
            latitude = eventData.latitude
            longitude = eventData.longitude
            additionalUrl = eventData.additionalUrl
            startDate = eventData.startDate
            endDate = eventData.endDate
            startTime = eventData.startTime
            endTime = eventData.endTime
            type = eventData.type
            price = eventData.price
            totalTicket = eventData.totalTicket
            directMessage = eventData.directMessage
            // Index 0 is read directly, so the event must have at least one cover image; an empty
            // list throws here.
            coverImageName = eventData.coverImage[0].mediaName
            for (i in 0 until eventData.otherImage.size) {
                otherImage.add(eventData.otherImage[i].mediaName)
            }
            // Both publish dates are re-formatted by utils.convertToFormat using these two
            // patterns; only the edit path loads them.
            publishStartDate = utils.convertToFormat(eventData.publishStartDate, "dd LLL yyyy", "yyyy-MM-dd")
            publishEndDate = utils.convertToFormat(eventData.publishEndDate, "dd LLL yyyy", "yyyy-MM-dd")
            cardId = eventData.userCardId
            charge = "0.00"
            noOfDays = 0L
            totalWithDecimal = "0.00"
            // When isPassedAway is "1", the start and end dates are cleared so the user must enter
            // new ones, while the times are kept.
            if (eventData.isPassedAway == "1") {
                startDate = ""
                endDate = ""
            }
            // Editing starts at the first step, just like a new event.
            replaceFragment(CreateEventFragment())
        }
        else if(isPublish){
            // This copies the same fields as the edit path, but it leaves publishStartDate,
            // publishEndDate and cardId empty and keeps the original dates even if the event has
            // passed.
            data = intent.getStringExtra(DATA).toString()
            eventData = Gson().fromJson(data, EventDetailResponse.Data::class.java)
            eventId = eventData.id
            name = eventData.name
            categoryId = eventData.categoryId
            categoryName = eventData.eventCategoryName
            description = eventData.description
            address = eventData.address
            latitude = eventData.latitude
            longitude = eventData.longitude
            additionalUrl = eventData.additionalUrl
            startDate = eventData.startDate
            endDate = eventData.endDate
            startTime = eventData.startTime
            endTime = eventData.endTime
            type = eventData.type
            price = eventData.price
            totalTicket = eventData.totalTicket
            directMessage = eventData.directMessage
            coverImageName = eventData.coverImage[0].mediaName
            for (i in 0 until eventData.otherImage.size) {
                otherImage.add(eventData.otherImage[i].mediaName)
            }
            charge = "0.00"
            noOfDays = 0L
            totalWithDecimal = "0.00"
            // Publishing skips the details, media and overview steps and opens on the charge step.
            replaceFragment(CreateEventChargeFragment())
        }
        else{
            replaceFragment(CreateEventFragment())
        }

        // System back goes through handleBackPress, which returns true only on the first step of
        // the current flow.
        setOnBackPressListener { handleBackPress() }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            // checkBack follows the same step order as handleBackPress, but on the first step it
            // finishes the activity instead of returning true.
            checkBack()
        }
    }

    /**
     * Transitions are set before the fragment is added. The transaction is never put on the back
     * stack, so system back does not pop steps; the step order lives only in checkBack and
     * handleBackPress.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().let {
            fragment.sharedElementEnterTransition = SharedFragTransition()
            fragment.enterTransition = Fade()
            fragment.exitTransition = Fade()
            fragment.sharedElementReturnTransition = SharedFragTransition()
            it.add(R.id.eventFrameLayout, fragment)
            it.replace(R.id.eventFrameLayout, fragment)
            it.commit()
        }
    }

    private fun checkBack(){
        if(isPublish){
            // The publish flow has two steps, charge then payment; back on the charge step closes
            // the activity.
            if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventChargeFragment)
                finish()
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventPaymentFragment)
                replaceFragment(CreateEventChargeFragment())
        }else{
            // The normal order is CreateEvent, Gallery, Overview, Charge, Payment. Each back step
            // builds a new instance of the previous fragment, so only the companion fields carry
            // data across.
            if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventFragment)
                finish()
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventGalleryFragment)
                replaceFragment(CreateEventFragment())
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventOverviewFragment)
                replaceFragment(CreateEventGalleryFragment())
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventChargeFragment)
                replaceFragment(CreateEventOverviewFragment())
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventPaymentFragment)
                replaceFragment(CreateEventChargeFragment())
        }
    }

    /**
     * The overview background is hidden first so that only the overview step shows it. Because
     * commit() runs later, a call made right after replaceFragment would still find the old
     * fragment and set the old title.
     */
    fun checkTitle() {
        b.overviewBgImg.visibility = View.GONE
        if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventFragment)
            b.txtTitle.text = "Create a Event"
        else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventGalleryFragment)
            b.txtTitle.text = "Upload Media"
        else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventOverviewFragment) {
            b.txtTitle.text = "Event Overview"
            b.overviewBgImg.visibility = View.VISIBLE
        } else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventChargeFragment)
            b.txtTitle.text = "Advertisement Charges"
        else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventPaymentFragment)
            b.txtTitle.text = "Payment method"
    }

    // Returns true when the first step is shown; otherwise moves one step back and returns false
    fun handleBackPress(): Boolean {
        // Example: in publish mode on the payment step, this goes back to charge and returns
        // false; a second back then returns true.
        if(isPublish){
            if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventChargeFragment)
                return true
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventPaymentFragment)
                replaceFragment(CreateEventChargeFragment())
        }else{
            if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventFragment)
                return true
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventGalleryFragment)
                replaceFragment(CreateEventFragment())
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventOverviewFragment)
                replaceFragment(CreateEventGalleryFragment())
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventChargeFragment)
                replaceFragment(CreateEventOverviewFragment())
            else if (supportFragmentManager.findFragmentById(R.id.eventFrameLayout) is CreateEventPaymentFragment)
                replaceFragment(CreateEventChargeFragment())
        }
        // False is also returned when the current fragment matches none of the listed steps; in
        // that case nothing changes.
        return false
    }
}
