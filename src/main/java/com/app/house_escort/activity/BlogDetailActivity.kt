package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.text.HtmlCompat
import com.app.house_escort.R
import com.app.house_escort.adapter.BlogCommentAdapter
import com.app.house_escort.adapter.BlogPagerAdapter
import com.app.house_escort.adapter.FlagAdapter
import com.app.house_escort.databinding.ActivityBlogDetailBinding
import com.app.house_escort.databinding.DialogBlogBinding
import com.app.house_escort.databinding.DialogBlogFlagBinding
import com.app.house_escort.request.BlogDetailRequest
import com.app.house_escort.request.BlogReportRequest
import com.app.house_escort.request.BlogReportTextListRequest
import com.app.house_escort.request.SaveBlogRequest
import com.app.house_escort.request.SetBlogCommentRequest
import com.app.house_escort.response.BlogDetailResponse
import com.app.house_escort.response.BlogReportTextListResponse
import com.app.house_escort.response.CommentListResponse
import com.app.house_escort.util.Const
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.text.StringEscapeUtils

/**
 * Shows one blog, loaded by its id, with a media pager, a comment list, like and share buttons,
 * and either owner actions (edit, draft, delete) or a report popup for other users. Every request
 * is added to compositeDisposable. Each success callback treats a status of "1" as success and
 * passes any other status to checkStatus, and each error callback shows a server-not-responding
 * toast.
 */
class BlogDetailActivity : BaseActivity() {

    /**
     * The binding is built lazily on first access, which is setContentView in onCreate, so the
     * views exist before initView and clickEvent touch them.
     */
    val b by lazy { ActivityBlogDetailBinding.inflate(layoutInflater) }

    lateinit var blogPagerAdapter: BlogPagerAdapter
    lateinit var blogCommentAdapter: BlogCommentAdapter
    /**
     * Set only by a successful blogDetailAPI response; the publish handler and the edit action
     * read it, so both depend on the detail having loaded first.
     */
    lateinit var blogData: BlogDetailResponse.Data
    lateinit var flagAdapter: FlagAdapter
    /**
     * popupFlag and popupMore are created again each time their popup opens, replacing the
     * previous instance.
     */
    lateinit var popupFlag: PopupWindow
    lateinit var popupMore: PopupWindow
    lateinit var emojiPopup: EmojiPopup

    /**
     * Read from the BLOG_ID extra in onCreate and sent with every request made by this screen.
     */
    var blogId = ""
    /**
     * Holds the blog's status from the server. "0" is handled as a draft (publish button shown,
     * comments and like hidden) and "1" as published. It is updated by blogDetailAPI and by
     * publishDraftBlogAPI after a successful change.
     */
    var blogStatus = ""
    var blogLink = ""
    /**
     * imgList and commentList are handed to their adapters in initView. After that they are only
     * refilled in place with clear and addAll, followed by notifyDataSetChanged.
     */
    var imgList = ArrayList<BlogDetailResponse.Data.BlogMedia>()
    var commentList = ArrayList<CommentListResponse.Data>()
    /**
     * The blog owner's id, filled from the detail response and passed to the profile screen.
     */
    var userId = ""
    /**
     * A single flag shared by both popups. It is true while either one is showing and is reset by
     * that popup's dismiss listener, so the more and flag buttons work as open/close toggles.
     */
    var isShown = false
    var flagList = ArrayList<BlogReportTextListResponse.Data>()
    /**
     * The report count text from the report list response, shown in the flag popup.
     */
    var reportedPeople = ""

    companion object {
        /**
         * The intent extra key under which callers pass the id of the blog to show.
         */
        const val BLOG_ID = "blog_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        blogId = intent.getStringExtra(BLOG_ID).toString()

        // Binds the emoji panel to the comment field, with the root view as the anchor for the
        // panel's window.
        emojiPopup = EmojiPopup(b.root, b.etComment)

        // initView runs before onResume, so the adapters exist by the time the first API callbacks
        // call notifyDataSetChanged on them.
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, not only on create, so returning from the edit screen
        // shows fresh detail and comments.
        blogDetailAPI()
        commentListAPI()
    }

