/*
 * Shows one portfolio, looked up by the id passed in the intent, and refetches it on every resume.
 * The screen fills a media strip, a tag list and text fields, and shows edit and delete only to
 * the portfolio's owner. onCreate reads the id, then builds the adapters over imgList and tagList
 * and wires the click listeners once. portfolioDetailAPI refills those same lists in place and
 * notifies the adapters, and stores the response in portfolioData, which the edit button
 * serialises for AddPortfolioActivity. Delete asks for confirmation, sends the same request shape
 * to a delete endpoint and closes the screen on status "1".
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.house_escort.R
import com.app.house_escort.adapter.PortfolioImgAdapter
import com.app.house_escort.adapter.TagsAdapter
import com.app.house_escort.databinding.ActivityPortfolioDetailBinding
import com.app.house_escort.request.PortfolioDetailRequest
import com.app.house_escort.response.PortfolioDetailResponse
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PortfolioDetailActivity : BaseActivity() {
    val b by lazy { ActivityPortfolioDetailBinding.inflate(layoutInflater) }
    /**
     * If the extra is absent, toString() on the null result gives the text "null", and that text
     * is sent as the id.
     */
    var portfolioId=""
    /**
     * The adapters hold these list instances, so they are cleared and refilled in place, never
     * reassigned.
     */
    val imgList=ArrayList<PortfolioDetailResponse.Data.Media>()
    val tagList=ArrayList<PortfolioDetailResponse.Data.Tag>()
     /**
      * Set only by a successful detail response, so reading it earlier (the edit click) throws
      * UninitializedPropertyAccessException.
      */
     lateinit var portfolioData:PortfolioDetailResponse.Data
     lateinit var portfolioImgAdapter: PortfolioImgAdapter
     lateinit var tagsAdapter: TagsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        portfolioId=intent.getStringExtra(PORTFOLIO_ID).toString()
        initView()
        clickEvent()
    }

    /**
     * Fetching here rather than in onCreate means returning from the edit screen shows the saved
     * changes.
     */
    override fun onResume() {
        super.onResume()
        portfolioDetailAPI()
    }

    private fun initView(){
        // Runs when a strip item is tapped and swaps the large preview to that item's url.
        portfolioImgAdapter= PortfolioImgAdapter(activity,imgList,object : PortfolioImgAdapter.OnImageClick{
            override fun onClick(url: String, type: String) {
                // Type "2" is handled as video: the play overlay shows, and any other type hides
                // it.
                if(type=="2"){
                    b.playBtn.visibility = View.VISIBLE
                }else{
                    b.playBtn.visibility = View.GONE
                }
                // DiskCacheStrategy.NONE skips Glide's disk cache, so the image is fetched again
                // on each load.
                Glide.with(b.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(b.img)
            }

        })
        b.imgRecycle.adapter = portfolioImgAdapter

        tagsAdapter= TagsAdapter(activity,tagList)
        b.tagRecycle.adapter = tagsAdapter

    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The whole portfolio goes over as a Gson JSON string, with IS_EDIT true telling the next
        // screen to edit rather than create.
        b.txtEditPortfolio.setOnClickListener {
            startActivity(
                Intent(activity, AddPortfolioActivity::class.java)
                    .putExtra(AddPortfolioActivity.PORTFOLIO_DATA, Gson().toJson(portfolioData))
                    .putExtra(AddPortfolioActivity.IS_EDIT, true)
            )
        }
        b.txtDeletePortfolio.setOnClickListener {
            // Only "Yes" calls the delete request; "No" just dismisses the dialog.
            MaterialAlertDialogBuilder(activity)
                .setTitle("Delete Portfolio!")
                .setMessage("Are you sure you want to delete portfolio?")
                .setPositiveButton("Yes") { dialog, which -> deletePortfolioAPI() }
                .setNegativeButton("No") { dialog, which -> }
                .show()
        }
    }

    private fun portfolioDetailAPI(){
        // When the network is unavailable, no request is made and no message is shown here.
        if(utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(apiService.getUserPortfolioDetail(
                PortfolioDetailRequest(
                    PortfolioDetailRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        portfolioId,
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    utils.dismissProgress()
                    // Any status other than "1" is handed to checkStatus with the server message.
                    if (response.status == "1") {
                        portfolioData=response.data
                        imgList.clear()
                        imgList.addAll(portfolioData.media)
                        portfolioImgAdapter.notifyDataSetChanged()

                        // The first media item picks the initial preview: a type "2" item loads
                        // videoImageThumbUrl, and any other type loads mediaNameThumbUrl.
                        if(imgList[0].type=="2"){
                            b.playBtn.visibility = View.VISIBLE
                            Glide.with(b.root)
                                .load(imgList[0].videoImageThumbUrl)
                                .placeholder(R.drawable.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(b.img)
                        }else{
                            b.playBtn.visibility = View.GONE
                            Glide.with(b.root)
                                .load(imgList[0].mediaNameThumbUrl)
                                .placeholder(R.drawable.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(b.img)
                        }
                        tagList.clear()
                        tagList.addAll(portfolioData.tag)
                        // An empty tag list hides the recycler and skips the adapter notify.
                        if(tagList.isEmpty()){
                            b.tagRecycle.visibility = View.GONE
                        }else{
                            b.tagRecycle.visibility = View.VISIBLE
                            tagsAdapter.notifyDataSetChanged()
                        }
                        b.txtTitle.text=portfolioData.name
                        b.txtDate.text=portfolioData.createdDate
                        b.txtAddress.text=portfolioData.address
                        b.txtDescription.text=portfolioData.description

                        // Edit and delete appear only when the portfolio's userId equals the
                        // stored user id.
                        if(portfolioData.userId==pref.getString(Const.userId)){
                            b.txtEditPortfolio.visibility = View.VISIBLE
                            b.txtDeletePortfolio.visibility = View.VISIBLE
                        }

                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, {
                    // On a network or parse error, the progress dialog is dismissed and a generic
                    // server message is shown.
                    utils.dismissProgress()
                    errorToast(this.getString(R.string.serverNotResponding))
                }))
        }
    }


    private fun deletePortfolioAPI(){
        if(utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(apiService.deleteUserPortfolio(
                PortfolioDetailRequest(
                    PortfolioDetailRequest.Data(
                        "1",
                        pref.getString(Const.token).toString(),
                        portfolioId,
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    utils.dismissProgress()
                    if (response.status == "1") {
                        // A successful delete closes this screen.
                        finish()
                    } else {
                        checkStatus(response.status, response.message)
                    }
                }, {
                    utils.dismissProgress()
                    errorToast(this.getString(R.string.serverNotResponding))
                }))
        }
    }

    companion object{
        /**
         * Intent extra key that callers must use to pass the portfolio id.
         */
        val PORTFOLIO_ID="portfolio_id"
    }
}
