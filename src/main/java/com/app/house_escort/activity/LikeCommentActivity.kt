/*
 * Shows either the users who liked a feed post or its comments in a paged list, and in comment
 * mode lets the user post a new comment using an emoji keyboard. The IS_LIKE extra picks the mode.
 * onCreate reads the extras, then initView builds the adapter over the shared list and makes the
 * first listAPI call. Scrolling to the bottom and a successful post both call listAPI again. The
 * scroll listener and setCommentAPI set pageNum and isClearList before each listAPI call, and
 * listAPI reads them to decide whether to replace the list or append to it.
 */
package com.app.house_escort.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.FeedCommentAdapter
import com.app.house_escort.databinding.ActivityLikeCommentBinding
import com.app.house_escort.request.FeedLikeCommentRequest
import com.app.house_escort.request.SetFeedCommentRequest
import com.app.house_escort.response.FeedLikeCommentResponse
import com.app.house_escort.util.Const
import com.vanniktech.emoji.EmojiPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.text.StringEscapeUtils

class LikeCommentActivity : BaseActivity() {

    val b: ActivityLikeCommentBinding by lazy {
        ActivityLikeCommentBinding.inflate(layoutInflater)
    }
    /**
     * This is created in onCreate before initView and clickEvent run; touching it earlier would
     * throw because it is lateinit.
     */
    lateinit var emojiPopup: EmojiPopup
    lateinit var feedCommentAdapter: FeedCommentAdapter
    var isLike: Boolean = true
    var feedId: String = ""
    /**
     * The adapter holds this same instance, so the list is only changed in place with clear and
     * addAll, never reassigned.
     */
    var list = ArrayList<FeedLikeCommentResponse.Data>()

    var pageNum: Int = 1
    var totalPage: Int = 1
    /**
     * When true, the next successful response replaces the list (first page or reload after
     * posting); when false, it appends a further page.
     */
    var isClearList: Boolean = true
    /**
     * Stops the scroll listener from starting a second request while one is still running.
     */
    var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        emojiPopup = EmojiPopup(b.root, b.etComment)

        isLike = intent.getBooleanExtra(IS_LIKE, true)
        // If the extra is absent, getStringExtra gives null and toString() turns it into the text
        // "null", which is then sent as the feed id.
        feedId = intent.getStringExtra(FEED_ID).toString()

        initView()
        clickEvent()
    }

    private fun initView() {
        // Likes mode hides the comment input bar and drops the padding it needed; comment mode
        // keeps the layout's defaults.
        if (isLike) {
            b.txtTitle.text = "Likes"
            b.constraintKeyboard.visibility = View.GONE
            b.ll.setPadding(0, 0, 0, 0)
        }

        feedCommentAdapter = FeedCommentAdapter(activity, list, isLike)
        b.recycleView.adapter = feedCommentAdapter
        b.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reaching the bottom loads the next page and appends it to the list.
                if (!isLoading && pageNum < totalPage && !recyclerView.canScrollVertically(1)
                    && utils.isNetworkAvailable()
                ) {
                    // Example: with totalPage 3, the first bottom hit loads page 2 and the next
                    // loads page 3; after that pageNum < totalPage fails and paging stops.
                    pageNum++
                    isClearList = false
                    listAPI()
                }
            }
        })

        listAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Blank or whitespace-only input is ignored, so no request is sent.
        b.sendImg.setOnClickListener { if (b.etComment.text.toString().trim().isNotEmpty()) setCommentAPI() }
        b.emojiImg.setOnClickListener {
            if (emojiPopup.isShowing) {
                emojiPopup.dismiss()
                b.emojiImg.setImageResource(R.drawable.chat_emoji)
            } else {
                emojiPopup.toggle()
                b.emojiImg.setImageResource(R.drawable.chat_keyboard)
            }
        }
    }


    fun listAPI() {
        // When offline nothing happens: no spinner, no message, and isLoading is unchanged.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true

            val data = FeedLikeCommentRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                feedId,
                pageNum,
                ""
            )

            val request = FeedLikeCommentRequest(data)

            // Both endpoints take the same request and give the same response type, so one handler
            // below serves both modes.
            val observable = if (isLike) apiService.getFeedLikeUserList(request) else
                apiService.getFeedCommentList(request)

            compositeDisposable.add(
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { isLoading = false }
                    .subscribe(
                        { response ->
                            utils.dismissProgress()
                            isLoading = false

                            when (response.status) {
                                "1" -> {
                                    b.recycleView.visibility = View.VISIBLE
                                    b.txtNotFound.visibility = View.GONE

                                    // totalPage is refreshed from every successful response, so
                                    // the scroll listener's stopping point follows the server.
                                    totalPage = response.totalPages.toInt()

                                    if (isClearList) {
                                        list.clear()
                                    }

                                    list.addAll(response.data)
                                    feedCommentAdapter.notifyDataSetChanged()
                                }

                                // nothing to show: display the server's message instead of the list
                                "6" -> {
                                    b.recycleView.visibility = View.GONE
                                    b.txtNotFound.visibility = View.VISIBLE
                                    b.txtNotFound.text = response.message
                                }

                                else ->
                                    checkStatus(response.status, response.message)
                            }
                        }, {
                            utils.dismissProgress()
                            isLoading = false
                            // A failed appended page rolls pageNum back so the next scroll retries
                            // it; for example, a failed load of page 3 returns pageNum to 2.
                            if (!isClearList) pageNum--
                            errorToast(getString(R.string.serverNotResponding))
                        })
            )
        }
    }

    fun setCommentAPI() {
        if (utils.isNetworkAvailable()) {
            val data = SetFeedCommentRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                feedId,
                StringEscapeUtils.escapeJava(b.etComment.text.toString().trim())
            )

            val request = SetFeedCommentRequest(data)

            compositeDisposable.add(apiService.setFeedComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.status == "1") {
                        b.etComment.setText("")
                        // A successful post reloads from page 1 with clearing, so earlier appended
                        // pages are replaced rather than duplicated.
                        pageNum = 1
                        isClearList = true
                        listAPI()
                    } else
                        checkStatus(it.status, it.message)
                }, {
                    // The input text is only cleared on success, so after a failure the user can
                    // press send again.
                    errorToast(getString(R.string.serverNotResponding))
                })
            )
        }
    }

    companion object {
        const val IS_LIKE = "is_like"
        const val FEED_ID = "feed_id"
    }
}