    private fun initView() {
        blogPagerAdapter = BlogPagerAdapter(activity, imgList)
        b.blogPager.adapter = blogPagerAdapter
        // The dot indicator follows the pages of the blog pager.
        b.dotIndicator.attachTo(b.blogPager)

        blogCommentAdapter = BlogCommentAdapter(activity, commentList)
        b.commentRecycle.adapter = blogCommentAdapter

        // The list of report reasons is fetched once when the activity is created, and again only
        // after a successful report.
        flagTextListAPI()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.moreImg.setOnClickListener {
            // If a popup is already open, the tap closes it instead of stacking a second one.
            if(isShown) {
                popupMore.dismiss()
            } else {
                morePopup(it)
            }
        }

        b.likeCheck.setOnClickListener {
            likeUnlikeBlogAPI()
        }

        // publish blog
        b.txtPublish.setOnClickListener {
            // Publishing requires a non-empty image, title and description on the loaded blog;
            // otherwise a warning is shown and no request is sent.
            if(blogData.image.isNotEmpty() && blogData.title.isNotEmpty() && blogData.description.isNotEmpty()) {
                // "1" is the status sent to publish; the draft action in the more popup sends "0"
                // through the same method.
                publishDraftBlogAPI("1")
            } else {
                warningToast("Please add an image, title, and description of the blog. After that you can publish.")
            }
        }

        // send comment
        b.sendImg.setOnClickListener {
            // Whitespace-only input is ignored, because the text is trimmed before the length
            // check.
            if(b.etComment.text.toString().trim().length > 0) {
                setCommentAPI()
            }
        }

        // emoji popup
        b.emojiImg.setOnClickListener {
            // The icon shows the mode the next tap switches to: a keyboard while the emoji panel
            // is open, an emoji while it is closed.
            if (emojiPopup.isShowing) {
                emojiPopup.dismiss()
                b.emojiImg.setImageResource(R.drawable.chat_emoji)
            } else{
                emojiPopup.toggle()
                b.emojiImg.setImageResource(R.drawable.chat_keyboard)
            }
        }

        // go to user profile
        b.userImg.setOnClickListener {
            // Opens the blog author's profile, tagging the source as "blog" and passing the owner
            // id from the last detail response.
            startActivity(Intent(activity, ProfileActivity::class.java)
                .putExtra("from", "blog")
                .putExtra("user_id", userId)
            )
        }

        // report blog
        b.flagImg.setOnClickListener {
            if(isShown) {
                popupFlag.dismiss()
            } else {
                flagPopup(it)
            }
        }

        // share blog
        b.shareImg.setOnClickListener {
            // Shares the sharing link stored by the last successful detail response.
            shareText(blogLink)
        }

    }

    // share blog link
    fun shareText(text: String) {
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the
        // target app each time instead of a default app being used.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        val chooser = Intent.createChooser(shareIntent, "Share via")
        startActivity(chooser)
    }

