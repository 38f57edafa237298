/*
 * Loads and lists the work experience entries of the user whose id arrives in the USER_ID extra.
 * The adapter is bound once in init() to workList, and each later response refills that same list
 * in place. The request runs on every onResume, so the list is refetched whenever the screen
 * returns to the foreground. A status of "1" shows the entries, "6" shows the server's message in
 * place of the list, and any other status goes to checkStatus.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.WorkExperienceAdapter
import com.app.house_escort.databinding.ActivityWorkExperienceListBinding
import com.app.house_escort.request.UserExperienceRequest
import com.app.house_escort.response.UserExperienceData
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WorkExperienceListActivity: BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so the views
     * exist before init() and any callback touch them.
     */
    val b by lazy {
        ActivityWorkExperienceListBinding.inflate(layoutInflater)
    }

    var totalPage = 0
    var pageNum = 1
    /**
     * The adapter holds this same instance, so it must be mutated in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    val workList = ArrayList<UserExperienceData>()
    lateinit var workExperienceAdapter: WorkExperienceAdapter
    var isClearList = true
    var userId = ""

    companion object{
        const val USER_ID = "user_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Read once here and reused by every request made from onResume.
        userId = intent.getStringExtra(USER_ID).toString()
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        getWorkExperienceAPI()
    }

    private fun init(){
        workExperienceAdapter = WorkExperienceAdapter(activity, workList,false)
        b.experienceRecycle.adapter = workExperienceAdapter
    }

    private fun clickEvent(){
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getWorkExperienceAPI(){
        // When offline nothing happens: no progress, no message, and the list keeps its previous
        // contents.
        if (utils.isNetworkAvailable()){
            utils.showProgress()

            val request = UserExperienceRequest(
                UserExperienceRequest.Data(
                    langType = "1",
                    token = pref.getString(Const.token).toString(),
                    userId = userId
                )
            )

            compositeDisposable.add(apiService.getUserExperience(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    utils.dismissProgress()
                    when(response.status){
                        "1" -> {
                            b.experienceRecycle.visibility = View.VISIBLE
                            b.txtNotFound.visibility = View.GONE
                            // Clearing before addAll makes each resume replace the entries rather
                            // than append duplicates of them.
                            workList.clear()
                            workList.addAll(response.data)
                            workExperienceAdapter.notifyDataSetChanged()
                        }
                        "6" -> {
                            b.experienceRecycle.visibility = View.GONE
                            b.txtNotFound.visibility = View.VISIBLE
                            b.txtNotFound.text = response.message
                        }
                        else -> {
                            checkStatus(status = response.status, msg = response.message)
                        }
                    }
                }, { error ->
                    utils.dismissProgress()
                    // Any stream error dismisses the progress and shows a generic toast, leaving
                    // the list and its visibility unchanged.
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }
}
