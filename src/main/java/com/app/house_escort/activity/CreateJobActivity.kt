/*
 * Runs a multi-step job-creation flow inside one container, swapping one step fragment in at a
 * time. The draft job lives in companion-object fields that the steps read and write. onCreate
 * clears that draft first. In edit mode it then refills name, description, address and services
 * from a wishlist passed as JSON, and only after that shows the first step. Steps are swapped
 * without a back stack, so both the toolbar back image and the system back walk a fixed step
 * order, coded in checkBack and handleBackPress. checkTitle sets the header for whichever step is
 * showing.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.transition.Fade
import android.view.View
import androidx.fragment.app.Fragment
import com.app.house_escort.R
import com.app.house_escort.custom_class.SharedFragTransition
import com.app.house_escort.databinding.ActivityCreateJobBinding
import com.app.house_escort.fragment.CreateJobCategoryFragment
import com.app.house_escort.fragment.CreateJobFragment
import com.app.house_escort.fragment.CreateJobHiringFragment
import com.app.house_escort.fragment.CreateJobPostTypeFragment
import com.app.house_escort.fragment.CreateJobPreferenceFragment
import com.app.house_escort.fragment.CreateJobReviewDetailFragment
import com.app.house_escort.fragment.CreateJobTCFragment
import com.app.house_escort.request.AdditionalDocModel
import com.app.house_escort.request.AdditionalQuestionModel
import com.app.house_escort.request.JobAvailabilityModel
import com.app.house_escort.request.MediaModel
import com.app.house_escort.response.AddressListResponse
import com.app.house_escort.response.SelectedServiceModel
import com.app.house_escort.response.WishlistDetailResponse
import com.google.gson.Gson

class CreateJobActivity : BaseActivity() {

    val b: ActivityCreateJobBinding by lazy {
        ActivityCreateJobBinding.inflate(layoutInflater)
    }

    /**
     * These fields belong to the class, not to one activity instance, so they outlive a finished
     * flow; that is why onCreate clears them. addressData is never cleared, and as a lateinit it
     * throws if read before some step assigns it.
     */
    companion object {
        var name: String = ""
        var description: String = ""
        var distance: String = "0"
        var selectedServiceList: ArrayList<SelectedServiceModel> = ArrayList()
        lateinit var addressData: AddressListResponse.Data
        var serviceIds: ArrayList<String> = ArrayList()
        var addressId: String = ""
        var type: String = "2"
        var startDate: String = ""
        var endDate: String = ""
        var startTime: String = ""
        var endTime: String = ""
        var availabilityList: ArrayList<JobAvailabilityModel> = ArrayList()
        var dateList: ArrayList<String> = ArrayList()
        var dates: ArrayList<String> = ArrayList()
        var bidType: String = "1"
        var price: String = ""
        var ownTransportation: String = "0"
        var nonSmoker: String = "0"
        var preferenceList: ArrayList<String> = ArrayList()
        var questionList: ArrayList<AdditionalQuestionModel> = ArrayList()
        var hireType: String = "1"
        var mediaList: ArrayList<MediaModel> = ArrayList()
        var additionalDocumentList: ArrayList<AdditionalDocModel> = ArrayList()
        var userWishlistId: String = ""

        /**
         * Intent extra keys: IS_EDIT holds a boolean, and DATA holds the wishlist as JSON in the
         * WishlistDetailResponse.Data shape.
         */
        const val IS_EDIT = "is_edit"
        const val DATA = "data"
    }

    var isEdit: Boolean = false
    var data: String = ""
    /**
     * Assigned only when isEdit is true, so reading it in create mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wishlistData: WishlistDetailResponse.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Reset the job draft shared between the creation steps
        name = ""
        description = ""
        distance = "0"
        type = "2"
        bidType = "1"
        selectedServiceList.clear()
        serviceIds.clear()
        addressId = ""
        startDate = ""
        endDate = ""
        startTime = ""
        endTime = ""
        availabilityList.clear()
        dateList.clear()
        dates.clear()
        price = ""
        ownTransportation = ""
        nonSmoker = ""
        preferenceList.clear()
        questionList.clear()
        hireType = ""
        mediaList.clear()
        additionalDocumentList.clear()
        userWishlistId = ""

        // The reset above must run before this block, or the services added below would be
        // appended to lists left over from an earlier draft.
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        if (isEdit) {
            data = intent.getStringExtra(DATA).toString()
            wishlistData = Gson().fromJson(data, WishlistDetailResponse.Data::class.java)
            userWishlistId = wishlistData.userWishlistId

            name = wishlistData.name
            description = wishlistData.description
            addressId = wishlistData.addressId
            val serviceList = ArrayList<WishlistDetailResponse.Data.Service>()
            serviceList.addAll(wishlistData.services)
            // Each service adds its id to serviceIds and a matching model to selectedServiceList,
            // so both lists share the same index order. For example, a wishlist with services A
            // then B gives serviceIds [A id, B id] and two models in that same order.
            for (i in serviceList.indices) {
                serviceIds.add(serviceList[i].serviceId)
                selectedServiceList.add(
                    SelectedServiceModel(
                        serviceList[i].serviceId,
                        serviceList[i].servicesName,
                        serviceList[i].servicesImage,
                        serviceList[i].thumbServicesImage
                    )
                )
            }
        }

        initView()
        clickEvent()
    }

    private fun initView() {
        // Both create and edit mode open on CreateJobFragment.
        replaceFragment(CreateJobFragment())

        setOnBackPressListener {
            handleBackPress()
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            checkBack()
        }
    }

    /**
     * Every step change goes through here. It sets fade enter and exit transitions and
     * shared-element transitions on the incoming fragment, then commits without addToBackStack.
     * The FragmentManager therefore keeps no step history, and back navigation depends only on the
     * fixed mapping in checkBack and handleBackPress.
     */
    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        fragment.sharedElementEnterTransition = SharedFragTransition()
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        fragment.sharedElementReturnTransition = SharedFragTransition()
        transaction.add(R.id.jobFrameLayout, fragment)
        transaction.replace(R.id.jobFrameLayout, fragment)
        transaction.commit()
    }

    /**
     * Toolbar back. On the first step it closes the activity; on any other step it shows the
     * previous one. Category and PostType both return to CreateJobFragment, so each is reached
     * directly from the first step. A fragment not listed here makes the press do nothing.
     */
    private fun checkBack() {
        val fragment = supportFragmentManager.findFragmentById(R.id.jobFrameLayout)
        if (fragment is CreateJobFragment) {
            finish()
        } else if (fragment is CreateJobCategoryFragment) {
            replaceFragment(CreateJobFragment())
        } else if (fragment is CreateJobPostTypeFragment) {
            replaceFragment(CreateJobFragment())
        } else if (fragment is CreateJobPreferenceFragment) {
            replaceFragment(CreateJobPostTypeFragment())
        } else if (fragment is CreateJobHiringFragment) {
            replaceFragment(CreateJobPreferenceFragment())
        } else if (fragment is CreateJobTCFragment) {
            replaceFragment(CreateJobHiringFragment())
        } else if (fragment is CreateJobReviewDetailFragment) {
            replaceFragment(CreateJobTCFragment())
        }
    }

    /**
     * Sets the header for whatever fragment the container holds when this is called. bgImg is made
     * visible first and only the terms step hides it, so leaving that step brings it back. The
     * category step gets an empty title.
     */
    fun checkTitle() {
        b.bgImg.visibility = View.VISIBLE
        val fragment = supportFragmentManager.findFragmentById(R.id.jobFrameLayout)
        if (fragment is CreateJobFragment) {
            b.txtTitle.text = "Create New Job"
        } else if (fragment is CreateJobCategoryFragment) {
            b.txtTitle.text = ""
        } else if (fragment is CreateJobPostTypeFragment) {
            b.txtTitle.text = "Create New Job"
        } else if (fragment is CreateJobPreferenceFragment) {
            b.txtTitle.text = "Create New Job"
        } else if (fragment is CreateJobHiringFragment) {
            b.txtTitle.text = "Create New Job"
        } else if (fragment is CreateJobTCFragment) {
            b.txtTitle.text = "Terms & Conditions"
            b.bgImg.visibility = View.GONE
        } else if (fragment is CreateJobReviewDetailFragment) {
            b.txtTitle.text = "Review Job Details"
        }
    }

    /**
     * Uses the same step mapping as checkBack, so the two must be changed together. The difference
     * is the first step: instead of finishing, this returns true and leaves the outcome to the
     * listener passed to setOnBackPressListener. Every other listed step swaps in its previous
     * step and returns false.
     */
    fun handleBackPress(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.jobFrameLayout)
        var shouldCallSuper = false
        if (fragment is CreateJobFragment) {
            shouldCallSuper = true
        } else if (fragment is CreateJobCategoryFragment) {
            replaceFragment(CreateJobFragment())
        } else if (fragment is CreateJobPostTypeFragment) {
            replaceFragment(CreateJobFragment())
        } else if (fragment is CreateJobPreferenceFragment) {
            replaceFragment(CreateJobPostTypeFragment())
        } else if (fragment is CreateJobHiringFragment) {
            replaceFragment(CreateJobPreferenceFragment())
        } else if (fragment is CreateJobTCFragment) {
            replaceFragment(CreateJobHiringFragment())
        } else if (fragment is CreateJobReviewDetailFragment) {
            replaceFragment(CreateJobTCFragment())
        }
        return shouldCallSuper
    }
}