    // blog detail API
    fun blogDetailAPI() {
        // Without a network the request is not made and nothing else happens here; every API
        // method in this screen uses the same check.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(
                apiService.getUserBlogDetail(
                    BlogDetailRequest(
                        BlogDetailRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                            "1"
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Progress is dismissed in both the success and the error callback, so it
                        // does not stay on screen after either outcome.
                        utils.dismissProgress()

                        if (it.status == "1") {

                            blogData = it.data
                            blogLink = it.data.userBlogSharingLink

                            userId = blogData.userId
                            blogStatus = it.data.status
                            // Draft blogs hide the comment bar and like button and show publish;
                            // published blogs show the reverse.
                            if(blogStatus == "0") {
                                b.txtPublish.visibility = View.VISIBLE
                                b.llComment.visibility = View.GONE
                                b.likeCheck.visibility = View.GONE
                            } else {
                                b.txtPublish.visibility = View.GONE
                                b.likeCheck.visibility = View.VISIBLE
                                b.llComment.visibility = View.VISIBLE
                            }

                            // visible more or flag button
                            if(pref.getString(Const.userId) == it.data.userId) {
                                b.moreImg.visibility = View.VISIBLE
                            } else {
                                b.flagImg.visibility = View.VISIBLE
                            }

                            // user image
                            Glide.with(activity)
                                .load(it.data.thumbprofileimage)
                                .placeholder(R.drawable.user_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(b.userImg)

                            // blog title and description
                            b.txtBlogTitle.text = it.data.title
                            // Legacy mode renders the HTML description with block elements
                            // separated by blank lines.
                            b.txtBlogDesc.text = HtmlCompat.fromHtml(it.data.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

                            // blog user name and post time
                            b.txtNameTime.text = it.data.fullName + " | " + it.data.createdDate

                            // if blog is like
                            if(it.data.isLike == "1") {
                                b.likeCheck.isChecked = true
                            } else {
                                b.likeCheck.isChecked = false
                            }

                            // The media list is refilled in place, so the pager adapter keeps
                            // working with the same list object.
                            imgList.clear()
                            imgList.addAll(it.data.blogMedia)
                            // With exactly one image the page dots are hidden.
                            if(imgList.size == 1) {
                                b.dotIndicator.visibility = View.GONE
                            }
                            blogPagerAdapter.notifyDataSetChanged()

                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    // blog comment list API
    fun commentListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(
                apiService.getBlogCommentList(
                    BlogDetailRequest(
                        BlogDetailRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                            "1"
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        // Status "6" is handled as an empty result. It leaves the list untouched
                        // and shows no error.
                        if (it.status == "1") {

                            commentList.clear()
                            commentList.addAll(it.data)
                            blogCommentAdapter.notifyDataSetChanged()

                        } else if (it.status == "6") {
                            // no comments: nothing to show
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    // set blog comment API
    fun setCommentAPI() {
        if (utils.isNetworkAvailable()) {
            val data = SetBlogCommentRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                blogId,
                StringEscapeUtils.escapeJava(b.etComment.text.toString().trim()),
            )

            val request = SetBlogCommentRequest(data)

            compositeDisposable.add(
                apiService.setBlogComment(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the input is cleared and the whole comment list is fetched
                        // again, rather than the new comment being added locally.
                        if (it.status == "1") {
                            b.etComment.setText("")
                            commentListAPI()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    // blog like dislike API
    fun likeUnlikeBlogAPI() {
        // The request carries only the blog id and fixed values, with no target like state. The
        // check box has already flipped itself before its click listener runs, so each failure
        // path below flips it back to undo that change.
        if (utils.isNetworkAvailable()) {
            compositeDisposable.add(
                apiService.likeUnlikeBlog(
                    BlogDetailRequest(
                        BlogDetailRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                            "1"
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The empty success branch keeps the state the button has already switched
                        // to.
                        if (it.status == "1") {

                        } else {
                            // revert the like state
                            b.likeCheck.isChecked = !b.likeCheck.isChecked
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        // revert the like state
                        b.likeCheck.isChecked = !b.likeCheck.isChecked
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        } else {
            // revert the like state
            b.likeCheck.isChecked = !b.likeCheck.isChecked
        }
    }

    // more func
    fun morePopup(view: View) {
        // The binding uses a lazy delegate but is read on the very next lines, so a fresh layout
        // is inflated each time the popup opens.
        val dialogBinding:DialogBlogBinding by lazy { DialogBlogBinding.inflate(layoutInflater) }
        // The last argument makes the window focusable. The anchor view passed here as the initial
        // content is replaced on the next line, before the popup is shown.
        popupMore = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        popupMore.contentView = dialogBinding.root
        // showAsDropDown places the popup just below the tapped button.
        popupMore.showAsDropDown(view)

        // Moving a blog back to draft is offered only when it is published.
        if(blogStatus == "1") {
            dialogBinding.txtDraft.visibility = View.VISIBLE
        } else {
            dialogBinding.txtDraft.visibility = View.GONE
        }

        // edit
        dialogBinding.txtEdit.setOnClickListener {
            popupMore.dismiss()
            // The whole loaded blog is serialised with Gson and sent with is_edit, so the editor
            // receives the current data. onResume reloads the detail when this screen comes back.
            startActivity(Intent(activity, CreateBlogActivity::class.java)
                .putExtra("blog_data", Gson().toJson(blogData))
                .putExtra("is_edit", true))
        }

        // delete
        dialogBinding.txtDelete.setOnClickListener {
            popupMore.dismiss()

            // Deletion runs only after the user confirms; "No" just closes the dialog.
            MaterialAlertDialogBuilder(activity)
                .setTitle("Delete Blog!!")
                .setMessage("Are you sure you want to delete blog?")
                .setPositiveButton("Yes"){ _ , _ ->
                    deleteBlogAPI()
                }
                .setNegativeButton("No") {_,_ ->

                }
                .show()
        }

        // draft
        dialogBinding.txtDraft.setOnClickListener {
            popupMore.dismiss()

            // Confirming sends status "0" through the same save request that publishing uses.
            MaterialAlertDialogBuilder(activity)
                .setTitle("Draft Blog!!")
                .setMessage("Are you sure you want to draft blog?")
                .setPositiveButton("Yes"){ _ , _ ->
                    publishDraftBlogAPI("0")
                }
                .setNegativeButton("No") {_,_ ->

                }
                .show()
        }

        // Set after the popup is shown, so the next tap on the button dismisses it instead of
        // reopening it. The dismiss listener clears the flag however the popup closes.
        isShown = true
        popupMore.setOnDismissListener {
            isShown = false
        }
    }

    // delete my blog API
    fun deleteBlogAPI() {
        if (utils.isNetworkAvailable()) {
            compositeDisposable.add(
                apiService.deleteBlog(
                    BlogDetailRequest(
                        BlogDetailRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                            "1"
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == "1") {
                            // After a successful delete the screen closes through the back
                            // dispatcher, because the blog it shows is gone.
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    // publish draft blog API
    fun publishDraftBlogAPI(status : String) {
        // Shared by publish ("1") and draft ("0"). On success the UI is switched locally from the
        // sent status, without reloading the detail.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(
                apiService.saveUserBlog(
                    SaveBlogRequest(
                        SaveBlogRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                            status
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1") {
                            // Keeping blogStatus in sync lets the more popup show or hide the
                            // draft option correctly without a reload.
                            blogStatus = status
                            if(status == "1") {
                                b.txtPublish.visibility = View.GONE
                                b.llComment.visibility = View.VISIBLE
                                b.likeCheck.visibility = View.VISIBLE
                            } else {
                                b.txtPublish.visibility = View.VISIBLE
                                b.llComment.visibility = View.GONE
                                b.likeCheck.visibility = View.GONE
                            }
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    // blog report text list API
    fun flagTextListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            compositeDisposable.add(
                apiService.getBlogReportTextList(
                    BlogReportTextListRequest(
                        BlogReportTextListRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()

                        // The reasons replace flagList in place. Status "6" is handled as an empty
                        // result, and the previous reasons and count stay as they were.
                        if (it.status == "1") {

                            flagList.clear()
                            flagList.addAll(it.data)
                            // totalPeopleReported is stored as text and shown as-is in the flag
                            // popup.
                            reportedPeople = it.totalPeopleReported

                        } else if (it.status == "6") {
                            // no report texts: nothing to show
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    // flag dialog
    fun flagPopup(view: View) {
        val dialogBinding:DialogBlogFlagBinding by lazy { DialogBlogFlagBinding.inflate(layoutInflater) }
        popupFlag = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        popupFlag.contentView = dialogBinding.root
        popupFlag.showAsDropDown(view)

        // For example, a stored count of "3" is shown as "3 People Reported".
        dialogBinding.txtPeopleReported.text = "$reportedPeople People Reported"

        // A new adapter is built over the shared flagList each time the popup opens. Choosing a
        // reason reports the blog with that reason's id.
        flagAdapter = FlagAdapter(activity, flagList, object :FlagAdapter.OnClick {
            override fun onFlagClick(id: String) {
                reportBlogAPI(id)
            }
        })
        dialogBinding.flagRecycle.adapter = flagAdapter

        isShown = true
        popupFlag.setOnDismissListener {
            isShown = false
        }
    }

    // report blog API
    fun reportBlogAPI(blogReportID :String) {
        if (utils.isNetworkAvailable()) {
            compositeDisposable.add(
                apiService.setUserBlogReport(
                    BlogReportRequest(
                        BlogReportRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            blogId,
                            blogReportID,
                        )
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the popup closes and the reason list is fetched again, which
                        // refreshes the report count shown the next time the popup opens.
                        if (it.status == "1") {
                            popupFlag.dismiss()
                            flagTextListAPI()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    }, {
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
