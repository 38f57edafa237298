/*
 * Shows one posted job from the server and sends an application for it, with answers to the job's
 * questions and any uploaded documents. onCreate reads the job id from the intent. initView then
 * ties three lists to their adapters and starts the detail request, whose success handler fills
 * those same lists in place and refreshes the adapters. A document picked by the user comes back
 * through onActivityResult, is uploaded by uploadMedia, and its returned media name is added to
 * the document list. applyJobAPI sends only the answered questions and the documents without the
 * placeholder entry. A status other than "1" goes to checkStatus, and a failed call shows a server
 * error toast.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.app.house_escort.R
import com.app.house_escort.adapter.ApplyQuestionAdapter
import com.app.house_escort.adapter.DocumentJobAdapter
import com.app.house_escort.adapter.RelatedServiceAdapter
import com.app.house_escort.databinding.ActivityApplyJobBinding
import com.app.house_escort.request.AdditionalDocModel
import com.app.house_escort.request.ApplyJobRequest
import com.app.house_escort.request.JobDetailRequest
import com.app.house_escort.request.JobQuestionAnswerModel
import com.app.house_escort.response.ServiceJobDetailResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyJobActivity : BaseActivity() {

    /**
     * Inflated lazily; the first access is setContentView in onCreate, so the views exist before
     * initView touches them.
     */
    val b by lazy { ActivityApplyJobBinding.inflate(layoutInflater) }
    /**
     * If the intent has no JOB_ID extra, the null string is turned into the literal text "null" by
     * toString.
     */
    var jobId = ""
    lateinit var relatedServiceAdapter: RelatedServiceAdapter
    /**
     * The adapter holds this same list object, so addAll followed by notifyDataSetChanged is
     * enough to show new items.
     */
    val serviceList = ArrayList<ServiceJobDetailResponse.Data.JobRelatedService>()
    lateinit var applyQuestionAdapter: ApplyQuestionAdapter
    /**
     * applyJobAPI reads each item's answer field from this list when it builds the application.
     */
    var questionList = ArrayList<ServiceJobDetailResponse.Data.Questions>()
    /**
     * Starts with dummyDoc added in initView. Each successful upload is appended after it, and
     * removal by position happens in the adapter callback.
     */
    var additionalDocumentList = ArrayList<AdditionalDocModel>()
    lateinit var documentJobAdapter: DocumentJobAdapter
    /**
     * Filled from the job detail response and passed to ChatActivity as "id"; it stays empty until
     * the detail request succeeds.
     */
    var userId=""

    // Placeholder entry in the document list; removed before the application is sent
    val dummyDoc= AdditionalDocModel("123")
    /**
     * Cleared and rebuilt on every apply, so answers from an earlier attempt are not sent twice.
     */
    val qaList = ArrayList<JobQuestionAnswerModel>()

    companion object{
        // Intent extra key under which callers pass the job id.
        const val JOB_ID="job_id"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        jobId = intent.getStringExtra(JOB_ID).toString()
        initView()
        clickEvent()
    }

    private fun initView(){
        relatedServiceAdapter = RelatedServiceAdapter(activity, serviceList)
        val manager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        b.serviceRecycle.layoutManager = manager
        b.serviceRecycle.adapter = relatedServiceAdapter

        applyQuestionAdapter = ApplyQuestionAdapter(activity,questionList)
        b.questionRecycle.adapter = applyQuestionAdapter

        // Added before the adapter is built, so the placeholder sits at index 0, ahead of every
        // uploaded document.
        additionalDocumentList.add(dummyDoc)
        documentJobAdapter = DocumentJobAdapter(activity,additionalDocumentList,object : DocumentJobAdapter.OnClick{
            // pos is an index into additionalDocumentList; isRemove true deletes that entry,
            // otherwise selectDocument is started.
            override fun onImgClick(pos: Int, isRemove: Boolean) {
                if (isRemove){
                    additionalDocumentList.removeAt(pos)
                    documentJobAdapter.notifyDataSetChanged()
                }else{
                    selectDocument()
                }
            }

        })
        b.docRecycle.adapter = documentJobAdapter



        // Called last because the success handler calls notifyDataSetChanged on adapters that must
        // already be assigned.
        jobDetailAPI()

    }

    private fun clickEvent(){
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        b.chatImg.setOnClickListener {
            startActivity(Intent(activity,ChatActivity::class.java).putExtra("id",userId).putExtra(
                "from_chat",false))
        }


        b.txtApply.setOnClickListener {
            // A stored subscriptionId of "0" shows the subscription dialog instead of sending the
            // application.
            if (pref.getString("subscriptionId") == "0"){
                subscriptionDialog()
            }else{
                applyJobAPI()
            }

        }
    }

    fun jobDetailAPI(){
        // Without a network connection the method returns silently, with no progress indicator and
        // no message.
        if (utils!!.isNetworkAvailable()) {
            utils!!.showProgress()
            val request=JobDetailRequest(JobDetailRequest.Data("1",pref.getString(Const.token).toString(),jobId))
            // The call runs on the io scheduler and its result is handled on the main thread,
            // where the views are updated. The disposable is kept in compositeDisposable.
            compositeDisposable.add(apiService.getUserPostedJobDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils!!.dismissProgress()
                    if (it.status=="1"){
                        val data = it.data
                        userId = data.userId
                        Glide.with(b.root).load(data.profileImageThumbUrl).placeholder(R.drawable.user_placeholder).diskCacheStrategy(
                            DiskCacheStrategy.NONE).into(b.userImg)
                        b.txtUserName.text = data.userFullName
                        b.txtMile.text = data.distanceFromJob +" Mi"
                        b.txtPostTitle.text = data.name
                        // Only "1" shows Job; any other value, including empty, shows Appointment.
                        b.txtType.text = if (data.type=="1") "Job" else "Appointment"
                        b.txtDateTime.text = data.startDate
                        b.txtDescription.text = data.description
                        b.txtLocation.text = data.address
                        b.txtBidType.text =if(data.bidType=="1") "Fix" else if (data.bidType=="2") "Hourly Rate" else "Commission"
                        // For example, bidType "2" with formatedPrice "20" shows "20/Hour", and
                        // bidType "3" with price "15" shows "15%" from the raw price.
                        b.txtJobBudget.text =if(data.bidType=="1") data.formatedPrice else if (data.bidType=="2")data.formatedPrice+"/Hour" else data.price+"%"
                        b.txtJobStartDate.text = data.startDate
                        b.txtJobEndDate.text = data.endDate

                        // Appends without clearing; jobDetailAPI is only called once, from
                        // initView.
                        serviceList.addAll(data.jobRelatedService.filterNotNull())
                        if (serviceList.isEmpty()){
                            b.llService.visibility = View.GONE
                        }else{
                            b.llService.visibility = View.VISIBLE
                            relatedServiceAdapter.notifyDataSetChanged()
                        }

                        questionList.addAll(data.questions )

                        if (questionList.isEmpty()){
                            b.llQuestion.visibility = View.GONE
                        }else{
                            b.llQuestion.visibility = View.VISIBLE
                            applyQuestionAdapter.notifyDataSetChanged()
                        }


                        // For a job already applied to, the button is disabled and greyed, and the
                        // question and document sections are hidden even if they were just shown.
                        if (data.isApplied == "1"){
                            b.txtApply.isEnabled = false
                            b.txtApply.backgroundTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cIDisable))
                            b.txtApply.text= "Already applied for this job"
                            b.llQuestion.visibility = View.GONE
                            b.llDoc.visibility = View.GONE
                        }

                    }else{
                        checkStatus(it.status,it.message)
                    }
                },{
                    utils!!.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    fun applyJobAPI(){
        if (utils!!.isNetworkAvailable()) {
            utils!!.showProgress()
            // Works on a copy so the placeholder stays in the adapter's list; [dummyDoc, a, b] is
            // sent as [a, b].
            val docList = ArrayList(additionalDocumentList).apply { remove(dummyDoc) }

            qaList.clear()
            // Skips questions with an empty answer; three questions with the second left blank
            // give two entries.
            for (i in 0..questionList.size-1){
                if (questionList[i].answer.length>0){
                    qaList.add(JobQuestionAnswerModel(questionList[i].userJobQuestionId,questionList[i].answer))
                }
            }

            Log.e(TAG, "applyJobAPI: $qaList", )

            val request=
                ApplyJobRequest(ApplyJobRequest.Data("1",pref.getString(Const.token).toString(),jobId,qaList,docList))
            compositeDisposable.add(apiService.applyOnUserPostedJob(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils!!.dismissProgress()
                    if (it.status=="1"){
                        successToast(it.message)
                        // Closes the screen only after the server confirms the application.
                        finish()

                    }else{
                        checkStatus(it.status,it.message)
                    }
                },{
                    utils!!.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }
    }

    /**
     * Does nothing when fileImage is null. Otherwise it sends the file as the multipart part
     * "files" with a generic media type, plus a plain-text part "1", and keeps only the first
     * media name returned.
     */
    fun uploadMedia() {
        if (fileImage != null) {
            val fileOfImage = "*/*".toMediaTypeOrNull()
            val requestBodyImages: RequestBody = RequestBody.create(fileOfImage, fileImage!!)
            Log.e("file name", "uploadMedia: " + fileImage)
            val partImages = MultipartBody.Part.createFormData("files", fileImage!!.name, requestBodyImages)
            val docType: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
            if (utils!!.isNetworkAvailable()) {
                utils!!.showProgress()
                compositeDisposable.add(
                    apiService.mediaUpload(docType,partImages)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            utils!!.dismissProgress()
                            if (it.status == "1") {
                                val model = AdditionalDocModel(it.data[0].mediaName)
                                additionalDocumentList.add(model)
                                // The new document shows after the placeholder and any earlier
                                // uploads.
                                documentJobAdapter.notifyDataSetChanged()

                            } else {
                                checkStatus(it.status, it.message)
                            }

                        }, {
                            utils!!.dismissProgress()
                            Log.e(TAG, "uploadMedia: " + it.message)
                            errorToast(getString(R.string.serverNotResponding))
                        })
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a successful PDF_REQ_CODE result that carries data is handled; other results
            // are ignored.
            requestCode == PDF_REQ_CODE && resultCode == RESULT_OK && data != null -> {
                val uri: Uri? = data.data
                try {
                    // If FileUtils.getPath fails, the exception is caught and logged, and no
                    // upload is attempted.
                    fileImage = File(FileUtils.getPath(activity, uri))
                    Log.e("", "Chosen path = $fileImage")
                    uploadMedia()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("catch", "catch  $e")
                }
            }
        }
    }
}
