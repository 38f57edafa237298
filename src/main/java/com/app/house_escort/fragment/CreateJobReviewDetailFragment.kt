/*
 * Shows a read-only summary of the job being created and submits it. Every value is read from
 * static fields on CreateJobActivity that earlier steps filled in. The same lists go to six
 * RecyclerView adapters and later into the save request, so a change made here reaches both.
 * onViewCreated runs initView, which fills the views, then clickEvent, which wires the Done button
 * to saveUserJobAPI. A successful save opens JobSuccessActivity for a result, and a RESULT_OK
 * reply with request code 123 finishes the host activity.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.app.house_escort.R
import com.app.house_escort.activity.CreateJobActivity
import com.app.house_escort.activity.JobSuccessActivity
import com.app.house_escort.adapter.DocumentReviewAdapter
import com.app.house_escort.adapter.JobAvailabilityAdapter
import com.app.house_escort.adapter.MediaReviewAdapter
import com.app.house_escort.adapter.PreferenceReviewAdapter
import com.app.house_escort.adapter.QuestionPreferenceAdapter
import com.app.house_escort.adapter.ServiceReviewAdapter
import com.app.house_escort.databinding.FragmentCreateJobReviewDetailBinding
import com.app.house_escort.request.SaveUserJobRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateJobReviewDetailFragment : BaseFragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater, without the container, on first
     * access; onCreateView returns its root, so this one binding serves every later access on this
     * instance.
     */
    val b by lazy { FragmentCreateJobReviewDetailBinding.inflate(layoutInflater) }

    //Adapter
    lateinit var serviceReviewAdapter: ServiceReviewAdapter
    /**
     * Like the adapters around it, this is assigned only in initView; reading any of them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var jobAvailabilityAdapter: JobAvailabilityAdapter
    lateinit var preferenceReviewAdapter: PreferenceReviewAdapter
    lateinit var questionPreferenceAdapter: QuestionPreferenceAdapter
    lateinit var mediaReviewAdapter: MediaReviewAdapter
    lateinit var documentReviewAdapter: DocumentReviewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    /**
     * Sets the host title first, then binds each section; the host must be a CreateJobActivity, or
     * the cast throws ClassCastException.
     */
    private fun initView() {
        (activity as CreateJobActivity).checkTitle()

        // Disabled so the distance chosen earlier is only displayed; its progress can still be set
        // from code.
        b.seekbar.isEnabled = false

        // Each adapter is passed the CreateJobActivity list itself, so the review reflects that
        // shared state.
        serviceReviewAdapter =
            ServiceReviewAdapter(activity, CreateJobActivity.selectedServiceList)
        b.serviceRecycle.adapter = serviceReviewAdapter

        jobAvailabilityAdapter = JobAvailabilityAdapter(
            activity,
            CreateJobActivity.availabilityList,
            object : JobAvailabilityAdapter.OnClick {
                // Day taps do nothing on this screen.
                override fun onDayClick(pos: Int) {

                }
            })
        b.availabilityRecycle.adapter = jobAvailabilityAdapter

        preferenceReviewAdapter = PreferenceReviewAdapter(activity, CreateJobActivity.preferenceList)
        b.preferenceRecycle.adapter = preferenceReviewAdapter

        mediaReviewAdapter = MediaReviewAdapter(activity, CreateJobActivity.mediaList)
        b.mediaRecycle.adapter = mediaReviewAdapter

        documentReviewAdapter =
            DocumentReviewAdapter(activity, CreateJobActivity.additionalDocumentList)
        b.docRecycle.adapter = documentReviewAdapter

        questionPreferenceAdapter = QuestionPreferenceAdapter(
            activity,
            CreateJobActivity.questionList,
            false,
            object : QuestionPreferenceAdapter.OnClick {
                override fun onQueClick(position: Int) {
                    // Removes the question from the shared questionList, so it also drops out of
                    // additionalQuestions in the save request; notifyDataSetChanged then redraws
                    // the whole list.
                    CreateJobActivity.questionList.removeAt(position)
                    questionPreferenceAdapter.notifyDataSetChanged()
                }
            })
        b.questionRecycle.adapter = questionPreferenceAdapter

        // Progress is set before the listener is attached, so the first thumb is drawn explicitly
        // on the next line; a distance of 25 gives a thumb reading 25mi.
        b.seekbar.progress = CreateJobActivity.distance.toInt()
        b.seekbar.thumb = getThumb(CreateJobActivity.distance.toInt())

        b.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Rebuilds the thumb bitmap on every progress change so its label follows the
                // value.
                seekBar.thumb = getThumb(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        b.etTitle.setText(CreateJobActivity.name)
        b.etDescription.setText(CreateJobActivity.description)
        b.txtAddress.text = CreateJobActivity.addressData.address

        // The availability section is hidden, though its adapter is still attached above.
        b.llAvailability.visibility = View.GONE
        // dates must hold at least one entry. With one entry the label shows that date; with more
        // it shows only the first and last, joined by " to ". Each is converted from dd-MM-yyyy to
        // dd MMM, yyyy.
        val strDate = CreateJobActivity.dates[0]
        if (CreateJobActivity.dates.size < 2) {
            b.txtDate.text =
                utils.convertToFormat(strDate, "dd-MM-yyyy", "dd MMM, yyyy")
        } else {
            val strDate1 = CreateJobActivity.dates[CreateJobActivity.dates.size - 1]
            b.txtDate.text = utils.convertToFormat(
                strDate,
                "dd-MM-yyyy",
                "dd MMM, yyyy"
            ) + " to " + utils.convertToFormat(
                strDate1,
                "dd-MM-yyyy",
                "dd MMM, yyyy"
            )
        }

        // Times are stored as 24-hour HH:mm and shown in 12-hour form, so 14:30 becomes 02:30 PM.
        b.txtStartTime.text = utils.convertToFormat(CreateJobActivity.startTime, "HH:mm", "hh:mm a")
        b.txtEndTime.text = utils.convertToFormat(CreateJobActivity.endTime, "HH:mm", "hh:mm a")

        // Any bidType other than "1" or "2", including an empty one, is labelled as commission.
        b.txtBidType.text = if (CreateJobActivity.bidType == "1") {
            "Bid (Fix)"
        } else if (CreateJobActivity.bidType == "2") {
            "Bid (Hour)"
        } else
            "Bid (Commission)"

        b.etBid.setText(CreateJobActivity.price)
        // These flags are stored as strings, and only "1" checks the box.
        b.chkOwn.isChecked = CreateJobActivity.ownTransportation == "1"
        b.chkNonSmoke.isChecked = CreateJobActivity.nonSmoker == "1"

        if (CreateJobActivity.preferenceList.isEmpty()) b.llPreference.visibility = View.GONE
        // Other hireType values keep the label set in the layout.
        if (CreateJobActivity.hireType == "1") b.chkHire.text = "Auto Hire"
    }

    private fun clickEvent() {
        b.txtDone.setOnClickListener {
            saveUserJobAPI()
        }
    }

    //Save Job API
    private fun saveUserJobAPI() {
        // Does nothing, with no message, when no network is available; otherwise progress stays
        // shown until one of the two callbacks dismisses it.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()

            // Built entirely from the static CreateJobActivity state plus the stored token;
            // langType is fixed at "1".
            val request = SaveUserJobRequest(
                SaveUserJobRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    name = CreateJobActivity.name,
                    description = CreateJobActivity.description,
                    serviceIds = CreateJobActivity.serviceIds,
                    distance = CreateJobActivity.distance,
                    addressId = CreateJobActivity.addressId,
                    type = CreateJobActivity.type,
                    startTime = CreateJobActivity.startTime,
                    endTime = CreateJobActivity.endTime,
                    dates = CreateJobActivity.dates,
                    bidType = CreateJobActivity.bidType,
                    price = CreateJobActivity.price,
                    ownTransportation = CreateJobActivity.ownTransportation,
                    nonSmoker = CreateJobActivity.nonSmoker,
                    preferences = CreateJobActivity.preferenceList,
                    additionalQuestions = CreateJobActivity.questionList,
                    hireType = CreateJobActivity.hireType,
                    media = CreateJobActivity.mediaList,
                    additionalDocument = CreateJobActivity.additionalDocumentList,
                    userWishlistId = CreateJobActivity.userWishlistId,
                )
            )

            // The call runs on the io scheduler and its result is handled on the main thread,
            // where views may be touched; the subscription is kept in compositeDisposable.
            compositeDisposable.add(
                apiService.saveUserJob(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        // Only status "1" counts as success. On success, addressId is cleared and
                        // JobSuccessActivity is started with request code 123, which
                        // onActivityResult checks. Other statuses go to checkStatus.
                        if (it.status == "1") {
                            CreateJobActivity.addressId = ""
                            startActivityForResult(
                                Intent(activity, JobSuccessActivity::class.java).putExtra(
                                    "is_job",
                                    true
                                ), 123
                            )
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        // Any stream error, such as a failed connection, shows the generic server
                        // message.
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    /**
     * Renders the thumb layout into a bitmap. The view is measured with no size limits, a bitmap
     * of exactly the measured size is created, and the view is laid out at that size and drawn
     * onto a canvas over the bitmap. Measuring must come first, because the measured sizes are 0
     * before it and Bitmap.createBitmap rejects a zero width or height.
     */
    fun getThumb(progress: Int): Drawable {
        val customThumb =
            LayoutInflater.from(activity).inflate(R.layout.layout_seekbar_thumb, null, false)
        val tvProgress: TextView = customThumb.findViewById(R.id.tvProgress)!!
        tvProgress.text = "${progress}mi"
        customThumb.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val bitmap = Bitmap.createBitmap(
            customThumb.measuredWidth,
            customThumb.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        customThumb.layout(0, 0, customThumb.measuredWidth, customThumb.measuredHeight)
        customThumb.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the success screen, started with request code 123 and returning RESULT_OK, closes
        // the job creation activity; any other result leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            activity.finish()
        }
    }
}
